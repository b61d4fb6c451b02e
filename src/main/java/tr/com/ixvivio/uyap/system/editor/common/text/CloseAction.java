/*
 * Closes the editor behind the event's pane after dealing with unsaved changes and the auto-save
 * backup. The EditorWindow is found directly or through an EditorContext, and the backup worker is
 * captured once into the shared EditorActions.backup. If the undo manager is dirty, the user
 * chooses to save through the "ctrl-save" action, discard, or cancel. After a save or discard, and
 * for a clean document, the backup's saved file is removed. Unless cancelled, the nearest
 * EditorComponent ancestor is passed to WPAppManager.closeEditor.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class CloseAction extends EditorAction {
	/**
	 * Shared EditorActions instance; this action reads and writes its backup and closing fields.
	 */
	EditorActions editor;

	public CloseAction(EditorActions eda) {
		super("document-close");
		editor = eda;
		putValue(SHORT_DESCRIPTION, "\u00c7\u0131k\u0131\u015f");
		putValue(LONG_DESCRIPTION, "Edit\u00f6r uygulamas\u0131n\u0131 kapat\u0131r.");
		putValue(MNEMONIC_KEY, new Integer(107));
		putValue(SMALL_ICON,
				Utils.loadIcon("/resources/closeDocument.png"));
		putValue(LARGE_ICON_KEY,
				Utils.loadIcon("/resources/closeDocumentBig.png"));
		putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_F4,
				InputEvent.ALT_DOWN_MASK));
		putValue(ACTION_COMMAND_KEY, "15");

	}

	@Override
	public void perform(ActionEvent ae) {

		EditorComponent editorComponent = getEditorPane(ae)
				.getEditorComponent();
		EditorWindow w = null;

		if (editorComponent != null) {
			if (editorComponent instanceof EditorWindow) {
				w = (EditorWindow) editorComponent;
			} else if (editorComponent instanceof EditorContext) {
				w = ((EditorContext) editorComponent).getEditorWindow();
			}
		}

		EditorContext con = null;
		// The backup is taken once from the auto-save worker of the frame's pane; any failure here,
		// including a null w, is logged and closing goes on.
		try {
			con = (EditorContext)w.getFrame();
			// Later calls reuse the stored worker instead of reading it from the frame again.
			if (editor.backup == null) {
				editor.backup = con.getEditorPane()
						.getAutoSaveWorker();
			}
		} catch (Exception e2) {
			EditorLogger.getLogger().info(
					"Could not back up the file. Continue...");
		}
		// closing is cleared here and read again before the close step; the save invoked below
		// runs in between.
		editor.closing = false;
		if (w != null) {
			EditorPane docPane = editorComponent.getEditorPane();

			if (w.getUndoManager().isDirty() == true) {
				// 3 = yes, 4 = no, 5 or -1 = cancel
				int opt = MessageDialog.showDialog((Window) w.getFrame(), 3, 4, "Değişiklikleri kaydetmek istiyor musunuz?", (String) null, false);
				if (opt == 3) {
					// The save runs through the action registered under "ctrl-save", the name
					// SaveAction uses; the backup file is removed afterward.
					docPane.invokeAction("ctrl-save", ae.getActionCommand());
					try {
						// A failed removal, including one on a null backup, is only logged, and
						// closing goes on.
						editor.backup.removeSavedFile();
					} catch (Exception e2) {
						EditorLogger.getLogger().info(
								"Could not removed the backupa. Continue...");
					}
				} else if (opt == 4){
					try {
						editor.backup.removeSavedFile();
					} catch (Exception e2) {
						EditorLogger.getLogger().info(
								"Could not removed the backup. Continue...");
					}
				} else if (opt == 5 || opt == -1) {
					// Cancel returns before anything is closed; any other result falls through to
					// the close below.
					return;
				}
			} else {
				try {
					editor.backup.removeSavedFile();
				} catch (Exception e2) {
					EditorLogger.getLogger().info(
							"Could not removed the backup. Continue...");
				}
			}
		}

		// A pane without an editor component has nothing to close.
		if (!editor.closing && editorComponent != null) {

			WPAppManager mgr = WPAppManager.getInstance();	
			// For a component that is not a Frame, the nearest EditorComponent ancestor is closed
			// instead; if there is none, the component itself is closed.
			if(!(editorComponent instanceof Frame)){
				EditorComponent parent = (EditorComponent) javax.swing.SwingUtilities.getAncestorOfClass(
						EditorComponent.class, (Component) editorComponent);
				if(parent != null){
					editorComponent = parent;
				}
			}
			mgr.closeEditor(editorComponent);
		}
	}
}
