/*
 * Installs scroll pane borders chosen from the kind of view the pane holds. The view's UI class
 * ID, with "UI" removed, keys lookups for a viewport border and a pane border, and Viewport.border
 * is used when no viewport border is found for the view. The view is read only at install time.
 * The background is filled only for opaque panes.
 */
package tr.com.ixvivio.uyap.fonk.library.laf1;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicScrollPaneUI;

/**
 * UypScrollPaneUI
 * 
 * 
 *  
 */
public class UypScrollPaneUI extends BasicScrollPaneUI {

	/**
	 * createUI
	 * 
	 * @param comp
	 *            JComponent
	 * @return UypScrollPaneUI
	 */
	public static ComponentUI createUI(JComponent comp) {
		return new UypScrollPaneUI();
	}

	/**
	 * installUI
	 * 
	 * @param comp
	 *            JComponent
	 */
	public void installUI(JComponent comp) {
		super.installUI(comp);
		UypUtils.installDefaults(comp);

		JScrollPane pane = (JScrollPane) comp;
		// The view must be a JComponent or null, or the cast throws; a view set after install does
		// not trigger these lookups.
		JComponent view = (JComponent) pane.getViewport().getView();
		pane.setFocusable(false);

		Border border = null;
		if (view != null) {
			String id = view.getUIClassID();
			// Removes the "UI" suffix, so "TableUI" becomes "Table" and "DesktopPaneUI" becomes
			// "DesktopPane", which the next line turns into "Desktop".
			id = id.substring(0, id.length() - 2);
			if ("DesktopPane".equals(id))
				id = "Desktop";
			// a view-specific viewport border replaces the view's own border
			border = UIManager.getBorder(id + ".viewportBorder");
			if (border != null) {
				view.setBorder(new EmptyBorder(0, 0, 0, 0));
			}
			// Table views skip the pane border lookup and keep the pane's current border.
			if (!"Table".equals(id)) {
				Border b = UIManager.getBorder(id + ".scrollPaneBorder");
				if (b != null) {
					comp.setBorder(b);
				}
			}
		}

		// std viewport
		if (border == null)
			border = UIManager.getBorder("Viewport.border");
		// Ends up null when neither key has a border.
		pane.setViewportBorder(border);
	}

	/**
	 * paintBackground
	 * 
	 * @param g
	 *            Graphics
	 * @param c
	 *            JComponent
	 */
	protected void paintBackground(Graphics g, JComponent c) {
		// A non-opaque pane paints no background here.
		if (c.isOpaque()) {
			UypUtils.paintBackground(g, UypUtils.getPaintBounds(c), c, UypUtils.getBackgroundColor(c));
		}
	}

	/**
	 * update
	 * 
	 * @param g
	 *            Graphics
	 * @param c
	 *            JComponent
	 */
	public void update(Graphics g, JComponent c) {
		// The background goes through paintBackground, so a non-opaque pane is never filled.
		this.paintBackground(g, c);
		paint(g, c);
	}

}
