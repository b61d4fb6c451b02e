package tr.com.ixvivio.uyap.system.swing.wp.prof.flow;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Rectangle;

import javax.swing.text.AttributeSet;
import javax.swing.text.StyleConstants;

import tr.com.ixvivio.uyap.system.swing.wp.model.WatermarkAttributes;

/**
 * Paints a watermark (WatermarkAttributes) across a page: its text in the set's font and colour,
 * turned by its angle when it is rotated.
 */
public class WatermarkPainter {

	private final AttributeSet attributes;

	public WatermarkPainter(AttributeSet attributes) {
		this.attributes = attributes;
	}

	public void paint(Graphics2D g, Rectangle page) {
		Graphics2D g2 = (Graphics2D) g.create();
		g2.setFont(new Font(StyleConstants.getFontFamily(attributes), Font.PLAIN, StyleConstants.getFontSize(attributes)));
		g2.setColor(StyleConstants.getForeground(attributes));
		g2.translate(page.getCenterX(), page.getCenterY());
		if (WatermarkAttributes.isRotated(attributes))
			g2.rotate(WatermarkAttributes.getAngle(attributes));
		String text = WatermarkAttributes.getText(attributes);
		g2.drawString(text, -g2.getFontMetrics().stringWidth(text) / 2, 0);
		g2.dispose();
	}
}
