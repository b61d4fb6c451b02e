package tr.com.ixvivio.uyap.system.swing.wp.model;

import javax.swing.text.DefaultStyledDocument;

/**
 * Cocuklari olmayan belge komutu dugumu.
 * 
 */
public class LeafNode extends SpecNode {

	/**
     * Doldur.
     * 
	 * @param spec belge komutu
	 */
	public LeafNode(DefaultStyledDocument.ElementSpec spec) {
		super(spec);
		// Leaves keep children null. Their addChild is a no-op, so a child added to a leaf is
		// dropped and its parent is left unset.
		this.children = null;
	}

	/**
     * Yaprakmi?.
     * 
	 * @return true
	 */
	@Override
	public boolean isLeaf() {
		return true;
	}

	/**
     * Cocuk ekle.
     * Yaprakda islem yapmaz.
     * 
	 * @param child cocuk
	 */
	@Override
	public void addChild(SpecNode child) {}

}
