package tr.com.ixvivio.uyap.system.swing.wp.textUtils.diff;

import java.awt.Dimension;

import javax.swing.JList;

/**
 * The list of changes in the ChangePanel; it keeps a fixed width of 350 pixels while its height
 * follows the entries.
 */
class ChangeList extends JList {

	ChangeList(ChangePanel panel, Object[] changes) {
		super(changes);
	}

	@Override
	public Dimension getPreferredSize() {
		Dimension dim = super.getPreferredSize();
		dim.width = 350;
		return dim;
	}
}
