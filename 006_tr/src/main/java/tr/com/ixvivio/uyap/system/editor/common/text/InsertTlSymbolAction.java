/*
 * Inserts the character at EditorActions.tlCodePoint at the caret in the
 * EditorActions.defaultFontFamily font, and afterwards puts back the font the caret had. It stops
 * with a message when that font is not among EditorActions.fontFamilies. The earlier font is kept
 * in the shared static EditorActions.previousFontFamily between the two attribute changes.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.Arrays;
import java.util.List;

import javax.swing.KeyStroke;
import javax.swing.text.BadLocationException;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class InsertTlSymbolAction extends EditorAction {

    final EditorActions actions;

    public InsertTlSymbolAction(EditorActions actions) {
        super("insert Tl symbol");
        this.actions = actions;
        putValue(SHORT_DESCRIPTION, "TL Simgesi");
        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_T, InputEvent.CTRL_DOWN_MASK | InputEvent.ALT_DOWN_MASK));
    }

    @Override
    public void perform(ActionEvent e) {
        EditorPane editor = getEditorPane(e);
        EditorComponent window = editor.getEditorComponent();
        
        List famList = java.util.Arrays.asList(EditorActions.fontFamilies);
        
        if(!famList.contains(EditorActions.defaultFontFamily))
        {
        	MessageDialog.showDialog(window.getFrame(), 2, 2,"Sisteminizde Tl fontu kurulu olmalıdır!",null,false);
        	return;
        }
        String tl  = String.valueOf (Character.toChars(EditorActions.tlCodePoint));
        // This is read before the symbol font is applied, so it holds the caret's own font, which
        // the last step restores even when insertion failed.
        EditorActions.previousFontFamily =(String)editor.getCharacterAttributes().getAttribute(StyleConstants.FontFamily);
        SimpleAttributeSet attrsTl = new SimpleAttributeSet();
        StyleConstants.setFontFamily(attrsTl, EditorActions.defaultFontFamily);
        editor.applyAttributes(attrsTl);
        try {
        	int cp = editor.getCaretPosition();
        	
        	String pane = editor.getDocument().getText(0, cp);
        	
        	char last = 0;
        	
        	
        	// last stays 0, which never matches '\n', unless the caret is past offset 1; then it
        	// is the character just before the caret.
        	if(cp > 1)
				last = pane.charAt(cp-1);
			
        	
        	// When a newline comes just before the caret, it is removed and the symbol is inserted
        	// with the font applied again. A newline is then inserted at cp-1, ahead of the
        	// symbol, and the caret is set to cp+1. For cp = 10 this leaves the newline at 9, the
        	// symbol at 10 and the caret at 11.
        	if(last == '\n'){
        		editor.removeText(cp-1, 1);
        		SimpleAttributeSet attrsTl2 = new SimpleAttributeSet();
                StyleConstants.setFontFamily(attrsTl2, EditorActions.defaultFontFamily);
        		editor.applyAttributes(attrsTl2);
        		editor.insertText(tl);
        		editor.repaint();
        		editor.setCaretPosition(cp-1);
        		editor.insertText("\n");
        		editor.setCaretPosition(cp+1);
        	}
        	else{
        		editor.insertText(tl);
        	}
		} catch (BadLocationException e1) {
			ErrorLogger.logError(e1);
		}
        
        SimpleAttributeSet attrsTl2 = new SimpleAttributeSet();
        StyleConstants.setFontFamily(attrsTl2, EditorActions.previousFontFamily);
        editor.applyAttributes(attrsTl2);
        editor.requestFocusInWindow();
        editor.repaint();
    }

}
