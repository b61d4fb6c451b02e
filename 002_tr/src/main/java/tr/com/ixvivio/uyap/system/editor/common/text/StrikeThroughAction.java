/*
 * Toggles strike-through on the editor's selection or typing style. performAction reads the
 * current flag from the caret's attributes and from the editor kit's input attributes, flips it,
 * applies the result with applyStyle and, when nothing is selected, hands the same attributes to
 * the enclosing frame.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.JFrame;
import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorBase;

public class StrikeThroughAction extends EditorAction
{

	public StrikeThroughAction()
	{
		super("Strike-through");
		putValue(Action.SHORT_DESCRIPTION, "Üstü Çizili"); //ToolTip
		putValue(Action.LONG_DESCRIPTION, "Seçili metnin ortasını çizili hale getirir."); //StatusBar'da gözükecek
		putValue(Action.MNEMONIC_KEY, new Integer(116));
		putValue(Action.SMALL_ICON, Utils.loadIcon2("/resources/strikeThrough.png"));
		putValue(Action.ACTION_COMMAND_KEY, "13");
	}

	@Override
	public void performAction(ActionEvent ae)
	{
		// Nothing is changed while the pane's modified flag is set.
		AbstractEditorPane editor = getEditorPane(ae);
        if( editor.modified )
            return;
		MutableAttributeSet inputAttributes = getStyledEditorKit(editor).getInputAttributes();
		AttributeSet attributes = editor.getCaretState().getAttributes();
		// Starts as on; a defined caret value is negated, and a defined input-attribute value then
		// overrides that. Example: caret text struck, input attributes unset, gives false, so the
		// strike is removed.
		boolean strikeThroughSet = true;
		if (attributes.getAttribute(StyleConstants.StrikeThrough) != null)
		{
			strikeThroughSet = !StyleConstants.isStrikeThrough(attributes);
		}
		if (inputAttributes.getAttribute(StyleConstants.StrikeThrough) != null)
		{
			strikeThroughSet = !StyleConstants.isStrikeThrough(inputAttributes);
		}
		SimpleAttributeSet newAttributes = new SimpleAttributeSet();
		StyleConstants.setStrikeThrough(newAttributes, strikeThroughSet);
		editor.applyStyle(newAttributes);
		// An empty selection also passes the new attributes to the frame, but only when that frame
		// is an EditorBase.
		if (editor.getSelectionStart() == editor.getSelectionEnd())
		{
			JFrame parent = (JFrame) ((EditorWindow) editor.getDocumentPanel()).getFrame();
			if (parent instanceof EditorBase)
			{
				EditorActions.updateFrameAttributes((EditorBase) parent, newAttributes);
			}
		}
		// Repaint and the focus calls run last, after the style and frame updates.
		editor.repaint();
		editor.requestFocus();
		EditorActions.refocusEditor(editor);
	}
}
