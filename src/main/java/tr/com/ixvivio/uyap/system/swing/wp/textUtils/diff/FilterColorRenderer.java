/*
 * Draws each version label in the filter combo box with a square in that version's palette color.
 */
package tr.com.ixvivio.uyap.system.swing.wp.textUtils.diff;

import java.awt.Color;
import java.awt.Graphics;
import java.util.ArrayList;

import javax.swing.DefaultListCellRenderer;

class FilterColorRenderer extends DefaultListCellRenderer {

	
	private final ArrayList changes;
	final ChangePanel panel;
	
	FilterColorRenderer(ChangePanel panel, ArrayList changes){
		super();
		this.panel = panel;
		this.changes = changes;
	}
	
	

	@Override
	public void paint(Graphics g) {
		super.paint(g);
		String text = this.getText();
		Color color = Color.WHITE;
		// The last change with this label sets the color, so the catch-all label matches none and
		// stays white.
		for (Object o : changes) {
			ChangeEntry e = (ChangeEntry) o;
			if (e.getVersionLabel().equals(text)) 
				color = DiffPresenter.colorFor(e.getVersionIndex());
			
		}
		g.setColor(color);
		g.fillRect(this.getWidth() - 25, 2, 20, 20);

	}

}
