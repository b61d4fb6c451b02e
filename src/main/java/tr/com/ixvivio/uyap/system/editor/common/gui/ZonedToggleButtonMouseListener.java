/*
 * Stores on the owning toggle button which zone a press hit and the press point on screen.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ZonedToggleButtonMouseListener extends MouseAdapter {
	final ZonedToggleButton owner;

	ZonedToggleButtonMouseListener(ZonedToggleButton owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void mousePressed(MouseEvent e) {
		// Example for width 60: the split is at 40, so x 39 is LEFT_HALF and x 40 RIGHT_HALF.
		int width = owner.getWidth();
		// the left two thirds of the button count as the left side
		if (e.getX() < (double) width * 2 / 3) {
			owner.clickSide = ZonedToggleButton.LEFT_HALF;
		} else {
			owner.clickSide = ZonedToggleButton.RIGHT_HALF;
		}
		// Screen coordinates, not relative to the button.
		owner.pressPoint = e.getLocationOnScreen();
	}
}
