package tr.com.ixvivio.uyap.system.editor.common.tree;

/**
 * A node of an element tree: its name, attributes, text value and child nodes.
 */
public interface TreeNode {
	public String getName();
	public Object getAttribute(Object key);
	public String getValue();
	public TreeNode getFirstChild();
	public TreeNode[] getChildNodes();
}
