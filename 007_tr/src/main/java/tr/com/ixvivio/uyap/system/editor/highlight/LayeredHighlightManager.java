package tr.com.ixvivio.uyap.system.editor.highlight;

import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Shape;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

import javax.swing.plaf.TextUI;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;
import javax.swing.text.LayeredHighlighter;
import javax.swing.text.View;

import lombok.SneakyThrows;
import tr.com.ixvivio.uyap.system.editor.common.CommentHelper;
import tr.com.ixvivio.uyap.system.editor.common.EditorColors;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorUi;
import tr.com.ixvivio.uyap.system.editor.common.text.BorderedViewHolder;
import tr.com.ixvivio.uyap.system.editor.common.text.RootViewHolder;
import tr.com.ixvivio.uyap.system.swing.wp.state.BorderedView;
import tr.com.ixvivio.uyap.system.swing.wp.state.PageMetrics;

/**
 * Yapısal açıklamaların yeniden çizilmesini sağlayan layered highlight
 * sınıfıdır.
 */
public class LayeredHighlightManager extends LayeredHighlighter {
	private boolean layered = true;
	private boolean printing;
	/**
	 * Entries from addHighlight. Non-layered ones are drawn by paint(Graphics); layered ones are
	 * drawn by paintLayeredHighlights.
	 */
	private Vector highlights = new Vector();
	/**
	 * Pending entries are kept apart so clearPendingHighlights can drop them without touching the
	 * regular list.
	 */
	private Vector pendingHighlights = new Vector();
	/**
	 * Re-sorted with Collections.sort after every add and remove, so its entries must be mutually
	 * Comparable. Every access path here locks this Vector.
	 */
	private Vector sortedHighlights = new Vector();
	private JTextComponent component;

	public boolean getPrinting() {
		return printing;
	}

	public void setPrinting(boolean printing) {
		this.printing = printing;
	}

	/**
	 * The default highlight painter.
	 */
	public static final LayerPainter defaultPainter = new LayeredRangePainter(
			EditorColors.BLUE_TRANSLUCENT);

	public LayeredHighlightManager() {

	}

	/**
	 * Layered entries are skipped because paintLayeredHighlights paints them during view painting.
	 * Once a non-layered entry is found, the inner loop consumes the rest of the list with the
	 * same index, which also ends the outer loop.
	 */
	public void paint(Graphics g) {
		int len = highlights.size();
		for (int i = 0; i < len; i++) {
			Object tag = highlights.elementAt(i);
			if (tag instanceof LayeredHighlightRange) {
			} else {
				// Paint the highlights which don't use layered highlights
				Rectangle a = component.getBounds();
				// Converts the bounds to the inner area at the insets origin. For example, size
				// 200x100 with insets of 5 on every side gives (5, 5, 190, 90).
				Insets insets = component.getInsets();
				a.x = insets.left;
				a.y = insets.top;
				a.width -= insets.left + insets.right;
				a.height -= insets.top + insets.bottom;
				for (; i < len; i++) {
					HighlightRange info = (HighlightRange) highlights
							.elementAt(i);
					if (!(info instanceof LayeredHighlightRange)) {
						info.getPainter().paint(g, info.getStartOffset(),
								info.getEndOffset(), a, component);
					}
				}
			}
		}
	}

	/**
	 * Install this highlighter on the passed in text component.
	 *
	 * @param c
	 *            The text component.
	 */
	public void install(JTextComponent c) {
		// The component must be set first, because removeAllHighlights reads its UI.
		component = c;
		removeAllHighlights();
	}

	/**
	 * Remove this highlighter from the passed in text component.
	 *
	 * @param c
	 *            The text component.
	 */
	public void deinstall(JTextComponent c) {
		// Until the next install, every method that reads component needs it to be non-null.
		component = null;
	}

	/**
	 * Add a highlight entry to this highlighter.
	 *
	 * @param p0
	 *            The offset to start search for highlights from.
	 * @param p1
	 *            The offset to end search for highlights to.
	 * @param p
	 *            The painter to use for drawing the highlight.
	 * @return the reference to the highlight entry.
	 */
	public Object addHighlight(int p0, int p1, HighlightPainter p)
			throws BadLocationException {
		Document doc = component.getDocument();
		TextUI mapper = component.getUI();
		HighlightRange hi;
		// Only a LayerPainter can take part in layered painting. Any other painter is drawn later
		// by paint(Graphics).
		if (getLayered() && p instanceof LayerPainter) {
			hi = new LayeredHighlightRange(this);
		} else {
			hi = new HighlightRange(this);
		}
		hi.painter = p;
		// Positions follow document edits, so the range moves with inserted and removed text.
		hi.start = doc.createPosition(p0);
		hi.end = doc.createPosition(p1);
		highlights.addElement(hi);
		mapper.damageRange(component, p0, p1);
		return hi;
	}

	public Object addSortedHighlight(int p0, int p1, int type) {
		// Appends with index equal to the current count, with both ends inclusive.
		return insertSortedHighlight(p0, p1, type, sortedHighlights.size(), true, true);
	}

	/**
	 * BadLocationException from createPosition escapes unchecked, without a throws clause.
	 */
	@SneakyThrows
	public Object insertSortedHighlight(int p0, int p1, int type, int index, boolean isInclusiveStart, boolean isInclusiveEnd) {
		Document doc = component.getDocument();
		TextUI mapper = component.getUI();
		HighlightRange sHighlight = new LayeredHighlightRange(this);
		sHighlight.start = doc.createPosition(p0);
		// The stored end is the last character, not one past it. For p0=10, p1=15 the end is 14.
		// LayeredRangePainter adds 1 back to find the final segment.
		sHighlight.end = doc.createPosition(p1 - 1);
		sHighlight.index = index;
		// Only entries of kind 1 are drawn by paintSortedHighlights and by the printing path of
		// paintLayeredHighlights.
		sHighlight.kind = 1;
		sHighlight.type = type;
		sHighlight.inclusiveStart = isInclusiveStart;
		sHighlight.inclusiveEnd = isInclusiveEnd;
		sHighlight.painter = new LayeredRangePainter(
				EditorColors.RED_FAINT_ALT, EditorColors.LIGHT_RED,
				sHighlight.start, sHighlight.end);
		sortedHighlights.add(sHighlight);
		Collections.sort(sortedHighlights);
		mapper.damageRange(component, p0, p1 - 1);
		return sHighlight;
	}

	/**
	 * Re-adds an entry created earlier, keeping its existing positions and fields.
	 */
	public Object restoreHighlight(Object highlight) {
		TextUI mapper = component.getUI();
		HighlightRange sHighlight = (HighlightRange) highlight;
		sortedHighlights.add(sHighlight);
		Collections.sort(sortedHighlights);
		mapper.damageRange(component, sHighlight.getStartOffset(), sHighlight.getEndOffset());
		return sHighlight;
	}


	public void removeSortedHighlight(Object i) {
		TextUI mapper = component.getUI();
		HighlightRange info = (HighlightRange) i;
		// Offsets are read before removal so the old area is still repainted.
		int p0 = info.start.getOffset();
		int p1 = info.end.getOffset();
		mapper.damageRange(component, p0, p1);
		sortedHighlights.remove(i);
		Collections.sort(sortedHighlights);
	}

	/**
	 * Add a highlight entry to this highlighter.  Pending highlights are drawn
	 * alongside regular highlights.
	 *
	 * @param p0
	 *            The offset to start search for highlights from.
	 * @param p1
	 *            The offset to end search for highlights to.
	 * @param p
	 *            The painter to use for drawing the highlight.
	 * @return the reference to the highlight entry.
	 */
	public Object addPendingHighlight(int p0, int p1, HighlightPainter p)
			throws BadLocationException {
		Document doc = component.getDocument();
		TextUI mapper = component.getUI();
		HighlightRange hi;
		if (getLayered() && p instanceof LayerPainter) {
			hi = new LayeredHighlightRange(this);
		} else {
			hi = new HighlightRange(this);
		}
		hi.painter = p;
		hi.start = doc.createPosition(p0);
		hi.end = doc.createPosition(p1);
		pendingHighlights.addElement(hi);
		mapper.damageRange(component, p0, p1);
		return hi;
	}

	/**
	 * Remove a highlight entry.
	 *
	 * @param i
	 *            An opaque reference to the entry to remove.
	 */
	@Override
	public void removeHighlight(Object i) {
		TextUI mapper = component.getUI();
		HighlightRange info = (HighlightRange) i;
		int p0 = info.start.getOffset();
		int p1 = info.end.getOffset();
		mapper.damageRange(component, p0, p1);
		// Only the regular list is affected. Pending and sorted entries stay.
		highlights.removeElement(i);
	}

	/**
	 * Remove all highlight entries.  The repaint area will be the same as
	 * the complete extent of the highlights.
	 */
	public void removeAllHighlights() {
		TextUI mapper = component.getUI();
		if (getLayered()) {
			int len = highlights.size();
			if (len != 0) {
				int x0 = 0;
				int y0 = 0;
				int x1 = 0;
				int y1 = 0;
				int p0 = -1;
				int p1 = -1;
				for (int i = 0; i < len; i++) {
					HighlightRange info = (HighlightRange) highlights.elementAt(i);
					// A value of -1 means no entry has been seen yet, so the first entry seeds the
					// range. For example, [5,9] and [20,30] merge into a damage range of 5..30.
					if (p0 == -1) {
						p0 = info.start.getOffset();
						p1 = info.end.getOffset();
					} else {
						p0 = Math.min(p0, info.start.getOffset());
						p1 = Math.max(p1, info.end.getOffset());
					}
				}
				if ((x0 != x1) && (y0 != y1)) {
					component.repaint(x0, y0, x1 - x0, y1 - y0);
				}
				if (p0 != -1) {
					mapper.damageRange(component, p0, p1);
				}
				highlights.removeAllElements();
			}
		} else if (mapper != null) {
			int len = highlights.size();
			if (len != 0) {
				int p0 = Integer.MAX_VALUE;
				int p1 = 0;
				for (int i = 0; i < len; i++) {
					HighlightRange info = (HighlightRange) highlights.elementAt(i);
					p0 = Math.min(p0, info.start.getOffset());
					p1 = Math.max(p1, info.end.getOffset());
				}
				mapper.damageRange(component, p0, p1);
				highlights.removeAllElements();
			}
		}
	}

	/**
	 * Remove all sorted highlight entries.  The repaint area will be the same as
	 * the complete extent of the highlights.
	 */
	public void clearSortedHighlights() {
		// Uses the same lock as the painting methods, so clearing never interleaves with their
		// iteration.
		synchronized (sortedHighlights) {
			TextUI mapper = component.getUI();
			if (getLayered()) {
				if (sortedHighlights.size() != 0) {
					int x0 = 0;
					int y0 = 0;
					int x1 = 0;
					int y1 = 0;
					int p0 = -1;
					int p1 = -1;
					for (Object sortedHighlight : sortedHighlights) {
						HighlightRange info = (HighlightRange) sortedHighlight;
						if (p0 == -1) {
							p0 = info.start.getOffset();
							p1 = info.end.getOffset();
						} else {
							p0 = Math.min(p0, info.start.getOffset());
							p1 = Math.max(p1, info.end.getOffset());
						}
					}
					if ((x0 != x1) && (y0 != y1)) {
						component.repaint(x0, y0, x1 - x0, y1 - y0);
					}
					if (p0 != -1) {
						mapper.damageRange(component, p0, p1);
					}
					sortedHighlights.clear();
				}
			} else if (mapper != null) {
				if (sortedHighlights.size() != 0) {
					int p0 = Integer.MAX_VALUE;
					int p1 = 0;
					for (Object sortedHighlight : sortedHighlights) {
						HighlightRange info = (HighlightRange) sortedHighlight;
						p0 = Math.min(p0, info.start.getOffset());
						p1 = Math.max(p1, info.end.getOffset());
					}
					mapper.damageRange(component, p0, p1);
					sortedHighlights.clear();
				}
			}
		}
	}

	/**
	 * Remove all pending highlight entries.  The repaint area will be the same as
	 * the complete extent of the highlights.
	 */
	public void clearPendingHighlights() {
		TextUI mapper = component.getUI();
		if (getLayered()) {
			int len = pendingHighlights.size();
			if (len != 0) {
				int x0 = 0;
				int y0 = 0;
				int x1 = 0;
				int y1 = 0;
				int p0 = -1;
				int p1 = -1;
				for (int i = 0; i < len; i++) {
					HighlightRange info = (HighlightRange) pendingHighlights.elementAt(i);
					if (p0 == -1) {
						p0 = info.start.getOffset();
						p1 = info.end.getOffset();
					} else {
						p0 = Math.min(p0, info.start.getOffset());
						p1 = Math.max(p1, info.end.getOffset());
					}
				}
				if ((x0 != x1) && (y0 != y1)) {
					component.repaint(x0, y0, x1 - x0, y1 - y0);
				}
				if (p0 != -1) {
					mapper.damageRange(component, p0, p1);
				}
				pendingHighlights.removeAllElements();
			}
		} else if (mapper != null) {
			int len = pendingHighlights.size();
			if (len != 0) {
				int p0 = Integer.MAX_VALUE;
				int p1 = 0;
				for (int i = 0; i < len; i++) {
					HighlightRange info = (HighlightRange) pendingHighlights.elementAt(i);
					p0 = Math.min(p0, info.start.getOffset());
					p1 = Math.max(p1, info.end.getOffset());
				}
				mapper.damageRange(component, p0, p1);
				pendingHighlights.removeAllElements();
			}
		}
	}

	/**
	 * Change the range of a highlight and repaint the affected area.
	 *
	 * @param i An opaque reference to the entry to change.
	 * @param p0
	 *            The offset to start search for highlights from.
	 * @param p1
	 *            The offset to end search for highlights to.
	 */
	public void changeHighlight(Object i, int p0, int p1) throws BadLocationException {
		Document doc = component.getDocument();
		TextUI mapper = component.getUI();
		HighlightRange info = (HighlightRange) i;
		int np0 = info.start.getOffset();
		int np1 = info.end.getOffset();
		// With an unchanged start, only the gap between the old and new ends is repainted. For
		// example, [10,20] to [10,25] damages 20..25. If both ends move, the old and new ranges
		// are damaged separately.
		if (p0 == np0) {
			mapper.damageRange(component, Math.min(np1, p1), Math.max(np1, p1));
		} else if (p1 == np1) {
			mapper.damageRange(component, Math.min(p0, np0), Math.max(p0, np0));
		} else {
			mapper.damageRange(component, np0, np1);
			mapper.damageRange(component, p0, p1);
		}
		// New positions replace the old ones while the entry object stays the same, so callers'
		// references remain valid.
		info.start = doc.createPosition(p0);
		info.end = doc.createPosition(p1);
	}

	/**
	 * Return a list of highlights used by this highlighter.
	 *
	 * @return The list of highlights.
	 */
	public Highlight[] getHighlights() {
		// Returns a snapshot of regular entries only. Later changes do not affect the returned
		// array.
		int size = highlights.size();
		Highlight[] h = new Highlight[size];
		highlights.copyInto(h);
		return h;
	}

	/**
	 * Paints the layered highlights that overlap the given range.
	 */
	public void paintLayeredHighlights(Graphics g, int p0, int p1, Shape viewBounds, JTextComponent c, View v) {
		for (int i = highlights.size() - 1; i >= 0; i--) {
			Object tag = highlights.elementAt(i);
			if (tag instanceof LayeredHighlightRange) {
				LayeredHighlightRange hiTmp = (LayeredHighlightRange) tag;
				int start = hiTmp.getStartOffset();
				int end = hiTmp.getEndOffset();
				// Overlap test for a half-open range [start, end). For start=10, end=20: p0=5,
				// p1=12 paints; p0=20 does not.
				if ((p0 < start && p1 > start) || (p0 >= start && p0 < end)) {
					hiTmp.paintLayer(g, p0, p1, viewBounds, c, v);
				}
			}
		}
		for (int i = pendingHighlights.size() - 1; i >= 0; i--) {
			Object tag = pendingHighlights.elementAt(i);
			if (tag instanceof LayeredHighlightRange) {
				LayeredHighlightRange hiTmp = (LayeredHighlightRange) tag;
				int start = hiTmp.getStartOffset();
				int end = hiTmp.getEndOffset();
				if ((p0 < start && p1 > start) || (p0 >= start && p0 < end)) {
					hiTmp.paintLayer(g, p0, p1, viewBounds, c, v);
				}
			}
		}
		// When printing, only kind-1 entries are drawn, and only if the page metrics use layered
		// paint.
		if (getPrinting()) {
			synchronized (sortedHighlights) {
				if (getSettings().usesLayeredPaint()) {
					List overlappingHighlights = CommentHelper.searchHighlightsOverlapping(p0, p1, sortedHighlights);
					if (overlappingHighlights != null) {
						for (Object overlappingHighlight : overlappingHighlights) {
							if (overlappingHighlight instanceof LayeredHighlightRange) {
								LayeredHighlightRange hiTmp = (LayeredHighlightRange) overlappingHighlight;
								if (hiTmp.getKind() == 1) {
									hiTmp.paintRange(g, p0, p1, viewBounds, c, v, hiTmp.getBaseY(), hiTmp.isOutlined());
								}
							}
						}
					}
				}
			}
		} else {
			synchronized (sortedHighlights) {
				List overlappingHighlights = CommentHelper.searchHighlightsOverlapping(p0, p1, sortedHighlights);
				if (overlappingHighlights != null) {
					for (Object hi1 : overlappingHighlights) {
						if (hi1 instanceof LayeredHighlightRange) {
							LayeredHighlightRange hiTmp = (LayeredHighlightRange) hi1;
							// Under layered paint, an entry is drawn only if it is filled,
							// outlined or dashed and its baseY is positive. Otherwise every
							// overlapping entry is drawn with its first line outlined.
							if (getSettings().usesLayeredPaint()) {
								if (hiTmp.isFilled() || hiTmp.isOutlined() || hiTmp.isDashed()) {
									if (hiTmp.getBaseY() > 0) {
										hiTmp.paintRange(g, p0, p1, viewBounds, c, v, hiTmp.getBaseY(), hiTmp.isOutlined());
									}
								}
							} else {
								// Komment içerindeki metin seçimi dizaynı
								hiTmp.paintRange(g, p0, p1, viewBounds, c, v, hiTmp.getBaseY(), true);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Sıralı highlight'ların çerçeve çizgilerini çizer.
	 *
	 * @param g
	 */
	public void paintSortedHighlights(Graphics g) {
		synchronized (sortedHighlights) {
			// The component's UI must be an EditorUi, and the component must be a RootViewHolder
			// and a BorderedViewHolder. Otherwise these casts throw ClassCastException.
			EditorUi mapper = (EditorUi) component.getUI();
			Rectangle viewBounds = mapper.getVisibleEditorRect();
			for (Object sortedHighlight : sortedHighlights) {
				if (sortedHighlight instanceof LayeredHighlightRange) {
					LayeredHighlightRange hiTmp = (LayeredHighlightRange) sortedHighlight;
					if (hiTmp.getKind() == 1)
						hiTmp.paintOutline(g, hiTmp.getStartOffset(), hiTmp.getEndOffset(),
								viewBounds, component, ((RootViewHolder) component).getRootView(), ((BorderedView) ((BorderedViewHolder) component).getBorderedView()).getPageMetrics(), hiTmp.getBaseY());
				}
			}
		}
	}

	/**
	 * Set the layered attribute.
	 */
	public void setLayered(boolean attribute) {
		layered = attribute;
	}

	/**
	 * Return the layered attribute.
	 *
	 * @return The layered attribute.
	 */
	public boolean getLayered() {
		return layered;
	}


	/**
	 * Returns the sorted highlights.
	 */
	public Vector getSortedHighlights() {
		return sortedHighlights;
	}

	public int getSortedCount() {
		return sortedHighlights.size();
	}

	public PageMetrics
	getSettings() {
		// Throws ClassCastException unless the component is a BorderedViewHolder whose view is a
		// BorderedView.
		return ((BorderedView) ((BorderedViewHolder) component).getBorderedView()).getPageMetrics();
	}

}
