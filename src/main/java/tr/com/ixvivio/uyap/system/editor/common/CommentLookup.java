package tr.com.ixvivio.uyap.system.editor.common;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.text.Highlighter;

import tr.com.ixvivio.uyap.system.editor.highlight.LayeredHighlightManager;

/**
 * Finds the comment highlights (the layered highlights of a pane) at an offset or over ranges.
 * Each lookup gives null when no comment is there, so callers test for null.
 */
public class CommentLookup {

	/** The comments whose range holds the offset (both ends inclusive), or null. */
	public static List commentsAt(int offset, LayeredHighlightManager highlighter) {
		return commentsInRange(offset, offset, highlighter);
	}

	/** The comments that share at least one offset with [start, end], in highlight order, or null. */
	public static List commentsInRange(int start, int end, LayeredHighlightManager highlighter) {
		return commentsInRanges(new int[] { start }, new int[] { end }, highlighter);
	}

	/** The comments over any of the ranges starts[i]..ends[i], each once, or null. */
	public static List commentsInRanges(int[] starts, int[] ends, LayeredHighlightManager highlighter) {
		List result = new ArrayList();
		List highlights = highlighter.getLayeredHighlights();
		synchronized (highlights) {
			for (int i = 0; i < starts.length; i++) {
				Iterator it = RangeUtils.overlapping(Math.min(starts[i], ends[i]), Math.max(starts[i], ends[i]), highlights).iterator();
				while (it.hasNext()) {
					Object h = it.next();
					if (!result.contains(h))
						result.add(h);
				}
			}
		}
		return result.isEmpty() ? null : result;
	}

	/** The first comment whose range holds the offset, or null. */
	public static Highlighter.Highlight commentAt(int offset, LayeredHighlightManager highlighter) {
		List list = commentsAt(offset, highlighter);
		return list == null ? null : (Highlighter.Highlight) list.get(0);
	}
}
