/*
 * Button that records which part of it was pressed, the left two-thirds or the right third, and
 * the screen point of the press. SplitButtonPressListener writes these package-private fields on
 * each press, and callers read them through getPressedPart and getPressLocation.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Point;

import javax.swing.Action;
import javax.swing.Icon;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;

public class SplitButton extends ProxyButton {

    public static final int LEFT_PART = 1, RIGHT_PART = 2;

    /**
     * 0 until the first press; afterwards LEFT_PART or RIGHT_PART.
     */
    int pressedPart;

    Point pressLocation;

    private void addPressListener() {
	addMouseListener(new SplitButtonPressListener(this));
    }

    public int getPressedPart() {
	return pressedPart;
    }

    public Point getPressLocation() {
	return pressLocation;
    }

    public SplitButton() {
	this(null, null);
    }

    public SplitButton(String text) {
	this(text, null);
    }

    /**
     * When the action has a small icon, the button shows only that icon, with its text cleared.
     */
    public SplitButton(Action a) {
	this();
	addPressListener();
	setAction(a);
	if (a != null && a.getValue(Action.SMALL_ICON) != null) {
	    this.setText("");
	    this.setIcon((Icon) a.getValue(Action.SMALL_ICON));
	}
    }

    public SplitButton(Icon icon) {
	this(null, icon);
    }

    public SplitButton(String text, Icon icon) {
	super(text, icon);
	addPressListener();
	initialize();
    }

    /**
     * Runs at the end of the two-argument constructor, after the press listener is added;
     * subclasses override it to add setup.
     */
    protected void initialize() {
    }
    
    
}
