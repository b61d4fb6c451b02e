/*
 * Toggles underline on the editor's selection or typing style, also reachable by a keyboard
 * shortcut. The current flag is read from the caret and input attributes and flipped, applied with
 * applyStyle, and for an empty selection passed on to the frame.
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

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorBase;

public class UnderlineAction extends EditorAction
{
	public static boolean enabled = true;

	public UnderlineAction()
	{
		super("font-underline");
		putValue(Action.SMALL_ICON, EditorActions.loadIcon("/resources/underline.png"));
		putValue(Action.SHORT_DESCRIPTION, "Altı Çizili"); //ToolTip
		putValue(Action.LONG_DESCRIPTION, "Metnin altını çizili hale getirir.");
		// Ctrl+Shift+A; the two modifier masks are combined with a bitwise OR.
		putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_A, InputEvent.SHIFT_DOWN_MASK | InputEvent.CTRL_DOWN_MASK));
		putValue(Action.ACTION_COMMAND_KEY, "06");
	}

	@Override
	public void performAction(ActionEvent ae)
	{
		AbstractEditorPane editor = getEditorPane(ae);
        if( editor.modified )
            return;
		MutableAttributeSet inputAttributes = getStyledEditorKit(editor).getInputAttributes();
		AttributeSet attributes = editor.getCaretState().getAttributes();
		// Starts as on; a defined caret value is negated and a defined input value overrides it.
		// Example: caret underlined, input unset, gives false, removing the underline.
		boolean underlineSet = true;
		if (attributes.getAttribute(StyleConstants.Underline) != null)
		{
			underlineSet = !StyleConstants.isUnderline(attributes);
		}
		if (inputAttributes.getAttribute(StyleConstants.Underline) != null)
		{
			underlineSet = !StyleConstants.isUnderline(inputAttributes);
		}
		SimpleAttributeSet newAttributes = new SimpleAttributeSet();
		StyleConstants.setUnderline(newAttributes, underlineSet);
		editor.applyStyle(newAttributes);
		// An empty selection also sends the new attributes to the frame when that frame is an
		// EditorBase.
		if (editor.getSelectionStart() == editor.getSelectionEnd())
		{
			JFrame parent = (JFrame) ((EditorWindow) editor.getDocumentPanel()).getFrame();
			if (parent instanceof EditorBase)
			{
				EditorActions.updateFrameAttributes((EditorBase) parent, newAttributes);
			}
		}
		// Repaint and refocus run after the style and frame updates.
		editor.repaint();
		editor.requestFocus();
		EditorActions.refocusEditor(editor);
	}
}
