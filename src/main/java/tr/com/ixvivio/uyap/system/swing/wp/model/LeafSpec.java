/*
 * Wraps one ElementSpec as a SpecList node that reports itself a leaf and drops any added child.
 */
package tr.com.ixvivio.uyap.system.swing.wp.model;

import javax.swing.text.DefaultStyledDocument;

public class LeafSpec extends SpecList {

	public LeafSpec(DefaultStyledDocument.ElementSpec spec) {
		super(spec);
	}

	@Override
	public boolean isLeaf() {
		return true;
	}

	@Override
	public void addChild(SpecNode child) {}
}
