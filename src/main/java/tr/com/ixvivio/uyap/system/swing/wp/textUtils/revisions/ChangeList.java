package tr.com.ixvivio.uyap.system.swing.wp.textUtils.revisions;

import java.awt.Dimension;

import javax.swing.JList;

/**
 * The list of changes in a ChangeListPanel; it keeps a fixed width of 350 pixels while its height
 * follows the entries.
 */
class ChangeList extends JList {

	private static final long serialVersionUID = 1L;

	final ChangeListPanel panel;

	ChangeList(ChangeListPanel panel, Object[] changes) {
		super(changes);
		this.panel = panel;
	}

	@Override
	public Dimension getPreferredSize() {
		Dimension dim = super.getPreferredSize();
		dim.width = 350;
		return dim;
	}
}
