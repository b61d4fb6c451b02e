/*
 * An arrow button for a scroll bar, whose icon is taken from the UIManager by its compass
 * direction and which is painted by the delegate registered under ScrollButtonUI. It stores the
 * width and inline flag it was given, its preferred size also serves as its minimum size, and its
 * maximum size is unbounded.
 */
package tr.com.ixvivio.uyap.fonk.library.laf1;

import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.UIManager;

/**
 * UypScrollButton, bar uzerindeki kaydir-kaydirma dugmesi
 * 
 * 
 * 
 */
public class UypScrollButton extends UypSpecialButton {

	private int scrollBarWidth;
	private boolean inline = false;

	/**
	 * UypScrollButton
	 * 
	 * @param orientation
	 *            int
	 * @param width
	 *            int
	 * @param inline
	 *            boolean
	 */
	public UypScrollButton(int orientation, int width, boolean inline) {
		Icon icon = null;
		// Any orientation other than the four compass constants leaves the button without an icon.
		switch (orientation) {
		case NORTH:
			icon = UIManager.getIcon("ScrollButton.northIcon");
			break;
		case SOUTH:
			icon = UIManager.getIcon("ScrollButton.southIcon");
			break;
		case EAST:
			icon = UIManager.getIcon("ScrollButton.eastIcon");
			break;
		case WEST:
			icon = UIManager.getIcon("ScrollButton.westIcon");
			break;
		}
		this.setIcon(icon);
		// Stored as plain values, so later width changes on the bar do not reach an existing
		// button.
		scrollBarWidth = width;
		this.inline = inline;
		this.setFocusable(false);
	}

	/**
	 * getUIClassID
	 * 
	 * @return String
	 */
	public String getUIClassID() {
		// UIManager uses this key to choose the button's look-and-feel delegate.
		return "ScrollButtonUI";
	}

	/**
	 * getMinimumSize
	 * 
	 * @return Dimension
	 */
	public Dimension getMinimumSize() {
		// Layouts cannot shrink the button below its preferred size.
		return getPreferredSize();
	}

	/**
	 * getMaximumSize
	 * 
	 * @return Dimension
	 */
	public Dimension getMaximumSize() {
		return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
	}

}
