package tr.com.ixvivio.uyap.system.editor.color.menu;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.JMenuItem;

/**
 * A menu item for a colour choice (text, text background, page colour): its icon shows the
 * current colour.
 */
public class ColorMenuItem extends JMenuItem {

	private static final long serialVersionUID = 1L;

	private Color color;

	public ColorMenuItem(String text) {
		super(text);
		setIcon(new Icon() {
			public void paintIcon(Component c, Graphics g, int x, int y) {
				if (color != null) {
					g.setColor(color);
					g.fillRect(x, y, getIconWidth(), getIconHeight());
				}
				g.setColor(Color.GRAY);
				g.drawRect(x, y, getIconWidth() - 1, getIconHeight() - 1);
			}

			public int getIconWidth() {
				return 12;
			}

			public int getIconHeight() {
				return 12;
			}
		});
	}

	public void setColor(Color color) {
		this.color = color;
		repaint();
	}
}
