package tr.com.ixvivio.uyap.system.editor.common.text;

import java.util.LinkedList;
import java.util.List;

import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.Position;
import javax.swing.text.SimpleAttributeSet;

import gnu.regexp.REException;
import gnu.regexp.REMatch;
import gnu.regexp.RE;
import tr.com.ixvivio.uyap.system.editor.utils.TabSetConverter;
import tr.com.ixvivio.uyap.system.editor.utils.StringUtils;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Converts template markup in a document into field and group attributes.
 */
public class TextTemplateProcessor {

    /**
     * This Method Applies Template Markup to DocumentEx
     * it goes over document and formats according to the Morfology
     * and keyword patterns and sets character attributes to document
     * @param document document to process
     * @return DocumentEx
     */
    public static DocumentEx applyTemplateMarkup(DocumentEx document) {

        List groupNames = new LinkedList();
        int extra = 0;

        try {

            MutableAttributeSet attrs = new SimpleAttributeSet();
            MutableAttributeSet patAttrs = null;
            int i = 0;
            REMatch result = null;
            REMatch result2 = null;

            // Every exit path, including the two caught exceptions, reaches endBatch in the
            // finally block, so this suspension always ends.
            document.beginBatch();


            String temp1 = null;
            String temp = null;


            // Both positions start at 0, so the test "start <= headerStart || end >= headerEnd"
            // always holds when no header is found, and every match is processed. Position objects
            // move with edits, so the header bounds stay correct as markup before the header is
            // removed.
            Position headerStart = document.createPosition(0);
            Position headerEnd = document.createPosition(0);

            // detect the header of the document
            RE pattern2 = new RE("\\{[^\\}]*\\}");
            result = pattern2.getMatch(new StringBuffer(document.getText(0, document.getLength())));
            if (result != null) {
                headerStart = document.createPosition(result.getStartIndex());
                headerEnd = document.createPosition(result.getEndIndex());
            }


            //mark special fields, keywords, etc.
            RE pattern;
            pattern = new RE("%<([^>]*)>%");
            StringBuffer temp2 = new StringBuffer(document.getText(0, document.getLength()));
            for (int j = 0; (result2 = pattern.getMatch(temp2, j)) != null; ) {
                // A match is skipped only when it lies strictly inside the header (start >
                // headerStart and end < headerEnd). After each replacement the search restarts
                // from j, which lies before the replaced text, because the replacement shifts
                // every later offset.
                if (result2.getStartIndex() <= headerStart.getOffset() || result2.getEndIndex() >= headerEnd.getOffset()) {
                    // if not in header start
                    temp1 = result2.toString(1);
                    temp = result2.toString(1).trim();
                    i = result2.getStartIndex();

                    // The field copies the attributes of the first character inside the markers,
                    // so it keeps the formatting of its content, not of the marker.
                    Element charElement = document.getCharacterElement(result2.getStartIndex(1));
                    attrs.removeAttributes(attrs); // remove all attributes
                    attrs.addAttributes(charElement.getAttributes()); // add char attributes from document
                    // mark as an element
                    attrs.addAttribute("$ename", "field");
                    // fill in the special field attributes, as required
                    AttributeUtils.setFieldName(attrs, temp);
                    AttributeUtils.setFieldKind(attrs, 1);
                    AttributeUtils.setFieldFlag(attrs, true);

                    // replace the field
                    document.replace(i, 4 + temp.length() + (temp1.length() - temp.length()), temp, attrs);
                    // temp2 gets the same replacement as the document, so its offsets stay equal
                    // to document offsets for the next find.
                    temp2.replace(i, result2.getEndIndex(), temp);
                } else {
                    j = result2.getEndIndex();
                }
            }

            // This pass must run after the "%<...>%" pass. Otherwise it would strip the inner
            // "<...>" and leave "%...%", which the group pass below would then read as a group.
            pattern = new RE("<([^>]*)>");
            StringBuffer temp3 = new StringBuffer(document.getText(0, document.getLength()));
            for (int j = 0; (result2 = pattern.getMatch(temp3, j)) != null; ) {
                if (result2.getStartIndex() <= headerStart.getOffset() || result2.getEndIndex() >= headerEnd.getOffset()) {
                    temp1 = result2.toString(1);
                    temp = result2.toString(1).trim();
                    i = result2.getStartIndex();

                    Element charElement = document.getCharacterElement(result2.getStartIndex(1));
                    attrs.removeAttributes(attrs); // remove all attributes
                    attrs.addAttributes(charElement.getAttributes()); // add char attributes from document
                    // mark as an element
                    attrs.addAttribute("$ename", "field");
                    // fill in the special field attributes, as required
                    AttributeUtils.setFieldName(attrs, temp);
                    AttributeUtils.setFieldKind(attrs, 1);
                    AttributeUtils.setFieldFlag(attrs, false);

                    // replace the field
                    document.replace(i, 2 + temp.length() + (temp1.length() - temp.length()), temp, attrs);
                    temp3.replace(i, result2.getEndIndex(), temp);
                } else {
                    j = result2.getEndIndex();
                }
            }
            // temp3 already mirrors the document after the "<...>" pass, so it is reused rather
            // than read again. Here the attributes come from the '[' itself.
            pattern = new RE("\\[([^\\]]*)\\]");
            for (int j = 0; (result2 = pattern.getMatch(temp3, j)) != null; ) {
                if (result2.getStartIndex() <= headerStart.getOffset() || result2.getEndIndex() >= headerEnd.getOffset()) {
                    temp = result2.toString(1).trim();
                    temp1 = result2.toString().trim();
                    String temp4 = result2.toString();
                    int tempI = result2.getStartIndex();

                    Element charElement = document.getCharacterElement(tempI);
                    attrs.removeAttributes(attrs); // remove all attributes
                    attrs.addAttributes(charElement.getAttributes()); // add char attributes from document
                    // mark as an element
                    attrs.addAttribute("$ename", "field");
                    // fill in the special field attributes, as required
                    AttributeUtils.setFieldName(attrs, temp);
                    AttributeUtils.setFieldKind(attrs, 2);
                    AttributeUtils.setFieldFlag(attrs, false);

                    // replace the field
                    document.replace(tempI, temp1.length() + (temp4.length() - temp1.length()), temp, attrs);
                    temp3.replace(tempI, result2.getEndIndex(), temp);
                } else {
                    j = result2.getEndIndex();
                }
            }

            // The two markers may differ, so "%x|" also forms a group. This pass changes only
            // attributes, not text, so the search continues from result2.getEndIndex() instead of
            // restarting.
            pattern =
                    new RE("[%\\|]([^%\\|]*)[%\\|]");
            int j = 0;
            StringBuffer temp5 = new StringBuffer(document.getText(0, document.getLength()));
            for (j = 0; (result2 = pattern.getMatch(temp5, j)) != null; j = result2.getEndIndex()) {
                if (result2.getStartIndex() <= headerStart.getOffset() || result2.getEndIndex() >= headerEnd.getOffset()) {
                    Element charElement = null;
                    String groupName = "";
                    List l = new LinkedList(); // to hold character elements
                    l.clear();
                    int i2 = result2.getStartIndex(1);
                    int k = result2.getEndIndex(1);
                    int c = 0;

                    // get each character inside the markers, get their attributes collect group info.
                    for (int i3 = i2; i3 < k; i3 = charElement.getEndOffset()) {
                        charElement = document.getCharacterElement(i3);
                        String tmpName = AttributeUtils.getFieldName(charElement.getAttributes());
                        // At most the first three field names count toward the group name. Runs
                        // without a field name, or named auto, eol or ceol, add nothing.
                        if (c < 3 && tmpName != null &&
                                (tmpName.equals("auto")
                                        || tmpName.equals("eol")
                                        || tmpName.equals("ceol")) == false) {
                            groupName += tmpName; // concatenate this field with previous ones for groupname
                            c++;
                        }
                        l.add(charElement);
                    }

                    groupName = TabSetConverter.toAsciiWord(groupName);
                    if (groupName.length() == 0) {
                        groupName = "Group";
                    }
                    // groupNames and extra are shared with the paragraph pass below, so names are
                    // unique across both kinds. For example a second "Group" becomes "Group0". The
                    // check uses the name before "Grp" is appended.
                    if (groupNames.contains(groupName)) {
                        groupName += extra++;
                    }
                    groupNames.add(groupName);
                    groupName += "Grp";

                    for (int i3 = 0; i3 < l.size(); i3++) {
                        Element cr = (Element) l.get(i3);
                        attrs.removeAttributes(attrs);
                        attrs.addAttributes(cr.getAttributes());
                        AttributeUtils.setGroupName(attrs, groupName);
                        // Each run is clipped to the inner span, so the marker characters
                        // themselves get no group name.
                        int b = Math.max(i2, cr.getStartOffset());
                        int d = Math.min(k, cr.getEndOffset());
                        document.setCharacterAttributes(b, d - b, attrs, true);
                    }
                }
            }

            // delete the group tags
            j = 0;
            String temp6 = null;
            // Removes every '%' and '|' outside the header, not only the ones that formed groups.
            // j-- re-examines the same offset, because the next character has shifted into it.
            while (j < document.getLength()) {
                if (j <= headerStart.getOffset() || j >= headerEnd.getOffset()) {
                    temp6 = document.getText(j, 1);
                    if (temp6.equals("%") || temp6.equals("|")) {
                        document.replace(j, 1, "", null);
                        j--;
                    }
                }
                j++;
            }

            String groupName = null;
            Element cr = null;
            pattern = new RE("!([^!]*)!");
            StringBuffer sbf = new StringBuffer(document.getText(0, document.getLength()));
            // With "Group" always present, a paragraph group that gets no name always ends up with
            // a numeric suffix.
            groupNames.add("Group");
            int groupCount = pattern.getNumSubs();
            // Text is not changed in this loop, so the search continues from result2.getEndIndex().
            for (j = 0; (result2 = pattern.getMatch(sbf, j)) != null; j = result2.getEndIndex()) {
                for (int k = 0; k < groupCount; k++) {
                    EditorLogger.getLogger().debug("[Regex for paragraph groups]: group(" + (k + 1) + ") matches: " + result2.toString(k + 1));
                }
                if (result2.getStartIndex() <= headerStart.getOffset() || result2.getEndIndex() >= headerEnd.getOffset()) {
                    // if not in header start
                    List l = new LinkedList(); // to hold paragraph elements
                    l.clear();
                    i = result2.getStartIndex();
                    int k = result2.getEndIndex();
                    int c = 0;
                    groupName = "";

                    // Collects every paragraph that the "!...!" span touches, from the one holding
                    // '!' to the one holding the closing '!'.
                    for (c = i; c < k; c = cr.getEndOffset()) {
                        cr = document.getParagraphElement(c);
                        l.add(cr);
                    }

                    /*
                     * get the field on the first paragraph
                     */
                    cr = document.getParagraphElement(result2.getStartIndex());

                    // The group name comes from the paragraph where the match begins, not from the
                    // text between the markers.
                    temp6 = StringUtils.substringBefore(document.getText(cr.getStartOffset(), cr.getEndOffset() - cr.getStartOffset()), ":");
                    if (temp6 != null) {
                        groupName += TabSetConverter.removeWhitespace(temp6);      // trim prefix
                    }

                    if (groupName.length() == 0) {
                        groupName = "Group";
                    }
                    if (groupNames.contains(groupName)) {
                        groupName += extra++;
                    }
                    groupNames.add(groupName);
                    // Here the uniqueness check uses the raw name, and the identifier conversion
                    // is applied only after "PGrp" is appended.
                    groupName = TabSetConverter.toAsciiWord(groupName + "PGrp");
                    for (int x = 0; x < l.size(); x++) {
                        cr = (Element) l.get(x);
                        attrs.removeAttributes(attrs);

                        // Only the first paragraph gets the paragraph flag, true when it begins
                        // with '!'. Later paragraphs keep whatever flag their own attributes
                        // carry.
                        if (x == 0) {
                            String c2 = document.getText(cr.getStartOffset(), 1);
                            if (c2.equals("!")) {
                                AttributeUtils.setParagraphFlag(attrs, true);
                            } else {
                                AttributeUtils.setParagraphFlag(attrs, false);
                            }
                        }

                        attrs.addAttributes(cr.getAttributes());
                        AttributeUtils.setParagraphGroup(attrs, groupName);

                        // Length 1 is enough, because setParagraphAttributes affects every
                        // paragraph that the range touches.
                        document.setParagraphAttributes(cr.getStartOffset(), 1, attrs, true);
                    }
                }
            }

            // delete the paragraph tags
            for (j = 0; j < document.getLength();) {
                if (j > headerStart.getOffset() && j < headerEnd.getOffset()) {
                    j++;
                    continue;
                } // if in header ignore
                temp6 = document.getText(j, 1);
                if (temp6.equals("!")) {
                    document.replace(j, 1, "", null);
                    j--;
                }
                j++;
            }

            //create the header section
            j = 0;
            pattern2 = new RE("^[^\\n\\r]*\\t:", RE.REG_MULTILINE);
            StringBuffer temp7 = new StringBuffer(document.getText(0, document.getLength()));
            // Only attributes change, so the search advances from result2.getEndIndex().
            for (; (result2 = pattern2.getMatch(temp7, j)) != null; j = result2.getEndIndex()) {
                EditorLogger.getLogger().info("--header found at: " + result2.getStartIndex() + "-" + result2.getEndIndex());
                if (result2.getStartIndex() <= headerStart.getOffset() || result2.getEndIndex() >= headerEnd.getOffset()) {
                    // if not in header start
                    attrs.removeAttributes(attrs); // remove all attributes
                    // The replace argument below is false, so the header flag is added to the
                    // existing character attributes instead of replacing them.
                    AttributeUtils.setHeaderFlag(attrs, true);
                    document.setCharacterAttributes(
                            result2.getStartIndex(),
                            result2.getEndIndex() - result2.getStartIndex(),
                            attrs, false);
                }
            }

        } catch (BadLocationException e) {
            ErrorLogger.logError(e);
        } // should not happen
        catch (REException e) {
            // Changes made by the passes that already ran stay in the document, and the document
            // is still returned.
            EditorLogger.getLogger().info("Dönüştürme Hatası: " + e.toString());
        } finally {
            document.endBatch();
        }

        return document;
    }


    public static void testPattern(String[] args) {
        RE pattern = null;
        REMatch result2 = null;
        try {
            // Applies the header-line pattern to a fixed sample and logs group 1, or "no match".
            pattern = new RE("(^[^\\n]*\\t:)");
            result2 = pattern.getMatch("Abuzittin ve de\t:!alan grubu\t! hudaverdi.");
            EditorLogger.getLogger().info("--Matched: " + (result2 == null ? "no match" : result2.toString(1)));
        } catch (REException e) {
            ErrorLogger.logError(e);
        } // should not happen
    }

}
