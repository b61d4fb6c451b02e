/*
 * Lays out, paints and hit-tests one line of its element's text, in the font that the default
 * StyleContext derives from the element's attributes. Every call reads the text and the font again
 * and measures with one shared render context.
 */
package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.font.FontRenderContext;
import java.awt.font.LineMetrics;

import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;
import javax.swing.text.View;

/**
 * Leaf view of a text run: one line of the element's text in the font of its attributes.
 */
public class LabelView2 extends LayoutContainerView {

	/**
	 * Identity transform, with antialiasing and fractional metrics on.
	 */
	protected static final FontRenderContext FRC = new FontRenderContext(null, true, true);

	public LabelView2(Element element) {
		super(element, View.X_AXIS);
	}

	public boolean isLeaf() {
		return true;
	}

	protected Font getFont() {
		return StyleContext.getDefaultStyleContext().getFont(element.getAttributes());
	}

	/** The run's text without its line end. */
	protected String getText() {
		try {
			String s = getDocument().getText(getStartOffset(), getEndOffset() - getStartOffset());
			// Only one trailing '\n' is dropped, so the line end is neither measured nor drawn.
			return s.endsWith("\n") ? s.substring(0, s.length() - 1) : s;
		} catch (BadLocationException e) {
			// Bad offsets give an empty run, which measures 0 wide.
			return "";
		}
	}

	public void layoutAxis(int axis) {
		Font font = getFont();
		// Both spans are rounded up to whole units, so the view is never narrower or shorter than
		// its text.
		if (axis == View.X_AXIS)
			spans[axis] = (int) Math.ceil(font.getStringBounds(getText(), FRC).getWidth());
		else
			spans[axis] = (int) Math.ceil(font.getLineMetrics(getText(), FRC).getHeight());
		validAxis[axis] = true;
	}

	public void paintChildren(Graphics2D g2, Rectangle alloc) {
		Font font = getFont();
		LineMetrics lm = font.getLineMetrics(getText(), FRC);
		g2.setFont(font);
		g2.setColor(StyleConstants.getForeground(element.getAttributes()));
		// alloc.y is the top of the line; the baseline lies one ascent below it.
		g2.drawString(getText(), alloc.x, alloc.y + lm.getAscent());
	}

	/** The offset whose character starts nearest to r's x. */
	public int getOffsetAt(Rectangle r, int direction) {
		String text = getText();
		Font font = getFont();
		for (int i = 0; i < text.length(); i++) {
			double w = font.getStringBounds(text, 0, i + 1, FRC).getWidth();
			// This picks the first character whose end lies past r.x; with prefix widths 5 and 11
			// and r.x = 7 it gives the start offset + 1.
			if (w > r.x)
				return getStartOffset() + i;
		}
		return getStartOffset() + text.length();
	}

	public Rectangle modelToRect(int pos, int direction) {
		String text = getText();
		// pos is clamped into the run. x is the width of the text before it, measured from the
		// view's left edge.
		int i = Math.max(0, Math.min(pos - getStartOffset(), text.length()));
		int x = (int) getFont().getStringBounds(text, 0, i, FRC).getWidth();
		return new Rectangle(x, 0, 1, getSpanAt(View.Y_AXIS));
	}

}
