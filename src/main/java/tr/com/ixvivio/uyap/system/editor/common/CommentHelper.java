/*
 * Links comment notes to the layered highlight ranges of the editor pane. The lookups take the
 * LayeredHighlightManager's range vector and search it by offset. They use binary search where
 * they rely on the vector's order and a full scan otherwise, and return null rather than an empty
 * list when nothing matches. getParagraphInfo maps a range back to its element in the comment
 * document. parseComments turns JDOM children into merged CommentEntry objects, and
 * buildCommentSpecs adds a highlight per entry and emits the comment document's element specs.
 * applyCommentStyles re-creates highlights from saved specs. Both of these first clear every
 * existing layered highlight.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import com.sun.star.beans.Pair;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.DefaultStyledDocument.ElementSpec;
import javax.swing.text.Element;
import javax.swing.text.Position;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;

import org.jdom.Document;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.text.CommentDocument;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane2;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.editor.highlight.HighlightRange;
import tr.com.ixvivio.uyap.system.editor.highlight.LayeredHighlightManager;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils;
import tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class CommentHelper {

	/**
	 * Attribute names that parseComments reads from each child element of the comment XML.
	 */
	private static final String BODY_ATTR = "body";
	private static final String START_OFFSET_ATTR = "startOffset";
	private static final String END_OFFSET_ATTR = "endOffset";
	private static final String NUMBER_ATTR = "number";

	/**
	 * The pane's highlighter must be a LayeredHighlightManager, or the cast throws
	 * ClassCastException. With no layered highlights this returns null without searching.
	 */
	public static HighlightRange findHighlightAt(int offset, EditorWindow component) {
		HighlightRange result = null;
		EditorPane2 pane = component.getEditorPane();
		LayeredHighlightManager mgr = (LayeredHighlightManager) pane.getHighlighter();
		if (mgr.getLayeredHighlightCount() == 0) {
			return null;
		}
		Vector<HighlightRange> sorted = mgr.getLayeredHighlights();
		result = searchHighlightAt(offset, sorted);
		return result;
	}

	/**
	 * Matches ranges whose end offset is offset + 1, so offset is the last character inside the
	 * range. For offset 9, a range ending at 10 matches.
	 */
	public static List findHighlightsAt(int offset, LayeredHighlightManager mgr) {
		List result;
		Vector<HighlightRange> sorted = mgr.getLayeredHighlights();
		result = searchHighlightsEndingAt(offset, sorted);
		return result;
	}

	/**
	 * Keeps a range when its end falls in (start, end] of any pair, reading the Positions at call
	 * time. A range that matches several pairs appears once per pair.
	 */
	public static List findHighlightsInRange(Position[] startPos, Position[] endPos, LayeredHighlightManager mgr) {
		List result;
		Vector<HighlightRange> sorted = mgr.getLayeredHighlights();
		result = collectHighlightsInRange(startPos, endPos, sorted);
		return result;
	}

	/**
	 * Keeps ranges that fully contain at least one start-to-end span.
	 */
	public static List findHighlightsInSpans(int[] startOffsets, int[] endOffsets, LayeredHighlightManager mgr) {
		List result = null;
		Vector<HighlightRange> sorted = mgr.getLayeredHighlights();
		result = collectHighlightsInSpans(startOffsets, endOffsets, sorted);
		return result;
	}

	/**
	 * Both ends count as inside, so a caret just after a range's last character still finds that
	 * range.
	 */
	public static List findHighlightsContaining(int caretPos, LayeredHighlightManager mgr) {
		List result = null;
		Vector<HighlightRange> sorted = mgr.getLayeredHighlights();
		result = collectHighlightsContaining(caretPos, sorted);
		return result;
	}

	/**
	 * Uses the same test as findHighlightsInRange, but each hit is a Pair of the span index and
	 * the range, so the caller learns which span matched.
	 */
	public static List findHighlightsWithIndexes(Position[] startPos, Position[] endPos, LayeredHighlightManager mgr) {
		List result = null;
		Vector<HighlightRange> sorted = mgr.getLayeredHighlights();
		result = collectIndexedHighlights(startPos, endPos, sorted);
		return result;
	}

	/**
	 * Keeps ranges whose end lies in (start, end], and stops early once a range starts after end.
	 */
	public static List findHighlightsOverlapping(int startOffset, int endOffset, LayeredHighlightManager mgr) {
		List result = null;
		Vector<HighlightRange> sorted = mgr.getLayeredHighlights();
		result = collectHighlightsBetween(startOffset, endOffset, sorted);
		return result;
	}

	/**
	 * Returns null when no highlight covers offset or when no comment element is tied to the
	 * covering highlight.
	 */
	public static ElementInfo findParagraphAt(int offset, EditorWindow cmp) {
		HighlightRange matchingRange = null;
		ElementInfo result = null;

		matchingRange = findHighlightAt(offset, cmp);
		if (matchingRange == null) {
			return null;
		}
		result = getParagraphInfo(matchingRange, cmp);
		return result;
	}

	/**
	 * Searches the top-level elements of the secondary pane's comment document one by one for the
	 * element whose component attribute equals paragraphRange. Returns null if none matches.
	 */
	public static ElementInfo getParagraphInfo(HighlightRange paragraphRange, EditorWindow component) {
		boolean found = false;
		CommentDocument doc = (CommentDocument) component.getSecondaryPane().getDocument();
		ElementInfo result;
		Element root = doc.getDefaultRootElement();
		Element element = null;
		String name = null;
		long id = 0;
		for (int i = 0; i < root.getElementCount(); i++) {
			element = root.getElement(i);
			Object paraHighlight = StyleAttributes.getComponent(element.getAttributes());
			if (paragraphRange.equals(paraHighlight)) {
				found = true;
				// the comment column writes the note's author and time (CommentDocument.insertComment)
				name = AttributeUtils.getAuthor(element.getAttributes());
				id = AttributeUtils.getTimestamp(element.getAttributes());
				break;
			}

		}
		if (!found) {
			return null;
		}
		String content = null;
		try {
			// The text read runs to the element's end, so it includes the trailing newline added
			// in buildCommentSpecs. If the read fails, content stays null but an ElementInfo is
			// still returned.
			content = doc.getText(element.getStartOffset(), element.getEndOffset() - element.getStartOffset());
		} catch (BadLocationException bex) {
			// ignore
		}
		result = new ElementInfo(name, id, content);
		return result;
	}

	/**
	 * Binary search that steers by each probe's end and start, so it relies on the vector being
	 * ordered; both ends count as inside. On a hit it scans forward while ranges start at or
	 * before offset and returns the last range that contains it. Example: with ranges [0,5],
	 * [3,10], [12,20] and offset 4, the first probe is [3,10]; the scan keeps it and stops at
	 * [12,20].
	 */
	private static HighlightRange searchHighlightAt(int offset, Vector<HighlightRange> ranges) {
		HighlightRange result = null;
		int low = 0;
		int high = ranges.size() - 1;
		while (high >= low) {
			int middle = (low + high) / 2;
			HighlightRange range = ranges.get(middle);
			if (range.getEndOffset() >= offset && range.getStartOffset() <= offset) {
				HighlightRange localResult = null;
				for (int j = middle; j < ranges.size(); j++) {
					HighlightRange r = ranges.get(j);
					if (r.getStartOffset() > offset) {
						break;
					}
					if (r.getEndOffset() >= offset && r.getStartOffset() <= offset) {
						localResult = r;
					}
				}
				if (localResult != null) {
					return localResult;
				} else {
					return range;
				}
			} else if (range.getEndOffset() < offset) {
				low = middle + 1;
			} else if (range.getStartOffset() > offset) {
				high = middle - 1;
			}
		}
		return result;
	}

	/**
	 * Binary search on end offsets, so the vector must be ordered by end. After offset is
	 * incremented, a hit is widened right until a larger end and left until a smaller one. The
	 * result lists the probe first, then later ranges, then earlier ones, so it is not in offset
	 * order.
	 */
	private static List searchHighlightsEndingAt(int offset, Vector<HighlightRange> ranges) {
		HighlightRange range;
		int low = 0;
		int high = ranges.size() - 1;
		offset++;
		ArrayList matchingRanges = new ArrayList(2);
		while (high >= low) {
			int middle = (low + high) / 2;
			range = ranges.get(middle);
			if (range.getEndOffset() == offset) {
				matchingRanges.add(range);
				for (int i = middle + 1; i < ranges.size(); i++) {
					range = ranges.get(i);
					if (range.getEndOffset() > offset) {
						break;
					}
					if (range.getEndOffset() == offset) {
						matchingRanges.add(range);
					}
				}
				for (int i = middle - 1; i >= 0; i--) {
					range = ranges.get(i);
					if (range.getEndOffset() < offset) {
						break;
					}
					if (range.getEndOffset() == offset) {
						matchingRanges.add(range);
					}
				}
				return matchingRanges.size() > 0 ? matchingRanges : null;
			} else if (range.getEndOffset() < offset) {
				low = middle + 1;
			} else if (range.getEndOffset() > offset) {
				high = middle - 1;
			}
		}
		return matchingRanges.size() > 0 ? matchingRanges : null;
	}

	/**
	 * Public variant that searches a given vector. The probe moves right when a range lies wholly
	 * before startOffset. It moves left only when a range starts at or after endOffset and also
	 * ends after it. Once a probe hits, every other range in both directions is tested, with no
	 * early stop.
	 */
	public static List searchHighlightsOverlapping(int startOffset, int endOffset, Vector<HighlightRange> ranges) {
		HighlightRange range;
		int low = 0;
		int high = ranges.size() - 1;
		int mid;
		ArrayList matchingRanges = new ArrayList(2);
		while (high >= low) {
			mid = (low + high) / 2;
			range = ranges.get(mid);
			int rngStart = range.getStartOffset();
			int rngEnd = range.getEndOffset();
			if (rngStart < startOffset && rngEnd <= startOffset) {
				low = mid + 1;
			} else if (rngStart < endOffset || rngEnd <= endOffset) {
				matchingRanges.add(range);
				for (int i = mid + 1; i < ranges.size(); i++) {
					range = ranges.get(i);
					rngStart = range.getStartOffset();
					rngEnd = range.getEndOffset();
					// A range overlaps when it starts strictly inside (startOffset, endOffset), or
					// when startOffset falls in [start, end). Example for the span 5 to 10: [8,15]
					// and [2,6] match, but [10,12] does not because it begins exactly at
					// endOffset.
					if ((startOffset < rngStart && endOffset > rngStart) ||
							(startOffset >= rngStart && startOffset < rngEnd)) {
						matchingRanges.add(range);
					}
				}
				for (int i = mid - 1; i >= 0; i--) {
					range = ranges.get(i);
					rngStart = range.getStartOffset();
					rngEnd = range.getEndOffset();
					if ((startOffset < rngStart && endOffset > rngStart) ||
							(startOffset >= rngStart && startOffset < rngEnd)) {
						matchingRanges.add(range);
					}
				}
				return matchingRanges.size() > 0 ? matchingRanges : null;
			} else {
				high = mid - 1;
			}
		}
		return matchingRanges.size() > 0 ? matchingRanges : null;
	}

	/**
	 * Full scan that needs no ordering. endPos.length sets the number of pairs, so startPos must
	 * be at least as long.
	 */
	private static List collectHighlightsInRange(Position[] startPos, Position[] endPos, Vector<HighlightRange> ranges) {
		List matchingRanges = new ArrayList(2);
		HighlightRange range = null;
		Enumeration<HighlightRange> enu = ranges.elements();
		while (enu.hasMoreElements()) {
			range = enu.nextElement();
			for (int i = 0; i < endPos.length; i++) {
				if (range.getEndOffset() > startPos[i].getOffset() && range.getEndOffset() <= endPos[i].getOffset()) {
					matchingRanges.add(range);
				}
			}
		}
		return matchingRanges.size() > 0 ? matchingRanges : null;
	}

	private static List collectHighlightsInSpans(int[] startPos, int[] endPos, Vector<HighlightRange> ranges) {
		List matchingRanges = new ArrayList(2);
		HighlightRange range = null;
		Enumeration<HighlightRange> enu = ranges.elements();
		while (enu.hasMoreElements()) {
			range = enu.nextElement();
			for (int i = 0; i < endPos.length; i++) {
				if (startPos[i] >= range.getStartOffset() && endPos[i] <= range.getEndOffset()) {
					matchingRanges.add(range);
				}
			}
		}
		return matchingRanges.size() > 0 ? matchingRanges : null;
	}

	private static List collectHighlightsContaining(int caretPos, Vector<HighlightRange> ranges) {
		List matchingRanges = new ArrayList(2);
		HighlightRange range = null;
		Enumeration<HighlightRange> enu = ranges.elements();
		while (enu.hasMoreElements()) {
			range = enu.nextElement();
			if (range.getEndOffset() >= caretPos && range.getStartOffset() <= caretPos) {
				matchingRanges.add(range);
			}
		}
		return matchingRanges.size() > 0 ? matchingRanges : null;
	}

	private static List collectIndexedHighlights(Position[] startPos, Position[] endPos, Vector<HighlightRange> ranges) {
		List matchingRanges = new ArrayList(2);
		HighlightRange range = null;
		Enumeration<HighlightRange> enu = ranges.elements();
		while (enu.hasMoreElements()) {
			range = enu.nextElement();
			for (int i = 0; i < endPos.length; i++) {
				if (range.getEndOffset() > startPos[i].getOffset() && range.getEndOffset() <= endPos[i].getOffset()) {
					matchingRanges.add(new Pair(Integer.valueOf(i), range));
				}
			}
		}
		return matchingRanges.size() > 0 ? matchingRanges : null;
	}

	/**
	 * Keeps ranges whose end lies in (start, end]. Stopping at the first range that starts after
	 * end assumes the ranges are ordered by start. Example with start 10 and end 20: [5,12] is
	 * kept, and [25,30] ends the scan.
	 */
	private static List collectHighlightsBetween(int start, int end, Vector<HighlightRange> ranges) {
		List matchingRanges = new ArrayList(2);
		HighlightRange range = null;
		Enumeration<HighlightRange> enu = ranges.elements();
		while (enu.hasMoreElements()) {
			range = enu.nextElement();
			if (range.getEndOffset() > start && range.getEndOffset() <= end) {
				matchingRanges.add(range);
			} else if (range.getStartOffset() > end) {
				break;
			}
		}
		return matchingRanges.size() > 0 ? matchingRanges : null;
	}

	/**
	 * Rebuilds highlights from specs loaded earlier. Resetting and clearing first discards all
	 * existing layered highlights, so repeated calls do not stack them. Only start tags named
	 * comment are handled, and rootSpec is changed in place.
	 */
	public static void applyCommentStyles(DefaultStyledDocument.ElementSpec[] rootSpec, EditorPane pane) {
		pane.resetHighlighter();
		LayeredHighlightManager mgr = (LayeredHighlightManager) pane.getHighlighter();
		mgr.clearLayeredHighlights();

		Object range;
		DefaultStyledDocument.ElementSpec commentSpec;
		AttributeSet attrs;
		int documentSize;
		int start, end, length;
		long id;
		String name;

		for (int i = 0; i < rootSpec.length; i++) {
			commentSpec = rootSpec[i];
			if (commentSpec.getType() == DefaultStyledDocument.ElementSpec.StartTagType &&
			"comment".equals(commentSpec.getAttributes().getAttribute("$ename"))) {
				attrs = commentSpec.getAttributes();
				// The marker, anchor, sequence and span attributes are passed, in that order, as
				// the first four arguments of addLayeredHighlightDetailed.
				start = StyleAttributes.getMarker(attrs);
				documentSize = StyleAttributes.getAnchor(attrs);
				end = StyleAttributes.getSequence(attrs);
				length = StyleAttributes.getSpan(attrs);
				id = StyleAttributes.getObjectId(attrs);
				name = StyleAttributes.getObjectName(attrs);
				range = null;
				try {
					range = mgr.addLayeredHighlightDetailed(start, documentSize, end, length, false, false);
				} catch (Exception bex) {
					ErrorLogger.logError(bex);
				}
				// A failed add leaves the old spec as it was. A successful add replaces it with a
				// start tag holding only the element name, id, object name and new range, so any
				// other attributes of the old spec are dropped.
				if (range != null) {
					SimpleAttributeSet newAttrs = new SimpleAttributeSet();
					newAttrs.addAttribute("$ename", "comment");
					StyleAttributes.setObjectId(newAttrs, id);
					StyleAttributes.setObjectName(newAttrs, name);
					StyleAttributes.setComponent(newAttrs, range);
					DefaultStyledDocument.ElementSpec newSpec = new DefaultStyledDocument.ElementSpec(newAttrs, DefaultStyledDocument.ElementSpec.StartTagType);
					rootSpec[i] = null;
					rootSpec[i] = newSpec;
				}
			}
		}
	}

	/**
	 * Produces the flat ElementSpec list for the comment document, nesting elements, then comment,
	 * paragraph and content for each entry. The highlighter is cleared before parsing, so even a
	 * null return leaves no layered highlights. Two entries give 1 + 2 x 5 + 1 = 12 specs.
	 */
	public static List buildCommentSpecs(Document commentRoot, int length, EditorPane pane) {
		// create root element
		DocumentEx basicDoc = (DocumentEx) pane.getDocument();
		Style defaultStyle = basicDoc.getStyle("hvl-default");
		AttributeSet tempAttrs;
		List comments;
		ElementSpec spec, paragraphSpec, contentSpec;
		Object range;
		List result = new ArrayList();

		SimpleAttributeSet rootAttr = new SimpleAttributeSet();
		rootAttr.addAttribute("$ename", "elements");
		// Attributes not set on the root element resolve to the document's hvl-default style.
		rootAttr.addAttribute(StyleConstants.ResolveAttribute, defaultStyle);
		spec = new ElementSpec(rootAttr, ElementSpec.StartTagType);
		result.add(spec);
		pane.resetHighlighter();
		LayeredHighlightManager mgr = (LayeredHighlightManager) pane.getHighlighter();
		mgr.clearLayeredHighlights();
		char[] contents;
		SimpleAttributeSet paragraphAttrs;
		SimpleAttributeSet tempSet;
		tempAttrs = null;
		comments = parseComments(commentRoot, length);
		if (comments == null) {
			return null;
		}
		String paragraphText;
		for (Iterator iter = comments.iterator(); iter.hasNext();) {
			CommentEntry entry = (CommentEntry) iter.next();
			if (entry == null) {
				continue;
			}
			range = null;
			try {
				range = mgr.addLayeredHighlightDetailed(
						entry.getStartOffset(),
						entry.getEndOffset(),
						2,
						entry.getNumber(),
						false,
						false
						);
			} catch (Exception bex) {
				ErrorLogger.logError(bex);
			}
			// An entry whose highlight fails is skipped whole, which keeps the start and end tags
			// balanced.
			if (range != null) {
				tempSet = new SimpleAttributeSet();
				tempSet.addAttribute("$ename", "comment");
				StyleAttributes.setComponent(tempSet, range);
				spec = new ElementSpec(tempSet, ElementSpec.StartTagType);

				paragraphAttrs = new SimpleAttributeSet();
				paragraphAttrs.addAttribute("$ename", "paragraph");
				paragraphSpec = new ElementSpec(paragraphAttrs, ElementSpec.StartTagType);

				// The added newline closes the paragraph, so each comment becomes its own
				// paragraph.
				paragraphText = entry.getText() + "\n";
				tempSet = new SimpleAttributeSet();
				tempSet.addAttribute("$ename", "content");
				contents = paragraphText.toCharArray();
				contentSpec = new ElementSpec(tempSet, ElementSpec.ContentType, contents, 0, contents.length);
				result.add(spec);
				result.add(paragraphSpec);
				result.add(contentSpec);
				/* paragraph */
				spec = new ElementSpec(tempAttrs, ElementSpec.EndTagType);
				result.add(spec);
				/* comment */
				spec = new ElementSpec(tempAttrs, ElementSpec.EndTagType);
				result.add(spec);
			}
		}
		/* elements */
		spec = new ElementSpec(tempAttrs, ElementSpec.EndTagType);
		result.add(spec);
		return result;
	}

	/**
	 * Returns null for a null document, a root with no children, or any parse failure. A parse
	 * failure includes a missing or non-integer number or offset attribute, or a missing body.
	 * Entries are only created after every child has been read.
	 */
	private static List parseComments(Document root, int length) {
		if (root == null) {
			return null;
		}
		List comments = new ArrayList();
		org.jdom.Element e;
		String body, text;
		int[] number, endOffset, startOffset;
		try {
			int i = 0;
			org.jdom.Element rootElement = root.getRootElement();
			List entries = rootElement.getChildren();
			int size = entries.size();
			if (size == 0) {
				return null;
			}
			Iterator iter = entries.iterator();
			body = null;
			text = null;
			number = new int[size];
			endOffset = new int[size];
			startOffset = new int[size];
			String[] commentStrings = new String[size];
			while (iter.hasNext()) {
				e = (org.jdom.Element) iter.next();
				number[i] = Integer.parseInt(e.getAttributeValue(NUMBER_ATTR));
				endOffset[i] = Integer.parseInt(e.getAttributeValue(END_OFFSET_ATTR));
				startOffset[i] = Integer.parseInt(e.getAttributeValue(START_OFFSET_ATTR));
				body = e.getAttributeValue(BODY_ATTR);
				commentStrings[i++] = restoreLineBreaks(body);
			}
			// Consecutive children with the same number merge into one entry: the start comes from
			// the run's first child, and the end and body from its last. Entries are renumbered 1,
			// 2, 3. Example: numbers 7, 7, 9 with starts 0, 5, 20, ends 4, 12, 30 and bodies a, b,
			// c give (b, 1, 0, 12) and (c, 2, 20, 30).
			int counter = 0;
			int currentNumber = number[0];
			int currentStart = startOffset[0];
			int currentEnd = -1;
			CommentEntry entry;
			body = commentStrings[0];
			for (int j = 0; j < number.length; j++) {
				if (currentNumber != number[j]) {
					entry = new CommentEntry(body, ++counter, currentStart, currentEnd);
					comments.add(entry);
					currentStart = startOffset[j];
					currentNumber = number[j];
					body = commentStrings[j];
					currentEnd = endOffset[j];
				} else {
					body = commentStrings[j];
					currentEnd = endOffset[j];
				}
			}
			// Adds the last run, which the loop never flushes.
			entry = new CommentEntry(body, ++counter, currentStart, currentEnd);
			comments.add(entry);
		} catch (Exception xmlEX) {
			ErrorLogger.logError(xmlEX);
		}
		return comments.size() > 0 ? comments : null;
	}

	/**
	 * Turns each literal [~] marker into a newline, with the brackets escaped for the regex. A
	 * null body throws NullPointerException.
	 */
	private static String restoreLineBreaks(String body) {
		return body.replaceAll("\\[~\\]", "\n");
	}
}
