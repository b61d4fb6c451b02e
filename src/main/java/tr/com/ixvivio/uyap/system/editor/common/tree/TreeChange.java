package tr.com.ixvivio.uyap.system.editor.common.tree;

/**
 * One change to an element tree: its type (1 insert, 2 remove, 3 replace, 4 update), the old and
 * new node, the tree level it applies at (0 for every level) and a position.
 */
public class TreeChange {

	private final int type;
	private final TreeNode oldNode;
	private final TreeNode newNode;
	private final int level;
	private final int position;

	public TreeChange(int type, TreeNode oldNode, TreeNode newNode, int level, int position) {
		this.type = type;
		this.oldNode = oldNode;
		this.newNode = newNode;
		this.level = level;
		this.position = position;
	}

	public int getType() {
		return type;
	}

	public TreeNode getOldNode() {
		return oldNode;
	}

	public TreeNode getNewNode() {
		return newNode;
	}

	public TreeNode getOldElement() {
		return oldNode;
	}

	public TreeNode getNewElement() {
		return newNode;
	}

	public int getLevel() {
		return level;
	}

	public int getPosition() {
		return position;
	}
}
