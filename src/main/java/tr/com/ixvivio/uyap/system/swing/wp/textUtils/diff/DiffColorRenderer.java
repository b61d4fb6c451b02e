package tr.com.ixvivio.uyap.system.swing.wp.textUtils.diff;

import java.awt.Color;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.DefaultListCellRenderer;

/*
 * Draws a color box next to name of the authors showed in combobox
 */
class DiffColorRenderer extends DefaultListCellRenderer {

    DiffColorRenderer(DiffPanel diffPanel , ArrayList diffs) {
	super();
	this.diffs = diffs;
    }

    private final ArrayList diffs;

    @Override
    public void paint(Graphics graphics) {
	super.paint(graphics);
	String authorName = this.getText();
	// Stays white when no revision matches, as for the "Tümü" entry.
	Color c = Color.WHITE;

	// If an author has several revisions, the last one's color wins.
	for (Iterator it = diffs.iterator(); it.hasNext();) {
	    Revision revision = (Revision) it.next();
	    if (revision.getAuthor().equals(authorName)) {
		// set the authors color
		c = DiffPresenter.colorFor(revision.getAuthorIndex());
	    }
	}
	// set location to the right
	graphics.setColor(c);
	// 20x20 box, 5 px in from the right edge and 2 px from the top.
	graphics.fillRect(this.getWidth() - 25, 2, 20, 20);
    }
}
