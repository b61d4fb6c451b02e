/*
 * Button that notes, on each mouse press, whether the press fell left of two thirds of its width
 * (LEFT_HALF) or not (RIGHT_HALF), plus the press point on screen; callers read both through
 * getClickSide and getPressPoint. Every constructor ends in the text-and-icon one, which attaches
 * the recording listener and then calls init.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Point;

import javax.swing.Action;
import javax.swing.Icon;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;

public class ZonedButton extends ProxyButton {
	
	private void addPressListener() {
		this.addMouseListener(new ZonedButtonMouseListener(this));
	}
	
	public static final int LEFT_HALF = 1;

	public static final int RIGHT_HALF = 2;

	/**
	 * Stays 0 until the first press, while pressPoint stays null.
	 */
	int clickSide;

	Point pressPoint;
	
	public int getClickSide() {
		return this.clickSide;
	}
	
	public Point getPressPoint() {
		return this.pressPoint;
	}
	
	public ZonedButton() {

		this(null, null);

	}
	
	public ZonedButton(String text) {

		this(text, null);

	}
	
	public ZonedButton(Action action) {

		this();
		
		addPressListener();

		setAction(action);

		if (action != null && action.getValue(Action.SMALL_ICON) != null) {

			// When the action supplies a small icon, the text is cleared so only the icon shows.
			setText("");

			setIcon((Icon) action.getValue(Action.SMALL_ICON));

		}

	}
	
	public ZonedButton(Icon icon) {

		this(null, icon);

	}
	
	public ZonedButton(String text, Icon icon) {

		super(text, icon);
		
		addPressListener();

		init();

	}

	/**
	 * Hook for subclasses, called at the end of construction.
	 */
	protected void init() {
	}

}
