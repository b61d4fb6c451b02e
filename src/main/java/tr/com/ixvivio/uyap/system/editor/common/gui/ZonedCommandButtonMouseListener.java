/*
 * Stores on the owning command button which zone a press hit and where on the screen it happened.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ZonedCommandButtonMouseListener extends MouseAdapter {
	final ZonedCommandButton owner;

	ZonedCommandButtonMouseListener(ZonedCommandButton owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void mousePressed(MouseEvent e) {
		// Example for width 90: the split is at 60, so x 59 is LEFT_HALF and x 60 RIGHT_HALF;
		// double math keeps fractions, as 66.67 for width 100.
		int width = owner.getWidth();
		// the left two thirds of the button count as the left side
		if (e.getX() < (double) width * 2 / 3) {
			owner.clickSide = ZonedCommandButton.LEFT_HALF;
		} else {
			owner.clickSide = ZonedCommandButton.RIGHT_HALF;
		}
		// Screen coordinates, not coordinates relative to the button.
		owner.pressPoint = e.getLocationOnScreen();
	}
}
