/*
 * Stores on the owning command toggle button which zone a press hit and the press point on screen.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ZonedCommandToggleButtonMouseListener extends MouseAdapter {
	final ZonedCommandToggleButton owner;

	ZonedCommandToggleButtonMouseListener(ZonedCommandToggleButton owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void mousePressed(MouseEvent e) {
		// Example for width 120: the split is at 80, so x 79 is LEFT_HALF and x 80 RIGHT_HALF;
		// double math keeps fractions such as 66.67 for width 100.
		int width = owner.getWidth();
		// the left two thirds of the button count as the left side
		if (e.getX() < (double) width * 2 / 3) {
			owner.clickSide = ZonedCommandToggleButton.LEFT_HALF;
		} else {
			owner.clickSide = ZonedCommandToggleButton.RIGHT_HALF;
		}
		// Screen coordinates, not relative to the button.
		owner.pressPoint = e.getLocationOnScreen();
	}
}
