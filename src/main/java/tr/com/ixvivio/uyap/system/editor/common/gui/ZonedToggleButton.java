/*
 * Toggle button that notes, on each mouse press, whether the press fell left of two thirds of its
 * width or not, plus the press point on screen, readable through getClickSide and getPressPoint.
 * Constructors default to no text, no icon and unselected. All of them chain to the three-argument
 * one, which passes the selected flag to ToggleButtonEx, attaches the recording listener and calls
 * init.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Point;

import javax.swing.Action;
import javax.swing.Icon;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.ToggleButtonEx;

public class ZonedToggleButton extends ToggleButtonEx {
	
	private void addPressListener() {
		this.addMouseListener(new ZonedToggleButtonMouseListener(this));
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
	
	public ZonedToggleButton() {

		this(null, null, false);

	}
	
	public ZonedToggleButton(String text) {

		this(text, null, false);

	}
	
	public ZonedToggleButton(String text, boolean selected) {

		this(text, null, selected);

	}
	
	public ZonedToggleButton(Action action) {

		this();
		
		addPressListener();

		setAction(action);

		// An action that supplies a small icon makes this an icon-only button.
		if (action != null && action.getValue(Action.SMALL_ICON) != null) {

			// The text set from the action is cleared so only the icon shows.
			setText("");

			setIcon((Icon) action.getValue(Action.SMALL_ICON));

		}

	}
	
	public ZonedToggleButton(Icon icon) {

		this(null, icon, false);

	}
	
	public ZonedToggleButton(Icon icon, boolean selected) {

		this(null, icon, selected);

	}
	
	public ZonedToggleButton(String text, Icon icon) {

		this(text, icon, false);

	}
	
	public ZonedToggleButton(String text, Icon icon, boolean selected) {

		super(text, icon, selected);
		
		addPressListener();

		init();

	}

	/**
	 * Hook for subclasses, called at the end of construction.
	 */
	protected void init() {
	}

}
