package tr.com.ixvivio.uyap.system.swing.wp.layout;

/**
 * A view that the page layout resets, sizes and asks for the child at a document position.
 */
public interface LayoutParticipant {
	void reset();

	int getChildIndex(int pos);

	void setHeight(short height);

	boolean hasMinHeight(int minHeight);
}
