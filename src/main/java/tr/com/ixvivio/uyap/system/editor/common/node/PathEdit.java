package tr.com.ixvivio.uyap.system.editor.common.node;

/**
 * Always reports INSERT, with the same node as both source and target.
 */
public class PathEdit implements EditOperation
{
	private XmlNode node;
	private String path;
	private int depth;

	/**
	 * Constructor    
	 * */
	public PathEdit(Node node, String path, int textView)
	{
		// Throws ClassCastException unless the node is an XmlNode.
		this.node = (XmlNode)node;
		this.path = path;
		this.depth = textView;
	}

	/**
	 * Returns the source node.
	 *
	 * @return The source node.
	 */
	@Override
	public Node getSource()
	{
		return node;
	}

	/**
	 * Returns the target node.
	 *
	 * @return The target node.
	 */
	@Override
	public Node getTarget()
	{
		return node;
	}

	/**
	 * Returns the textView of edit operation.
	 *
	 * @return The depth of target node.
	 */
	@Override
	public int getTextView()
	{
		return depth;
	}

	/**
	 * Returns the edit operation type.
	 *
	 * @return The type of edit operation.
	 */
	@Override
	public int isEditable()
	{
		return INSERT;
	}

	public String getPath()
	{
		return path;
	}
}
