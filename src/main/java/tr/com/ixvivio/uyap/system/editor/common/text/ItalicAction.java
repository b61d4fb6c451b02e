/*
 * Toggles italic on the editor pane's selection or caret position, unless the pane is missing or
 * locked. The new state is the opposite of the current one. With no selection it is also passed to
 * the frame's attributes through EditorActions, and focus then returns to the pane.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JFrame;
import javax.swing.KeyStroke;
import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledEditorKit;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;

public class ItalicAction extends EditorAction {

	public static boolean italicEnabled = true;

    public ItalicAction() {
        super("font-italic");
        putValue(SHORT_DESCRIPTION, "İtalik");
        putValue(LONG_DESCRIPTION, "Metni İtalik hale getirir.");
        putValue(SMALL_ICON, EditorActions.loadIcon("/resources/italic.png"));
        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_T, InputEvent.CTRL_DOWN_MASK));
        putValue(ACTION_COMMAND_KEY, "05");
    }

    public void perform(ActionEvent e) {
        EditorPane pane = getEditorPane(e);
        if(pane == null || pane.locked)	return;
        StyledEditorKit kit = getStyledEditorKit(pane);
        MutableAttributeSet inputAttributes = kit.getInputAttributes();
        AttributeSet attributes = pane.getCharacterAttributes();
        // b flips the current italic state. The pane's character attributes decide first, and the
        // kit's input attributes override them when they set Italic; with neither set, b stays
        // true. For italic text whose input attributes have no Italic, b is false and italic is
        // removed.
        boolean b = true;
        if(attributes.getAttribute(StyleConstants.Italic) != null)
            b = !StyleConstants.isItalic(attributes);
        if(inputAttributes.getAttribute(StyleConstants.Italic) != null)
            b = !StyleConstants.isItalic(inputAttributes);

        
        SimpleAttributeSet attrs = new SimpleAttributeSet();
        StyleConstants.setItalic(attrs, b);
        pane.applyAttributes(attrs);
        
        if(pane.getSelectionStart() == pane.getSelectionEnd()){
        	JFrame frame = ((EditorWindow)pane.getEditorComponent()).getFrame();
        	if(frame instanceof EditorContext)
        		EditorActions.updateFrameAttributes((EditorContext)frame, attrs);
        	
        }
        
        pane.repaint();
        pane.requestFocus();
        EditorActions.refocusEditor(pane);
    }
    
    
    

}
