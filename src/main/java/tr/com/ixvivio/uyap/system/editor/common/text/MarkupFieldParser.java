/*
 * Turns plain-text markup in a DocumentEx into attributed fields and groups through a fixed series
 * of regex passes inside one batch on the document. The first {...} span is found up front and
 * tracked with Positions, so each later pass can skip matches inside it even as edits shift the
 * text. The passes replace %<..>%, <..> and [..] markup with field runs, tag the text between % or
 * | delimiters with marker group names and then drop the delimiters, caption the paragraphs of
 * !..! sections and drop those marks, and finally flag tab-colon header lines to be kept together.
 * Group names share one list of used names and one counter across passes.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.util.LinkedList;
import java.util.List;

import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.Position;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.editor.utils.NameUtil;
import tr.com.ixvivio.uyap.system.editor.utils.StringUtils;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils;
import tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Reads a document, parses the markup fields in it and converts them into
 * attributed fields.
 */
public class MarkupFieldParser {
	public static DocumentEx convertMarkup(DocumentEx doc) {
		// A repeated group name gets the current subfix appended and subfix then grows, so two
		// groups both named Ad become Ad and Ad0 before their suffix is added.
		List groupNames = new LinkedList();
		int subfix = 0;

		try {
			int start = 0;
			int end = 0;
			MutableAttributeSet attr = new SimpleAttributeSet();
			// Paired with endBatch() in the finally block, so it runs even when a pass throws.
			doc.beginBatch();
			List list = null;
			int matchCount;

			/* Find the {...} section, whose contents are left unconverted */
			Position lb = doc.createPosition(0);
			// Without a {...} section both positions stay at 0, so the skip tests, which need a
			// start above lb and an end below ub, never fire.
			Position ub = doc.createPosition(0);
			gnu.regexp.REMatch m = (new gnu.regexp.RE("\\{[^\\}]*\\}")).getMatch(new StringBuffer(doc.getText(0, doc.getLength())));
			if (m != null) {
				lb = doc.createPosition(m.getStartIndex());
				ub = doc.createPosition(m.getEndIndex());
			}
			m = null;

			/* First find %<*>% fields */
			gnu.regexp.RE rgxMatcher = new gnu.regexp.RE("%<([^>]*)>%");
			StringBuffer text = new StringBuffer(doc.getText(0, doc.getLength()));
			int ofs = 0;
			while ((m = rgxMatcher.getMatch(text, ofs)) != null) {
				/* Skip matches inside the {...} section */
				if ((m.getStartIndex() > lb.getOffset()) && (m.getEndIndex() < ub.getOffset())) {
					ofs = m.getEndIndex();
					continue;
				}

				String s = m.toString(1);
				String val = m.toString(1).trim();
				int pos = m.getStartIndex();
				// Attributes come from the first character inside the markers, so the field keeps
				// the styling of its value rather than of a delimiter.
				Element cel = doc.getCharacterElement(m.getStartIndex(1));
				attr.removeAttributes(attr);
				attr.addAttributes(cel.getAttributes());
				attr.addAttribute("$ename", "field");
				StyleAttributes.setFieldValue(attr, val);
				StyleAttributes.setTableColumn(attr, 1);
				StyleAttributes.setSpaceFlag(attr, true);
				// The removed length reduces to 4 + s.length(), the whole match: for %< ad >%, s
				// is " ad ", and 4 + 2 + 2 = 8 characters become ad.
				doc.replace(pos, 4 + val.length() + (s.length() - val.length()), val, attr);
				// Applying the same replacement to text keeps its offsets equal to the document's,
				// so the search continues without rereading the document.
				text.replace(pos, m.getEndIndex(), val);
			}

			/* Second find <*> fields */
			m = null;
			rgxMatcher = new gnu.regexp.RE("<([^>]*)>");
			text = new StringBuffer(doc.getText(0, doc.getLength()));
			ofs = 0;
			while ((m = rgxMatcher.getMatch(text, ofs)) != null) {
				/* Skip matches inside the {...} section */
				if ((m.getStartIndex() > lb.getOffset()) && (m.getEndIndex() < ub.getOffset())) {
					ofs = m.getEndIndex();
					continue;
				}

				String s = m.toString(1);
				String val = m.toString(1).trim();
				int pos = m.getStartIndex();
				Element cel = doc.getCharacterElement(m.getStartIndex(1));
				attr.removeAttributes(attr);
				attr.addAttributes(cel.getAttributes());
				attr.addAttribute("$ename", "field");

				StyleAttributes.setFieldValue(attr, val);
				StyleAttributes.setTableColumn(attr, 1);
				StyleAttributes.setSpaceFlag(attr, false);

				// As in the first pass, but with two delimiter characters and the space flag off;
				// 2 + s.length() is again the whole match length.
				doc.replace(pos, 2 + val.length() + (s.length() - val.length()), val, attr);
				text.replace(pos, m.getEndIndex(), val);
			}

			/* Third find [*] fields */
			rgxMatcher = new gnu.regexp.RE("\\[([^\\]]*)\\]");
			// text is not reread here, because the previous pass kept it equal to the document.
			ofs = 0;
			while ((m = rgxMatcher.getMatch(text, ofs)) != null) {
				/* Skip matches inside the {...} section */
				if ((m.getStartIndex() > lb.getOffset()) && (m.getEndIndex() < ub.getOffset())) {
					ofs = m.getEndIndex();
					continue;
				}

				String val = m.toString(1).trim();

				String s = m.toString().trim();
				String r = m.toString();
				int pos = m.getStartIndex();
				// Unlike the other field passes, attributes come from the opening bracket itself,
				// and the field goes into table column 2.
				Element cel = doc.getCharacterElement(pos);
				attr.removeAttributes(attr);
				attr.addAttributes(cel.getAttributes());
				attr.addAttribute("$ename", "field");

				StyleAttributes.setFieldValue(attr, val);
				StyleAttributes.setTableColumn(attr, 2);
				StyleAttributes.setSpaceFlag(attr, false);
				// The length expression equals r.length(), the whole untrimmed match.
				doc.replace(pos, s.length() + (r.length() - s.length()), val, attr);
				text.replace(pos, m.getEndIndex(), val);
			}

			/* Fourth group the characters of %...% and |...| list fields */
			rgxMatcher = new gnu.regexp.RE("[%\\|]([^%\\|]*)[%\\|]");
			text = new StringBuffer(doc.getText(0, doc.getLength()));
			list = new LinkedList();
			ofs = 0;
			while ((m = rgxMatcher.getMatch(text, ofs)) != null) {
				// ofs advances before the skip test, so every match moves the search forward; this
				// pass changes only attributes, so match offsets stay valid in the document.
				ofs = m.getEndIndex();
				/* Skip matches inside the {...} section */
				if ((m.getStartIndex() > lb.getOffset()) && (m.getEndIndex() < ub.getOffset()))
					continue;

				list.clear();
				Element cel;
				String name = "";
				int t = 0;
				int start0 = m.getStartIndex(1);
				int end0 = m.getEndIndex(1);
				int offset = start0;
				// Walks the character runs covering the text between the delimiters; a run can
				// reach outside that span, which is why the marker is later applied only to the
				// overlap with [start0, end0).
				while (offset < end0) {
					cel = doc.getCharacterElement(offset);
					String val = StyleAttributes.getFieldValue(cel.getAttributes());
					/* Name the group after at most 3 field values */
					if ((t < 3) && (val != null) && !(val.equals("auto") || val.equals("eol") || val.equals("ceol"))) {
						name += val;
						t++;
					}
					list.add(cel);
					offset = cel.getEndOffset();
				}
				name = NameUtil.toIdentifier(name);
				if (name.length() == 0)
					name = "Group";

				if (groupNames.contains(name))
					name = name + (subfix++);
				groupNames.add(name);

				// Grp is added after the duplicate check, so uniqueness is decided on the bare
				// name.
				name += "Grp";

				for (int i = 0; i < list.size(); i++) {
					cel = (Element) list.get(i);
					attr.removeAttributes(attr);
					attr.addAttributes(cel.getAttributes());
					AttributeUtils.setMarkerGroup(attr, name);
					int posA = Math.max(start0, cel.getStartOffset());
					// Passing true replaces the run's attributes with the copy plus the marker
					// group, so the rest of its styling stays.
					doc.setCharacterAttributes(posA, Math.min(end0, cel.getEndOffset()) - posA, attr, true);
				}

			}

			// Delimiters are removed only after every group is tagged, since groups were found by
			// offset; after each deletion i steps back so the character shifted into place is also
			// checked, and doc.getLength() is reread every time.
			for (int i = 0; i < doc.getLength(); i++) {
				/* Skip characters inside the {...} section */
				if ((i > lb.getOffset()) && (i < ub.getOffset()))
					continue;

				String s = doc.getText(i, 1);
				if (s.equals("%") || s.equals("|")) {
					doc.replace(i, 1, "", null);
					i--;
				}
			}

			/* Fifth convert paragraph sections into paragraph groups */
			rgxMatcher = new gnu.regexp.RE("!([^!]*)!");
			text = new StringBuffer(doc.getText(0, doc.getLength()));
			// With Group already in the list, a paragraph group that gets no name from its text
			// always receives a counter suffix.
			groupNames.add("Group");

			gnu.regexp.REMatch[] matches = rgxMatcher.getAllMatches(text);
			matchCount = matches == null ? 0 : matches.length;

			ofs = 0;
			while ((m = rgxMatcher.getMatch(text, ofs)) != null) {
				ofs = m.getEndIndex();
				for (int i = 0; i < matchCount; i++) {
					EditorLogger.getLogger().debug("[Regex for paragraph groups]: group(" + (i + 1) + ") matches: " + m.toString(i + 1));
				}

				/* Skip matches inside the {...} section */
				if ((m.getStartIndex() > lb.getOffset()) && (m.getEndIndex() < ub.getOffset()))
					continue;

				list.clear();
				Element cel;
				String name = "";
				int start0 = m.getStartIndex();
				int end0 = m.getEndIndex();
				// Collects each paragraph the match touches, from the one holding the opening ! to
				// the one holding the closing !.
				while (start0 < end0) {
					cel = doc.getParagraphElement(start0);
					list.add(cel);
					start0 = cel.getEndOffset();
				}

				cel = doc.getParagraphElement(m.getStartIndex());
				// The name is built from the first paragraph's text before its colon, so a
				// paragraph reading Date: x gives a name made from Date.
				String val = StringUtils.substringBefore(doc.getText(cel.getStartOffset(), cel.getEndOffset() - cel.getStartOffset()), ":");
				if (val != null) {
					name += NameUtil.toNamePart(val);
				}

				if (name.length() == 0)
					name = "Group";

				if (groupNames.contains(name))
					name = name + (subfix++);
				groupNames.add(name);

				// PGrp is appended and the result passed through toIdentifier only after the
				// duplicate check.
				name = NameUtil.toIdentifier(name + "PGrp");

				for (int i = 0; i < list.size(); i++) {
					cel = (Element) list.get(i);
					attr.removeAttributes(attr);

					// Only the first paragraph gets an auto-wrap setting: true when its first
					// character is the opening !.
					if (i == 0) {
						if (doc.getText(cel.getStartOffset(), 1).equals("!"))
							StyleAttributes.setAutoWrap(attr, true);
						else
							StyleAttributes.setAutoWrap(attr, false);
					}

					attr.addAttributes(cel.getAttributes());
					StyleAttributes.setCaption(attr, name);
					// A length of 1 is enough, because paragraph attributes apply to the whole
					// paragraph that the range touches.
					doc.setParagraphAttributes(cel.getStartOffset(), 1, attr, true);
				}

			}

			// The same removal as for the list delimiters, now for the ! marks.
			for (int i = 0; i < doc.getLength(); i++) {
				/* Skip characters inside the {...} section */
				if ((i > lb.getOffset()) && (i < ub.getOffset()))
					continue;

				String s = doc.getText(i, 1);
				if (s.equals("!")) {
					doc.replace(i, 1, "", null);
					i--;
				}
			}

			/* Finally mark header lines that end with a tab and a colon */
			rgxMatcher = new gnu.regexp.RE("^[^\\n\\r]*\\t:", gnu.regexp.RE.REG_MULTILINE);
			text = new StringBuffer(doc.getText(0, doc.getLength()));

			ofs = 0;
			// REG_MULTILINE lets ^ match at each line start, so every line holding a tab followed
			// by a colon is matched from its beginning.
			while ((m = rgxMatcher.getMatch(text, ofs)) != null) {
				ofs = m.getEndIndex();

				EditorLogger.getLogger().info("--header found at: " + m.getStartIndex() + "-" + m.getEndIndex());
				/* Skip matches inside the {...} section */
				if ((m.getStartIndex() > lb.getOffset()) && (m.getEndIndex() < ub.getOffset()))
					continue;
				attr.removeAttributes(attr);
				StyleAttributes.setKeepTogether(attr, true);
				// Passing false merges keep-together into the existing attributes instead of
				// replacing them.
				doc.setCharacterAttributes(m.getStartIndex(), m.getEndIndex() - m.getStartIndex(), attr, false);
			}

			return doc;

		} catch (BadLocationException ex) {
			ErrorLogger.log(ex);
		} catch (gnu.regexp.REException ex) {
			EditorLogger.getLogger().info("D\u00f6n\u00fc\u015ft\u00fcrme Hatas\u0131: " + ex.toString());
		} finally {
			doc.endBatch();
		}
		// Reached only after a caught failure; the finally block has already closed the batch, and
		// the document keeps whatever changes were made before the failure.
		return doc;
	}

	/**
	 * Matches a sample header line and logs the result.
	 */
	public static void demoMatch(String[] args) {
		try {
			// The sample holds a single tab followed by a colon, so group 1 is the text up to and
			// including that pair.
			gnu.regexp.REMatch m = (new gnu.regexp.RE("(^[^\\n]*\\t:)")).getMatch("Falan ve de\t:!alan grubu\t! filan.");

			EditorLogger.getLogger().info("--Matched: " + (m == null ? "no match" : m.toString(1)));
		} catch (gnu.regexp.REException ex) {
			ErrorLogger.log(ex);
		}

	}

}
