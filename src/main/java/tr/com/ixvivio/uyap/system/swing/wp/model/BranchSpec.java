package tr.com.ixvivio.uyap.system.swing.wp.model;

import java.util.ArrayList;

import javax.swing.text.DefaultStyledDocument;

public class BranchSpec extends SpecList {

	public BranchSpec(DefaultStyledDocument.ElementSpec spec) {
		super(spec);
		// The list must exist before addChild or getChild, since both synchronize on it.
		this.children = new ArrayList(5);
	}

	@Override
	public boolean isLeaf() {
		return false;
	}
}
