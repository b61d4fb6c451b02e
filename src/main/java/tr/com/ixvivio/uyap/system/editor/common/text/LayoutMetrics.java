/*
 * Contract for reading and setting range bounds, size, count, capacity and an active flag, and for
 * copying int ranges between arrays.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

public interface LayoutMetrics {
	void copyRange(int pos, int count, int[] srcStruct, int[] dstStruct);

	int getStart();

	int getEnd();

	int getSize();

	int getCount();

	int getCapacity();

	void setStart(int start);

	void setEnd(int end);

	void setSize(int size);

	void setCount(int count);

	void setCapacity(int capacity);

	boolean isActive();

	void setActive(boolean flag);

}
