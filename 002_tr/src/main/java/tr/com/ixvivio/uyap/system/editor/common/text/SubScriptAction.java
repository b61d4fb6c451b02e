/*
 * Toggles subscript on the editor's selection or typing style, in the same way as the
 * strike-through toggle, but also turns superscript off when subscript is being switched on. The
 * flag is read from caret and input attributes, the new set is applied with applyStyle, and an
 * empty selection also updates the frame.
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

public class SubScriptAction extends EditorAction
{

	public SubScriptAction()
	{
		super("sub-script");
		putValue(Action.SHORT_DESCRIPTION, "Alt Simge"); //ToolTip
		putValue(Action.LONG_DESCRIPTION, "Seçili metnin alt kısmında metin oluşturulmasını sağlar."); //StatusBar'da gözükecek
		putValue(Action.MNEMONIC_KEY, new Integer(117));
		putValue(Action.SMALL_ICON, Utils.loadIcon2("/resources/subScript.png"));
		putValue(Action.ACTION_COMMAND_KEY, "14");
	}

	@Override
	public void performAction(ActionEvent ae)
	{
		AbstractEditorPane editor = getEditorPane(ae);
        if( editor.modified )
            return;
		MutableAttributeSet inputAttributes = getStyledEditorKit(editor).getInputAttributes();
		AttributeSet attributes = editor.getCaretState().getAttributes();
		// Precedence matches the other toggles: the input attributes, when defined, win over the
		// caret attributes. Example: caret subscript true, input subscript false, gives true.
		boolean subScriptSet = true;
		if (attributes.getAttribute(StyleConstants.Subscript) != null)
		{
			subScriptSet = !StyleConstants.isSubscript(attributes);
		}
		if (inputAttributes.getAttribute(StyleConstants.Subscript) != null)
		{
			subScriptSet = !StyleConstants.isSubscript(inputAttributes);
		}
		SimpleAttributeSet newAttributes = new SimpleAttributeSet();
		// Superscript is cleared only when subscript is being turned on and the caret or input
		// attributes hold superscript true. Example: caret superscript true, subscript unset,
		// gives subScriptSet true, so the new set carries superscript false and subscript true.
		// Turning subscript off leaves superscript untouched.
		if (attributes.getAttribute(StyleConstants.Superscript) != null)
		{
			if (attributes.getAttribute(StyleConstants.Superscript).equals(true))
			{
				if (subScriptSet)
				{
					StyleConstants.setSuperscript(newAttributes, false);
				}
			}
		}
		if (inputAttributes.getAttribute(StyleConstants.Superscript) != null)
		{
			if (inputAttributes.getAttribute(StyleConstants.Superscript).equals(true))
			{
				if (subScriptSet)
				{
					StyleConstants.setSuperscript(newAttributes, false);
				}
			}
		}
		StyleConstants.setSubscript(newAttributes, subScriptSet);
		editor.applyStyle(newAttributes);
		// With no selection the new attributes go to the frame as well, but only when it is an
		// EditorBase.
		if (editor.getSelectionStart() == editor.getSelectionEnd())
		{
			JFrame parent = (JFrame) ((EditorWindow) editor.getDocumentPanel()).getFrame();
			if (parent instanceof EditorBase)
			{
				EditorActions.updateFrameAttributes((EditorBase) parent, newAttributes);
			}
		}
		editor.repaint();
		editor.requestFocus();
		EditorActions.refocusEditor(editor);
	}
}
