/*
 * A Flamingo toggle command button that attaches a ComponentPressListener from either constructor.
 * The index and anchorPoint fields are exposed through getters but never assigned in this class,
 * and STATE_SELECTED and STATE_HOVER are plain int constants.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Point;

import org.pushingpixels.flamingo.api.common.JCommandToggleButton;
import org.pushingpixels.flamingo.api.common.icon.ResizableIcon;

public class ToggleCommandButton extends JCommandToggleButton
{
    private static final long serialVersionUID = 3411493866506241018L;
	
	public static final int STATE_SELECTED = 1;
	public static final int STATE_HOVER = 2;
	
	private void initListeners() {
		addMouseListener( new ComponentPressListener(this) );
	}
	
	int index;
	Point anchorPoint;
	
	public int getIndex() {
		return index;
	}
	
	public Point getAnchorPoint() {
		return anchorPoint;
	}
	
	public ToggleCommandButton(String text, ResizableIcon icon) {
		super(text, icon);
		initListeners();
	}
	
	public ToggleCommandButton(String text) {
		super(text);
		initListeners();
	}
}
