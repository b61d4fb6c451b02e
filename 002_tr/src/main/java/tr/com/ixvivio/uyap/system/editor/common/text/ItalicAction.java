/*
 * Toggles italic on the selection or, with only a caret, on what will be typed next, in the same
 * way the bold action toggles bold. The constructor sets Turkish tooltip texts, an icon, a Ctrl+T
 * accelerator and an action command. performAction reads the selection and input attributes,
 * applies the flipped value, updates an EditorBase frame when nothing is selected, and repaints
 * and refocuses the pane.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.JFrame;
import javax.swing.KeyStroke;
import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledEditorKit;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;

public class ItalicAction extends EditorAction
   {
      public static boolean enabled = true;

      /** Create this action with the appropriate identifier. */
   public ItalicAction() {
	super("font-italic");

	//==========SHORT-DESCRIPTION===================================================================
	putValue(Action.SHORT_DESCRIPTION, "\u0130talik");
	//==============================================================================================

	//==========LONG-DESCRIPTION====================================================================
	putValue(Action.LONG_DESCRIPTION, "Metni \u0130talik hale getirir.");
	//==============================================================================================

	//==========LOAD-ICONS==========================================================================
	putValue(Action.SMALL_ICON, EditorActions.loadIcon("/resources/italic.png"));
	//==============================================================================================

	//==========ACCELERATOR==========================================================================
	KeyStroke italicStroke = KeyStroke.getKeyStroke(KeyEvent.VK_T, InputEvent.CTRL_DOWN_MASK);
	putValue(Action.ACCELERATOR_KEY, italicStroke);
	//===============================================================================================

	//==========ACTION-COMMAND======================================================================
	putValue(Action.ACTION_COMMAND_KEY,  "05");
	//============================================================================================

    }


      /**
       * The operation to perform when this action is triggered.
       *
       * @param e the action event
       */
   @Override
   public void performAction(ActionEvent e) {
    // The result of getEditorPane is cast to AbstractEditorPane again before use.
    AbstractEditorPane target = (AbstractEditorPane) getEditorPane(e);
    // The action stops at once while the pane's modified flag is set.
    if(target.modified)
     	return;    	
	   	StyledEditorKit kit = getStyledEditorKit(target);
		MutableAttributeSet attr = kit.getInputAttributes();
		AttributeSet aset = target.getSelectionState().getAttributes();
        // The default is true, so text with no Italic attribute in either set becomes italic.
        boolean italic = true;
		
		if (aset.getAttribute(StyleConstants.Italic) != null) {
			italic = !StyleConstants.isItalic(aset);
		}
		// The input attributes are read after the selection, so their value decides. Example: an
		// italic selection plus input attributes holding Italic=false ends as true.
		if (attr.getAttribute(StyleConstants.Italic) != null) {
        	italic = !StyleConstants.isItalic(attr);
		}
		
		SimpleAttributeSet sas = new SimpleAttributeSet();
		// Only the Italic key is put in the set that applyStyle receives.
		StyleConstants.setItalic(sas, italic);
		target.applyStyle(sas);      	
      	
      	// With no selection, the frame gets the new attribute too. The view must be a
      	// EditorWindow, and only EditorBase frames are updated.
      	if(target.getSelectionStart() == target.getSelectionEnd()){
      		JFrame frame = (JFrame) ((EditorWindow) target.getDocumentView()).getFrame();
      		if(frame instanceof tr.com.ixvivio.uyap.system.editor.common.gui.EditorBase)
      			EditorActions.updateFrameAttributes((tr.com.ixvivio.uyap.system.editor.common.gui.EditorBase)frame, sas);
      	}
      	
		// These last three calls run for both the selection case and the caret case.
		target.repaint();
		target.requestFocus();		
		EditorActions.refocusEditor(target);
    }
}
