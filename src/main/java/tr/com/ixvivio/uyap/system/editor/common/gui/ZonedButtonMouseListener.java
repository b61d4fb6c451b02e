package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ZonedButtonMouseListener extends MouseAdapter {
	final ZonedButton owner;

	ZonedButtonMouseListener(ZonedButton owner) {
		super();
		this.owner = owner;
	}

	/**
	 * Width 90: x below 60 gives LEFT_HALF, and x of 60 or more gives RIGHT_HALF.
	 */
	@Override
	public void mousePressed(MouseEvent e) {
		int width = owner.getWidth();
		// the left two thirds of the button count as the left side
		if (e.getX() < (double) width * 2 / 3) {
			owner.clickSide = ZonedButton.LEFT_HALF;
		} else {
			owner.clickSide = ZonedButton.RIGHT_HALF;
		}
		owner.pressPoint = e.getLocationOnScreen();
	}
}
