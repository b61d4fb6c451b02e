/*
 * Draws a row of equal-width tabs on an AWT canvas and turns mouse input into tab selection. Each
 * added name is both the label drawn and the card name shown in the panel passed in, which must
 * use a CardLayout. A selection switches that card, posts an old-style action event with argument
 * "update" to the containers, and repaints.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Canvas;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

// TabBar canvas for ColorPicker

class TabBar
	extends Canvas
	implements MouseListener {

	/**
	 * Tab names in display order; a name's index is its position on screen and is what
	 * selectedIndex refers to.
	 */
	private Vector		tabs;
	private Panel		cardPanel;
	private ColorPickerPanel	owner;
	private int			selectedIndex;

	public TabBar(final ColorPickerPanel owner, final Panel p) {

		this.owner	= owner;
		this.cardPanel	= p;
		tabs		= new Vector(10);
		selectedIndex	= 0;

		addMouseListener(this);
	}

	public Dimension getPreferredSize() {

		return new Dimension(20, 20);
	}

	public void addTab(final String tabName) {

		tabs.addElement(tabName);
	}

	public void paint(final Graphics g) {

		int		tabWidth;
		int		x;
		Dimension	d			= getSize();

		if (tabs.size() <= 0) {
			g.setColor(Color.red);
			g.fillRect(0, 0, d.width, d.height);

			return;
		}

		g.setColor(Color.lightGray);
		g.fillRect(0, 0, d.width, d.height);

		tabWidth	= d.width / tabs.size();

		for (int i = 0; i < tabs.size(); i++) {
			x	= tabWidth * i;

			g.setColor(Color.lightGray);
			g.fillRoundRect(x, 0, tabWidth, d.height - 1, 8, 8);
			g.setColor(Color.black);
			g.drawRoundRect(x, 0, tabWidth, d.height - 1, 8, 8);
			g.drawString((" " + (String) tabs.elementAt(i)), x, d.height * 3 / 4);

			// Painting over the bottom three pixels erases the border under the selected tab, so
			// it looks open toward the content below.
			if (selectedIndex == i) {
				g.setColor(Color.lightGray);
				g.fillRect(x, d.height - 3, tabWidth, 3);
			}
		}
	}

	public void mouseClicked(final MouseEvent e) {

		int	tabWidth;

		if (tabs.size() <= 0) {
			return;
		}

		tabWidth	= getSize().width / tabs.size();

		if (tabWidth <= 0) {
			return;
		}

		// With width 200 and three tabs each tab is 66 wide, so x=150 gives tab 2, and x=199 gives
		// 3, which the clamp brings back to 2.
		selectedIndex	= Math.max(0, Math.min(e.getX() / tabWidth, tabs.size() - 1));

		CardLayout	cl;

		cl	= (CardLayout) cardPanel.getLayout();

		cl.show(cardPanel, (String) tabs.elementAt(selectedIndex));

		postEvent(new Event(this, Event.ACTION_EVENT, "update"));

		repaint();
	}

	public void mouseEntered(final MouseEvent e) {
	}

	public void mouseExited(final MouseEvent e) {
	}

	/**
	 * Press, release and click each select the tab under the pointer.
	 */
	public void mousePressed(final MouseEvent e) {

		mouseClicked(e);
	}

	public void mouseReleased(final MouseEvent e) {

		mouseClicked(e);
	}
}
