package tr.com.ixvivio.uyap.system.swing.wp.flow;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import javax.swing.text.Segment;
import javax.swing.text.TabExpander;
import javax.swing.text.Utilities;

/**
 * Tab-aware text measuring and drawing for FontMetricsPainter, taking the graphics the text is
 * measured for; the measuring is Swing's Utilities with the painter's font metrics.
 */
class TabbedTextUtilities {

	static float getTabbedTextWidth(Graphics2D g, Segment s, FontMetrics metrics, float x, TabExpander e, int startOffset) {
		return Utilities.getTabbedTextWidth(s, metrics, x, e, startOffset);
	}

	static int drawTabbedText(Segment s, int x, int y, Graphics g, TabExpander e, int startOffset) {
		return Utilities.drawTabbedText(s, x, y, g, e, startOffset);
	}

	static int getTabbedTextOffset(Graphics2D g, Segment s, FontMetrics metrics, int x0, int x, TabExpander e, int startOffset) {
		return Utilities.getTabbedTextOffset(s, metrics, x0, x, e, startOffset);
	}

	static int getTabbedTextOffset(Graphics2D g, Segment s, FontMetrics metrics, int x0, int x, TabExpander e, int startOffset, boolean round) {
		return Utilities.getTabbedTextOffset(s, metrics, x0, x, e, startOffset, round);
	}
}
