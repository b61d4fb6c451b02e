package tr.com.ixvivio.uyap.system.editor.common.node;

/**
 * Node that can be changed in place. XmlMutableNode casts every Node argument to XmlMutableNode
 * and uses its wrapped element, so it accepts no other Node kind.
 */
public interface MutableNode extends Node
{
	/**
	 * Replaces the list of childs.
	 *
	 * @param nodes The child nodes to set.
	 */
	public void setChildren(Node nodes[]);

	/**
	 * Sets the node name.
	 *
	 * @param name The name of node.
	 */
	public void setName(String name);

	/**
	 * Set value of an element attribute.
	 *
	 * @param attrName The attribute name,
	 * @param value The value of attribute.
	 */
	public void setAttribute(Object attrName, Object value);

	/**
	 * Set a specific node into of given index.
	 *
	 * @param index The index of new child,
	 * @param node The node may be inserted.
	 */
	public void insertChild(int index, Node node);

	/**
	 * Replace a specific node position into another.
	 *
	 * @param index The index of new child,
	 * @param node The node may be replaced.
	 */
	public void setChild(int index, Node node);

	/**
	 * Moves this node under the given node.
	 *
	 * @param node the new parent node.
	 */
	public void moveTo(Node node);

	/**
	 * Setting the text value of this node.
	 *
	 * @param text the text value.
	 */
	public void setText(String text);
}
