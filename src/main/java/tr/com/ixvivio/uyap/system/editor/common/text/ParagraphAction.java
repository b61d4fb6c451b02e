/*
 * Opens the paragraph properties dialog for the elements under the current selection, centred on
 * the editor frame. The attributes it validates are applied only when the dialog reports index 0
 * after setVisible returns.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.Action;
import javax.swing.JFrame;
import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.ParagraphDialog;

public class ParagraphAction extends EditorAction
{
	public ParagraphAction(EditorActions parentEditorKit)
	{
		super("paragraph-action");
		editorKit = parentEditorKit;
		putValue(Action.SHORT_DESCRIPTION, "Paragraf Özellikleri");
		putValue(Action.LONG_DESCRIPTION, "Paragraf özellikleri ekranını açar.");
		putValue(Action.SMALL_ICON, Utils.loadIcon("/resources/paragraph.png"));
		putValue(Action.LARGE_ICON_KEY, Utils.loadIcon("/resources/paragraphBig.png"));
		putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_G, InputEvent.CTRL_DOWN_MASK));
		putValue(Action.ACTION_COMMAND_KEY, "02");
	}

	@Override
	public void perform(ActionEvent e)
	{
		EditorPane editorPane = getEditorPane(e);
		if (editorPane == null)
			return;

		JFrame frame = editorPane.getEditorComponent().getFrame();
		frame.repaint();
		// The selection ends may come in either order, so length is their distance and pos is the
		// smaller one; start 30 and end 12 give pos 12 and length 18.
		int length = Math.abs(editorPane.getSelectionStart() - editorPane.getSelectionEnd());
		int pos = editorPane.getSelectionStart() > editorPane.getSelectionEnd() ? editorPane.getSelectionEnd() :
																				  editorPane.getSelectionStart();

        List attributes = ((DocumentEx)editorPane.getDocument()).getElementsInRange(pos, length);
        ParagraphDialog dialog = new ParagraphDialog(frame, false, editorPane);
        dialog.loadAttributes(attributes);
		Dimension pSize = dialog.getSize();
		Dimension wSize = frame.getSize();
		// Centres the dialog on the frame, clamped so it never starts above or left of the frame's
		// corner; a 1000-wide frame and a 400-wide dialog give left 300, plus the frame's x.
		int left = Math.max((wSize.width - pSize.width) / 2, 0);
		int top = Math.max((wSize.height - pSize.height) / 2, 0);
		dialog.setBounds(left + frame.getX(), top + frame.getY(),
				pSize.width, pSize.height);
		dialog.setVisible(true);

		if (dialog.getSelectedIndex() == 0)
			editorPane.applyAttributes(dialog.getValidatedAttributes());

		editorPane.repaint();
	}

	final EditorActions editorKit;
}
