/*
 * Flamingo command button with the same press bookkeeping as SplitButton: a
 * SplitCommandButtonPressListener is registered in both constructors. getPressedPart and
 * getPressLocation expose the fields, and the part constants have the same values, 1 and 2, as
 * SplitButton's.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Point;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.icon.ResizableIcon;

public class SplitCommandButton extends JCommandButton {

	private static final long serialVersionUID = 3411493866506241018L;

	public static final int LEFT_PART = 1;

    public static final int RIGHT_PART = 2;

    /**
     * Package-private so a listener in this package can set it; it stays 0 before any press.
     */
    int pressedPart;

    Point pressLocation;

    private void addPressListener() {
	addMouseListener(new SplitCommandButtonPressListener(this));
    }

    public int getPressedPart() {
	return pressedPart;
    }

    public Point getPressLocation() {
	return pressLocation;
    }

    public SplitCommandButton(String text, ResizableIcon icon) {
	
	super(text, icon);
	addPressListener();
	
    }

	public SplitCommandButton(String text) {
		super(text);
		addPressListener();
	}
    
}
