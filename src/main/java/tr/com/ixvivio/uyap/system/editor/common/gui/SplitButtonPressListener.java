/*
 * Runs on each press on the split button and stores which part was hit, plus where on screen. The
 * boundary is at two-thirds of the current width: with a width of 90, x = 59 is LEFT_PART and x =
 * 60 is RIGHT_PART.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class SplitButtonPressListener extends MouseAdapter {

	final SplitButton owner;
	
	SplitButtonPressListener(SplitButton splitButton) {
		owner=splitButton;
	}
	
	public void mousePressed(MouseEvent e) {
		int width = owner.getWidth();
		if (e.getX() < width * 2.0 / 3.0)
			owner.pressedPart = SplitButton.LEFT_PART;
		else
			owner.pressedPart = SplitButton.RIGHT_PART;
		owner.pressLocation = e.getLocationOnScreen();
	}

}
