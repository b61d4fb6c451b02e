/*
 * Turns the document's field, group and paragraph-group attributes into marker characters in the
 * text, and parses those markers back into attributes. encodeMarkers wraps fields in brackets,
 * runs in '|' or '#', and paragraph groups in '!'; parseMarkupGroups reverses this in a fixed
 * order of regex passes, each ending with removeMarkers. Each pass reads a snapshot of the text,
 * changes only attributes while matching, and deletes the marker characters once its loop ends, so
 * the match offsets stay valid. Group names come from a used-name list and a counter shared by all
 * passes; the decode ends by merging runs of same-group leaf elements.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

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

import text.regex.ConversionException;
import text.regex.PatternScanner;
import tr.com.ixvivio.uyap.system.editor.utils.NameUtil;
import tr.com.ixvivio.uyap.system.editor.utils.TextUtils;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Editör dokümanından marker karakterlerini kaldirir, dokumanin
 * içindeki element ve paragraflara markup ekler ve NamedAttribute'ları özelleştirir.<br>
 * 
 */
public class TextMarkupConverter
{	

	/**
	 * Every method is static; the constructor creates an instance holding no state.
	 */
	public TextMarkupConverter()
	{
		// Do Nothing
	}

	/**
	 *	Field, group ve paragraf group attribute'lerini dokuman icinde
	 *  marker karakterlerine donusturur.
	 */
	public static DocumentEx encodeMarkers(DocumentEx document)
	{
		List elements = document.getCharacterElements(0, document.getLength());

		int elementCount = elements.size();
		Element textElem;
		AttributeSet attrs;
		String lastFieldId = null;
		String fieldId;
		String lastGroupId = null;
		String fieldGroupId = null;
		List runElements = new Vector();

		// eliminate delimiter attrs (e.g. field markers)
		for (int i = 0; i < elementCount; i++)
		{
			textElem = (Element) elements.get(i);
			attrs = textElem.getAttributes();
			// Only elements that carry a group attribute get delimiter characters; the field-run
			// check below runs for every element.
			if (AttributeUtils.getGroup(textElem.getAttributes()) != null)
			{
				// The copy has its field name cleared and replaces the element's attributes, so
				// the inserted delimiters carry no field name.
				MutableAttributeSet mutableAttrs = new SimpleAttributeSet(attrs);
				AttributeUtils.setFieldName(mutableAttrs, null);
				int offset = textElem.getStartOffset();
				int length = textElem.getEndOffset() - offset;
				short delimType = (short) AttributeUtils.getFieldKind(attrs);
				boolean isPercentDelimType = AttributeUtils.isPercentDelimited(attrs);

				document.setCharacterAttributes(offset, length, mutableAttrs, true);

				try
				{
					// Delimiter type 1 writes "<...>", or "%<...>%" when
					// percent-delimited; any other type writes "[...]".
					if (delimType == 1)
					{
						if (isPercentDelimType)
						{
							document.insertString(offset, "%<", mutableAttrs);
							// The first insert shifts the element's text right by two, so its old
							// end now sits at offset + length + 2; for an element at 10..15 the
							// closing ">%" goes in at 17.
							document.insertString(offset + length + 2, ">%", mutableAttrs);
						}
						else
						{
							document.insertString(offset, "<", mutableAttrs);
							// As above, but the one-character "<" shifts the end by one.
							document.insertString(offset + length + 1, ">", mutableAttrs);
						}
					}
					else
					{
						document.insertString(offset, "[", mutableAttrs);
						document.insertString(offset + length + 1, "]", mutableAttrs);
					}
				}
				catch (Exception ex)
				{
					ErrorLogger.log(ex);
				}
			}
			// attrs still holds the element's attributes from before the field name was cleared,
			// so the original field name decides the runs.
			if ((fieldId = AttributeUtils.getFieldName(attrs)) != null)
			{
				if (!fieldId.equals(lastFieldId))
				{
					// Consecutive elements with the same field name form one run; a new name
					// flushes the previous run, which is empty the first time, so nothing is
					// written then.
					addRunMarkers(runElements, document);
					lastFieldId = fieldId;
					runElements.clear();
				}
				runElements.add(textElem);
			}
			else if (lastFieldId != null)
			{
				// A run also ends at the first element with no field name.
				addRunMarkers(runElements, document);
				lastFieldId = fieldId;
				runElements.clear();
			}
		}
		elements.clear();
		runElements.clear();

		// paragraph group markers
		List paragraphs = document.getParagraphElements(0, document.getLength());
		// Paragraph groups are collected in the same way as field runs, grouping consecutive
		// paragraphs with the same paragraph-group value.
		int parnum = paragraphs.size();
		for (int i = 0; i < parnum; i++)
		{
			textElem = (Element) paragraphs.get(i);
			fieldGroupId = AttributeUtils.getParagraphGroup(textElem.getAttributes());
			if (fieldGroupId != null)
			{
				if (!fieldGroupId.equals(lastGroupId))
				{
					addParagraphMarkers(runElements, document);
					lastGroupId = fieldGroupId;
					runElements.clear();
				}
				runElements.add(textElem);
			}
			else if (lastGroupId != null)
			{
				addParagraphMarkers(runElements, document);
				lastGroupId = fieldGroupId;
				runElements.clear();
			}
		}

		// Flushes the last paragraph run, which the loop leaves open when the document ends inside
		// a group.
		addParagraphMarkers(runElements, document);
		return document;
	}

	/**
	 * Clears the marker group of each element in the run, then writes one marker before the first
	 * element and one after the last.
	 */
	protected static void addRunMarkers(List elements, DocumentEx document)
	{
		int startOffset, length;
		int numElements = elements.size();
		if (numElements == 0) // nothing to mark
			return;
		AttributeSet attrs;
		Element textElem;
		Element firstElem = (Element) elements.get(0);
		// A "plain" marker type writes '#', anything else writes '|'; parseMarkupGroups sets
		// "plain" when it decodes a '#' pair, so the choice survives a round trip.
		boolean isPlain = "plain".equals(AttributeUtils
				.getMarkerType(firstElem.getAttributes()));

		// eliminate markup attrs
		for (int i = 0; i < numElements; i++)
		{
			textElem = (Element) elements.get(i);
			attrs = textElem.getAttributes();

			MutableAttributeSet newAttrs = new SimpleAttributeSet(attrs);
			AttributeUtils.setMarkerGroup(newAttrs, null);
			startOffset = textElem.getStartOffset();
			length = textElem.getEndOffset() - startOffset;
			// The replace flag is true, so the copy with the marker group cleared becomes the
			// element's full attribute set.
			document.setCharacterAttributes(startOffset, length, newAttrs, true);
		}

		// add markup text
		Element lastTextElem = (Element) elements.get(numElements - 1);
		try
		{
			document.insertString(firstElem.getStartOffset(), isPlain ? "#" : "|", firstElem.getAttributes());
			document.insertString(lastTextElem.getEndOffset(), isPlain ? "#" : "|", lastTextElem.getAttributes());
		}
		catch (BadLocationException ble)
		{
			ErrorLogger.log(ble);
		}
	}

	/**
	 * Eleman dizisinin paragraf group attribute'lerini kaldirir ve yerine '!' marker'larini ekler.
	 * @param elements	- Group'a dahil olan eleman dizisi
	 * @param document  - Ilgili dokuman
	 */
	protected static void addParagraphMarkers(List elements, DocumentEx document)
	{
		// Clears the paragraph group of each paragraph in the run, then writes an opening and a
		// closing '!' into the text.
		Element textElem;
		AttributeSet attrs;
		int startOffset, length;
		int numElements = elements.size();

		// nothing to mark
		if (numElements == 0)
			return;

		Element firstElem = (Element) elements.get(0);
		// A bang paragraph gets its opening '!' as its first character; parseMarkupGroups reads
		// that leading '!' back as the paragraph flag.
		boolean isBangParagraph = AttributeUtils.isBangParagraph(firstElem.getAttributes());

		// eliminate old markup field attrs
		for (int i = 0; i < numElements; i++)
		{
			textElem = (Element) elements.get(i);
			attrs = textElem.getAttributes();

			MutableAttributeSet newAttrs = new SimpleAttributeSet(attrs);
			AttributeUtils.setParagraphGroup(newAttrs, null);
			startOffset = textElem.getStartOffset();
			length = textElem.getEndOffset() - startOffset;
			document.setParagraphAttributes(startOffset, length, newAttrs, true);

		}

		// add markup field text
		Element lastTextElem = (Element) elements.get(elements.size() - 1);
		int offset = firstElem.getStartOffset();
		int endOffset = lastTextElem.getEndOffset();
		// Both offsets are taken before any insert, so after the opening '!' shifts the text by
		// one, offset + offsetEnd lands just before the last paragraph's final character: for
		// paragraphs spanning 0..20 the closing '!' goes in at 20, ahead of the moved newline.
		int offsetEnd = endOffset - offset;
		try
		{
			if (isBangParagraph)
			{
				document.insertString(offset, "!", firstElem.getAttributes());
			}
			else
			{
				// Otherwise the opening '!' goes just before the first paragraph's last character.
				int mBangPosition = firstElem.getEndOffset() - 1;
				String text = document.getText(offset, mBangPosition - offset);
				// This searches for the literal three characters backslash, 't', colon, not for a
				// tab.
				int tabpos = text.indexOf("\\t:");
				if (tabpos > -1)
				{
					// tabpos + 2 is the index of the colon, so the '!' goes just before it, unless
					// that falls past the default position.
					mBangPosition = Math.min(offset + tabpos + 2, mBangPosition);
				}
				document.insertString(mBangPosition, "!", firstElem.getAttributes());
			}
			document.insertString(offset + offsetEnd, "!", lastTextElem.getAttributes());
		}
		catch (BadLocationException ble)
		{
			ErrorLogger.log(ble);
		}
	}

	/**
	 * The offsets in matchEnds must be ascending and were recorded before any removal; each
	 * earlier removal shifts the later offsets left by length.
	 */
	protected static void removeMarkers(List matchEnds, DocumentEx document, int length) throws BadLocationException
	{
		int count = matchEnds.size();
		for (int i = 1; i <= count; i++)
		{
			// The k-th removal (counting from 0) subtracts length * k; for ends [2, 5] and length
			// 2 it removes at 2 and then at 5 - 2 = 3.
			document.remove(((Integer) matchEnds.get(i - 1)).intValue() - length * (i - 1), length);
		}
	}

	/**
	 * Marker karakterlerini ayiklayip field, group ve paragraf group attribute'lerine donusturur.
	 */
	public static DocumentEx parseMarkupGroups(DocumentEx document)
	{
		// Group names already handed out; a repeated name gets the shared counter appended.
		List numberList = new LinkedList();
		int groupNameSeperator = 0;
		int startOffset, endOffset;
		AttributeSet attrs;
		int offset;
		int searchOffset;
		String group;

		// The protection flags are saved so the finally block can restore it on every exit.
		int documentMode = document.protectionFlags;
		try
		{
			// One reusable attribute set, cleared and refilled before each use.
			MutableAttributeSet newAttrs = new SimpleAttributeSet();
			document.beginBatch();
			// All three mode flags are set for the duration of the batch; the finally block
			// restores the saved value.
			document.protectionFlags = EditorPane2.BODY_MODE | EditorPane2.HEADER_MODE | EditorPane2.FOOTER_MODE;

			// brace elimination
			Matcher bangElementMatcher = null;
			Position stopPosition = null;
			Position endPosition = document.createPosition(0);

			PatternScanner cc = new PatternScanner("\\{[^\\}]*\\}");
			Pattern pattern = Pattern.compile("\\{[^\\}]*\\}");
			StringBuffer stmp = new StringBuffer(document.getText(0, document.getLength()));
			Matcher matcher = pattern.matcher(stmp);
			cc.setInput(stmp);

			// matches inside the first brace block are left untouched
			if (matcher.find())
			{
				// Positions follow later edits, so these bounds stay on the first brace block as
				// markers are removed ahead of it.
				stopPosition = document.createPosition(matcher.start());
				endPosition = document.createPosition(matcher.end());
			}

			// toNamedFields
			searchOffset = 0;
			Vector matchEnds = new Vector(20);

			pattern = Pattern.compile("%<([^>]*)>%");
			stmp = new StringBuffer(document.getText(0, document.getLength()));
			matcher = pattern.matcher(stmp);
			while (matcher.find(searchOffset))
			{
				// A match that starts after the brace block's start and ends before its end is
				// skipped by resuming the search at its end.
				if (stopPosition != null && matcher.start() > stopPosition.getOffset()
						&& matcher.end() < endPosition.getOffset())
				{
					searchOffset = matcher.end();
					continue;
				}
				else
				{
					String fieldName = matcher.group(1);
					// The trimmed name becomes the field name, but the attribute range below uses
					// the untrimmed length.
					String fieldName2 = matcher.group(1).trim();
					offset = matcher.start();

					// derive text attributes
					Element fieldElem = document.getCharacterElement(matcher.start(1));
					attrs = fieldElem.getAttributes();
					newAttrs.removeAttributes(newAttrs);
					newAttrs.addAttributes(attrs);
					newAttrs.addAttribute("$ename", "field");
					AttributeUtils.setFieldName(newAttrs, fieldName2);
					AttributeUtils.setFieldKind(newAttrs, 1);
					AttributeUtils.setFieldFlag(newAttrs, true);

					// set character attributes
					document.setCharacterAttributes(offset + 2, fieldName.length(), newAttrs, true);

					// Equals the match end; find(searchOffset) resets the matcher and searches
					// from there, so the text snapshot is scanned once.
					searchOffset = offset + 4 + fieldName.length();
					// Records the start of "%<" and of ">%"; for "ab%<x>%c" the list is [2, 5],
					// and removing the pairs leaves "abxc".
					matchEnds.add(new Integer(offset));
					matchEnds.add(new Integer(searchOffset - 2));
					matcher.reset();
				}
			}
			// This pass runs before the single '<' pass, which would otherwise take the inner
			// "<x>" of "%<x>%" and leave the percent signs behind.
			removeMarkers(matchEnds, document, 2);
			matchEnds.clear();

			// toTitleFields			

			pattern = Pattern.compile("<([^>]*)>");
			// Each pass takes a fresh snapshot because the previous pass removed characters.
			stmp = new StringBuffer(document.getText(0, document.getLength()));
			matcher = pattern.matcher(stmp);
			searchOffset = 0;
			while (matcher.find(searchOffset))
			{
				if (stopPosition != null && matcher.start() > stopPosition.getOffset()
						&& matcher.end() < endPosition.getOffset())
				{
					searchOffset = matcher.end();
					continue;
				}
				else
				{
					String master = matcher.group(1);
					String masterWithoutSpaces = matcher.group(1).trim();
					offset = matcher.start();

					// derive text attributes
					Element fieldElem = document.getCharacterElement(matcher.start(1));
					attrs = fieldElem.getAttributes();
					newAttrs.removeAttributes(newAttrs);
					newAttrs.addAttributes(attrs);
					newAttrs.addAttribute("$ename", "field");
					AttributeUtils.setFieldName(newAttrs, masterWithoutSpaces);
					AttributeUtils.setFieldKind(newAttrs, 1);
					// Angle-bracket fields have the same kind as percent fields but a false field
					// flag, which is what encodeMarkers uses to choose between "%<" and "<".
					AttributeUtils.setFieldFlag(newAttrs, false);

					// set character attributes
					document.setCharacterAttributes(offset + 1, master.length(), newAttrs, true);

					// The match end; the recorded ends are the positions of '<' and '>'.
					searchOffset = offset + master.length() + 2;
					matchEnds.add(new Integer(offset));
					matchEnds.add(new Integer(searchOffset - 1));
					matcher.reset();
				}
			}
			removeMarkers(matchEnds, document, 1);
			matchEnds.clear();

			// toSimpleNumberedFields	

			pattern = Pattern.compile("\\[([^\\]]*)\\]");
			stmp = new StringBuffer(document.getText(0, document.getLength()));
			matcher = pattern.matcher(stmp);
			searchOffset = 0;
			while (matcher.find(searchOffset))
			{
				if (stopPosition != null && matcher.start() > stopPosition.getOffset()
						&& matcher.end() < endPosition.getOffset())
				{
					searchOffset = matcher.end();
					continue;
				}
				else
				{

					// Square-bracket fields get kind 2, which encodeMarkers writes back as
					// "[...]".
					String masterName = matcher.group(1).trim();
					String masterNameWithParentheses = matcher.group().trim();
					String masterNameExtra = matcher.group();

					offset = matcher.start();

					// derive text attributes
					Element fieldElement = document.getCharacterElement(offset);
					// Attributes are taken from the element at the opening bracket, and the range
					// set below covers the name and the closing bracket, which is removed
					// afterwards.
					attrs = fieldElement.getAttributes();
					newAttrs.removeAttributes(newAttrs);
					newAttrs.addAttributes(attrs);
					newAttrs.addAttribute("$ename", "field");
					AttributeUtils.setFieldName(newAttrs, masterName);
					AttributeUtils.setFieldKind(newAttrs, 2);
					AttributeUtils.setFieldFlag(newAttrs, false);

					// set character attributes
					document.setCharacterAttributes(offset + 1, masterNameExtra.length() - 1, newAttrs, true);

					// Records the positions of '[' and ']' and continues the search after the
					// match.
					searchOffset = offset + masterNameExtra.length();
					matchEnds.add(new Integer(offset));
					matchEnds.add(new Integer(searchOffset - 1));
					matcher.reset();
				}
			}
			removeMarkers(matchEnds, document, 1);
			matchEnds.clear();

			//TextToGroup Formatina Cevir
			// mixed element brackets
			List borderedElements = new LinkedList();

			// Matches text between two delimiters that are each '%' or '|', with neither of those
			// characters in between.
			pattern = Pattern.compile("(?m)[%|\\|]([\\s[^%\\|]]*)[%|\\|]");
			stmp = new StringBuffer(document.getText(0, document.getLength()));
			matcher = pattern.matcher(stmp);
			// No search offset is needed here: only attributes change inside the loop, so the
			// matcher keeps walking the same snapshot.
			while (matcher.find())
			{
				if (stopPosition != null && matcher.start() > stopPosition.getOffset()
						&& matcher.end() < endPosition.getOffset())
				{
					continue;
				}
				else
				{

					borderedElements.clear();

					// Group 1 spans the text between the delimiters.
					startOffset = matcher.start(1);
					endOffset = matcher.end(1);
					// at most three distinct group names make up the new group name
					int groupParts = 0;
					group = "";
					String lastgroup = "";

					for (int i = startOffset; i < endOffset;)
					{
						Element textElem = document.getCharacterElement(i);
						String groupValue = AttributeUtils.getGroup(textElem.getAttributes());
						// The values "auto", "eol" and "ceol" never take part in the name, and at
						// most three parts are joined.
						if (groupParts < 3 && groupValue != null && !groupValue.equals("auto")
								&& !groupValue.equals("eol") && !groupValue.equals("ceol"))
						{
							// Only a change from the previous value adds a part, so groups "ad",
							// "ad", "soyad" give "adsoyad", while "a", "b", "a" give "aba".
							if (!lastgroup.equals(groupValue))
							{
								group += groupValue;
								groupParts++;
								lastgroup = groupValue;
							}
						}
						borderedElements.add(textElem);
						i = textElem.getEndOffset();
					}

					// With no usable part the name is "Group"; a name already in numberList gets
					// the shared counter appended, for example "Group0".
					String newgroup = NameUtil.toIdentifier(group);
					if (newgroup.length() == 0)
						newgroup = "Group";
					if (numberList.contains(newgroup))
						newgroup = newgroup + groupNameSeperator++;
					numberList.add(newgroup);
					// The "Grp" suffix is added after the uniqueness check, so numberList holds
					// the names without it.
					group = newgroup + "Grp";

					for (int i = 0; i < borderedElements.size(); i++)
					{
						Element textElem = (Element) borderedElements.get(i);
						attrs = textElem.getAttributes();

						newAttrs.removeAttributes(newAttrs);
						newAttrs.addAttributes(attrs);

						AttributeUtils.setMarkerGroup(newAttrs, group);

						// Elements can stick out past the delimiters, so each range is clipped to
						// the text between them.
						int tempStartOffset = Math.max(startOffset, textElem.getStartOffset());
						document.setCharacterAttributes(tempStartOffset, Math.min(endOffset, textElem.getEndOffset())
								- tempStartOffset, newAttrs, true);
					}
					// The positions of the opening and closing delimiter.
					matchEnds.add(new Integer(startOffset - 1));
					matchEnds.add(new Integer(endOffset));
				}
			}
			removeMarkers(matchEnds, document, 1);
			matchEnds.clear();

			// non borderedElements 
			borderedElements.clear();
			// Same as the '%'/'|' pass for '#' pairs, which also mark the run as "plain".
			pattern = Pattern.compile("(?m)[#]([\\s[^#]]*)[#]");
			stmp = new StringBuffer(document.getText(0, document.getLength()));
			matcher = pattern.matcher(stmp);
			while (matcher.find())
			{
				if (stopPosition != null && matcher.start() > stopPosition.getOffset()
						&& matcher.end() < endPosition.getOffset())
				{
					continue;
				}
				else
				{
					borderedElements.clear();

					startOffset = matcher.start(1);
					endOffset = matcher.end(1);
					int groupParts = 0;
					group = "";
					String lastgroup = "";
					for (int i = startOffset; i < endOffset;)
					{
						Element textElem = document.getCharacterElement(i);
						String groupValue = AttributeUtils.getGroup(textElem.getAttributes());
						if (groupParts < 3 && groupValue != null && !groupValue.equals("auto")
								&& !groupValue.equals("eol") && !groupValue.equals("ceol"))
						{
							if (!lastgroup.equals(groupValue))
							{
								group += groupValue;
								groupParts++;
								lastgroup = groupValue;
							}
						}
						borderedElements.add(textElem);
						i = textElem.getEndOffset();
					}

					String newgroup = NameUtil.toIdentifier(group);
					if (newgroup.length() == 0)
						newgroup = "Group";
					if (numberList.contains(newgroup))
						newgroup = newgroup + groupNameSeperator++;
					numberList.add(newgroup);
					group = newgroup + "Grp";

					for (int i = 0; i < borderedElements.size(); i++)
					{
						Element textElem = (Element) borderedElements.get(i);
						attrs = textElem.getAttributes();

						newAttrs.removeAttributes(newAttrs);
						newAttrs.addAttributes(attrs);

						AttributeUtils.setMarkerGroup(newAttrs, group);
						AttributeUtils.setMarkerType(newAttrs, "plain");

						int tempStartOffset = Math.max(startOffset, textElem.getStartOffset());
						document.setCharacterAttributes(tempStartOffset, Math.min(endOffset, textElem.getEndOffset())
								- tempStartOffset, newAttrs, true);
					}
					matchEnds.add(new Integer(startOffset - 1));
					matchEnds.add(new Integer(endOffset));
				}
			}
			removeMarkers(matchEnds, document, 1);
			matchEnds.clear();
			// borderedParagraphElements
			// !Group! -> ParagraphGroup
			borderedElements.clear();
			pattern = Pattern.compile("!([^!]*)!");
			stmp = new StringBuffer(document.getText(0, document.getLength()));
			matcher = pattern.matcher(stmp);
			// Added in advance, so any paragraph group that falls back to "Group" always gets a
			// numeric suffix.
			numberList.add("Group");
			while (matcher.find())
			{
				for (int i = 0; i < matcher.groupCount(); i++)
				{
					String test = "[Regex for paragraph groups]:" + " group(" + (i + 1) + ") matches: "
							+ matcher.group(i + 1);
					EditorLogger.getLogger().debug(test);
				}

				if (stopPosition != null && matcher.start() > stopPosition.getOffset()
						&& matcher.end() < endPosition.getOffset())
				{
					continue;
				}
				else
				{
					borderedElements.clear();

					// Unlike the earlier passes, the range includes both '!' characters.
					startOffset = matcher.start();
					endOffset = matcher.end();
					Element textElem;
					// Ilgili offset araliginda bulunan tum bang paragraflarini toplar
					for (int i = startOffset; i < endOffset;)
					{
						textElem = document.getParagraphElement(i);
						borderedElements.add(textElem);
						i = textElem.getEndOffset();
					}

					group = "";
					textElem = document.getParagraphElement(matcher.start());
					// The group key comes from the text before ":" in the first paragraph, when
					// substringBefore finds one.
					String prefix = TextUtils.substringBefore(document.getText(textElem.getStartOffset(), textElem
							.getEndOffset()
							- textElem.getStartOffset()), ":");

					if (prefix != null)
						group += NameUtil.toNamePart(prefix);

					if (group.length() == 0)
						group = "Group";
					// The counter is shared with the earlier passes, so the suffix value depends
					// on how many names were repeated before.
					if (numberList.contains(group))
					{
						group = group + groupNameSeperator++;
					}
					numberList.add(group);
					String paragraphgroup = NameUtil.toIdentifier(group + "PGrp");
					// A '!' as the paragraph's very first character sets the paragraph flag,
					// matching how encodeMarkers writes bang paragraphs.
					String textBangStart = document.getText(textElem.getStartOffset(), 1);
					boolean bangCheck = false;
					if (textBangStart.equals("!"))
						bangCheck = true;
					SimpleAttributeSet paragraphAttrs = new SimpleAttributeSet();
					AttributeUtils.setParagraphGroup(paragraphAttrs, paragraphgroup);
					AttributeUtils.setParagraphFlag(paragraphAttrs, bangCheck);

					// a group ending in a page break leaves the short paragraph after it out of the range
					if (DocumentEx.findNamedAncestor(document.getCharacterElement(Math.max(0, endOffset - 2)),
							"page-break") != null)
					{
						Element nextEl = document.getParagraphElement(endOffset);
						// When the group ends in a page break and the following paragraph spans
						// fewer than three characters, the range is cut back by two, but never
						// before its start.
						if (nextEl != null && nextEl.getEndOffset() < nextEl.getStartOffset() + 3)
						{
							endOffset = Math.max(endOffset - 2, startOffset);
						}
					}
					// The replace flag is false, so the group and flag are merged into the
					// paragraphs' existing attributes.
					document
							.setParagraphAttributes(startOffset, endOffset - startOffset, paragraphAttrs, false);

					matchEnds.add(new Integer(startOffset));
					// The closing position uses matcher.end() and not endOffset, so the real '!'
					// is removed even when the range was shortened.
					matchEnds.add(new Integer(matcher.end() - 1));
				}
			}
			removeMarkers(matchEnds, document, 1);
			matchEnds.clear();

			// mark table delimiter lines as raw
			// \t:
			pattern = Pattern.compile("(?m)^[^\n]*\t:");

			// Matches from a line start up to a tab followed by a colon; such lines are flagged as
			// raw.
			stmp = new StringBuffer(document.getText(0, document.getLength()));
			matcher = pattern.matcher(stmp);
			while (matcher.find())
			{
				if (stopPosition != null && matcher.start() > stopPosition.getOffset()
						&& matcher.end() < endPosition.getOffset())
				{
					continue;
				}
				else
				{

					// derive text attributes
					newAttrs.removeAttributes(newAttrs);
					// The set is cleared first, so only the raw flag is merged into the text.
					AttributeUtils.setRawFlag(newAttrs, true);

					// set character attributes
					document.setCharacterAttributes(matcher.start(), matcher.end() - matcher.start(), newAttrs, false);
				}
			}

			// Runs last, once all marker characters are gone, so the merged text has no markers in
			// it.
			mergeAllRuns(document);
			return document;
		}
		catch (BadLocationException ble)
		{
			ErrorLogger.log(ble);
			return document;
		}
		catch (ConversionException e)
		{
			// A conversion failure is logged and the document is returned in its state at that
			// point.
			EditorLogger.getLogger().info("D\u00f6n\u00fc\u015ft\u00fcrme Hatas\u0131: " + e.toString());

			return document;
		}
		finally
		{
			// Runs on success and on both caught failures, so the batch is always closed and the
			// protection flags are restored.
			document.endBatch();
			document.protectionFlags = documentMode;
		}
	}

	protected static boolean isMarkerChar(char ch)
	{
		// The eight characters that the encode and parse passes use as markers.
		return (ch == '<' || ch == '>' || ch == '[' || ch == ']' || ch == '%' || ch == '#' || ch == '|' || ch == '!');
	}

	protected static String getGroupName(Element element)
	{
		return AttributeUtils.getGroup(element.getAttributes());
	}

	protected static void mergeElements(List matchedElements)
	{
		try
		{
			// Reads the run's text from the first start to the last end, removes it and inserts it
			// again with the first element's attributes; the length is unchanged, so the text
			// offsets of later runs stay the same.
			StringBuffer stringBuffer = new StringBuffer();
			Element firstElement = (Element) matchedElements.get(0);
			EditorLogger.getLogger().info("Merging " + getGroupName(firstElement));
			int firstOffset = firstElement.getStartOffset();
			int lastOffset = ((Element) matchedElements.get(matchedElements.size() - 1)).getEndOffset();
			AttributeSet attributeSet = firstElement.getAttributes();
			Document document = firstElement.getDocument();
			stringBuffer.append(document.getText(firstOffset, lastOffset - firstOffset));
			document.remove(firstOffset, lastOffset - firstOffset);
			document.insertString(firstOffset, stringBuffer.substring(0), attributeSet);
		}
		catch (BadLocationException e)
		{
			throw sneakyThrow(e);
		}
	}

	protected static void flushGroup(Vector curGroup, Vector result)
	{
		// Only runs of two or more elements are kept, because a single element has nothing to
		// merge with.
		if (curGroup.size() > 1)
			result.add(new Vector(curGroup));
		curGroup.clear();
	}

	protected static void collectLeafRuns(Element root, Vector result)
	{
		Vector curGroup = new Vector(5);

		for (int i = 0; i < root.getElementCount(); i++)
		{
			Element element = root.getElement(i);
			if (element.isLeaf())
			{
				String groupName = getGroupName(element);
				// A leaf joins the current run only when its group equals the group of the run's
				// first element; a leaf with no group ends the run and starts none.
				if (groupName != null && curGroup.size() > 0
						&& groupName.equals(getGroupName((Element) curGroup.get(0))))
				{
					curGroup.add(element);
				}
				else
				{
					flushGroup(curGroup, result);
					if (groupName != null)
					{
						curGroup.add(element);
					}
				}
			}
			else
			{
				// A branch element ends the current run, so runs never span two parents, and its
				// children are searched recursively.
				flushGroup(curGroup, result);
				collectLeafRuns(element, result);
			}
		}

		flushGroup(curGroup, result);
	}

	protected static void mergeAllRuns(DocumentEx document)
	{
		// Only the first root element is walked.
		Element mainElement = document.getRootElements()[0];
		Vector list = new Vector(mainElement.getElementCount());
		collectLeafRuns(mainElement, list);
		int groupCount = list.size();
		for (int i = 0; i < groupCount; i++)
			mergeElements((List) list.get(i));
	}

	// rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// The cast to T is unchecked and erased at run time, so the checked exception propagates
		// unwrapped; callers write "throw sneakyThrow(e)" so the compiler treats the statement as
		// ending there.
		throw (T) thrown;
	}

}
