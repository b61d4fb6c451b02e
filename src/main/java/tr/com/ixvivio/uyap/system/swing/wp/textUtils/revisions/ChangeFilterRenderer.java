package tr.com.ixvivio.uyap.system.swing.wp.textUtils.revisions;

import java.awt.Color;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.DefaultListCellRenderer;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.diff.DiffPresenter;

/**
 * Paints a 20 by 20 swatch at the right edge of a category in the colour of its version; white for
 * "all" or for no match.
 */
class ChangeFilterRenderer extends DefaultListCellRenderer {

	private static final long serialVersionUID = 1L;

	final ChangeListPanel panel;
	private final ArrayList changes;

	ChangeFilterRenderer(ChangeListPanel panel, ArrayList changes) {
		this.panel = panel;
		this.changes = changes;
	}

	@Override
	public void paint(Graphics g) {
		super.paint(g);
		Color color = Color.WHITE;
		for (Iterator it = changes.iterator(); it.hasNext();) {
			TextChange change = (TextChange) it.next();
			if (change.getCategory().equals(getText()))
				color = DiffPresenter.colorFor(change.getIndex());
		}
		g.setColor(color);
		g.fillRect(getWidth() - 25, 2, 20, 20);
	}
}
