/*
 * Registers a Swing action, bound to Ctrl+F8 with command key "03", that opens the automatic-text
 * dialog over the current editor. doAction resolves the text pane from the event and returns if
 * there is none. It then builds an AutoTextDialog owned by the editor window's frame, selects its
 * second tab, places it against the word processor's frame and shows it.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.AutoTextDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.DialogLocator;

public class AutoTextAction extends WPTextAction {
	public AutoTextAction() {
		super("auto-Text");
		putValue(Action.SHORT_DESCRIPTION, "Otomatik Metin");
		putValue(Action.LONG_DESCRIPTION, "Otomatik metin tanımlama işlemi yapar.");
		putValue(Action.SMALL_ICON, Utils.getIcon("/resources/autoText.png"));
		putValue(Action.LARGE_ICON_KEY, Utils.getIcon("/resources/autoTextBig.png"));
		putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_F8, KeyEvent.CTRL_MASK));
		putValue(Action.ACTION_COMMAND_KEY, "03");
	}

	/**
	 * Otomatik metin penceresini ikinci sekmesi seçili olarak açar.
	 */
	@Override
	public void doAction(ActionEvent e) {
		EditorPane2 pane = getTextPane(e);
		if (pane == null) {
			return;
		}

		// The document editor must be an EditorWindow; its frame owns the dialog.
		EditorWindow editor = (EditorWindow) pane.getDocumentEditor();
		// The cast throws ClassCastException when the pane's document editor is not an
		// EditorWindow.
		AutoTextDialog dialog = new AutoTextDialog(editor.getFrame());

		// Index 1 selects the second tab, so the dialog does not open on its first tab.
		dialog.tabbedPane.setSelectedIndex(1);

		DialogLocator.locate(getWordProcessor(e).getFrame(), dialog, 0);

		dialog.show();

	}
}
