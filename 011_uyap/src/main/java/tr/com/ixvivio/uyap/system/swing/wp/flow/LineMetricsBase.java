package tr.com.ixvivio.uyap.system.swing.wp.flow;

import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.awt.font.LineMetrics;
import java.util.Hashtable;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.ImageLoader;

public abstract class LineMetricsBase implements LayoutBox {
	protected static final Hashtable cache = new Hashtable(50);

	public float getLineHeight() {
		return getAscent() + getDescent() + getLeading();
	}
	
	public float getStringWidth() {
		Segment seg = getSegment(0, getLength());
		float w =ImageLoader.measure(seg).width;
		return w;
	}
	
	/**
	 * Metrics are cached per font and render context. Once more than 100 entries are held, the
	 * whole cache is emptied before the next insert. They are measured on an empty string, so only
	 * font-wide values apply.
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
