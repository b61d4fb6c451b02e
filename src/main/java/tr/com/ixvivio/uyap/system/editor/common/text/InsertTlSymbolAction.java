/*
 * Inserts the character at EditorActions.TL_CODE_POINT in EditorActions.defaultFontFamily, then
 * sets the typing font back to the family found at the caret. If that font is not listed in
 * EditorActions.fontFamilies, a message dialog is shown and nothing is inserted. The saved family
 * lives in the static EditorActions.previousFontFamily. The steps run in order: font check, typing
 * attributes, insertion, restore.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.Arrays;
import java.util.List;

import javax.swing.KeyStroke;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class InsertTlSymbolAction extends WPTextAction 
{

    /**
     * Set by the constructor; doAction reads only static EditorActions members.
     */
    final EditorActions editor;
    
    public InsertTlSymbolAction(EditorActions editor) {
        super("insert Tl symbol");
        this.editor = editor;
        
        putValue(SHORT_DESCRIPTION, "TL Simgesi");
        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_T, KeyEvent.CTRL_DOWN_MASK | KeyEvent.ALT_DOWN_MASK));
    }

    @Override
    public void doAction(ActionEvent ev) 
    {        
        EditorPane2 ep = getTextPane(ev);
        EditorComponent e = ep.getDocumentEditor();

        //Sisteminizde TL fontu yüklü mü kontrolü için...
        List fontList = Arrays.asList(EditorActions.fontFamilies);
        // The check uses equals against every entry of the static family array. When the font is
        // missing, the method returns before the typing attributes change.
        if (!fontList.contains(EditorActions.defaultFontFamily)) 
        {
            MessageDialogs.showMessage((Window)e.getFrame(), 2, 2,
                          "Sisteminizde Tl fontu kurulu olmalıdır!", 
                          null, 
                          false);
            return;
        }      

        // Character.toChars yields one char, or two for a code point above the Basic Multilingual
        // Plane.
        String newChar = String.valueOf(Character.toChars(EditorActions.TL_CODE_POINT));        

        // Saved before the typing attributes are replaced, so the caret's family can be restored
        // at the end. If the attribute is absent, the saved value is null.
        EditorActions.previousFontFamily = (String) ep.getCharacterAttributes().getAttribute(StyleConstants.FontFamily);

        AttributeSet as = new SimpleAttributeSet();
        StyleConstants.setFontFamily((MutableAttributeSet) as, EditorActions.defaultFontFamily);
        ep.setTypingAttributes(as);          
        try 
        {            
            int caretPos = ep.getCaretPosition();             
            // The text from offset 0 up to the caret, used only to read the character just before
            // the caret.
            String boyka = ep.getDocument().getText(0, caretPos);

            char previousChar = 0;
            // The test is caretPos > 1, so with the caret at 1 the character at offset 0 is not
            // checked and the symbol is inserted plainly.
            if (caretPos > 1)
            {
                previousChar = boyka.charAt(caretPos-1);
            }
            if (previousChar == '\n')
            {
                // When the previous character is a newline, it is removed, the symbol is typed,
                // and a newline is put back in front of it. For example, with the caret at 10 and
                // '\n' at 9: the removal frees 9, the symbol goes to 9, the caret moves to 9, the
                // newline pushes the symbol to 10, and the caret ends at 11, just after a one-char
                // symbol.
                ep.getDocument().remove(caretPos-1, 1);

                as = new SimpleAttributeSet();
                // The typing attributes are set again after the removal so the symbol still gets
                // the default family.
                StyleConstants.setFontFamily((MutableAttributeSet) as, EditorActions.defaultFontFamily);
                ep.setTypingAttributes(as); 
                ep.insertText(newChar);
                ep.repaint();
                ep.setCaretPosition(caretPos-1);
                ep.insertText("\n");
                ep.setCaretPosition(caretPos+1);
            }
            else            
            {
                ep.insertText(newChar);
            }
        } 
        catch (BadLocationException exp) 
        {
            ErrorLogger.log(exp);                    
        }                

        as = new SimpleAttributeSet();
        // The restored set carries only the font family, so any other typing attributes in force
        // before the action are not brought back.
        StyleConstants.setFontFamily((MutableAttributeSet) as, EditorActions.previousFontFamily);
        ep.setTypingAttributes(as);

        ep.requestFocusInWindow();
        ep.repaint();
    }

}
