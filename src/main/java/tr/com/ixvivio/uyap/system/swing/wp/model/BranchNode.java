package tr.com.ixvivio.uyap.system.swing.wp.model;

import java.util.ArrayList;

import javax.swing.text.DefaultStyledDocument;

/**
 * Cocuklari olan belge komutu dugumu.
 * 
 */
public class BranchNode extends SpecNode {

	/**
     * Doldur.
     * 
	 * @param spec komut.
	 */
	public BranchNode(DefaultStyledDocument.ElementSpec spec) {
		super(spec);
		// The list must exist before addChild or getChild, since both synchronize on it.
		this.children = new ArrayList(5);
	}

	/**
     * Yaprakmi?.
     * 
	 * @return false
	 */
	@Override
	public boolean isLeaf() {
		return false;
	}
}
