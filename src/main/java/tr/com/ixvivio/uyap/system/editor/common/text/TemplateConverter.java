/*
 * Converts a DocumentEx between a plain-text template notation and attribute-based markup, in both
 * directions. wrapMarkedElements turns field, field group and paragraph group attributes into
 * delimiter characters in the text. applyMarkup reads those delimiters back into attributes with a
 * fixed series of regex passes, then deletes the delimiters. Each pass matches against a snapshot
 * of the text, changes only attributes inside its loop, and collects delimiter offsets that
 * removeMarkers deletes afterwards. The passes therefore run in order: %<...>% before <...>,
 * fields before groups, groups before paragraph groups, and finally adjacent leaves with the same
 * field name are merged.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import gnu.regexp.RE;

import java.util.LinkedList;
import java.util.List;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.Position;
import javax.swing.text.SimpleAttributeSet;

import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.com.ixvivio.uyap.system.editor.utils.StringUtils;
import tr.com.ixvivio.uyap.system.editor.utils.TabSetConverter;
import tr.com.ixvivio.uyap.system.swing.wp.components.WordTextPane;
import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentAttributes;

/**
 * Holds only static methods and keeps no state of its own; every method works on the document or
 * elements passed in.
 */
public class TemplateConverter {
	/** Converts the field, field group and paragraph group attributes of the
	 * given <code>DocumentEx</code> back into their textual markers.
	 * 
	 * @return the given document.
	 */
	public static DocumentEx wrapMarkedElements(DocumentEx sd) {
		// first iterate over elements
		Vector runs = new Vector();
		Element currGroupElem;
		// Group name of the previous character element; a different name, or none, closes the run
		// collected so far.
		String prevGroupName = null;
		// The element list is taken once, before any marker is inserted, and each element's
		// offsets are read when that element is reached.
		List elemList = sd.getCharacterElements(0, sd.getLength());
		int i, wlen = elemList.size();
		for (i = 0; i < wlen; i++) {
			Element elem = (Element) elemList.get(i);
			AttributeSet elemAttr = elem.getAttributes();
			String elemName = DocumentAttributes.getFieldName(elem.getAttributes());
			if (elemName != null) {
				// Copy of the element's attributes without the field name; applied with
				// replace=true so the text stops being a field, and reused for the delimiters so
				// they keep the same formatting.
				MutableAttributeSet attrMod = new SimpleAttributeSet(elemAttr);
				DocumentAttributes.setFieldName(attrMod, null);
				int off = elem.getStartOffset();
				int len = elem.getEndOffset() - off;
				short type = DocumentAttributes.getFieldType(elemAttr);
				boolean isList = DocumentAttributes.isList(elemAttr);
				sd.setCharacterAttributes(off, len, attrMod, true);
				try {
					if (type == 1) {
						if (isList) {
							sd.insertString(off, "%<", attrMod);
							// The closing marker goes at off + len + 2 because the two-character
							// opening marker has shifted the field right: a field at 5 with length
							// 3 gets "%<" at 5 and ">%" at 10.
							sd.insertString(off + len + 2, ">%", attrMod);
						} else {
							sd.insertString(off, "<", attrMod);
							// One-character markers shift by one: a field at 5 with length 3 gets
							// "<" at 5 and ">" at 9.
							sd.insertString(off + len + 1, ">", attrMod);
						}
					} else {
						// Any field type other than 1 is written in square brackets, which
						// applyMarkup reads back as type 2.
						sd.insertString(off, "[", attrMod);
						sd.insertString(off + len + 1, "]", attrMod);
					}
				} catch (Exception ble) {
					ble.printStackTrace();
				}
			}
			currGroupElem = elem;
			// fields groups
			String currGroupName = DocumentAttributes.getFieldGroupName(elemAttr);
			// Consecutive elements that share a field group name form one run; a name change
			// flushes the previous run before the new one starts.
			if (currGroupName != null) {
				if (!currGroupName.equals(prevGroupName)) {
					markGroupRun(runs, sd);
					runs.clear();
				}
				runs.add(currGroupElem);
			} else if (prevGroupName != null) {
				markGroupRun(runs, sd);
				runs.clear();
			}
			prevGroupName = currGroupName;
		}
		// Flushes the run still open at the end of the document.
		markGroupRun(runs, sd);
		elemList.clear();
		runs.clear();
		// now iterate over paragraphs
		List parList = sd.getParagraphElements(0, sd.getLength());
		Object prevPElem = null;
		int len = parList.size();
		for (int j = 0; j < len; j++) {
			Element paraElem = (Element) parList.get(j);
			String currPElem = DocumentAttributes.getElementName(paraElem.getAttributes());
			if (currPElem != null) {
				if (!currPElem.equals(prevPElem)) {
					markParagraphGroup(runs, sd);
					runs.clear();
				}
				runs.add(paraElem);
			} else if (prevPElem != null) {
				markParagraphGroup(runs, sd);
				runs.clear();
			}
			prevPElem = currPElem;
		}
		markParagraphGroup(runs, sd);
		return sd;
	}
	/**
	 * Removes the group name from each element of the run, then wraps the run in delimiters: '#'
	 * when the first element's layout is "plain", otherwise '|'. Only the first element's layout
	 * is consulted, and an empty run does nothing.
	 */
	protected static void markGroupRun(List run, DocumentEx sd) {
		Element start;
		Element stop;
		int off, len, size = run.size();
		if (size == 0)
			return;
		AttributeSet tnAttr;
		start = (Element) run.get(0);
		String groupLayout = DocumentAttributes.getFieldGroupLayout(start.getAttributes());
		boolean isPlain = "plain".equals(groupLayout);
		// clean the attributes from first till last element.
		for (int i = 0; i < size; i++) {
			Element elem = (Element) run.get(i);
			tnAttr = elem.getAttributes();
			SimpleAttributeSet elemAttr = new SimpleAttributeSet(tnAttr);
			DocumentAttributes.setFieldGroupName(elemAttr, null);
			off = elem.getStartOffset();
			len = elem.getEndOffset() - off;
			sd.setCharacterAttributes(off, len, elemAttr, true);
		}
		// corners
		stop = (Element) run.get(size - 1);
		try {
			// mark start
			sd.insertString(start.getStartOffset(), isPlain ? "#" : "|", start.getAttributes());
			// mark end
			sd.insertString(stop.getEndOffset(), isPlain ? "#" : "|", stop.getAttributes());
		} catch (BadLocationException e1) {
			e1.printStackTrace();
		}
	}
	/**
	 * Removes the element name from each paragraph of the run with replace=true, then inserts a
	 * '!' at the group's start and another at its end.
	 */
	protected static void markParagraphGroup(List run, DocumentEx sd) {
		Element start;
		Element stop;
		int off, len, size = run.size();
		if (size == 0)
			return;
		AttributeSet tnAttr;
		start = (Element) run.get(0);
		// Tabbed groups get their opening '!' at the very start of the first paragraph, which is
		// what applyMarkup checks to restore the tabbed flag.
		boolean colum = DocumentAttributes.isTabbed(start.getAttributes());
		for (int i = 0; i < size; i++) {
			Element elem = (Element) run.get(i);
			tnAttr = elem.getAttributes();
			SimpleAttributeSet elemAttr = new SimpleAttributeSet(tnAttr);
			DocumentAttributes.setElementName(elemAttr, null);
			off = elem.getStartOffset();
			len = elem.getEndOffset() - off;
			sd.setParagraphAttributes(off, len, elemAttr, true);
		}
		stop = (Element) run.get(size - 1);
		off = start.getStartOffset();
		len = stop.getEndOffset() - off;
		try {
			if (colum) {
				sd.insertString(off, "!", start.getAttributes());
			} else {
				// Last position before the first paragraph's final character, used when no tab
				// marker is found.
				int posx = start.getEndOffset() - 1;
				String txt = sd.getText(off, posx - off);
				// Looks for the three characters backslash, 't', ':'. In "Ad\t: x" at offset 0,
				// tabArr is 2, so posx becomes 4 and '!' lands before the ':'.
				int tabArr = txt.indexOf("\\t:");
				if (tabArr > -1) {
					// add 2 because of 2 chars \ and t
					posx = Math.min(off + tabArr + 2, posx);
				}
				sd.insertString(posx, "!", start.getAttributes());
			}
			// mark end
			sd.insertString(off + len, "!", stop.getAttributes());
		} catch (BadLocationException e1) {
			e1.printStackTrace();
		}
	}
	/**
	 * Deletes size characters at each offset in markers, which must be ascending offsets in the
	 * text as it was before any removal. Each earlier removal shifts later text left by size,
	 * hence the correction.
	 */
	protected static void removeMarkers(List markers, DocumentEx sd, int size) throws BadLocationException {
		int i, j, cnt = markers.size();
		for (i = 1; i <= cnt; i++) {
			j = ((Integer) markers.get(i - 1)).intValue();
			// With markers [3, 10] and size 1, the first removal is at 3 and the second at 10 - 1
			// = 9.
			sd.remove(j - size * (i - 1), size);
		}
	}
	/**
	 * Parses the textual markers in the underlying <code>DocumentEx</code>
	 * and turns them into field, field group and paragraph group attributes.
	 * 
	 * @return the given document.
	 */
	public static DocumentEx applyMarkup(DocumentEx sd) {
		String fullName;
		int groupSeq = 0;
		List groupNames = new LinkedList();
		// Saved so the finally block can restore the caller's protection flags.
		int prevMode = sd.protectionFlags;
		try {
			int val;
			int start;
			int stop;
			int off;
			int len;
			AttributeSet attr;
			MutableAttributeSet modSet = new SimpleAttributeSet();
			Element elem;
			Element elem0;
			Element elem1;
			Element stop_elem;
			Vector markers;
			sd.beginBatch();
			// The flags are changed only for the conversion: with the three lock bits the text
			// filter lets every edit through. They are restored in finally together with
			// endBatch, even when a pass fails.
			sd.protectionFlags = EditorPane2.LOCK_ALL | EditorPane2.FOOTER_MODE | EditorPane2.HEADER_MODE;
			val = 0;
			attr = null;
			elem = null;
			Position ttFirts = null;
			// Bounds of the first {...} region; matches strictly inside it are left untouched.
			// They are Positions, so they follow the text as later passes delete markers. Without
			// a region ttFirts stays null and nothing is skipped.
			Position ttLast = sd.createPosition(0);
			String pattern4 = "\\{[^\\}]*\\}";
			RE r4 = new RE(pattern4);
			Pattern p4 = Pattern.compile(pattern4);
			StringBuffer sbuf = new StringBuffer(sd.getText(0, sd.getLength()));
			Matcher m4 = p4.matcher(sbuf);
			r4.getAllMatches(sbuf);
			// find the {...} region whose inner matches are skipped
			if (m4.find()) {
				ttFirts = sd.createPosition(m4.start());
				ttLast = sd.createPosition(m4.end());
			}
			int tp2Offset = 0;
			markers = new Vector(20);
			String pattern0 = "%<([^>]*)>%";
			Pattern p0 = Pattern.compile(pattern0);
			// Snapshot of the text; the loop changes only attributes, so the match offsets stay
			// valid until removeMarkers runs.
			StringBuffer sbuf0 = new StringBuffer(sd.getText(0, sd.getLength()));
			Matcher m0 = p0.matcher(sbuf0);
			while (m0.find(tp2Offset)) {
				// skip matches inside the {...} region
				if (ttFirts != null && m0.start() > ttFirts.getOffset() && m0.end() < ttLast.getOffset()) {
					tp2Offset = m0.end();
					continue;
				}
				String str = m0.group(1);
				fullName = m0.group(1).trim();
				start = m0.start();
				// The field takes the formatting of the character where the name starts; modSet is
				// shared by all passes, so it is emptied first.
				elem0 = sd.getCharacterElement(m0.start(1));
				modSet.removeAttributes(modSet);
				modSet.addAttributes(elem0.getAttributes());
				modSet.addAttribute("$ename", "field");
				DocumentAttributes.setFieldName(modSet, fullName);
				DocumentAttributes.setFieldType(modSet, (short) 1);
				DocumentAttributes.setList(modSet, true);
				// Attributes cover the untrimmed name, starting after the two-character "%<".
				sd.setCharacterAttributes(start + 2, str.length(), modSet, true);
				// For "a%<x>%b": start 1, name length 1, tp2Offset 6, markers 1 and 4; removing
				// two characters at 1 and then at 4 - 2 = 2 leaves "axb".
				tp2Offset = start + 4 + str.length();
				markers.add(new Integer(start));
				markers.add(new Integer(tp2Offset - 2));
				m0.reset();
			}
			// List markers must be removed before the next pass, or their '<' and '>' would be
			// read as a plain field leaving stray '%' characters.
			removeMarkers(markers, sd, 2);
			markers.clear();
			tp2Offset = 0;
			Pattern p1 = Pattern.compile("<([^>]*)>");
			StringBuffer sbuf1 = new StringBuffer(sd.getText(0, sd.getLength()));
			Matcher m1 = p1.matcher(sbuf1);
			while (m1.find(tp2Offset)) {
				// skip matches inside the {...} region
				if (ttFirts != null && m1.start() > ttFirts.getOffset() && m1.end() < ttLast.getOffset()) {
					tp2Offset = m1.end();
					continue;
				}
				String str = m1.group(1);
				fullName = m1.group(1).trim();
				start = m1.start();
				elem0 = sd.getCharacterElement(m1.start(1));
				modSet.removeAttributes(modSet);
				modSet.addAttributes(elem0.getAttributes());
				modSet.addAttribute("$ename", "field");
				DocumentAttributes.setFieldName(modSet, fullName);
				DocumentAttributes.setFieldType(modSet, (short) 1);
				DocumentAttributes.setList(modSet, false);
				sd.setCharacterAttributes(start + 1, str.length(), modSet, true);
				// For "<ab>" at 4: attributes at 5 with length 2, tp2Offset 8, markers 4 and 7.
				tp2Offset = start + str.length() + 2;
				markers.add(new Integer(start));
				markers.add(new Integer(tp2Offset - 1));
				m1.reset();
			}
			removeMarkers(markers, sd, 1);
			markers.clear();
			// fields in brackets: [...]
			Pattern p2 = Pattern.compile("\\[([^\\]]*)\\]");
			StringBuffer sbuf2 = new StringBuffer(sd.getText(0, sd.getLength()));
			Matcher m2 = p2.matcher(sbuf2);
			tp2Offset = 0;
			while (m2.find(tp2Offset)) {
				// skip matches inside the {...} region
				if (ttFirts != null && m2.start() > ttFirts.getOffset() && m2.end() < ttLast.getOffset()) {
					tp2Offset = m2.end();
					continue;
				}
				String str = m2.group(1).trim();
				fullName = m2.group(1).trim();
				// str is now the whole bracketed match, including both brackets.
				str = m2.group();
				start = m2.start();
				// The formatting comes from the '[' character rather than from the name.
				elem0 = sd.getCharacterElement(start);
				modSet.removeAttributes(modSet);
				modSet.addAttributes(elem0.getAttributes());
				modSet.addAttribute("$ename", "field");
				DocumentAttributes.setFieldName(modSet, fullName);
				DocumentAttributes.setFieldType(modSet, (short) 2);
				DocumentAttributes.setList(modSet, false);
				// The span starts after '[' and covers str.length() - 1 characters of the match.
				sd.setCharacterAttributes(start + 1, str.length() - 1, modSet, true);
				tp2Offset = start + str.length();
				markers.add(new Integer(start));
				markers.add(new Integer(tp2Offset - 1));
				m2.reset();
			}
			removeMarkers(markers, sd, 1);
			markers.clear();
			int i;
			int j;
			List list = new LinkedList();
			// Group delimiters are '%' or '|' (the '|' in the class is literal); the body is any
			// run of characters other than those two, line ends included.
			Pattern pat = Pattern.compile("(?m)[%|\\|]([\\s[^%\\|]]*)[%|\\|]");
			Matcher matcher = pat.matcher(new StringBuffer(sd.getText(0, sd.getLength())));
			while (matcher.find()) {
				// skip matches inside the {...} region
				if (ttFirts != null && matcher.start() > ttFirts.getOffset() && matcher.end() < ttLast.getOffset())
					continue;
				// Clear the old list
				list.clear();
				start = matcher.start(1);
				stop = matcher.end(1);
				elem1 = null;
				String groupName = "";
				String prevName = "";
				int ii = 0;
				// Walks the character elements overlapping the group body, each step jumping to
				// the current element's end.
				for (j = start; j < stop; j = elem1.getEndOffset()) {
					elem1 = sd.getCharacterElement(j);
					attr = elem1.getAttributes();
					String second = DocumentAttributes.getFieldName(attr);
					// The group name joins at most three field names, skipping "auto" and the
					// line-wrap markers; a name repeated right after itself is counted once.
					if (ii < 3) {
						// generate the name
						if (second != null) {
							if (!second.equals("auto") && !second.equals(LineWrapMarker.EOL_MARKER)
									&& !second.equals(LineWrapMarker.CEOL_MARKER)) {
								// if the previous name is not the same, count it
								if (!prevName.equals(second)) {
									groupName = groupName + second;
									ii++;
									prevName = second;
								}
							}
						}
					}
					list.add(elem1);
				}
				groupName = TabSetConverter.toAsciiWord(groupName);
				if (groupName.length() == 0)
					groupName = "Group";
				// groupSeq is shared by every kind of group, so a second group named "Group"
				// becomes "Group0" and the next duplicate gets 1. "Grp" is appended after the
				// duplicate check.
				if (groupNames.contains(groupName))
					groupName += (groupSeq++);
				groupNames.add(groupName);
				groupName = groupName + "Grp";
				// iterate over all find fields and set an attribute
				for (i = 0; i < list.size(); i++) {
					elem1 = (Element) list.get(i);
					modSet.removeAttributes(modSet);
					modSet.addAttributes(elem1.getAttributes());
					DocumentAttributes.setFieldGroupName(modSet, groupName);
					stop_elem = elem1;
					// clip to the matched range
					off = Math.max(start, stop_elem.getStartOffset());
					len = Math.min(stop, stop_elem.getEndOffset()) - off;
					sd.setCharacterAttributes(off, len, modSet, true);
				}
				// start - 1 is the opening delimiter and stop the closing one.
				markers.add(new Integer(start - 1));
				markers.add(new Integer(stop));
			}
			removeMarkers(markers, sd, 1);
			markers.clear();
			// Same as the previous pass for '#' delimiters, except the group also gets the "plain"
			// layout that markGroupRun writes back as '#'.
			Pattern pat2 = Pattern.compile("(?m)[#]([\\s[^#]]*)[#]");
			Matcher matcher2 = pat2.matcher(new StringBuffer(sd.getText(0, sd.getLength())));
			start = 0;
			stop = 0;
			list = new LinkedList();
			while (matcher2.find()) {
				// skip matches inside the {...} region
				if (ttFirts != null && matcher2.start() > ttFirts.getOffset() && matcher2.end() < ttLast.getOffset())
					continue;
				// Clear the old list
				list.clear();
				start = matcher2.start(1);
				stop = matcher2.end(1);
				elem = null;
				String groupName = "";
				String prevName = "";
				int ii = 0;
				for (j = start; j < stop; j = elem.getEndOffset()) {
					elem = sd.getCharacterElement(j);
					String second = DocumentAttributes.getFieldName(elem.getAttributes());
					if (ii < 3) {
						if (second != null) {
							if (!second.equals("auto") && !second.equals(LineWrapMarker.EOL_MARKER)
									&& !second.equals(LineWrapMarker.CEOL_MARKER)) {
								// if the previous name is not the same, count it
								if (!prevName.equals(second)) {
									groupName = groupName + second;
									ii++;
									prevName = second;
								}
							}
						}
					}
					list.add(elem);
				}
				groupName = TabSetConverter.toAsciiWord(groupName);
				if (groupName.length() == 0)
					groupName = "Group";
				if (groupNames.contains(groupName))
					groupName += (groupSeq++);
				groupNames.add(groupName);
				groupName = groupName + "Grp";
				// iterate over all find fields and set an attribute
				for (i = 0; i < list.size(); i++) {
					elem = (Element) list.get(i);
					modSet.removeAttributes(modSet);
					modSet.addAttributes(elem.getAttributes());
					DocumentAttributes.setFieldGroupName(modSet, groupName);
					DocumentAttributes.setFieldGroupLayout(modSet, "plain");
					stop_elem = elem;
					// clip to the matched range
					off = Math.max(start, stop_elem.getStartOffset());
					len = Math.min(stop, stop_elem.getEndOffset()) - off;
					sd.setCharacterAttributes(off, len, modSet, true);
				}
				markers.add(new Integer(start - 1));
				markers.add(new Integer(stop));
			}
			removeMarkers(markers, sd, 1);
			markers.clear();
			Pattern pat6 = Pattern.compile("!([^!]*)!");
			Matcher matcher6 = pat6.matcher(new StringBuffer(sd.getText(0, sd.getLength())));
			// Registered beforehand so an unnamed paragraph group is always numbered, for example
			// "Group" followed by groupSeq.
			groupNames.add("Group");
			while (matcher6.find()) {
				for (int t = 0; t < matcher6.groupCount(); t++) {
					EditorLogger.getLogger().debug("[Regex for paragraph groups]: group(" + (t + 1) + ") matches: " + matcher6.group(t + 1));
				}
				// skip matches inside the {...} region
				if (ttFirts != null && matcher6.start() > ttFirts.getOffset() && matcher6.end() < ttLast.getOffset())
					continue;
				// Clear the old list
				list.clear();
				// get start & stop
				start = matcher6.start();
				// Unlike the field group passes, start and stop include both '!' delimiters.
				stop = matcher6.end();
				elem1 = null;
				String groupName = "";
				for (j = start; j < stop; j = elem1.getEndOffset()) {
					elem1 = sd.getParagraphElement(j);
					list.add(elem1);
				}
				// list already has all paragraphs
				elem1 = sd.getParagraphElement(matcher6.start());
				// The group is named from the first paragraph's text before ':', with whitespace
				// removed; "PGrp" is appended before the ASCII conversion.
				String parText = sd.getText(elem1.getStartOffset(), elem1.getEndOffset() - elem1.getStartOffset());
				parText = StringUtils.substringBefore(parText, ":");
				if (parText != null) {
					groupName += TabSetConverter.removeWhitespace(parText);
				}
				if (groupName.length() == 0) {
					groupName = "Group";
				}
				if (groupNames.contains(groupName))
					groupName += (groupSeq++);
				groupNames.add(groupName);
				groupName = TabSetConverter.toAsciiWord(groupName + "PGrp");
				// A '!' at the very start of the first paragraph marks a tabbed group, matching
				// where markParagraphGroup puts it.
				boolean colum = sd.getText(elem1.getStartOffset(), 1).equals("!");
				SimpleAttributeSet elemAttr = new SimpleAttributeSet();
				DocumentAttributes.setElementName(elemAttr, groupName);
				DocumentAttributes.setTabbed(elemAttr, colum);
				// needed for page breaks!
				Element lastElement = sd.getCharacterElement(Math.max(0, stop - 2));
				Object pbAttribute = DocumentEx.findAncestor(lastElement, "page-break");
				if (pbAttribute != null) {
					// perhaps no paragraph ending must be substracted!
					Element lastPar = sd.getParagraphElement(stop);
					if (lastPar != null && lastPar.getEndOffset() < (lastPar.getStartOffset() + 3)) {
						stop = Math.max(stop - 2, start);
					}
				}
				// replace=false adds the group name and tabbed flag while keeping the paragraph's
				// other attributes.
				sd.setParagraphAttributes(start, stop - start, elemAttr, false);
				markers.add(new Integer(start));
				// Opening '!' at start and closing '!' at the match's last character.
				markers.add(new Integer(matcher6.end() - 1));
			}
			removeMarkers(markers, sd, 1);
			markers.clear();
			// Here the pattern holds a real tab character, unlike the backslash-t text searched in
			// markParagraphGroup. The greedy [^\n]* marks everything from the line start through
			// the last tab-colon on that line.
			Pattern pat7 = Pattern.compile("(?m)^[^\n]*\t:");
			Matcher matcher7 = pat7.matcher(new StringBuffer(sd.getText(0, sd.getLength())));
			while (matcher7.find()) {
				// skip matches inside the {...} region
				if (ttFirts != null && matcher7.start() > ttFirts.getOffset() && matcher7.end() < ttLast.getOffset())
					continue;
				modSet.removeAttributes(modSet);
				DocumentAttributes.setHeader(modSet, true);
				// replace=false adds the header flag on top of the existing character attributes.
				sd.setCharacterAttributes(matcher7.start(), matcher7.end() - matcher7.start(), modSet, false);
			}
			mergeRootRuns(sd);
		} catch (BadLocationException e) {
			e.printStackTrace();
		} catch (gnu.regexp.REException rese) {
			System.out.println("Dönüştürme Hatası: " + rese.toString());
		} finally {
			// Runs even when a pass throws, so the batch is always closed and the flags restored.
			sd.endBatch();
			sd.protectionFlags = prevMode;
		}
		return sd;
	}

	protected static String getElementType(Element elem) {
		String second = DocumentAttributes.getFieldName(elem.getAttributes());
		return second;
	}

	/**
	 * Replaces the run's text with the same text inserted using the first element's attributes, so
	 * the whole run takes that element's formatting. Expects a non-empty list of elements from one
	 * document in offset order.
	 */
	protected static void mergeElements(List elems) throws BadLocationException {
		StringBuffer buf = new StringBuffer();
		Element elem = (Element) elems.get(0);
		System.out.println("Merging " + getElementType(elem));
		int start = elem.getStartOffset();
		int stop = ((Element) elems.get(elems.size() - 1)).getEndOffset();
		AttributeSet attr = elem.getAttributes();
		Document doc = elem.getDocument();
		// append all text, and collect
		buf.append(doc.getText(start, stop - start));
		doc.remove(start, stop - start);
		doc.insertString(start, buf.substring(0), attr);
	}

	/**
	 * Only runs of two or more elements are copied to dest, since a single element needs no merge;
	 * cont is always cleared.
	 */
	protected static void collectRun(Vector cont, Vector dest) throws BadLocationException {
		if (cont.size() > 1) {
			dest.add(new Vector(cont));
		}
		cont.clear();
	}

	/**
	 * Given an composite element and a vector, it fills the given
	 * <code>Vector list</code> with runs of adjacent leaf elements
	 * which have the same field name.
	 */
	protected static void collectLeafRuns(Element elem, Vector list) throws BadLocationException {
		// generates an empty vector
		Vector next = new Vector(5);
		int i, cnt = elem.getElementCount();
		for (i = 0; i < cnt; i++) {
			Element second = elem.getElement(i);
			if (second.isLeaf()) {
				String type = getElementType(second);
				// A leaf extends the current run only when it has a field name equal to that of
				// the run's first element; a leaf without a field name ends the run and starts
				// none.
				if ((type != null) && (next.size() > 0) && type.equals(getElementType((Element) next.get(0)))) {
					next.add(second);
				} else {
					collectRun(next, list);
					if (type != null) {
						next.add(second);
					}
				}
			} else {
				// A branch element ends the current run, so runs never cross element boundaries,
				// and its leaves are searched recursively.
				collectRun(next, list);
				collectLeafRuns(second, list);
			}
		}
		collectRun(next, list);
	}

	/**
	 * Works on the first root element only. All runs are collected before any merge; each merge
	 * reinserts the same text, so the document length does not change.
	 */
	protected static void mergeRootRuns(DocumentEx sd) throws BadLocationException {
		Element rootElem = sd.getRootElements()[0];
		Vector vec = new Vector(rootElem.getElementCount());
		collectLeafRuns(rootElem, vec);
		int i, cnt = vec.size();
		// merge all elements in vec
		for (i = 0; i < cnt; i++) {
			mergeElements((List) vec.get(i));
		}
	}

	/**
	 * True exactly for the eight delimiter characters used by the field, group and paragraph group
	 * notations; '{' and '}' are not included.
	 */
	protected static boolean isMarkupChar(char c) {
		if (c == '<' || c == '>' || c == '[' || c == ']' 
			|| c == '%' || c == '#' || c == '|' || c == '!') {
			return true;
		} else {
			return false;
		}
	}
}
