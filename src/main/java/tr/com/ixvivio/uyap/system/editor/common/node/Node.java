package tr.com.ixvivio.uyap.system.editor.common.node;

/**
 * The interface which declare the node concept.
 * Helps to abstract from original object (which may be from different sources).
 */
public interface Node
{
	/**
	 * Returns the node name.
	 *
	 * @return The node name.
	 */
	public String getName();

	/**
	 * Get the attributes related with node object.
	 *
	 * @return The attributes of this object.
	 */
	public Object[] getAttributes();

	/**
	 * Get a specific attribute object.
	 *
	 * @param attrName The name of attribute,
	 * @return The attribute object.
	 */
	public Object getAttribute2(Object attrName);

	/**
	 * Get the childs of this node object.
	 *
	 * @return The child nodes.
	 */
	public Node[] getChildren2();

	/**
	 * Get a specific child of this node object.
	 *
	 * @param index The index of child,
	 * @return The child node.
	 */
	public Node getChild2(int index);

	/**
	 * Get a specific child of this node object.
	 *
	 * @param name The name of child,
	 * @return The child node.
	 */
	public Node getChildByName(String name);

	/**
	 * Returns number of childs in the list
	 *
	 * @return The number of child elements
	 */
	public int getChildCount();

	/**
	 * Get the parent node.
	 *
	 * @return The parent node.
	 */
	public Node getParent();

	/**
	 * Getting the text value.
	 *
	 * @return The text as string.
	 */
	public String getText();
}
