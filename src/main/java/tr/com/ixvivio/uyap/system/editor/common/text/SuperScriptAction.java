/*
 * Toggles superscript on the editor's selection or typing style and turns subscript off when
 * superscript is being switched on. Unlike the other toggles it reads the editor's character
 * attributes instead of the caret state, applies the result with applyAttributes and reaches the
 * frame through getEditorWindow, where it is updated only if it is an EditorContext.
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
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;

public class SuperScriptAction extends EditorAction
{

	public SuperScriptAction()
	{
		super("super-script");
		putValue(Action.SHORT_DESCRIPTION, "Üst Simge"); //ToolTip
		putValue(Action.LONG_DESCRIPTION, "Seçili metnin üst kısmında metin oluşturulmasını sağlar."); //StatusBar'da gözükecek
		putValue(Action.MNEMONIC_KEY, new Integer(112));
		putValue(Action.SMALL_ICON, Utils.loadIcon2("/resources/superScript.png"));
		putValue(Action.ACTION_COMMAND_KEY, "15");
	}

	@Override
	public void performAction(ActionEvent ae)
	{
		EditorPane editor = (EditorPane) getTextComponent(ae);
        // Nothing is changed while the pane's modified flag is set.
        if( editor.modified )
            return;
		MutableAttributeSet inputAttributes = getStyledEditorKit(editor).getInputAttributes();
		AttributeSet attributes = editor.getCharacterAttributes();
		// Starts as on; a defined character value is negated, and a defined input-attribute value
		// then overrides it. Example: character superscript true, input unset, gives false.
		boolean superScriptSet = true;
		if (attributes.getAttribute(StyleConstants.Superscript) != null)
		{
			superScriptSet = !StyleConstants.isSuperscript(attributes);
		}
		if (inputAttributes.getAttribute(StyleConstants.Superscript) != null)
		{
			superScriptSet = !StyleConstants.isSuperscript(inputAttributes);
		}
		SimpleAttributeSet newAttributes = new SimpleAttributeSet();
		// Subscript is cleared only when superscript is being turned on and the character or input
		// attributes hold subscript true. Example: input subscript true, superscript unset, gives
		// superscript true and subscript false in the new set.
		if (attributes.getAttribute(StyleConstants.Subscript) != null)
		{
			if (attributes.getAttribute(StyleConstants.Subscript).equals(true))
			{
				if (superScriptSet)
				{
					StyleConstants.setSubscript(newAttributes, false);
				}
			}
		}
		if (inputAttributes.getAttribute(StyleConstants.Subscript) != null)
		{
			if (inputAttributes.getAttribute(StyleConstants.Subscript).equals(true))
			{
				if (superScriptSet)
				{
					StyleConstants.setSubscript(newAttributes, false);
				}
			}
		}
		StyleConstants.setSuperscript(newAttributes, superScriptSet);
		editor.applyAttributes(newAttributes);
		// An empty selection also pushes the style to the frame, only if it is an EditorContext.
		if (editor.getSelectionStart() == editor.getSelectionEnd())
		{
			JFrame parent = editor.getEditorWindow().getFrame();
			if (parent instanceof EditorContext)
			{
				EditorActions.updateFrameAttributes((EditorContext) parent, newAttributes);
			}
		}
		// Repaint and refocus come after the attributes and frame update.
		editor.repaint();
		editor.requestFocus();
		EditorActions.refocusEditor(editor);
	}
}
