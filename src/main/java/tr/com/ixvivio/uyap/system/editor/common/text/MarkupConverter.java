/*
 * Converts a document's field and group attributes into delimiter characters written into the
 * text, and turns such delimited text back into attributes. encodeMarkup edits the given document
 * in place: it strips field and group names and brackets the affected text with marks chosen by
 * type and style. decodeMarkup reads those marks back with regular expressions in a fixed order,
 * restores the attributes, removes the marks and then merges adjacent leaf elements that share a
 * field name. Both methods return the same document they received, and decoding wraps its edits in
 * a batch with all mode flags set, restoring the old flags afterwards.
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

import lombok.SneakyThrows;
import text.regex.ConversionException;
import text.regex.PatternScanner;
import tr.com.ixvivio.uyap.system.editor.utils.NameUtil;
import tr.com.ixvivio.uyap.system.editor.utils.TextUtils;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Bu sınıf <code>DocumentEx</code> dokümanlarını aktarma amacıyla işaretlemeye
 * çeviren ve işaretlenmiş metni yeniden <code>DocumentEx</code> özniteliklerine
 * dönüştüren işlevleri içerir.
 */
public class MarkupConverter {

    /**
     * Bu metod <code>DocumentEx</code> elemanlarını, karakter ve paragraf
     * düzeyinde olmak üzere iki aşamada gruplandırır.
     * @param doc İşaretlenecek doküman.*/
    public static DocumentEx encodeMarkup(DocumentEx doc) {
        // Makes two passes over the document. The first walks character elements, bracketing each
        // field by its type and wrapping adjacent elements with the same group name as one run.
        // The second walks paragraph elements and groups them the same way by paragraph group
        // name.
        int i, c;
        String prevName = null;
        final List inlines = doc.getCharacterElements(0, doc.getLength());
        c = inlines.size();
        // group holds the current run of consecutive elements sharing one name; it is cleared
        // after each wrap and reused for the paragraph pass.
        final List group = new Vector();
        for (i = 0; i < c; i++) {
            final Element element = (Element) inlines.get(i);
            final AttributeSet atrs = element.getAttributes();
            if (ParagraphAttributes.getFieldName(element.getAttributes()) != null) {
                // The field name is removed from a copy of the attributes, which is then written
                // back with replace true, so the text keeps its other attributes and the field
                // survives only as the delimiters inserted below.
                final SimpleAttributeSet mass = new SimpleAttributeSet(atrs);
                ParagraphAttributes.setFieldName(mass, null);
                int offset = element.getStartOffset();
                int length = element.getEndOffset() - offset;
                // Type and percent flag are read from the original attributes before they are
                // replaced, because they choose the delimiter.
                final short tipo = ParagraphAttributes.getTextType(atrs);
                final boolean ape = ParagraphAttributes.isPercentField(atrs);
                doc.setCharacterAttributes(offset, length, mass, true);
                try {
                    if (tipo == 1) {
                        if (ape) {
                            doc.insertString(offset, "%<", mass);
                            // Inserting two characters at offset moves the field's end from offset
                            // + length to offset + length + 2; for a field at 10 with length 4,
                            // "%<" goes at 10 and ">%" at 16.
                            doc.insertString(offset + length + 2, ">%", mass);
                        } else {
                            doc.insertString(offset, "<", mass);
                            doc.insertString(offset + length + 1, ">", mass);
                        }
                    } else {
                        // Any text type other than 1 is written in square brackets, and
                        // decodeMarkup reads it back as type 2.
                        doc.insertString(offset, "[", mass);
                        doc.insertString(offset + length + 1, "]", mass);
                    }
                } catch (final Exception ex) {
                    // A failed insert is only logged, and the loop goes on with the next element.
                    ErrorLogger.logError(ex);
                }
            }
            final String nm = ParagraphAttributes.getGroupName(atrs);
            // A new run starts whenever the group name differs from the previous element's, and an
            // element without a group name closes the open run; for names a, a, null, b the runs
            // are [a, a] and [b], the last one wrapped after the loop.
            if (nm != null) {
                if (!nm.equals(prevName)) {
                    wrapInlineRun(group, doc);
                    group.clear();
                }
                group.add(element);
            } else if (prevName != null) {
                wrapInlineRun(group, doc);
                group.clear();
            }
            prevName = nm;
        }
        // Wraps the run left open after the last character element; wrapInlineRun ignores an empty
        // run.
        wrapInlineRun(group, doc);
        inlines.clear();
        group.clear();
        // Paragraph elements are fetched after the inline marks were inserted, so their offsets
        // include those marks.
        final List blocks = doc.getParagraphElements(0, doc.getLength());
        c = blocks.size();
        // Reset so the character pass's last group name is not compared with paragraph group
        // names.
        prevName = null;
        for (i = 0; i < c; i++) { // group paragraph elements by group name
            final Element element = (Element) blocks.get(i);
            final String nm = ParagraphAttributes.getParagraphGroupName(element.getAttributes());
            if (nm != null) {
                if (!nm.equals(prevName)) {
                    wrapParagraphRun(group, doc);
                    group.clear();
                }
                group.add(element);
            } else if (prevName != null) {
                wrapParagraphRun(group, doc);
                group.clear();
            }
            prevName = nm;
        }
        wrapParagraphRun(group, doc);
        return doc;
    }

    /**
     * Clears the group name of every element in the run and puts one mark before the first element
     * and one after the last: '#' when the first element's group style is "plain", '|' otherwise.
     * decodeMarkup restores the "plain" style from the '#' marks.
     */
    protected static void wrapInlineRun(final List group, final DocumentEx doc) {
        final int c = group.size();
        if (c == 0) {
            return;
        }
        final Element first = (Element) group.get(0);
        final boolean fixed =
                ("plain".equals(ParagraphAttributes.getGroupStyle(first.getAttributes())));
        Element element;
        int offset, length, i;
        for (i = 0; i < c; i++) {
            element = (Element) group.get(i);
            final SimpleAttributeSet atrs =
                    new SimpleAttributeSet(element.getAttributes());
            ParagraphAttributes.setGroupName(atrs, null);
            offset = element.getStartOffset();
            length = element.getEndOffset() - offset;
            // Replace true writes the copy without the group name in place of the element's old
            // attributes.
            doc.setCharacterAttributes(offset, length, atrs, true);
        }
        final Element last = (Element) group.get(c - 1);
        try {
            // The opening mark takes the first element's attributes and the closing mark the last
            // element's, so each mark carries the formatting next to it; a BadLocationException is
            // logged and not rethrown.
            doc.insertString(first.getStartOffset(),
                    fixed ? "#" : "|", first.getAttributes());
            doc.insertString(last.getEndOffset(),
                    fixed ? "#" : "|", last.getAttributes());
        } catch (final BadLocationException e) {
            ErrorLogger.logError(e);
        }
    }

    /**
     * Clears the paragraph group name of every paragraph in the run and encloses the run in '!'
     * marks. With the mark-at-start flag the opening '!' goes at the paragraph start; otherwise it
     * goes inside the first paragraph. decodeMarkup rebuilds that flag by checking whether the
     * paragraph begins with '!'.
     */
    protected static void wrapParagraphRun(final List group, final DocumentEx doc) {
        final int c = group.size();
        if (c == 0) {
            return;
        }
        final Element first = (Element) group.get(0);
        final boolean protect =
                ParagraphAttributes.isParagraphMarkAtStart(first.getAttributes());
        Element element;
        int offset, length, i;
        for (i = 0; i < c; i++) {
            element = (Element) group.get(i);
            final SimpleAttributeSet atrs =
                    new SimpleAttributeSet(element.getAttributes());
            ParagraphAttributes.setParagraphGroupName(atrs, null);
            offset = element.getStartOffset();
            doc.setParagraphAttributes(offset,
                    element.getEndOffset() - offset, atrs, true);
        }
        final Element last = (Element) group.get(c - 1);
        // Offset and length are taken before any '!' is inserted.
        offset = first.getStartOffset();
        length = last.getEndOffset() - offset;
        try {
            if (protect) {
                doc.insertString(offset, "!", first.getAttributes());
            } else {
                // don't break tab group, if it exists!
                final int to = first.getEndOffset() - 1;
                final int pos =
                        doc.getText(offset, to - offset).indexOf("\\t:");
                doc.insertString(pos > -1 ? Math.min(offset + pos + 2, to) : to, "!",
                        first.getAttributes());
            }
            // Length was measured before the opening insert, so offset + length now lies one
            // character before the shifted end of the last paragraph, and the closing mark lands
            // ahead of that paragraph's final character.
            doc.insertString(offset + length, "!", last.getAttributes());
        } catch (final BadLocationException e) {
            ErrorLogger.logError(e);
        }
    }

    /**
     * Listede kayıtlı konumlardaki <code>c</code> uzunluğundaki işaretleri,
     * önceki silmelerin yarattığı kaymayı hesaba katarak siler.
     */
    protected static void removeMarkers(final List list,
            final DocumentEx doc, final int c) throws BadLocationException {
        // Positions must be ascending and taken from one copy of the text before any removal; for
        // positions 5 and 12 with c = 2, the removals happen at 5 and then at 10.
        final int d = list.size();
        for (int i = 1; i <= d; i++) {
            doc.remove(((Integer) list.get(i - 1)).intValue() - c * (i - 1), c);
        }
    }

    /**
     * Passes run in this order: percent fields, angle fields, bracket fields, '|' or '%' groups,
     * '#' groups, '!' paragraph groups, tab labels, then the merge of same-named elements. Each
     * pass copies the text, sets attributes at offsets from that copy, records delimiter positions
     * and removes them only after the pass, so offsets inside a pass stay valid. Percent fields
     * come first so their '<' and '>' are gone before "<...>" is searched.
     */
    public static DocumentEx decodeMarkup(final DocumentEx doc) {
        Element element = null;
        // list3 holds every group name handed out in this call, so a repeated name gets a suffix
        // from the shared counter n1.
        final List list3 = new LinkedList();
        // The protection flags are saved here and restored in the finally block; all three mode
        // flags are set while the edits run.
        final int k = doc.protectionFlags;
        MutableAttributeSet mass;
        int n1 = 0;
        try {
            mass = new SimpleAttributeSet();
            doc.beginBatch();
            doc.protectionFlags = EditorPane2.BODY_MODE
                    | EditorPane2.FOOTER_MODE | EditorPane2.HEADER_MODE;
            Position position = null;
            Position position1 = doc.createPosition(0);
            int l;
            final PatternScanner scanner =
                    new PatternScanner("\\{[^\\}]*\\}");
            final Pattern pat1 = Pattern.compile("\\{[^\\}]*\\}");
            StringBuffer buffer = new StringBuffer(
                    doc.getText(0, doc.getLength()));
            Matcher mat = pat1.matcher(buffer);
            scanner.setInput(buffer);
            // Only the first {...} region is located, and its bounds become Positions that follow
            // the text as marks are removed. In the passes below, a match that starts after the
            // region's start and ends before its end is skipped.
            if (mat.find()) {
                position = doc.createPosition(mat.start());
                position1 = doc.createPosition(mat.end());
            }
            int p = 0;
            Vector vec = new Vector(20);
            Pattern pat = Pattern.compile("%<([^>]*)>%");
            buffer = new StringBuffer(doc.getText(0, doc.getLength()));
            // find(p) resets the matcher and searches from p, so the loop resumes after each
            // handled or skipped match; setting attributes leaves the text unchanged, so offsets
            // from the copy hold until removeMarkers runs.
            for (mat = pat.matcher(buffer); mat.find(p); mat.reset()) {
                if (position != null && mat.start() > position.getOffset()
                        && mat.end() < position1.getOffset()) {
                    // skip matches inside the {...} region
                    p = mat.end();
                    continue;
                }
                // The untrimmed name gives the length of text to mark, and the trimmed one becomes
                // the field name.
                String name = mat.group(1);
                final String name1 = mat.group(1).trim();
                final int position2 = mat.start();
                element = doc.getCharacterElement(mat.start(1));
                // mass is reused: it is emptied, then filled with the attributes of the element
                // under the name before the field attributes are added.
                mass.removeAttributes(mass);
                mass.addAttributes(element.getAttributes());
                mass.addAttribute("$ename", "field");
                ParagraphAttributes.setFieldName(mass, name1);
                ParagraphAttributes.setTextType(mass, (short) 1);
                ParagraphAttributes.setPercentField(mass, true);
                // For "ab%<x>%" the match starts at 2, "x" at 4 gets the field attributes, p
                // becomes 7 and positions 2 and 5 are recorded; removeMarkers with c = 2 deletes
                // at 2 and then at 3, leaving "abx".
                doc.setCharacterAttributes(position2 + 2, name.length(), mass, true);
                p = position2 + 4 + name.length();
                vec.add(new Integer(position2));
                vec.add(new Integer(p - 2));
            }

            removeMarkers(vec, doc, 2);
            vec.clear();
            pat = Pattern.compile("<([^>]*)>");
            buffer = new StringBuffer(doc.getText(0, doc.getLength()));
            int from = 0;
            for (mat = pat.matcher(buffer); mat.find(from); mat.reset()) {
                if (position != null && mat.start() > position.getOffset()
                        && mat.end() < position1.getOffset()) {
                    from = mat.end();
                    continue;
                }
                String v2 = mat.group(1);
                final String v4 = mat.group(1).trim();
                final int nm = mat.start();
                element = doc.getCharacterElement(mat.start(1));
                mass.removeAttributes(mass);
                mass.addAttributes(element.getAttributes());
                mass.addAttribute("$ename", "field");
                ParagraphAttributes.setFieldName(mass, v4);
                ParagraphAttributes.setTextType(mass, (short) 1);
                ParagraphAttributes.setPercentField(mass, false);
                doc.setCharacterAttributes(nm + 1, v2.length(), mass, true);
                // from is the match end, and the recorded pair is the '<' at nm and the '>' at
                // from - 1.
                from = nm + v2.length() + 2;
                vec.add(new Integer(nm));
                vec.add(new Integer(from - 1));
            }
            removeMarkers(vec, doc, 1);
            vec.clear();
            pat = Pattern.compile("\\[([^\\]]*)\\]");
            buffer = new StringBuffer(doc.getText(0, doc.getLength()));
            from = 0;
            for (mat = pat.matcher(buffer); mat.find(from); mat.reset()) {
                if (position != null && mat.start() > position.getOffset()
                        && mat.end() < position1.getOffset()) {
                    from = mat.end();
                    continue;
                }
                final String v2 = mat.group(1).trim();
                final String v3 = mat.group().trim();
                final String v4 = mat.group();
                final int nm = mat.start();
                element = doc.getCharacterElement(nm);
                mass.removeAttributes(mass);
                mass.addAttributes(element.getAttributes());
                mass.addAttribute("$ename", "field");
                ParagraphAttributes.setFieldName(mass, v2);
                // Bracket fields get text type 2, with attributes copied from the element under
                // the '[' itself.
                ParagraphAttributes.setTextType(mass, (short) 2);
                ParagraphAttributes.setPercentField(mass, false);
                doc.setCharacterAttributes(nm + 1, v4.length() - 1, mass, true);
                from = nm + v4.length();
                vec.add(new Integer(nm));
                vec.add(new Integer(from - 1));
            }
            removeMarkers(vec, doc, 1);
            vec.clear();
            final List v6 = new LinkedList();
            // The outer character classes accept either '%' or '|' as a delimiter, and the body is
            // any run without those two characters, so it may span several elements and lines.
            pat = Pattern.compile("(?m)[%|\\|]([\\s[^%\\|]]*)[%|\\|]");
            buffer = new StringBuffer(doc.getText(0, doc.getLength()));
            mat = pat.matcher(buffer);
            while (mat.find()) {
                if (position != null && mat.start() > position.getOffset()
                        && mat.end() < position1.getOffset())
                    continue;
                v6.clear();
                final int v7 = mat.start(1);
                final int v8 = mat.end(1);
                String v2 = "";
                final String v9 = "";
                String v11 = v9;
                String v5 = v11;
                // The group name joins up to three field names met while walking the run. It skips
                // "auto", "eol" and "ceol", elements without a name, and a name equal to the one
                // just taken; for fields a, a, b it is "ab" before toIdentifier, and an empty
                // result becomes "Group".
                int v10 = 0;
                l = v7;
                while (l < v8) {
                    element = doc.getCharacterElement(l);
                    v2 = ParagraphAttributes.getFieldName(element.getAttributes());
                    if (v10 < 3 && v2 != null && !v2.equals("auto")
                            && !v2.equals("eol") && !v2.equals("ceol")
                            && !v5.equals(v2)) {
                        v11 = v11 + v2;
                        v5 = v2;
                        v10++;
                    }
                    v6.add(element);
                    l = element.getEndOffset();
                }
                String v12 = NameUtil.toIdentifier(v11);
                if (v12.length() == 0) {
                    v12 = "Group";
                }
                // A name already handed out gets n1 appended; "Grp" is added only after the name
                // is recorded, so list3 holds names without it.
                if (list3.contains(v12)) {
                    v12 = v12 + n1++;
                }
                list3.add(v12);
                v12 = v12 + "Grp";
                for (int i1 = 0; i1 < v6.size(); i1++) {
                    element = (Element) v6.get(i1);
                    mass.removeAttributes(mass);
                    mass.addAttributes(element.getAttributes());
                    ParagraphAttributes.setGroupName(mass, v12);
                    // Each element is changed only on its part inside the run, from the larger of
                    // v7 and its start to the smaller of v8 and its end, so text of a border
                    // element outside the delimiters keeps its old attributes.
                    final int nm1 = Math.max(v7, element.getStartOffset());
                    doc.setCharacterAttributes(nm1, Math.min(v8,
                            element.getEndOffset()) - nm1, mass, true);
                }
                // v7 - 1 and v8 are the opening and closing delimiters around the run.
                vec.add(new Integer(v7 - 1));
                vec.add(new Integer(v8));
            }
            removeMarkers(vec, doc, 1);
            vec.clear();
            final List v13 = new LinkedList();
            // Same as the previous pass for runs between '#' marks, which wrapInlineRun writes for
            // groups styled "plain"; here that style is set again.
            pat = Pattern.compile("(?m)[#]([\\s[^#]]*)[#]");
            buffer = new StringBuffer(doc.getText(0, doc.getLength()));
            mat = pat.matcher(buffer);
            while (mat.find()) {
                if (position != null && mat.start() > position.getOffset()
                        && mat.end() < position1.getOffset())
                    continue;
                v13.clear();
                final int v8 = mat.start(1);
                l = mat.end(1);
                String v3 = "";
                final String v2 = "";
                String v9 = v2;
                String v4 = v9;
                int v10 = 0;
                int p1 = v8;
                while (p1 < l) {
                    element = doc.getCharacterElement(p1);
                    v3 = ParagraphAttributes.getFieldName(element.getAttributes());
                    if (v10 < 3 && v3 != null && !v3.equals("auto")
                            && !v3.equals("eol") && !v3.equals("ceol")
                            && !v4.equals(v3)) {
                        v9 = v9 + v3;
                        v4 = v3;
                        v10++;
                    }
                    v13.add(element);
                    p1 = element.getEndOffset();
                }
                String m = NameUtil.toIdentifier(v9);
                if (m.length() == 0) {
                    m = "Group";
                }
                if (list3.contains(m)) {
                    m = m + n1++;
                }
                list3.add(m);
                m = m + "Grp";
                for (int i1 = 0; i1 < v13.size(); i1++) {
                    element = (Element) v13.get(i1);
                    mass.removeAttributes(mass);
                    mass.addAttributes(element.getAttributes());
                    ParagraphAttributes.setGroupName(mass, m);
                    ParagraphAttributes.setGroupStyle(mass, "plain");
                    final int nm1 = Math.max(v8, element.getStartOffset());
                    doc.setCharacterAttributes(nm1, Math.min(l,
                            element.getEndOffset()) - nm1, mass, true);
                }

                vec.add(new Integer(v8 - 1));
                vec.add(new Integer(l));
            }

            removeMarkers(vec, doc, 1);
            vec.clear();
            pat = Pattern.compile("!([^!]*)!");
            buffer = new StringBuffer(doc.getText(0, doc.getLength()));
            mat = pat.matcher(buffer);
            // Marking "Group" as taken gives a paragraph group that would be called "Group" a
            // numeric suffix.
            list3.add("Group");
            while (mat.find()) {
                for (int p2 = 0; p2 < mat.groupCount(); p2++) {
                    EditorLogger.getLogger().debug("[Regex for paragraph groups]: group("
                                    + (p2 + 1) + ") matches: "
                                    + mat.group(p2 + 1));
                }
                // This is the negation of the other passes' skip test, so it handles exactly the
                // matches they would not skip.
                if (position == null || mat.start() <= position.getOffset()
                        || mat.end() >= position1.getOffset()) {
                    String v3 = "";
                    v13.clear();
                    final int v5 = mat.start();
                    int v8 = mat.end();

                    String v2 = "";
                    l = v5;
                    while (l < v8) {
                        element = doc.getParagraphElement(l);
                        v13.add(element);
                        l = element.getEndOffset();
                    }
                    // The name comes from the paragraph holding the opening mark, taken up to the
                    // first ':' and passed through toNamePart; it is suffixed if taken, then gets
                    // "PGrp" and goes through toIdentifier.
                    element = doc.getParagraphElement(mat.start());
                    v2 = doc.getText(element.getStartOffset(), element.getEndOffset()
                            - element.getStartOffset());
                    v2 = TextUtils.substringBefore(v2, ":");
                    if (v2 != null) {
                        v3 = v3 + NameUtil.toNamePart(v2);
                    }
                    if (v3.length() == 0) {
                        v3 = "Group";
                    }
                    if (list3.contains(v3)) {
                        v3 = v3 + n1++;
                    }
                    list3.add(v3);
                    String v9 = v3 + "PGrp";
                    v9 = NameUtil.toIdentifier(v9);
                    // The mark-at-start flag is true when that paragraph begins with '!', which is
                    // where wrapParagraphRun puts the mark for such groups.
                    final boolean v14 = doc.getText(element.getStartOffset(), 1).equals("!");
                    final SimpleAttributeSet pattrs = new SimpleAttributeSet();
                    ParagraphAttributes.setParagraphGroupName(pattrs, v9);
                    ParagraphAttributes.setParagraphMarkAtStart(pattrs, v14);
                    // When the character element two places before the match end contains a
                    // "page-break" element and the paragraph at the match end is shorter than
                    // three characters, v8 is pulled back by two but never before v5.
                    Element elem = doc.getCharacterElement(Math.max(0, v8 - 2));
                    // keep a following page break out of the group
                    if (DocumentEx.findElement(elem, "page-break") != null) {
                        elem = doc.getParagraphElement(v8);
                        if (elem != null
                                && elem.getEndOffset() < elem.getStartOffset() + 3) {
                            v8 = Math.max(v8 - 2, v5);
                        }
                    }
                    // Replace false merges the group name and mark flag into the paragraphs'
                    // existing attributes.
                    doc.setParagraphAttributes(v5, v8 - v5, pattrs, false);
                    vec.add(new Integer(v5));
                    vec.add(new Integer(v8 - 1));
                }
            }
            removeMarkers(vec, doc, 1);
            vec.clear();
            // Marks each line prefix ending in a tab followed by ':' as a tab label; [^\n]* is
            // greedy, so the prefix runs to the last such pair on the line. This pass removes no
            // text.
            pat = Pattern.compile("(?m)^[^\n]*\t:");
            buffer = new StringBuffer(doc.getText(0, doc.getLength()));
            mat = pat.matcher(buffer);
            while (mat.find()) {
                if (position != null && mat.start() > position.getOffset()
                        && mat.end() < position1.getOffset())
                    continue;
                mass.removeAttributes(mass);
                ParagraphAttributes.setTabLabel(mass, true);
                doc.setCharacterAttributes(mat.start(),
                        mat.end() - mat.start(),
                        mass, false);
            }
            // Runs after every mark is removed, so merged text no longer contains delimiters.
            mergeAllGroups(doc);
        } catch (final BadLocationException ex) {
            ErrorLogger.logError(ex);
        } catch (final ConversionException ce) {
        	EditorLogger.getLogger().info(
                    "Dönüştürme Hatası: " + ce.toString());
        } finally {
            // Closes the batch and restores the saved flags even when a pass fails.
            doc.endBatch();
            doc.protectionFlags = k;
        }
        return doc;
    }

    /**
     * collectLeafGroups treats a null result as a leaf without a field name.
     */
    protected static String getElementName(final Element ko) {
        return ParagraphAttributes.getFieldName(ko.getAttributes());
    }

    /**
     * Gruptaki elemanların metnini silip ilk elemanın öznitelikleriyle
     * tek parça olarak yeniden ekler.
     */
    @SneakyThrows
    protected static void mergeElements(final List group) {
        // The group must hold at least one element. The inserted text has the same length as the
        // removed text, so offsets after the run do not move; Lombok's SneakyThrows lets a
        // BadLocationException escape undeclared.
        Document document = null;
        AttributeSet attributeset = null;
        final StringBuffer stringbuffer = new StringBuffer();
        final Element element = (Element) group.get(0);
        EditorLogger.getLogger().info("Merging "
                + getElementName(element));
        int offset = element.getStartOffset();
        final Element element1 = (Element) group.get(group.size() - 1);
        final int offset2 = element1.getEndOffset();
        attributeset = element.getAttributes();
        document = element.getDocument();
        stringbuffer.append(document.getText(offset, offset2 - offset));
        document.remove(offset, offset2 - offset);
        document.insertString(offset, stringbuffer.substring(0), attributeset);
    }

    /**
     * Copies the pending run into the result only when it has more than one element, since one
     * element needs no merge, and empties the pending run in every case.
     */
    protected static void flushGroup(Vector vector, final Vector vector1) {
        if (vector.size() > 1)
            vector1.add(new Vector(vector));
        vector.clear();
    }

    /**
     * Walks the element tree depth first and collects runs of consecutive leaves sharing one
     * non-null field name. An unnamed leaf or a branch element ends the current run, so runs never
     * cross branches; for leaves named a, a, null, b, b, b the runs [a, a] and [b, b, b] are
     * added.
     */
    protected static void collectLeafGroups(final Element ko, final Vector vector) {
        String s;
        Vector vector1 = new Vector(5);
        for (int j = 0; j < ko.getElementCount(); j++) {
            final Element element = ko.getElement(j);
            if (element.isLeaf()) {
                s = getElementName(element);
                if (s == null || vector1.size() <= 0
                        || !s.equals(getElementName((Element) vector1.get(0))))
                {
                    flushGroup(vector1, vector);
                    if (s != null) {
                        vector1.add(element);
                    }
                } else {
                    vector1.add(element);
                }
            } else {
                flushGroup(vector1, vector);
                collectLeafGroups(element, vector);
            }
        }
        flushGroup(vector1, vector);
    }

    /**
     * Collects runs under the first root element and merges each; every merge keeps the text
     * length, so later runs keep their offsets.
     */
    protected static void mergeAllGroups(final DocumentEx doc) {
        final Element element = doc.getRootElements()[0];
        final Vector vector1 = new Vector(element.getElementCount());
        collectLeafGroups(element, vector1);
        final int i = vector1.size();
        for (int j = 0; j < i; j++) {
            mergeElements((List) vector1.get(j));
        }
    }

    /**
     * True for each of the eight delimiter characters that encodeMarkup and its helpers write into
     * the text.
     */
    protected static boolean isMarkerChar(final char c) {
        return c == '<' || c == '>' || c == '[' || c == ']' || c == '%'
                || c == '#' || c == '|' || c == '!';
    }

    
}
