/*
 * Shows a font dialog preloaded from the character elements of the current selection and centered
 * over the editor frame, then applies the attributes chosen on OK. With only a caret, the
 * attributes are also pushed into the frame when it is an EditorContext. The pane is repainted
 * whatever the dialog result.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.Action;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.text.AttributeSet;

import tr.com.ixvivio.uyap.system.editor.common.gui.FontDialog;

/**
 * Opens the font properties dialog and applies the chosen attributes.
 */
public class FontPropertiesAction extends EditorAction {
	final EditorActions owner;

	/** Create this action with the appropriate identifier. */
	public FontPropertiesAction(EditorActions owner){
		super("font-action");
		this.owner = owner;
		
		// ==========SHORT-DESCRIPTION===================================================================
		putValue(Action.SHORT_DESCRIPTION, "Yaz\u0131 \u00d6zellikleri");
		// ==============================================================================================

		// ==========LONG-DESCRIPTION====================================================================
		putValue(Action.LONG_DESCRIPTION,
				"Yaz\u0131 \u00f6zellikleri ekran\u0131n\u0131 a\u00e7ar.");
		// ==============================================================================================

		// ==========ACCELERATOR========================================================================
		putValue(Action.ACCELERATOR_KEY,
				KeyStroke.getKeyStroke(KeyEvent.VK_I, InputEvent.CTRL_DOWN_MASK));
		// =============================================================================================

		// ==========LOAD-ICONS==========================================================================
		putValue(Action.SMALL_ICON, EditorActions.loadIcon("/resources/font.png"));
		putValue(Action.LARGE_ICON_KEY, EditorActions.loadIcon("/resources/fontBig.png"));
		// ==============================================================================================
		
    	putValue(Action.ACTION_COMMAND_KEY,	"01");
	}

	/**
	 * The operation to perform when this action is triggered.
	 * 
	 * @param e
	 *            the action event
	 */
	@Override
	public void performAction(ActionEvent e) {
		EditorPane target = (EditorPane) getTextComponent(e);
		// A null text component ends the action before any frame or dialog is touched.
		if(target == null)
			return;
      	JFrame frame = target.
      			getEditorWindow().getFrame();
	   	frame.repaint();      			
      	// Start and end are put in order: start 10 and end 4 give length 6 and pos 4, so the
      	// elements from 4 to 10 are read. An empty selection reads from pos to pos.
      	int selectionLen = Math.abs(target.getSelectionStart() - target.getSelectionEnd());
		int pos = target.getSelectionStart() > target.getSelectionEnd() ? target.getSelectionEnd()
				: target.getSelectionStart();
		List attrs = ((DocumentEx)target.getDocument()).getCharacterElements(pos, pos + selectionLen);			
        FontDialog dialog = new FontDialog(frame, EditorActions.fontFamilies, EditorActions.fontSizes);
        dialog.loadFromElements(attrs);	
		Dimension prefSize = dialog.getSize();
		Dimension wndSize = frame.getSize();
		// Centering example: an 800-wide frame and a 400-wide dialog give an offset of 200, which
		// is added to the frame's x. A dialog larger than the frame is clamped to the frame's left
		// or top edge.
		int newX = Math.max((wndSize.width - prefSize.width) / 2, 0);
		int newY = Math.max((wndSize.height - prefSize.height) / 2, 0);
		dialog.setBounds(newX + frame.getX(), newY + frame.getY(), prefSize.width, prefSize.height);
		dialog.setVisible(true);
        if(dialog.getResult() == JOptionPane.OK_OPTION){
        	AttributeSet aset = dialog.getAttributes();
      		// The frame is updated before applyAttributes, and only when there is a caret with no
      		// selection.
      		if(target.getSelectionStart() == target.getSelectionEnd()){
      			if(frame instanceof tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext){
	      			EditorActions.updateFrameAttributes((tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext)frame, aset);
	      		}	
      		}
      		target.applyAttributes(aset);
			
			
        }
		// Repaints after OK and after cancel alike.
		target.repaint();
	}
}
