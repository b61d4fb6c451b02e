/*
 * Contract for holding a tree root and applying changes to it.
 */
package tr.com.ixvivio.uyap.system.editor.common.tree;

public interface TreeEditor {
	public void setRoot(TreeNode aRoot);
	public TreeNode getRoot();
	public int applyChange(TreeChange change);
}
