package tr.com.ixvivio.uyap.system.swing.wp.prof.flow;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.JTextPane;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.StyledDocument;

/**
 * Renders text as an image through a text pane's views.
 */
public class ResettableView {

	/**
	 * The text in the attributes (font, colours, alignment), laid out no wider than maxWidth and
	 * drawn scale times its size.
	 */
	public static BufferedImage renderText(String text, AttributeSet attributes, int maxWidth, int scale) {
		JTextPane pane = new JTextPane();
		StyledDocument doc = pane.getStyledDocument();
		try {
			doc.insertString(0, text, attributes);
		} catch (BadLocationException e) {
			throw new ViewStateError("text: " + e);
		}
		doc.setParagraphAttributes(0, doc.getLength(), attributes, false);
		Dimension size = pane.getPreferredSize();
		pane.setSize(Math.min(size.width, maxWidth), size.height);
		size = pane.getPreferredSize();
		pane.setSize(Math.min(size.width, maxWidth), size.height);
		BufferedImage img = new BufferedImage(pane.getWidth() * scale, pane.getHeight() * scale, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = img.createGraphics();
		g.scale(scale, scale);
		pane.paint(g);
		g.dispose();
		return img;
	}
}
