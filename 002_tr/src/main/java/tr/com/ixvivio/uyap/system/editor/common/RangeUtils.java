package tr.com.ixvivio.uyap.system.editor.common;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.text.Highlighter;
import javax.swing.text.Position;

import tr.com.ixvivio.uyap.system.editor.highlight.LayeredHighlightManager;

/**
 * Helpers for offset ranges of highlights.
 */
public class RangeUtils {

	/**
	 * The highlights of the list that share at least one offset with [p0, p1], in list order.
	 */
	public static List overlapping(int p0, int p1, List highlights) {
		List result = new ArrayList();
		Iterator it = highlights.iterator();
		while (it.hasNext()) {
			Object item = it.next();
			if (item instanceof Highlighter.Highlight) {
				Highlighter.Highlight h = (Highlighter.Highlight) item;
				if (h.getStartOffset() <= p1 && h.getEndOffset() >= p0)
					result.add(h);
			}
		}
		return result;
	}

	/**
	 * The layered highlights that overlap any of the ranges starts[i]..ends[i], each once.
	 */
	public static List collectHighlights(Position[] starts, Position[] ends, LayeredHighlightManager highlighter) {
		List result = new ArrayList();
		List highlights = highlighter.getLayeredHighlights();
		synchronized (highlights) {
			for (int i = 0; i < starts.length; i++) {
				Iterator it = overlapping(starts[i].getOffset(), ends[i].getOffset(), highlights).iterator();
				while (it.hasNext()) {
					Object h = it.next();
					if (!result.contains(h))
						result.add(h);
				}
			}
		}
		return result;
	}
}
