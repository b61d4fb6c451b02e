/*
 * Flamingo command button that notes, on each mouse press, whether the press fell left of two
 * thirds of its width or not, plus the press point on screen. Callers read these through
 * getClickSide and getPressPoint. Both constructors attach the recording listener.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Point;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.icon.ResizableIcon;

public class ZonedCommandButton extends JCommandButton {
	
	private static final long serialVersionUID = 3411493866506241018L;

	private void addPressListener() {
		this.addMouseListener(new ZonedCommandButtonMouseListener(this));
	}
	
	public static final int LEFT_HALF = 1;
	
	public static final int RIGHT_HALF = 2;

	/**
	 * Stays 0 until the first press; pressPoint stays null until then.
	 */
	int clickSide;

	Point pressPoint;
	
	public int getClickSide() {
		return this.clickSide;
	}
	
	public Point getPressPoint() {
		return this.pressPoint;
	}
	
	public ZonedCommandButton(String text, ResizableIcon icon) {

		super(text, icon);
		
		addPressListener();

	}

	public ZonedCommandButton(String text) {

		super(text);
		
		addPressListener();

	}

}
