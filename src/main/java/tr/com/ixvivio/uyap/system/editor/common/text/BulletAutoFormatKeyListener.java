/*
 * Turns a typed space after a paragraph-start marker into list formatting: "*" starts a bulleted
 * list and "1-", "1." or "1)" starts a numbered one. keyTyped reads the characters just before the
 * caret and checks that the paragraph is not already a list. It then sets the paragraph's list
 * attributes and runs the list action from the window's action map. Last, it deletes the marker
 * characters with the document filter switched off.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/*
 * Auto format bullet list's and numbered list's. It will format bullat list's
 * automatically when chars *+space is pressed at the beginning of paragraph.
 * Ex: * +space will add bullet to the beginning of paragraph
 * Same action will apply for numbered list by number with ). , 1- sequence.  
 */

class BulletAutoFormatKeyListener implements KeyListener {

    final EditorPane editor;

    BulletAutoFormatKeyListener(EditorPane editor) {
        this.editor = editor;
    }

    @Override
    public void keyPressed(KeyEvent event) {
    }

    @Override
    public void keyReleased(KeyEvent event) {
    }

    @Override
    public void keyTyped(KeyEvent e) {

        if (e.getKeyChar() == KeyEvent.VK_SPACE) {
            EditorPane editorPane = (EditorPane) e.getSource();
            try {
                String text;
                DocumentEx doc = null;
                boolean isNumberFormat = false;
                boolean isBulletFormat = false;
                int caret;

                // With more than two characters before the caret the marker must follow a newline,
                // so only a paragraph start counts; at caret 2 or 1 the marker must start the
                // document. Example: "abc\n1." with the caret at 6 reads "\n1." and matches.
                if ((caret = editorPane.getCaretPosition()) > 2) {
                    doc = (DocumentEx) (editorPane.getDocument());
                    text = doc.getText(caret - 3, 3);
                    isNumberFormat = text.matches("\n1(-|\\.|\\))");
                    if (!isNumberFormat) {
                        doc = (DocumentEx) (editorPane.getDocument());
                        text = doc.getText(caret - 2, 2);
                        isBulletFormat = text.matches("\n\\*");
                    }
                } else if (caret == 2) {
                    doc = (DocumentEx) (editorPane.getDocument());
                    text = doc.getText(0, 2);
                    isNumberFormat = text.matches("1(-|\\.|\\))");
                } else if (caret == 1) {
                    doc = (DocumentEx) (editorPane.getDocument());
                    text = doc.getText(0, 1);
                    isBulletFormat = text.equals("*");
                }

                if (isBulletFormat || isNumberFormat) {
                	
                	// A paragraph that is already a list is left alone, so typing the marker
                	// inside a list changes nothing.
                	boolean isInList = ParagraphAttributes.isList(doc.getParagraphElement(
                                caret).getAttributes());
                	
                	if (!isInList) {
                        EditorComponent comp = editorPane.getEditorComponent();
                        ActionMap map = null;

                        // The action map comes from the window's context or from the context
                        // itself; for any other editor component it stays null and nothing is
                        // formatted.
                        if (comp instanceof EditorWindow) {
                            EditorContext ctx = ((EditorWindow) comp)
                                    .getContext();
                            map = ctx.getActionMap();
                        } else if (comp instanceof EditorContext) {
                            EditorContext ctx = (EditorContext) comp;
                            map = ctx.getActionMap();
                        }

                        if (map != null) {
                            SimpleAttributeSet newSet = new SimpleAttributeSet();
                            Action action = null;
                            String actionname = null;
                            if (isNumberFormat) {
                                actionname = "font-numbered";
                                String format = null;
                                // The character just before the caret picks the numbering style;
                                // in the example above "." chooses the dot style.
                                String expr = doc.getText(caret - 1, 1);
                                if (expr.equals("-")) {
                                    format = "NUMBER_TYPE_NUMBER_TRE";
                                } else if (expr.equals(")")) {
                                    format = "NUMBER_TYPE_NUMBER_PARANTHESE";
                                } else if (expr.equals(".")) {
                                    format = "NUMBER_TYPE_NUMBER_DOT";
                                }

                                ParagraphAttributes.setNumberType(newSet, format);
                                ParagraphAttributes.setNumberType(newSet, format);
                            } else {
                                actionname = "font-bulleted";
                            }

                            ParagraphAttributes.setLevel(newSet, 1);

                            // Length 0 applies the attributes to the paragraph at the caret only,
                            // and false merges them into that paragraph's existing attributes.
                            doc.setParagraphAttributes(caret, 0, newSet, false);

                            action = map.get(actionname);

                            ActionEvent ev = new ActionEvent(comp, 0, "");
                            action.actionPerformed(ev);

                            // The filter is cleared before the marker chars are removed and is
                            // put back afterwards.
                            DocumentFilter filter = doc.getDocumentFilter();
                            doc.setDocumentFilter(null);

                            // Two characters are removed for a number marker (digit and
                            // punctuation) and one for a bullet; the newline before them stays, so
                            // the example becomes "abc\n". The finally block puts the filter back
                            // even if the removal fails.
                            try {
                                if (isNumberFormat) {
                                    doc.remove(caret - 2, 2);
                                } else {
                                    doc.remove(caret - 1, 1); 
                                }
                            } finally {
                                doc.setDocumentFilter(filter);
                            }

                            // Consuming the event keeps the space from being typed. At the
                            // document start (caret 1 or 2) the event is not consumed, so the
                            // space is still inserted after the list is applied.
                            if (caret > 2) {
                                e.consume();
                            }
                        }

                    }
                }
            } catch (BadLocationException e1) {
                // A failed read or removal is logged, and the key event goes on unconsumed.
                ErrorLogger.logException(e1);
            }
        }

    }
}
