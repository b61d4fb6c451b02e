/*
 * Toggles bold on the current selection or, with only a caret, on what will be typed next. The
 * constructor registers an icon, Turkish tooltip texts, a Ctrl+K accelerator and an action
 * command. performAction works out the new bold value from the selection and the kit's input
 * attributes, then applies it through the pane. With nothing selected it also copies the value
 * into an EditorBase frame, and afterwards it repaints and refocuses the pane.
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

public class BoldAction extends EditorAction
   {
      public static boolean enabled = true;

      /** Create this action with the appropriate identifier. */
	public BoldAction()
	{
		super("font-bold");

		//==========LOAD-ICONS==========================================================================
		putValue(Action.SMALL_ICON, EditorActions.loadIcon("/resources/bold.png"));
		//==============================================================================================

		//==========SHORT-DESCRIPTION===================================================================
		putValue(Action.SHORT_DESCRIPTION, "Kal\u0131n");
		//==============================================================================================

		//==========LONG-DESCRIPTION====================================================================
		putValue(Action.LONG_DESCRIPTION,  "Metni kal\u0131n hale getirir.");
		//==============================================================================================

		//==========ACCELERATOR========================================================================
		putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_K, InputEvent.CTRL_DOWN_MASK));
		//=============================================================================================

		//==========ACTION-COMMAND======================================================================
		putValue(Action.ACTION_COMMAND_KEY,  "04");
		//============================================================================================
	}

      /**
       * The operation to perform when this action is triggered.
       *
       * @param e the action event
       */
   @Override
   public void performAction(ActionEvent e) {
	AbstractEditorPane target = getEditorPane(e);
	// While the pane's modified flag is set, the action returns here, so no style change, frame
	// update, repaint or refocus happens.
	if(target.modified)
	 	return;
	    StyledEditorKit kit = getStyledEditorKit(target);
	    MutableAttributeSet attr = kit.getInputAttributes();
	    // Two sources are read: the attributes at the selection, and the kit's input attributes,
	    // which StyledEditorKit keeps for the next typed characters.
	    AttributeSet aset = target.getSelectionState().getAttributes();
            // toggle the property
            boolean bold = true;
            // bold starts as true and is flipped against whichever set defines Bold. The input
            // attributes are checked last, so they win. Example: a bold selection with no Bold in
            // the input attributes gives false. Input attributes holding Bold=false give true,
            // whatever the selection holds.
            if (aset.getAttribute(StyleConstants.Bold) != null) {
		bold = !StyleConstants.isBold(aset);
            }
            if (attr.getAttribute(StyleConstants.Bold) != null) {
		bold = !StyleConstants.isBold(attr);
            }
		// apply it
		SimpleAttributeSet sas = new SimpleAttributeSet();
		// The new set holds only Bold, so applyStyle changes no other attribute.
		StyleConstants.setBold(sas, bold);
		target.applyStyle(sas);
		
		// With no selection, the frame gets the new attribute too. The view must be a
		// EditorWindow, and only EditorBase frames are updated.
		if(target.getSelectionStart() == target.getSelectionEnd()){
      		JFrame frame = (JFrame) ((EditorWindow) target.getDocumentView()).getFrame();
      		if(frame instanceof tr.com.ixvivio.uyap.system.editor.common.gui.EditorBase)
      			EditorActions.updateFrameAttributes((tr.com.ixvivio.uyap.system.editor.common.gui.EditorBase)frame, sas);
      	}
				
		// Repaint, focus request and refocusEditor run on every path that got past the modified
		// check.
		target.repaint();
		target.requestFocus();
		EditorActions.refocusEditor(target);
    }
}
