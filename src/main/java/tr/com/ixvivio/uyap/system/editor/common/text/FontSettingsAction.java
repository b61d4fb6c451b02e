package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.Action;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.text.AttributeSet;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.FontDialog;

public class FontSettingsAction extends EditorAction {

	final EditorActions textActions;

	public FontSettingsAction(EditorActions textActions) {
		super("font-action");
		this.textActions = textActions;	
		putValue(Action.SHORT_DESCRIPTION, "Yazı Özellikleri");
		putValue(Action.LONG_DESCRIPTION,"Yazı özellikleri ekranını açar.");
		putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_I,
		KeyEvent.CTRL_DOWN_MASK));
		putValue(Action.SMALL_ICON, EditorActions.loadIcon("/resources/font.png"));
		putValue(Action.LARGE_ICON_KEY,EditorActions.loadIcon("/resources/fontBig.png"));
		putValue(Action.ACTION_COMMAND_KEY,"01");
	}

	@Override
	public void performAction(ActionEvent e) {
		EditorPane2 pane = getEditorPane(e);

		if (pane == null) {
			return;
		}

		JFrame frame = pane.getDocumentEditor().getFrame();
		
		frame.repaint();

		// The range is taken from whichever bound is smaller, so the order of the two values does
		// not matter. With start 10 and end 4, len is 6 and sp is 4, which gives elements 4 to 10.
		int len = pane.getSelectionStart() - pane.getSelectionEnd();
		len = Math.abs(len);
		int sp = pane.getSelectionStart() > pane.getSelectionEnd() ? pane
				.getSelectionEnd() : pane.getSelectionStart();

		// With no selection, sp and sp + len are equal, so only the elements at the caret are
		// collected.
		List list = ((DocumentEx) pane.getDocument()).getCharacterElements(sp, sp + len);

		// The dialog is given the font family and size lists held statically by EditorActions.
		FontDialog fontDlg = new FontDialog(frame, EditorActions.fontFamilies, EditorActions.fontSizes);
		
		fontDlg.loadFromElements(list);

		// Locate you at the center of the parent:
		Dimension dialogSize = fontDlg.getSize();
		Dimension parentSize = frame.getSize();

		// Math.max clamps each offset at 0, so a dialog larger than the frame aligns with the
		// frame's top-left corner. For example, a frame 800 wide and a dialog 500 wide give x 150,
		// which is then added to frame.getX().
		int x = Math.max((parentSize.width - dialogSize.width) / 2, 0);
		int y = Math.max((parentSize.height - dialogSize.height) / 2, 0);
		fontDlg.setBounds(x + frame.getX(), y + frame.getY(), dialogSize.width,
				dialogSize.height);
		fontDlg.setVisible(true);

		// getResult is read right after setVisible, so this relies on setVisible returning only
		// once the dialog is closed.
		if (fontDlg.getResult() == JOptionPane.OK_OPTION) {

			AttributeSet as = fontDlg.getSelectedStyle();

			// With only a caret and no selection, the frame's attribute state is also updated, and
			// only when the frame is an EditorContext.
			if (pane.getSelectionStart() == pane.getSelectionEnd()
					&& frame instanceof EditorContext) {
				// The frame attributes are updated before the pane gets the same set.
				EditorActions.updateFrameAttributes((EditorContext) frame, as);
			}

			pane.applyAttributes(as);
		}
		// The repaint runs whether the dialog was confirmed or cancelled.
		pane.repaint();
	}
}
