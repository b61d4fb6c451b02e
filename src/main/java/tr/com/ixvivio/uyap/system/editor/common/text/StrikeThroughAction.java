/*
 * Toggles strike-through for the selection, or for the text typed next. The new value starts as
 * true and is flipped from the paragraph attributes, then from the input attributes, so the latter
 * win when both define it. With no selection, the frame also gets the same attribute set so its
 * controls can follow it.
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

public class StrikeThroughAction extends WPTextAction
{
	public StrikeThroughAction()
	{
		super("Strike-through");

		putValue(SHORT_DESCRIPTION, "Üstü Çizili");
		putValue(LONG_DESCRIPTION, "Seçili metnin ortasını çizili hale getirir.");
		putValue(MNEMONIC_KEY, new Integer('t'));
		putValue(SMALL_ICON, Utils.loadIcon("/resources/strikeThrough.png"));
		putValue(ACTION_COMMAND_KEY, "13");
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
		// When neither attribute set defines strike-through, the toggle turns it on.
		boolean b = true;

		if (atts.getAttribute(StyleConstants.StrikeThrough) != null)
		{
			b = !StyleConstants.isStrikeThrough(atts);
		}

		// Input attributes are checked last, so the style pending at the caret decides over the
		// paragraph's, e.g. paragraph on and input off gives on.
		if (mas.getAttribute(StyleConstants.StrikeThrough) != null)
		{
			b = !StyleConstants.isStrikeThrough(mas);
		}

		SimpleAttributeSet sas = new SimpleAttributeSet();
		StyleConstants.setStrikeThrough(sas, b);
		tp.applyAttributes(sas);

		//if there is no selected text then apply attributes to panel
		if (tp.getSelectionStart() == tp.getSelectionEnd())
		{
			// The frame is only updated when it is an EditorContext; other frames are skipped.
			JFrame frame = ((EditorWindow) tp.getEditorComponent()).getFrame();
			if (frame instanceof EditorContext)
			{
				EditorActions.updateFrameAttributes((EditorContext) frame, sas);
			}
		}

		tp.repaint();
		tp.requestFocus();

		// Focus is requested directly and then again through refocusEditor.
		EditorActions.refocusEditor(tp);
	}
}
