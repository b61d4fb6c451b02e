/*
 * Gives read access to two paired values, first and second.
 */
package tr.com.ixvivio.uyap.system.editor.common;

public interface ValuePair {
	public Object getFirst();
	public Object getSecond();
}
