package tr.com.ixvivio.uyap.system.editor.common.text;

import gnu.regexp.RE;
import gnu.regexp.REException;
import gnu.regexp.REMatch;

import java.util.LinkedList;
import java.util.List;

import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.Position;
import javax.swing.text.SimpleAttributeSet;

import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.com.ixvivio.uyap.system.editor.utils.StringUtils;
import tr.com.ixvivio.uyap.system.editor.utils.TabSetConverter;
import tr.com.ixvivio.uyap.system.editor.utils.TextUtils;
import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentAttributes;

public class TemplateFieldParser {
	/**
	 * Rewrites template markup in place and returns the same document. Passes run in a fixed
	 * order: %<...>%, <...> and [...] become named fields, %...% or |...| spans become field
	 * groups, !...! spans become paragraph groups, then header attributes are set. Each pass sees
	 * the text left by the one before. Only a match lying wholly inside the first {...} span is
	 * skipped.
	 */
	public static DocumentEx processFieldMarkup(DocumentEx document) {
		// find and process important elements in the text.

		List groups = new LinkedList();
		int eid = 0;

		try {
			int start, end;
			boolean isList = false;
			MutableAttributeSet attr = new SimpleAttributeSet();
			String matched = null;
			String groupName;
			List paraElems;
			int delta = 0;

			document.beginBatch();

			Object epe = null;
			// Positions rather than ints, so the bounds shift as markup before them is removed. If
			// no {...} is found both stay at 0, and because every end index is >= 0, no match is
			// skipped.
			Position cesStart = document.createPosition(0);
			Position cesEnd = document.createPosition(0);
			/*
			 * cesStart and cesEnd are the bounds of the first critical
			 * edit field selection of the form {...}
			 */ {
				RE cesPtn = new RE("\\{[^\\}]*\\}");
				REMatch mtc = cesPtn.getMatch(new StringBuffer(document.getText(0, document.getLength())));
				if (mtc != null) {
					cesStart = document.createPosition(mtc.getStartIndex());
					cesEnd = document.createPosition(mtc.getEndIndex());
				}
			}

			/* Create fields for each field markup found in the text */
			/*
			 * In this part of the function, field markups of the form
			 * %<...>% and <...> are converted into plain fields
			 */

			/*
			 * Note: To make things clear, the pattern's matching groups
			 * will be numbered left-to-right starting with 1.
			 * <p>
			 * Here, the start of the 1st parenthesis is found using
			 * "field.getStartIndex(1)".
			 */

			/* find all fields of the form %<....>% */

			REMatch field;
			RE plainFieldPattern = new RE("%<([^>]*)>%");
			StringBuffer sbtext = new StringBuffer(document.getText(0, document.getLength()));
			int from = 0;

			// After a replacement `from` is not advanced. sbtext is shortened in step with the
			// document, so searching again from the same point finds the next markup at matching
			// document offsets.
			for (RE fptR = plainFieldPattern; (field = fptR.getMatch(sbtext, from)) != null;) {
				/*
				 * perform this operation only for those fields
				 * outside the critical edit field selection
				 */
				if (field.getStartIndex() <= cesStart.getOffset() || field.getEndIndex() >= cesEnd.getOffset()) {
					/* detach the field from the text */
					String mstr = field.toString(1);
					String name = field.toString(1).trim();
					int idx1 = field.getStartIndex();
					/*
					 * make an effort to find out other attributes
					 * used before
					 */
					Element ele = document.getCharacterElement(field.getStartIndex(1));
					// attr is shared by every pass; clearing it keeps one field's attributes from
					// leaking into the next.
					attr.removeAttributes(attr);
					attr.addAttributes(ele.getAttributes());
					attr.addAttribute("$ename", "field");
					DocumentAttributes.setFieldName(attr, name);
					DocumentAttributes.setFieldType(attr, (short) 1);
					DocumentAttributes.setList(attr, true);
					// This length equals the whole match. For "%< ad >%", mstr is " ad " (4) and
					// name is "ad" (2), giving 2+2+2+2 = 8.
					document.replace(idx1,
							2 + name.length() + 2 + (mstr.length() - name.length()), name, attr);
					sbtext.replace(idx1, field.getEndIndex(), name);
				} else {
					// continue searching after a field inside the critical selection
					from = field.getEndIndex();
				}
			}

			/* find all fields of the form <....> */
			RE plainFieldListPattern = new RE("<([^>]*)>");
			sbtext = new StringBuffer(document.getText(0, document.getLength()));
			from = 0;

			for (RE fptR = plainFieldListPattern; (field = fptR.getMatch(sbtext, from)) != null;) {
				/*
				 * perform this operation only for those fields
				 * outside the critical edit field selection
				 */
				if (field.getStartIndex() <= cesStart.getOffset() || field.getEndIndex() >= cesEnd.getOffset()) {
					/* detach the field from the text */
					String mstr = field.toString(1);
					String name = field.toString(1).trim();
					int idx1 = field.getStartIndex();
					/*
					 * make an effort to find out other attributes
					 * used before
					 */
					Element ele = document.getCharacterElement(field.getStartIndex(1));
					attr.removeAttributes(attr);
					attr.addAttributes(ele.getAttributes());
					attr.addAttribute("$ename", "field");
					DocumentAttributes.setFieldName(attr, name);
					DocumentAttributes.setFieldType(attr, (short) 1);
					DocumentAttributes.setList(attr, false);
					// Again the whole match, mstr plus the two brackets: "< ad >" gives 1+2+1+2 =
					// 6.
					document.replace(idx1,
							1 + name.length() + 1 + (mstr.length() - name.length()), name, attr);
					sbtext.replace(idx1, field.getEndIndex(), name);
				} else {
					// continue searching after a field inside the critical selection
					from = field.getEndIndex();
				}
			}

			/* find all fields of the form [...] */

			/*
			 * note that we can re-use sbtext and remove the
			 * operation for obtaining a new text
			 */
			RE fieldListPattern = new RE("\\[([^\\]]*)\\]");
			from = 0;
			for (RE fptR = fieldListPattern; (field = fptR.getMatch(sbtext, from)) != null;) {
				/*
				 * perform this operation only for those fields
				 * outside the critical edit field selection
				 */
				if (field.getStartIndex() <= cesStart.getOffset() || field.getEndIndex() >= cesEnd.getOffset()) {
					/*
					 * detach the field from the text; matchedF is the
					 * trimmed match, matchedV also counts white spaces
					 */
					String name = field.toString(1).trim();
					String matchedF = field.toString().trim();
					String matchedV = field.toString();
					int idx1 = field.getStartIndex();
					/*
					 * make an effort to find out other attributes
					 * used before
					 */
					Element ele = document.getCharacterElement(idx1);
					attr.removeAttributes(attr);
					attr.addAttributes(ele.getAttributes());
					attr.addAttribute("$ename", "field");
					DocumentAttributes.setFieldName(attr, name);
					DocumentAttributes.setFieldType(attr, (short) 2);
					DocumentAttributes.setList(attr, false);
					// The sum is just matchedV.length(), the untrimmed match, e.g. 6 for "[ ad ]".
					document.replace(idx1,
							(matchedV.length() - matchedF.length()) + matchedF.length(),
							name, attr);
					sbtext.replace(idx1, field.getEndIndex(), name);
				} else {
					// continue searching after a field inside the critical selection
					from = field.getEndIndex();
				}
			}

			// Delimiters may be % or | in any mix, so "%ad|" is a group too. The closing delimiter
			// is consumed and cannot open the next group.
			RE fieldGroupPattern = new RE("[%\\|]([^%\\|]*)[%\\|]");
			sbtext = new StringBuffer(document.getText(0, document.getLength()));
			paraElems = new LinkedList();
			from = 0;

			for (RE fgpR = fieldGroupPattern; (field = fgpR.getMatch(sbtext, from)) != null; from = field.getEndIndex()) {
				String fieldNames = "";

				/*
				 * perform this operation only for those fields
				 * outside the critical edit field selection
				 */
				if (field.getStartIndex() <= cesStart.getOffset() || field.getEndIndex() >= cesEnd.getOffset()) {
					/*
					 * name the group using the names of the
					 * first three fields in it
					 */
					int idx1 = field.getStartIndex(1);
					int idx2 = field.getEndIndex(1);
					int matchCount = 0;

					paraElems.clear();
					// Character elements may start before idx1 or end after idx2. The whole
					// element is collected here and clipped to the group when attributes are
					// applied below.
					for (int fidx = idx1; fidx < idx2;) {
						/* iterate over group attributes to find field names (1-2-3) */
						Element ele = document.getCharacterElement(fidx);
						String fname = DocumentAttributes.getFieldName(ele.getAttributes());
						if ((matchCount < 3) &&
							(fname != null) &&
							// ignore auto fields
							!fname.equals("auto") &&
							// ignore line end markers
							!fname.equals(LineWrapMarker.EOL_MARKER) &&
							!fname.equals(LineWrapMarker.CEOL_MARKER)) {
							fieldNames += fname;
							++matchCount;
						}
						fidx = ele.getEndOffset();
						paraElems.add(ele);
					}

					groupName = TabSetConverter.toAsciiWord(fieldNames);
					if (groupName.length() == 0) groupName = "Group";
					// A name already used gets the shared counter eid appended, e.g. a second
					// "Name" becomes "Name0" when eid is 0. The list holds names without the "Grp"
					// suffix.
					if (groups.contains(groupName)) {
						groupName += eid++;
					}
					groups.add(groupName);

					groupName += "Grp";
					/* copy attributes of paraElems, and set group attributes */
					for (int element_it = 0; element_it < paraElems.size(); element_it++) {
						Element ele = (Element)paraElems.get(element_it);
						attr.removeAttributes(attr);
						attr.addAttributes(ele.getAttributes());

						DocumentAttributes.setFieldGroupName(attr, groupName);
						int start1 = Math.max(idx1, ele.getStartOffset()),
							end1 = Math.min(idx2, ele.getEndOffset());

						// replace is true, so attr must carry all of the element's attributes;
						// that is why they are copied in first.
						document.setCharacterAttributes(start1, end1 - start1, attr, true);
					}
				}
			}

			// Markers are removed only after all groups are tagged, because the group pass relies
			// on them. Every % and | outside the selection is removed, not only group delimiters.
			for (int ind = 0; ind < document.getLength(); ++ind) {
				/*
				 * perform this operation only for those fields
				 * outside the critical edit field selection
				 */
				if (ind <= cesStart.getOffset() || ind >= cesEnd.getOffset()) {
					String mstr = document.getText(ind, 1);
					if (mstr.equals("%") || mstr.equals("|")) {
						/* remove the character */
						document.replace(ind, 1, "", null);
						// The next character has shifted into ind, so step back to test it on the
						// next turn.
						--ind;
					}
				}
			}

			/*
			 * Find paragraph groups of the form !...! and apply
			 * paragraph group attributes
			 */

			RE paragraphGroupPattern = new RE("!([^!]*)!");
			sbtext = new StringBuffer(document.getText(0, document.getLength()));
			// Reserving "Group" makes an unnamed paragraph group take a numbered name such as
			// "Group0" instead of the bare fallback.
			groups.add("Group");

			int mind = 0, edbgCount, gind = 0;
			REMatch mnS[] = paragraphGroupPattern.getAllMatches(sbtext);
			edbgCount = (mnS == null ? 0 : mnS.length);
			for (RE pgpR = paragraphGroupPattern;
				 (field = pgpR.getMatch(sbtext, mind)) != null;
				 mind = field.getEndIndex()) {
				for (gind = 0; gind < edbgCount; ++gind) {
					EditorLogger.getLogger().debug("[Regex for paragraph groups]: group(" + (gind + 1)
									+ ") matches: " + field.toString(gind + 1));
				}

				/*
				 * perform this operation only for those fields
				 * outside the critical edit field selection
				 */
				if (field.getStartIndex() <= cesStart.getOffset() || field.getEndIndex() >= cesEnd.getOffset()) {
					paraElems.clear();
					start = field.getStartIndex();
					end = field.getEndIndex();

					/*
					 * name the group using the text of its first
					 * paragraph before ":"
					 */
					groupName = "";
					// Collects every paragraph the match touches. i jumps to each paragraph's end,
					// which is the next paragraph's start.
					for (int i = start; i < end;) {
						Element ele = document.getParagraphElement(i);
						i = ele.getEndOffset();
						paraElems.add(ele);
					}

					Element ele = document.getParagraphElement(field.getStartIndex());
					// The name is the first paragraph's text before ":", with whitespace removed.
					// When nothing usable remains, the fallback "Group" applies.
					String s = TextUtils.substringBefore(
							document.getText(ele.getStartOffset(), ele.getEndOffset() - ele.getStartOffset()), ":");
					if (s != null) {
						groupName += TabSetConverter.removeWhitespace(s);
					}

					if (groupName.length() == 0) groupName = "Group";
					if (groups.contains(groupName)) {
						groupName += eid++;
					}
					groups.add(groupName);

					// The uniqueness check above uses the name before this suffix and conversion.
					groupName = TabSetConverter.toAsciiWord(groupName + "PGrp");
					/* copy attributes of paraElems, and set group attributes */
					for (int element_it = 0; element_it < paraElems.size(); element_it++) {
						ele = (Element)paraElems.get(element_it);
						attr.removeAttributes(attr);
						// the first paragraph is marked tabbed when it starts with "!"
						if (element_it == 0) {
							if (document.getText(ele.getStartOffset(), 1).equals("!")) {
								DocumentAttributes.setTabbed(attr, true);
							} else {
								DocumentAttributes.setTabbed(attr, false);
							}
						}
						attr.addAttributes(ele.getAttributes());

						DocumentAttributes.setElementName(attr, groupName);
						// A length of 1 is enough, because the call applies to every paragraph the
						// range touches, here just this one. replace is true, hence the copy
						// above.
						document.setParagraphAttributes(ele.getStartOffset(), 1, attr, true);
					}
				}
			}

			/* now remove ! for paragraphs */
			for (int ind = 0; ind < document.getLength(); ++ind) {
				/*
				 * perform this operation only for those fields
				 * outside the critical edit field selection
				 */
				if ((ind <= cesStart.getOffset() || ind >= cesEnd.getOffset())) {
					// Runs only after paragraph groups are named, because the tabbed test reads
					// the "!". Every "!" outside the selection is removed, including ones that are
					// not part of a group.
					if (document.getText(ind, 1).equals("!")) {
						/* remove the character */
						document.replace(ind, 1, "", null);
						--ind;
					}
				}
			}

			/* Find headers and apply header attributes here */
			RE headerPattern = new RE("^[^\\n\\r]*\\t:", RE.REG_MULTILINE);
			sbtext = new StringBuffer(document.getText(0, document.getLength()));
			mind = 0;
			// A header is text on one line up to a tab followed by ":".
			for (RE pgpR = headerPattern;
				 (field = pgpR.getMatch(sbtext, mind)) != null;
				 mind = field.getEndIndex()) {
				System.out.println("--header found at: " + field.getStartIndex() + "-" + field.getEndIndex());
				/*
				 * perform this operation only for those fields
				 * outside the critical edit field selection
				 */
				if (field.getStartIndex() <= cesStart.getOffset() || field.getEndIndex() >= cesEnd.getOffset()) {
					/* set header attr from start to end */
					attr.removeAttributes(attr);
					DocumentAttributes.setHeader(attr, true);
					// replace is false, so the header flag is merged and other character
					// attributes are kept.
					document.setCharacterAttributes(field.getStartIndex(), (field.getEndIndex() - field.getStartIndex()), attr, false);
				}
			}
		} catch (BadLocationException e) {
			// Any failure stops the remaining passes. Changes already made stay, and endBatch still
			// runs in finally.
			e.printStackTrace();
		} catch (REException re) {
			System.out.println("D\ufffdn\ufffd\ufffdt\ufffdrme Hatas\ufffd: " + re.toString());
		} finally {
			document.endBatch();
		}

		return document;
	}

	/**
	 * <P>
	 * The <CODE>main</CODE> method is used for testing purposes only.
	 * </P>
	 */

	public static void main(String[] args) {
		try {
			// Tries a close variant of the header pattern on a sample line; processFieldMarkup
			// does not use it.
			String text = "Falanca ve de\t:!alan grubu\t! filanca.";
			RE gPtn = new RE("(^[^\\n]*\\t:)");
			REMatch mtc = gPtn.getMatch(text);
			System.out.println("--Matched: " + (mtc == null ? "no match" : mtc.toString(1)));
		} catch (REException e) {
			e.printStackTrace();
		}
	} 
}
