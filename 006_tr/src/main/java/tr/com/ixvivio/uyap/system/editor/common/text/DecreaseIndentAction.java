/*
 * Decreases the left indent of each paragraph range the caret reports. Indented (list) paragraphs
 * either step down one indent level or shift left as a block, and plain paragraphs shift left by a
 * fixed amount. decreaseLeftIndent builds one ordered map per range, from paragraph element to a
 * new attribute set, and throws the map away when a level or room check in that range fails. All
 * surviving maps go to applyParagraphIndents in a single call, together with the caret. The method
 * does nothing when the document has no page format property, and it logs any exception instead of
 * throwing it.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import com.sun.star.beans.Pair;

import java.awt.event.ActionEvent;
import java.awt.print.PageFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class DecreaseIndentAction extends EditorActionInstance {
    /**
     * Registers the action under the name "decrease-leftIndent" with Turkish tooltip texts, an
     * icon and the action command key "13".
     */
    public DecreaseIndentAction() {
        super("decrease-leftIndent");
        putValue(SHORT_DESCRIPTION, "Girinti Azalt");
        putValue(LONG_DESCRIPTION, "Sol paragraf girintisini azaltır.");
        putValue(SMALL_ICON, EditorActions.loadIcon("/resources/decreaseIndent.png"));
        putValue(ACTION_COMMAND_KEY, "13");
    }

    @Override
    public void perform(ActionEvent e) {
        decreaseLeftIndent(getEditorPane(e));
    }

    public static void decreaseLeftIndent(EditorPane editorPane) {
        int i;
        // The step is 36 for plain paragraphs and 25 for list paragraphs. The bullet and numbered
        // values are equal, so ordered and unordered lists step by the same amount. All steps use
        // the units of StyleConstants left indents.
        final int defaultIndent = 36;
        int defaultBulletIndent = 25;
        final int defaultNumberedIndent = 25;

        DocumentEx doc = (DocumentEx) editorPane.getDocument();
        HeaderFooterCaret caret = (HeaderFooterCaret) editorPane.getCaret();
        // First and Second are parallel int arrays, so index i of each gives the start and end
        // offsets of one paragraph range.
        Pair ranges = caret.getParagraphRanges();

        int[] startPoss = (int[]) ranges.First;
        int[] endPoss = (int[]) ranges.Second;

        try {
            PageFormat pageFormat =
                (PageFormat) editorPane.getDocument().getProperty(DocumentEx.PAGE_FORMAT);
            // Returning here also skips the requestFocus call at the end.
            if (pageFormat == null) {
                return;
            }

            List attrMaps = new ArrayList();

            for (i = 0; i < startPoss.length; i++) {
                boolean enabled = true;

                // The LinkedHashMap keeps paragraphs in the order they are walked, which is
                // document order.
                Map paraAttrs = new LinkedHashMap();

                int decrease = defaultIndent;
                int startPos = startPoss[i];
                int endPos = endPoss[i];

                Element para = doc.getParagraphElement(startPos);
                AttributeSet paraAttr = para.getAttributes();
                boolean isIndenting = false;
                // An indented paragraph steps down a level when the paragraph before it is also
                // indented, or when its own level is above 1. A missing level (0) counts as 1. For
                // example, a list's first item at level 2 steps, but one at level 1 does not.
                if (ParagraphAttributes.isIndentedParagraph(paraAttr)) {
                    Element prevPara = doc.getPreviousParagraph(startPos);
                    if (prevPara != null) {
                        AttributeSet prevAttr = prevPara.getAttributes();
                        if (ParagraphAttributes.isIndentedParagraph(prevAttr)) {
                            isIndenting = true;
                        }
                    }

                    if (!isIndenting) {
                        int level = ParagraphAttributes.getIndentLevel(paraAttr);
                        if (level == 0) {
                            level = 1;
                        }

                        isIndenting = level != 1;
                    }

                    if (isIndenting) {
                        decrease = ParagraphAttributes.isOrdered(paraAttr) ? defaultNumberedIndent
                                                                           : defaultBulletIndent;

                        // Every paragraph that starts at or before endPos must be indented. A
                        // single plain paragraph switches the whole range back to the 36 step.
                        Element p = para;
                        while (p != null && p.getStartOffset() <= endPos) {
                            if (!ParagraphAttributes.isIndentedParagraph(p.getAttributes())) {
                                isIndenting = false;
                                decrease = defaultIndent;
                                break;
                            }
                            p = doc.getNextParagraph(p);
                        }
                    }
                }

                float leftIndent = 0F;
                float firstLineIndent;
                float rightIndent = firstLineIndent = leftIndent;
                Element p;
                if (isIndenting) {
                    for (p = para; p != null && p.getStartOffset() <= endPos;) {
                        AttributeSet attributes1 = p.getAttributes();
                        leftIndent = StyleConstants.getLeftIndent(attributes1);
                        firstLineIndent = StyleConstants.getFirstLineIndent(attributes1);
                        rightIndent = ParagraphAttributes.getRightIndent(attributes1);

                        // Left, first-line and right indents are summed. If that sum minus the
                        // step would fall below zero, the whole range is skipped. For example, 20
                        // + 0 + 0 - 25 = -5, so the range is skipped.
                        if ((leftIndent + firstLineIndent + rightIndent) - decrease < 0F) {
                            enabled = false;
                            break;
                        }

                        int level = ParagraphAttributes.getIndentLevel(attributes1);
                        if (level == 0) {
                            level = 1;
                        }
                        // A level-1 paragraph cannot step lower, so it also cancels the whole
                        // range.
                        if (level == 1) {
                            enabled = false;
                            break;
                        }

                        SimpleAttributeSet attr = new SimpleAttributeSet();
                        // Only the level and the left indent are set. For example, level 3 with
                        // left indent 75 becomes level 2 with left indent 50.
                        ParagraphAttributes.setIndentLevel(attr, level -  1);
                        StyleConstants.setLeftIndent(attr, leftIndent - decrease);
                        paraAttrs.put(p, attr);

                        p = doc.getNextParagraph(p);
                    }
                } else if (ParagraphAttributes.isIndentedParagraph(paraAttr)) {
                    p = para;
                    // This walk is not bounded by endPos. It continues through every following
                    // indented paragraph, so a list block that extends past the selection shifts
                    // with it by 36.
                    while(p != null) {
                        AttributeSet attributes1 = p.getAttributes();
                        if (ParagraphAttributes.isIndentedParagraph(attributes1)) {
                            leftIndent = StyleConstants.getLeftIndent(attributes1);
                            firstLineIndent = StyleConstants.getFirstLineIndent(attributes1);
                            rightIndent = ParagraphAttributes.getRightIndent(attributes1);
                            if (leftIndent + firstLineIndent + rightIndent - decrease < 0F) {
                                enabled = false;
                                break;
                            }

                            SimpleAttributeSet attr = new SimpleAttributeSet();
                            StyleConstants.setLeftIndent(attr, leftIndent - decrease);
                            paraAttrs.put(p, attr);

                            p = doc.getNextParagraph(p);
                        } else {
                            break;
                        }
                    }

                    // Paragraphs still inside the range after the list block, starting with the
                    // first non-indented one, shift by the same step. This happens only if the
                    // block passed its checks.
                    if (enabled && p != null && p.getStartOffset() <= endPos) {
                        Element p1 = p;
                        while (p1 != null && p1.getStartOffset() <= endPos) {
                            AttributeSet attributes1 = p1.getAttributes();
                            leftIndent = StyleConstants.getLeftIndent(attributes1);
                            firstLineIndent = StyleConstants.getFirstLineIndent(attributes1);
                            rightIndent = ParagraphAttributes.getRightIndent(attributes1);

                            if ((leftIndent + firstLineIndent + rightIndent) - decrease < 0F) {
                                enabled = false;
                                break;
                            }

                            SimpleAttributeSet attr = new SimpleAttributeSet();
                            StyleConstants.setLeftIndent(attr, leftIndent - decrease);
                            paraAttrs.put(p1, attr);

                            p1 = doc.getNextParagraph(p1);
                        }
                    }
                } else {
                    p = para;
                    // This path never cancels a range. A paragraph with left indent 50 and no
                    // other indents becomes 14, while one at 20 becomes 0.
                    for (; p != null && p.getStartOffset() <= endPos;) {
                        AttributeSet attributes1 = p.getAttributes();
                        leftIndent = StyleConstants.getLeftIndent(attributes1);
                        firstLineIndent = StyleConstants.getFirstLineIndent(attributes1);
                        rightIndent = ParagraphAttributes.getRightIndent(attributes1);

                        // indent drops to zero when a full step does not fit
                        float newIndent = 0F;
                        if (!((leftIndent + firstLineIndent + rightIndent) - decrease < 0F)) {
                            newIndent = leftIndent - decrease;
                        }

                        SimpleAttributeSet simpleattributeset = new SimpleAttributeSet();
                        StyleConstants.setLeftIndent(simpleattributeset, newIndent);
                        paraAttrs.put(p, simpleattributeset);

                        p = doc.getNextParagraph(p);
                    }
                }

                // A skipped range contributes nothing, and the other ranges are still applied.
                if (enabled) {
                    attrMaps.add(paraAttrs);
                }
            }

            // When no range qualifies, the document is left untouched and not repainted, but focus
            // is still requested.
            if (attrMaps.isEmpty() == false) {
                doc.applyParagraphIndents(caret, attrMaps);
                editorPane.repaint();
            }

            editorPane.requestFocus();
        } catch(Exception e) {
            ErrorLogger.log(e);
        }
    }
}
