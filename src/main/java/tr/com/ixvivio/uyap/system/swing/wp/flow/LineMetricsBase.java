/*
 * A base for measured text boxes. The line height is ascent plus descent plus leading, and the
 * string width is measure applied to the whole text. LineMetrics are shared across every instance
 * through one static cache keyed by FontContextKey.
 */
package tr.com.ixvivio.uyap.system.swing.wp.flow;

import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.awt.font.LineMetrics;
import java.awt.geom.Rectangle2D;
import java.util.Hashtable;

import javax.swing.text.Segment;

public abstract class LineMetricsBase implements LayoutBox {
	/**
	 * A synchronized table shared by all instances. getMetrics clears it entirely once it holds
	 * more than 100 entries, so it never exceeds 101.
	 */
	protected static final Hashtable cache = new Hashtable(50);
	/** The measured text; the subclass's constructor sets it. */
	protected String text;

	public abstract float getDescent();

	public abstract float getLeading();

	/** The bounds of the segment's characters in the subclass's font. */
	protected abstract Rectangle2D.Float measure(Segment seg);

	public int getLength() {
		return text.length();
	}

	/**
	 * p1 is exclusive. Each call copies the text through toCharArray, so the caller may keep the
	 * segment.
	 */
	public Segment getSegment(int p0, int p1) {
		return new Segment(text.toCharArray(), p0, p1 - p0);
	}

	public float getLineHeight() {
		return getAscent() + getDescent() + getLeading();
	}
	
	public float getStringWidth() {
		Segment seg = getSegment(0, getLength());
		float w =measure(seg).width;
		return w;
	}
	
	/**
	 * The metrics are taken for an empty string, so only the font-wide ascent, descent and leading
	 * values are relevant, and one entry per font and context pair is enough.
	 */
	protected static LineMetrics getMetrics(Font f, FontRenderContext frc) {
		LineMetrics res = null;

		FontContextKey key = new FontContextKey(f, frc);

		res = (LineMetrics) LineMetricsBase.cache.get(key);
		if (res == null) {
			if (LineMetricsBase.cache.size() > 100) {
				LineMetricsBase.cache.clear();
			}
			res = f.getLineMetrics("", frc);
			LineMetricsBase.cache.put(key, res);
		}

		return res;
	}

	public static void clearCache() {
		LineMetricsBase.cache.clear();
	}
}
