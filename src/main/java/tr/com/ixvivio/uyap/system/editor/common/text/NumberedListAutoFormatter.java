/*
 * Turns a typed list prefix into a real list when space is typed. "1-", "1." or "1)" after a
 * newline or at the document start begins a numbered list, and "*" begins a bulleted one. It acts
 * only when the paragraph is not already a list and the editor component supplies an editor action
 * map. It then sets level 1 and the number style, runs the font-numbered or font-bulleted action,
 * and deletes the typed prefix.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;
import tr.alverio.log.LoggedException;

class NumberedListAutoFormatter
    implements KeyListener
{

    NumberedListAutoFormatter(EditorPane editorPane)
    {
        this.editor = editorPane;
    }

    @Override
    public void keyPressed(KeyEvent e)
    {
    }

    @Override
    public void keyReleased(KeyEvent e)
    {
    }

    @Override
    public void keyTyped(KeyEvent e)
    {
        if(e.getKeyChar() == ' ')
        {
            EditorPane source = (EditorPane)e.getSource();
            try
            {
                boolean bulleted = false;
                boolean numbered = false;
                DocumentEx dex = null;
                int index;
                // Example: text "abc\n1." with the caret at 6 gives getText(3, 3) = "\n1.", which
                // matches, so numbered is true.
                if((index = source.getCaretPosition()) > 2)
                {
                    numbered = (dex = (DocumentEx)source.getDocument()).getText(index - 3, 3).matches("\n1(-|\\.|\\))");
                    if(!numbered)
                    {
                        // Checked only when no numbered prefix matched. It looks for "\n*" ending
                        // at the caret.
                        bulleted = (dex = (DocumentEx)source.getDocument()).getText(index - 2, 2).matches("\n\\*");
                    }
                } else
                if(index == 2)
                {
                    numbered = (dex = (DocumentEx)source.getDocument()).getText(0, 2).matches("1(-|\\.|\\))");
                } else
                if(index == 1)
                {
                    bulleted = (dex = (DocumentEx)source.getDocument()).getText(0, 1).equals("*");
                }
                // dex stays null when the caret is at 0, but both flags are then false and the
                // short-circuit skips the call.
                if((bulleted || numbered) && !ParagraphAttributes.isList(dex.getParagraphElement(index).getAttributes()))
                {
                    EditorComponent ec = source.getEditorComponent();
                    ActionMap map = null;
                    // Only an EditorWindow, through its context, or an EditorContext yields a map.
                    // For any other component nothing changes.
                    if(ec instanceof EditorWindow)
                    {
                        EditorWindow dp = (EditorWindow)ec;
                        EditorContext frame = dp.getContext();
                        map = frame.getEditorActionMap();
                    } else
                    if(ec instanceof EditorContext)
                    {
                        EditorContext frame = (EditorContext)ec;
                        map = frame.getEditorActionMap();
                    }
                    if(map != null)
                    {
                        String elemAction = null;
                        Object obj = new SimpleAttributeSet();
                        String numberStyle = null;
                        if(numbered)
                        {
                            // The character left of the caret is the separator. Because the regex
                            // matched, it is always one of the three tested.
                            String tmp = dex.getText(index - 1, 1);
                            if(tmp.equals("-"))
                            {
                                numberStyle = "NUMBER_TYPE_NUMBER_TRE";
                            } else
                            if(tmp.equals(")"))
                            {
                                numberStyle = "NUMBER_TYPE_NUMBER_PARANTHESE";
                            } else
                            if(tmp.equals("."))
                            {
                                numberStyle = "NUMBER_TYPE_NUMBER_DOT";
                            }
                            ParagraphAttributes.setNumberType((MutableAttributeSet)obj, numberStyle);
                            ParagraphAttributes.setNumberType((MutableAttributeSet)obj, numberStyle);
                            elemAction = "font-numbered";
                        } else
                        {
                            elemAction = "font-bulleted";
                        }
                        ParagraphAttributes.setLevel((MutableAttributeSet)obj, 1);
                        // replace is false, so the level and number type are merged into the
                        // paragraph's existing attributes.
                        dex.setParagraphAttributes(index, 0, (AttributeSet)obj, false);
                        Action act = map.get(elemAction);
                        // The action receives the editor component as source and an empty command
                        // string.
                        act.actionPerformed(new ActionEvent(ec, 0, ""));
                        // Cleared before the prefix removal below, and the document keeps no
                        // filter afterwards.
                        dex.setDocumentFilter(null);
                        if(numbered)
                        {
                            // Numbered removes the digit and separator, 2 characters. Bulleted
                            // removes only the "*". A preceding newline stays.
                            dex.remove(index - 2, 2);
                        } else
                        {
                            dex.remove(index - 1, 1);
                        }
                        // Consuming the key event keeps the space from being typed. For prefixes
                        // at the document start, the event is left alone and the space is
                        // inserted.
                        if(index > 2)
                        {
                            e.consume();
                        }
                    }
                }
            }
            catch(BadLocationException ble)
            {
                // Creating the LoggedException is the only handling, and the key event is not
                // consumed.
                new LoggedException(ble);
            }
        }
    }

    final EditorPane editor;
}
