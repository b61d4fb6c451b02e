/*
 * Handles Ctrl+O by handing off to the document-opening action that fits the active window.
 * WPDocumentPanel windows use the TextActions openDocumentAction and TextDocumentPanel windows use
 * openTextDocumentAction. Other EditorWindow types open nothing. In every case focus goes back to
 * the text pane afterwards.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Event;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.TextDocumentPanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.WPDocumentPanel;

public class OpenAction extends EditorAction {

	public OpenAction(TextActions editor) {
		super(actionKey);
		this.editor = editor;
		putValue(Action.SHORT_DESCRIPTION, "Aç");
		putValue(Action.LONG_DESCRIPTION, "Diskten seçilen evrakı açar.");
		putValue(Action.SMALL_ICON, TextActions.loadIcon("/resources/open.png"));
		putValue(Action.LARGE_ICON_KEY, TextActions.loadIcon("/resources/openBig.png"));
		putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_O, Event.CTRL_MASK));
		putValue(Action.ACTION_COMMAND_KEY, "02");
	}

	@Override
	public void performAction(ActionEvent e) {
		EditorTextPane pane = getTextPane(e);
		if (pane == null) {
			return;
		}
		EditorWindow window = (EditorWindow) pane.getComponent();
		if (window instanceof WPDocumentPanel) {
			// The original event is passed unchanged to the action it is handed to.
			editor.openDocumentAction.actionPerformed(e);
		} else if (window instanceof TextDocumentPanel) {
			editor.openTextDocumentAction.actionPerformed(e);
		}

		// This runs even when neither branch matched, and only after the other action returns,
		// giving keyboard focus back to the editor.
		pane.requestFocus();
	}

	final TextActions editor;

	static final String actionKey = "open-action";

}
