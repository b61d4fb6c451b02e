package tr.com.ixvivio.uyap.system.swing.wp.view;

/**
 * Provides basic information about a content model and its children.
 *
 */
public interface ViewModel {
	
	/**
	 * Returns the handle representing its content.
	 */
	public Object getModel();
	/**
	 * Returns the count of children.
	 */
	public int getCount();
	/**
	 * Returns the start offset of the child located at the given index.
	 * @param row The position of the child.
	 * @return The start offset of the child.
	 */
	public int getStart(int row);
	/**
	 * Returns the end offset of the child located at the given index.
	 * @param row The position of the child.
	 * @return The end offset of the child.
	 */
	public int getEnd(int row);

}
