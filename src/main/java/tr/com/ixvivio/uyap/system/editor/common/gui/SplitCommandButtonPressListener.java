package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Records on the split command button which part was pressed and where, as SplitButtonPressListener
 * does for SplitButton.
 */
class SplitCommandButtonPressListener extends MouseAdapter {

	final SplitCommandButton owner;

	SplitCommandButtonPressListener(SplitCommandButton button) {
		owner = button;
	}

	public void mousePressed(MouseEvent e) {
		// The first two thirds of the width are the left part.
		if (e.getX() < owner.getWidth() * 2.0 / 3.0)
			owner.pressedPart = SplitCommandButton.LEFT_PART;
		else
			owner.pressedPart = SplitCommandButton.RIGHT_PART;
		owner.pressLocation = e.getLocationOnScreen();
	}
}
