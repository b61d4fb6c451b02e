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

	/**
	 * The comment whose range holds the offset (start inclusive, end exclusive), read from the items of
	 * the window's comment column; null when there is none.
	 */
	public static tr.com.ixvivio.uyap.system.swing.wp.view.CommentItem findCommentAt(int offset,
			tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow window) {
		javax.swing.text.JTextComponent notes = window.getSecondaryPane();
		if (notes == null) {
			return null;
		}
		javax.swing.text.Element root = notes.getDocument().getDefaultRootElement();
		for (int i = 0; i < root.getElementCount(); i++) {
			tr.com.ixvivio.uyap.system.swing.wp.view.CommentItem item = tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils
					.getCommentItem(root.getElement(i).getAttributes());
			if (item != null && item.getStartOffset() <= offset && offset < item.getEndOffset()) {
				return item;
			}
		}
		return null;
	}

	/**
	 * The author (name), time (id) and note text (content) of the comment, from its note in the window's
	 * comment column; null when the comment has no note there.
	 */
	public static ElementInfo getCommentInfo(tr.com.ixvivio.uyap.system.swing.wp.view.CommentItem comment,
			tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow window) {
		javax.swing.text.JTextComponent notes = window.getSecondaryPane();
		if (notes == null || comment == null) {
			return null;
		}
		javax.swing.text.Element root = notes.getDocument().getDefaultRootElement();
		for (int i = 0; i < root.getElementCount(); i++) {
			javax.swing.text.Element note = root.getElement(i);
			tr.com.ixvivio.uyap.system.swing.wp.view.CommentItem item = tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils
					.getCommentItem(note.getAttributes());
			if (item == comment || (item != null && item.getId() == comment.getId())) {
				String text = null;
				try {
					text = notes.getDocument().getText(note.getStartOffset(),
							Math.max(0, note.getEndOffset() - note.getStartOffset() - 1));
				} catch (javax.swing.text.BadLocationException e) {
					// the note's text stays null
				}
				return new ElementInfo(tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils.getAuthor(note.getAttributes()),
						comment.getId(), text);
			}
		}
		return null;
	}
}
