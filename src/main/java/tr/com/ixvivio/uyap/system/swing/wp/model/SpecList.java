package tr.com.ixvivio.uyap.system.swing.wp.model;

import javax.swing.text.DefaultStyledDocument;

/**
 * A node of an ElementSpec tree whose children are again SpecLists: a BranchSpec with children
 * or a LeafSpec holding content.
 */
public abstract class SpecList extends SpecNode {

	public SpecList(DefaultStyledDocument.ElementSpec spec) {
		super(spec);
	}

	@Override
	public SpecList getParent() {
		return (SpecList) parent;
	}

	@Override
	public SpecList getChild(int indx) {
		return (SpecList) super.getChild(indx);
	}

	public int getChildCount() {
		return childCount();
	}

	public int getSpecCount() {
		return childCount();
	}

	public SpecList getSpec(int indx) {
		return getChild(indx);
	}

	public DefaultStyledDocument.ElementSpec getElementSpec() {
		return spec;
	}

	/**
	 * The number of nodes of this subtree, this node included.
	 */
	public int getNodeCount() {
		int count = 1;
		for (int i = 0; i < childCount(); i++) {
			count += getChild(i).getNodeCount();
		}
		return count;
	}
}
