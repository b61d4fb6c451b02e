/*
 * Increases the left indent of the paragraphs covered by each of the caret's selection ranges,
 * treating list paragraphs specially. For every range it first decides whether the range is a
 * nested list, which raises the list level and indents by 25, or not, which only indents by 36.
 * Each range builds its own ordered map from paragraph to new attributes. A range is dropped whole
 * if any paragraph would start past 80 percent of the page's imageable width or is already at list
 * level 6. The surviving maps are applied together through the document, and the pane is
 * repainted.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import com.sun.star.beans.Pair;

import java.awt.event.ActionEvent;
import java.awt.print.PageFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Action;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Adds a level of indent to a paragraph. If paragraph in a list, this
 * increases its level.
 *
 */
public class ListIndenter extends WPTextAction {
    public ListIndenter() {
        super("increase-leftIndent");
        putValue(Action.SHORT_DESCRIPTION, "Girinti Art\u0131r");
        putValue(Action.LONG_DESCRIPTION, "Sol paragraf girintisini art\u0131r\u0131r.");
        putValue(
            Action.SMALL_ICON,
            EditorActions.loadIcon("/resources/increaseIndent.png"));
        putValue(Action.ACTION_COMMAND_KEY, "16");
    }

    @Override
    public void doAction(final ActionEvent event) {
        // increaseIndent needs a non-null pane; it dereferences it at once.
        EditorPane2 textPane = getTextPane(event);
        increaseIndent(textPane);
    }

    /**
     * The caret must be a SelectionCaret, otherwise the cast below throws ClassCastException,
     * which the try block further down does not catch.
     */
    public static void increaseIndent(final EditorPane2 textPane) {

        DocumentEx document = (DocumentEx) textPane.getDocument();
        tr.com.ixvivio.uyap.system.editor.common.SelectionCaret caret = (tr.com.ixvivio.uyap.system.editor.common.SelectionCaret) textPane.getCaret(); // the main pane's caret is a HeaderFooterCaret
        // The code reads starts[i] together with ends[i] as one selection range.
        Pair<int[], int[]> ranges = caret.getSortedIndexes();
        int[] starts = ranges.First;
        int[] ends = ranges.Second;
        try {
            PageFormat format =
                (PageFormat) textPane.getDocument().getProperty(
                    DocumentEx.PAGE_FORMAT);
            // Without a page format there is no width limit to check, so the method returns before
            // touching the document or requesting focus.
            if (format == null)
                return;

            // One map per accepted range; LinkedHashMap keeps the paragraphs in the order they
            // were visited.
            List<Map<Element, SimpleAttributeSet>> indents =
                new ArrayList<Map<Element, SimpleAttributeSet>>();
            int margin;
            boolean haveList = true;
            for (int cnt = 0; cnt < starts.length; cnt++) {
                boolean valid = true;
                Map<Element, SimpleAttributeSet> currentOne =
                    new LinkedHashMap<Element, SimpleAttributeSet>();
                int start = starts[cnt];
                int end = ends[cnt];
                Element para;
                AttributeSet attrs;
                para = document.getParagraphElement(start);
                attrs = para.getAttributes();
                // haveList and margin are reset for every range, so one range's decision never
                // carries into the next.
                haveList = false;

                int level = 0;
                margin = 36;
                // A range starting on a non-list paragraph keeps haveList false and margin 36.
                if (tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes.isList(attrs)) {
                    Element prevPara = document.getPreviousParagraph(start);
                    if (prevPara != null) {
                        AttributeSet prevAttrs = prevPara.getAttributes();
                        // A list paragraph that follows another list paragraph counts as nested.
                        haveList = StyleAttributes.isList(prevAttrs);

                    }

                    // a first-level list paragraph is not indented as a list
                    if (!haveList) {
                        // For a list's first paragraph the stored level decides: 0 is read as 1,
                        // and only a level above 1 counts as nested. Example: level 0 becomes 1,
                        // so haveList is false; level 3 gives haveList true.
                        level = tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes.getListLevel(attrs);
                        if (level == 0) {
                            level = 1;
                        }
                        haveList = level != 1;
                    }
                    // Bullet and numbered lists get the same 25 step.
                    if (haveList) {
                        if (StyleAttributes.isBullet(attrs)) {
                            margin = 25;
                        } else {
                            margin = 25;
                        }

                        // every selected paragraph must belong to the list
                        for (Element current = para;
                            current!=null && current.getStartOffset() <= end;
                            current =
                                document.getNextParagraph(current)) {
                            boolean list =
                                tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes.isList(current.getAttributes());
                            // One non-list paragraph in the range turns the whole range back to
                            // the plain step of 36.
                            if (!list) {
                                haveList = false;
                                margin = 36;
                                break;
                            }

                        }
                    }
                }

                Element current = para;
                float newLeft = 0;
                float right = 0;
                float lineIndentFirst = 0;
                SimpleAttributeSet existingStyle = null;

                // delta caps where text may start: 80 percent of the imageable width. For example,
                // a width of 468 gives a cap of 374.4.
                double delta = format.getImageableWidth() * .8;
                AttributeSet prevAttrs = null;
                if (haveList) {
                    for (; current != null && current.getStartOffset() <= end;
                        current = document.getNextParagraph(current)) {
                        attrs = current.getAttributes();
                        float leftIndent = StyleConstants.getLeftIndent(attrs);
                        // newLeft adds the left indent, first-line indent, style margin and step,
                        // but only leftIndent + margin is written back. Example: left 36, first
                        // line -18, margin attribute 0, step 25 gives newLeft 43 and a new left
                        // indent of 61.
                        newLeft =
                            leftIndent
                                + StyleConstants.getFirstLineIndent(attrs)
                                + tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes.getMargin(attrs)
                                + margin;
                        // Passing the cap invalidates the whole range, including paragraphs
                        // already put in the map.
                        if (newLeft > delta) {
                            valid = false;
                            break;
                        }
                        // Levels run from 1 to 6: level 0 is taken as 1, and a paragraph already
                        // at 6 cannot go deeper, which rejects the range. Otherwise level 2
                        // becomes 3, and so on.
                        level = StyleAttributes.getListLevel(attrs);
                        if (level == 0) {
                            level = 1;
                        } else if (level == 6) {
                            valid = false;
                            break;
                        }

                        existingStyle = new SimpleAttributeSet();
                        level++;

                        StyleAttributes.setListLevel(
                            existingStyle,
                            level);
                        StyleConstants.setLeftIndent(
                            existingStyle,
                            leftIndent + margin);
                        currentOne.put(current, existingStyle);
                    }

                } else if (tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes.isList(attrs)) {
                    // Here the range starts on a list paragraph not treated as nested, so the step
                    // is 36 and levels stay as they are. This loop does not stop at the range end:
                    // it indents the whole run of consecutive list paragraphs from the first one.
                    for (current = para; current != null; current =
                        document.getNextParagraph(current)) {
                        attrs = current.getAttributes();
                        if (!tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes.isList(attrs))
                            break;
                        float leftIndent = StyleConstants.getLeftIndent(attrs);
                        newLeft =
                            leftIndent
                                + StyleConstants.getFirstLineIndent(attrs)
                                + tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes.getMargin(attrs)
                                + margin;
                        if (newLeft > delta) {
                            valid = false;
                            break;
                        }
                        existingStyle = new SimpleAttributeSet();
                        StyleConstants.setLeftIndent(
                            existingStyle,
                            leftIndent + margin);
                        currentOne.put(
                            current,
                            existingStyle);
                    }

                    if (valid) {
                        // If the list run ended before the range end, the rest of the range,
                        // starting at the non-list paragraph that ended the run, gets the same
                        // plain indent.
                        if (current != null
                            && current.getStartOffset() <= end) {
                            for (current = current;
                                current != null
                                    && current.getStartOffset() <= end;
                                current =
                                    document.getNextParagraph(current)) {
                                attrs = current.getAttributes();
                                float leftIndent = StyleConstants.getLeftIndent(attrs);
                                newLeft =
                                    leftIndent
                                        + StyleConstants.getFirstLineIndent(
                                        attrs)
                                        + tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes
                                            .getMargin(
                                            attrs)
                                        + margin;
                                if (newLeft > delta) {
                                    valid = false;
                                    break;
                                }
                                existingStyle = new SimpleAttributeSet();
                                StyleConstants.setLeftIndent(
                                    existingStyle,
                                    leftIndent + margin);
                                currentOne.put(
                                    current,
                                    existingStyle);
                            }
                        }
                    }

                } else {
                    // Every paragraph from the range's first through the range end moves right by
                    // 36.
                    for (current = para; current != null && current.getStartOffset() <= end;
                        current = document.getNextParagraph(current)) {
                        attrs = current.getAttributes();
                        float leftIndent = StyleConstants.getLeftIndent(attrs);
                        newLeft =
                            leftIndent
                                + StyleConstants.getFirstLineIndent(attrs)
                                + tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes.getMargin(attrs)
                                + margin;
                        if (newLeft > delta) {
                            valid = false;
                            break;
                        }
                        existingStyle = new SimpleAttributeSet();
                        StyleConstants.setLeftIndent(
                            existingStyle,
                            leftIndent + margin);
                        currentOne.put(
                            current,
                            existingStyle);
                    }
                }
                // Only fully checked ranges are kept; a rejected range leaves its paragraphs as
                // they were while other ranges still apply.
                if (valid) {
                    indents.add(currentOne);
                }
            }
            if (!indents.isEmpty()) {
                // All accepted ranges are applied in one call, together with the caret, after
                // every range has been checked.
                document.applyAttributes(caret, indents);
                textPane.repaint();
            }
            // Focus returns to the pane even when no range could be indented.
            textPane.requestFocus();
        } catch (Exception exc) {
        	// Failures are logged only; nothing is thrown to the caller.
        	ErrorLogger.logException(exc);
        }
    }
}
