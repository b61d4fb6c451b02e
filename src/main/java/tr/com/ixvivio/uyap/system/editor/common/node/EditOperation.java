package tr.com.ixvivio.uyap.system.editor.common.node;

public interface EditOperation
{
	/**
	 * Operation kinds returned by isEditable. NodeEdit rejects any kind outside NONE..UPDATE
	 * (0..4), and TreeTransformer treats NONE as an error.
	 */
	public static final int NONE = 0;
	public static final int INSERT = 1;
	public static final int DELETE = 2;
	public static final int MOVE = 3;
	public static final int UPDATE = 4;

	/**
	 * Returns the source node.
	 *
	 * @return The source node.
	 */
	public Node getSource();

	/**
	 * Returns the target node.
	 *
	 * @return The target node.
	 */
	public Node getTarget();

	/**
	 * Returns the text view of editable operation.
	 * @return The depth of operating object.
	 */
	public int getTextView();

	/**
	 * Returns the edit operation type.
	 *
	 * @return The type of edit operation.
	 */
	public int isEditable();
}
