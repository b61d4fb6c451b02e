/*
 * Handles the Enter key, with rules for indented (list) paragraphs, heading paragraphs and breaks
 * at the very start of the document. perform takes one of two paths. When getEditor returns a
 * pane, it edits the DocumentEx directly with list-aware rules and afterwards refreshes the pane's
 * attribute context. Otherwise it falls back to the pane from getEditorPane, types a newline and
 * resets an empty heading paragraph. The savedAttributes field is only a scratch set that is
 * reused between calls. It is emptied again before any text is changed.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.JEditorPane;
import javax.swing.UIManager;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultEditorKit;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Element;
import javax.swing.text.JTextComponent;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledEditorKit;

import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeKeys;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes2;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class InsertBreakAction extends EditorActionInstance {
    /**
     * This field is created on first use and holds a copy of the input attributes only during the
     * swap in perform.
     */
    private SimpleAttributeSet savedAttributes;

    public InsertBreakAction() {
        super(DefaultEditorKit.insertBreakAction);
    }

    @Override
    public void perform(ActionEvent e) {

        JEditorPane extEditor = getEditor(e);
        JTextComponent editor = getEditorPane(e);

        if (extEditor != null) {

            if (!extEditor.isEditable() || !extEditor.isEnabled()) {
                UIManager.getLookAndFeel().provideErrorFeedback(extEditor);
                return;
            }

            StyledEditorKit kit = getStyledEditorKit(extEditor);

            // The existing set is emptied and reused instead of allocating a new one on every
            // keystroke.
            if (savedAttributes != null) {
                savedAttributes.removeAttributes(savedAttributes);
            } else {
                savedAttributes = new SimpleAttributeSet();
            }

            // The live input attributes are copied out, cleared and copied back. The net effect is
            // that only NON_INHERITED_KEY is removed, so that attribute does not carry over into
            // the new paragraph.
            savedAttributes.addAttributes(kit.getInputAttributes());
            MutableAttributeSet inputAttrs = kit.getInputAttributes();
            inputAttrs.removeAttributes(inputAttrs);
            inputAttrs.addAttributes(savedAttributes);
            inputAttrs.removeAttribute(AttributeKeys.NON_INHERITED_KEY);
            savedAttributes.removeAttributes(savedAttributes);

            int start = extEditor.getSelectionStart();
            int end = extEditor.getSelectionEnd();

            DocumentEx doc = (DocumentEx) extEditor.getDocument();
            Element paragraph = doc.getParagraphElement(start);
            // Only a bare caret gets the special rules. A selection is simply replaced by a
            // newline at the end of this path.
            if (start == end) {
                try {
                    if (ParagraphAttributes.isIndentedParagraph(paragraph.getAttributes())) {
                        // The caret counts as at the start of the paragraph when it is at offset 0
                        // or directly after a newline.
                        if (start == 0 || doc.getText(start - 1, 1).equals("\n")) {
                            int level = ParagraphAttributes.getIndentLevel(paragraph.getAttributes());
                            if (level == 0)
                                level = 1;

                            // Both branches give 25, so ordered and unordered lists step back by
                            // the same amount.
                            int defaultIndent = ParagraphAttributes.isOrdered(paragraph.getAttributes()) ?
                                    25 : 25;
                            // For example, a left indent of 60 becomes 35, and a left indent of 10
                            // gives -15, which is clamped to 0.
                            float indent = StyleConstants.getLeftIndent(paragraph.getAttributes()) - defaultIndent;
                            if (indent < 0) {
                                indent = 0;
                            }

                            // At level 1 the paragraph leaves the list. Its own attributes are
                            // copied without the indent level, and the left indent is removed
                            // entirely when it reaches zero. A newline is then typed.
                            if (level == 1) {
                                SimpleAttributeSet attributes = new SimpleAttributeSet(paragraph.getAttributes());
                                ParagraphAttributes.clearIndentLevel(attributes);
                                if (indent > 0) {
                                    StyleConstants.setLeftIndent(attributes, indent);
                                } else {
                                    attributes.removeAttribute(StyleConstants.LeftIndent);
                                }

                                doc.insertWithAttributes(start, 0, attributes, true, true);
                                extEditor.replaceSelection("\n");
                            } else {
                                // Above level 1 no newline is typed. The break is carried only by
                                // attributes with the level one lower, the reduced indent and an
                                // indent offset of -1.
                                SimpleAttributeSet attributes = new SimpleAttributeSet();
                                ParagraphAttributes.setIndentLevel(attributes, level - 1);
                                StyleConstants.setLeftIndent(attributes, indent);
                                ParagraphAttributes.setIndentOffset(attributes, -1);
                                doc.insertWithAttributes(start, 0, attributes, false, true);

                                extEditor.replaceSelection("");
                                extEditor.repaint();
                            }
                        } else {
                            // A break inside an indented paragraph is typed first. The paragraph
                            // that now starts at start + 1 then receives the old paragraph's
                            // attributes without the marker key.
                            extEditor.replaceSelection("\n");
                            SimpleAttributeSet attributes = new SimpleAttributeSet(paragraph.getAttributes());
                            attributes.removeAttribute(ParagraphAttributes2.MARKER_KEY);
                            doc.insertWithAttributes(start + 1, 0, attributes, true, false);
                        }
                    } else {
                        Element ch = doc.getElementAtOffset(start);
                        // This case applies when the caret sits exactly at the start of a
                        // character element. Away from offset 0, a plain newline with no
                        // attributes is inserted.
                        if (ch != null && ch.getStartOffset() == start) {
                            if (start > 0) {
                                doc.insertString(start, "\n", null);
                            } else {
                                ArrayList elems = new ArrayList();
                                // In DefaultStyledDocument.ElementSpec, type 2 is an end tag, 1 is
                                // a start tag and 3 is content. Four end tags are followed by a
                                // new paragraph holding one newline, then a closing end tag, all
                                // inserted at offset 0.
                                DefaultStyledDocument.ElementSpec ps = new DefaultStyledDocument.ElementSpec(new SimpleAttributeSet(), (short) 2);
                                elems.add(ps);
                                elems.add(ps);
                                elems.add(ps);
                                elems.add(ps);
                                SimpleAttributeSet as = new SimpleAttributeSet();
                                as.addAttribute("$ename", "paragraph");
                                elems.add(new DefaultStyledDocument.ElementSpec(as, (short) 1));
                                SimpleAttributeSet cs = new SimpleAttributeSet();
                                cs.addAttribute("$ename", "content");
                                elems.add(new DefaultStyledDocument.ElementSpec(cs, (short) 3, "\n".toCharArray(), 0, 1));
                                elems.add(ps);
                                doc.insertElementSpecs(elems, 0);
                            }
                        } else {
                            AttributeSet atsrc = paragraph.getAttributes();
                            // A heading paragraph first has its indent level cleared before the
                            // newline is typed.
                            if (atsrc.getAttribute(ParagraphAttributes2.HEADING_KEY) != null) {
                                SimpleAttributeSet attributes = new SimpleAttributeSet(paragraph.getAttributes());
                                ParagraphAttributes.clearIndentLevel(attributes);
                                doc.insertWithAttributes(start, 0, attributes, true, false);
                            }
                            extEditor.replaceSelection("\n");
                        }
                    }
                } catch (BadLocationException e1) {
                    ErrorLogger.log(e1);
                }
            } else {
                extEditor.replaceSelection("\n");
            }

            // Only EditorPane2 exposes an attribute context. It is refreshed after the edit so its
            // current attributes match the new caret position.
            if (extEditor instanceof EditorPane2) {
                AttributeContext ac = ((EditorPane2) extEditor).getAttributeContext();
                if (ac != null) {
                    ac.refresh();
                }
            }
        }
        else if (editor != null) {
            if (!editor.isEditable() || !editor.isEnabled()) {
                UIManager.getLookAndFeel().provideErrorFeedback(extEditor);
                return;
            }

            DocumentEx doc = (DocumentEx)editor.getDocument();
            Element elem = doc.getParagraphElement(editor.getSelectionStart());
            int start = elem.getStartOffset();
            int end = elem.getEndOffset();
            String text = null;
            // The whole paragraph's text, including its trailing newline, is read before the break
            // changes the document.
            try {
                text = editor.getText(start, end - start);
            } catch(BadLocationException e1) {
                ErrorLogger.log(e1);
            }
            editor.replaceSelection("\n");
            // A heading paragraph that held only its newline is reset after the break. Heading,
            // keep-next and left indent are cleared, and replace is true over the old start and
            // length.
            if(text.length() == 1 && text.equals("\n") && ParagraphAttributes2.hasHeading(elem.getAttributes())) {
                AttributeSet atsrc = elem.getAttributes();
                SimpleAttributeSet as = new SimpleAttributeSet(atsrc);
                ParagraphAttributes2.setHeading(as, false);
                ParagraphAttributes2.setKeepNext(as, false);
                StyleConstants.setLeftIndent(as, 0);
                doc.setParagraphAttributes(start, end - start, as, true);
            }
        }
    }
}
