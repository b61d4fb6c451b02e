/*
 * Applies ALIGN_CENTER to the paragraphs of the pane found from the event. It builds a one-key
 * attribute set, applies it through setParagraphAttributes, then repaints the pane.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

public class CenterJustifyAction extends EditorAction {

	public CenterJustifyAction() {
		super(DocumentEditorKit.centerJustify);
		putValue(Action.SHORT_DESCRIPTION, "Ortala");
		putValue(Action.SMALL_ICON, BaseEditorKit.loadIcon("/resources/alignCenter.png"));
		putValue(Action.LONG_DESCRIPTION, "Metni ortalar.");
		putValue(Action.ACTION_COMMAND_KEY, "12");
	}

    @Override
    public void performAction(ActionEvent evt) {
    	SimpleAttributeSet attrs = new SimpleAttributeSet();
        StyleConstants.setAlignment(attrs, StyleConstants.ALIGN_CENTER);
        EditorPane target = findEditorPane(evt);
        target.setParagraphAttributes(attrs);   
        target.repaint(); 
        // Focus goes back to the pane, because a toolbar or menu click may have taken it.
        target.requestFocus();
    }
}
