/*
 * Action that gives justified alignment to the paragraphs of the editor pane found from the event
 * source, through the pane's setParagraphAttributes. The constructor registers it under
 * DocumentEditorKit.bothJustify and fills in its tooltip, icon and description values.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

public class BothJustifyAction extends EditorAction {
  

    public BothJustifyAction() {
    	super(DocumentEditorKit.bothJustify);
		putValue(Action.SHORT_DESCRIPTION, "İki Yana Yasla");
		putValue(Action.SMALL_ICON, BaseEditorKit.loadIcon("/resources/alignJustify.png"));
		putValue(Action.LONG_DESCRIPTION, "Metni iki yana yaslar.");
		putValue(Action.ACTION_COMMAND_KEY, "15");
    }

    @Override
    public void performAction(ActionEvent evt) {

    	// This is a new set that holds only the alignment key, so no other paragraph attribute is
    	// passed on.
    	SimpleAttributeSet attrs = new SimpleAttributeSet();
        StyleConstants.setAlignment(attrs, StyleConstants.ALIGN_JUSTIFIED);
        EditorPane target = findEditorPane(evt);
        target.setParagraphAttributes(attrs);
        target.repaint(); 
        target.requestFocus();
    }
   					  					
}
