/*
 * Toggles subscript for the selection, or for the text typed next. The new value starts as true
 * and is flipped from the paragraph attributes, then from the input attributes, so the latter win
 * when both define it. When subscript is being turned on, superscript is switched off in the same
 * attribute set so both are not active at once. With no selection, that set is also passed to the
 * frame.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;
import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;

public class SubScriptAction extends WPTextAction
{
	public SubScriptAction()
	{
		super("sub-script");

		putValue(SHORT_DESCRIPTION, "Alt Simge");
		putValue(LONG_DESCRIPTION, "Seçili metnin alt kısmında metin oluşturulmasını sağlar.");
		putValue(MNEMONIC_KEY, new Integer('u'));
		putValue(SMALL_ICON, Utils.loadIcon("/resources/subScript.png"));
		putValue(ACTION_COMMAND_KEY, "14");
	}

	@Override
	public void doAction(ActionEvent e)
	{
		EditorPane2 tp = getTextPane(e);
		// Locked panes ignore the action entirely.
		if (tp.locked)
		{
			return;
		}

		MutableAttributeSet mas = getStyledEditorKit(tp).getInputAttributes();

		AttributeSet atts = tp.getParagraphAttributes();
		boolean b = true;

		if (atts.getAttribute(StyleConstants.Subscript) != null)
		{
			b = !StyleConstants.isSubscript(atts);
		}

		// Input attributes are checked last, so the style pending at the caret decides the toggle.
		if (mas.getAttribute(StyleConstants.Subscript) != null)
		{
			b = !StyleConstants.isSubscript(mas);
		}

		SimpleAttributeSet sas = new SimpleAttributeSet();

		// Superscript is cleared only when subscript is being turned on and either set holds
		// superscript true; e.g. input superscript true with no subscript gives superscript false
		// and subscript true.
		if ((atts.getAttribute(StyleConstants.Superscript) != null) && atts.getAttribute(StyleConstants.Superscript).equals(true) && b == true)
		{
			StyleConstants.setSuperscript(sas, false);
		}

		if ((mas.getAttribute(StyleConstants.Superscript) != null) && mas.getAttribute(StyleConstants.Superscript).equals(true) && b == true)
		{
			StyleConstants.setSuperscript(sas, false);
		}

		// Subscript is always written, so a single call applies the toggle and any superscript
		// reset together.
		StyleConstants.setSubscript(sas, b);
		tp.applyAttributes(sas);

		//if there is no selected text then apply attributes to panel
		if (tp.getSelectionStart() == tp.getSelectionEnd())
		{
			JFrame frame = ((EditorWindow) tp.getEditorComponent()).getFrame();
			if (frame instanceof EditorContext)
			{
				// The frame receives the same set, including any superscript reset.
				EditorActions.updateFrameAttributes((EditorContext) frame, sas);
			}
		}

		tp.repaint();
		tp.requestFocus();

		EditorActions.refocusEditor(tp);
	}
}
