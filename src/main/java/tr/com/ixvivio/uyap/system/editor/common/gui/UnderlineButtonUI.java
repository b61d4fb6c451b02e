/*
 * Shared Metal button UI for UnderlineButton. It picks the text colour from the button state,
 * paints the text, then may draw an underline beneath it.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.ButtonModel;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalButtonUI;

class UnderlineButtonUI extends MetalButtonUI {

	private static final UnderlineButtonUI INSTANCE = new UnderlineButtonUI();

	public UnderlineButtonUI() {
		super();
	}

	/**
	 * Every button gets the same instance, so any per-button state has to live on the button and
	 * be read during paint.
	 */
	public static ComponentUI createSharedUI(JComponent b) {
		return INSTANCE;
	}

	protected void paintText(Graphics g, JComponent c, Rectangle textRect, String text) {
		UnderlineButton b = (UnderlineButton) c;
		ButtonModel m = b.getModel();

		Color prevColor = b.getForeground();
		Color newColor = null;
		// A pressed button takes the pressed colour, then a highlighted one the highlight colour,
		// else the normal colour. A disabled button keeps its current colour unless a disabled
		// foreground is set.
		if (m.isEnabled()) {
			if (m.isPressed()) {
				b.setForeground(b.getPressedForeground());
			} else {
				if (b.isHighlighted()) {
					b.setForeground(b.getHighlightForeground());
				} else {
					b.setForeground(b.getNormalForeground());
				}
			}
		} else if (b.getDisabledForeground() != null) {
			b.setForeground(b.getDisabledForeground());
		}

		super.paintText(g, c, textRect, text);

		// style 1 underlines on rollover only, styles 0 and 3 always
		boolean drawUnderline;
		int underlineStyle = b.getUnderlineStyle();
		if (underlineStyle == 1) {
			drawUnderline = m.isRollover();
		} else if ((underlineStyle == 0) || (underlineStyle == 3)) {
			drawUnderline = true;
		} else {
			drawUnderline = false;
		}

		if (!drawUnderline) {
			return;
		}

		FontMetrics fm = g.getFontMetrics();
		int x = textRect.x + getTextShiftOffset();
		// The line sits one pixel above the bottom of the text. With y 5, ascent 12, descent 3 and
		// no shift, it is drawn at 19 across the text width.
		int y = textRect.y + fm.getAscent() + fm.getDescent() + getTextShiftOffset() - 1;

		if (m.isEnabled()) {
			g.setColor(b.getForeground());
			g.drawLine(x, y, x + textRect.width - 1, y);
		} else {
			// A disabled button's underline uses a brighter shade of its background instead of the
			// foreground.
			g.setColor(b.getBackground().brighter());
			g.drawLine(x, y, x + textRect.width - 1, y);
		}
	}
}
