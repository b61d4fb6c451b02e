/*
 * Paints scroll bar arrow buttons through one delegate instance shared by all of them. installUI
 * installs the ScrollButton.border border and then the common and button defaults. The background
 * is painted in the button's current state with the colors under the ScrollButton prefix.
 */
package tr.com.ixvivio.uyap.fonk.library.laf1;

import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.LookAndFeel;
import javax.swing.plaf.ComponentUI;

/**
 * UypScrollButtonUI
 *
 *
 *
 */
public class UypScrollButtonUI extends UypButtonUI {

	private static final UypScrollButtonUI sharedInstance = new UypScrollButtonUI();

	/**
	 * createUI
	 *
	 * @param c
	 *            JComponent
	 * @return ComponentUI
	 */
	public static ComponentUI createUI(JComponent c) {
		// The instance is shared, so any state it needs for a button must come from that button,
		// not from fields.
		return sharedInstance;
	}

	/**
	 * installUI
	 *
	 * @param c
	 *            JComponent
	 */
	public void installUI(JComponent c) {
		super.installUI(c);
		// LookAndFeel.installBorder replaces only a missing border or one that is a UIResource, so
		// a border the application set is kept.
		LookAndFeel.installBorder(c, "ScrollButton.border");
		UypUtils.installDefaults(c);
		UypUtils.installButtonDefaults((AbstractButton) c);
	}

	/**
	 * paintButtonBackground
	 *
	 * @param g
	 *            Graphics
	 * @param b
	 *            AbstractButton
	 */
	protected void paintButtonBackground(Graphics g, AbstractButton b) {
		Rectangle r = UypUtils.getPaintBounds(b);
		// The state comes from the button's model, so pressed and hover looks follow each button.
		int paintState = UypUtils.getButtonState(b);
		UypUtils.paintBackground(g, r, b, UypUtils.getButtonBackground(b, "ScrollButton"), paintState);
	}

}
