package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JFrame;
import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.FindReplaceDialog;

/**
 * Değiştir dialog'unu açan aksiyon
 */
public class ReplaceAction extends WPTextAction {
	/** Belgeye ait MVC interface */
	final EditorActions editor;

	/**
	 * ReplaceAction
	 *
	 * @param editor EditorActions action işleri
	 */
	public ReplaceAction(EditorActions editor) {
		super("replace");

		this.editor = editor;
        putValue(AbstractAction.SMALL_ICON, EditorActions.loadIcon("/resources/replace.png"));
        putValue(Action.SHORT_DESCRIPTION, "Değiştir");
        putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_D, ActionEvent.CTRL_MASK));
		// The last putValue for a key wins, so this icon replaces the one set above.
		putValue(SMALL_ICON, Utils.loadIcon("/resources/replaceText.png"));
		putValue(ACTION_COMMAND_KEY, "20");
	}

	@Override
	public void doAction(ActionEvent e) {
		EditorPane2 tc = getTextPane(e);
		if (tc == null)
			return;

		EditorComponent documentEditor = tc.getDocumentEditor();
		// For an EditorWindow, its frame is used instead, so that frame must itself implement
		// EditorComponent.
		if ( documentEditor instanceof EditorWindow ) {
			documentEditor = (EditorComponent)documentEditor.getFrame();
		}
		FindReplaceDialog findreplacedialog = new FindReplaceDialog(
				documentEditor, documentEditor.getFrame(),
				1, true);

		// The dialog is centred on the frame that owns the chosen EditorComponent.
		JFrame pcomp = documentEditor.getFrame();

		// Diyaloğu pencerenin ortasına yerleştir
		Dimension size = findreplacedialog.getSize();
		Dimension size1 = pcomp.getSize();
		// Example: an 800x600 frame with a 400x300 dialog gives offsets 200 and 150.
		int i = (size1.width - size.width) / 2;
		int j = (size1.height - size.height) / 2;
		// A dialog larger than the frame would get negative offsets; clamping to 0 aligns it with
		// the frame's top-left corner.
		i = Math.max(i, 0);
		j = Math.max(j, 0);

		findreplacedialog.setBounds(i + pcomp.getX(), j + pcomp.getY(),
				size.width, size.height);
		findreplacedialog.show();
	}
}
