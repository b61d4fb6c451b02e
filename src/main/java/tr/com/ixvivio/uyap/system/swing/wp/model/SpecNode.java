package tr.com.ixvivio.uyap.system.swing.wp.model;

import java.util.List;

import javax.swing.text.DefaultStyledDocument;

/**
 * SpecNode yontemi ile DefaultStyledDocument islemleri.
 * 
 */
public abstract class SpecNode {

	protected DefaultStyledDocument.ElementSpec spec = null;

	protected SpecNode parent = null;

	/**
	 * This stays null for leaves. BranchNode creates the list, and addChild and getChild lock on
	 * it.
	 */
	protected List children = null;

	public SpecNode(DefaultStyledDocument.ElementSpec spec) {
		this.spec = spec;
	}

	/**
     * Yapim parametresini al.
     * 
	 * @return komut.
	 */
	public DefaultStyledDocument.ElementSpec getSpec() {
		return spec;
	}

	public void setSpec(DefaultStyledDocument.ElementSpec spec) {
		this.spec = spec;
	}

	/**
     * ust dugumu al.
     * 
	 * @return ust dugum.
	 */
	public SpecNode getParent() {
		return this.parent;
	}

	public void setParent(SpecNode parent) {
		this.parent = parent;
	}

	/**
     * Cocuklarin sayisini al.
     * 
	 * @return cocuk sayisi.
	 */
	public int childCount() {
		return children == null ? 0 : children.size();
	}

	/**
     * Toplam uzunlugu al.
     * 
	 * @return uzunluk
	 */
	public int totalSize() {
		int sz = 0;
		if (this.childCount() != 0) {
			for (int i = 0; i < children.size(); i++) {
				// Leaves contribute 0 here unless a subclass overrides this method.
				sz += ((SpecNode) children.get(i)).totalSize();
			}
		}
		return sz;
	}

	/**
     * Yaprakmi?.
     * 
	 * @return yaprak ise true.
	 */
	public abstract boolean isLeaf();

	/**
     * Cocuk ekle.
     * 
	 * @param child cocuk.
	 */
	public void addChild(SpecNode child) {
		// The child is appended and then re-parented. It is not removed from any previous parent's
		// list.
		synchronized (children) {
			children.add(child);
		}
		child.setParent(this);
	}

	/**
     * Cocuklari ekle.
     * 
	 * @param chs cocuklar
	 */
	public void addChildren(List chs) {
		int size = chs.size();
		for (int i = 0; i < size; i++) {
			addChild((SpecNode) chs.get(i));
		}
	}

	/**
     * Cocugu al.
     * 
	 * @param indx indeks
	 * 
	 * @return cocuk
	 */
	public SpecNode getChild(int indx) {
		synchronized (children) {
			// An out-of-range index returns null instead of throwing.
			if (indx < 0 || indx >= childCount()) {
				return null;
			}
			return (SpecNode) children.get(indx);
		}
	}

	/**
     * Cocugu sil.
     * 
	 * @param indx indeks
	 * 
	 * @return cocuk
	 */
	public synchronized SpecNode removeChild(int indx) {
		// This locks both the node and the list. The removed child keeps its parent reference.
		synchronized (children) {
			if (indx < 0 || indx >= childCount()) {
				return null;
			}
			return (SpecNode) children.remove(indx);
		}
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();

		sb.append(AbstractWpDocument.getElementName(spec));
		sb.append("-> ");
		sb.append(spec.getAttributes());
		sb.append("\n");

		for (int i = 0; i < childCount(); ++i) {
			sb.append("\t| ");
			sb.append(getChild(i));
		}
		return sb.toString();
	}

}
