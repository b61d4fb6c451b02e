/*
 * Closes the editor that owns the active pane, first asking about unsaved changes. It resolves an
 * EditorWindow from the pane's editor and records an auto-save worker as the shared backup the
 * first time. It deletes that backup's saved file after a save, after a discard, or when nothing
 * is dirty. Cancel or escape returns early. Otherwise WPAppManager.closeEditor receives the
 * editor, or an enclosing editor found by searching up the component parents.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.editor.api.DocumentEditor;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class CloseDocumentAction extends WPTextAction {
    /**
     * The shared EditorActions whose backup and closeCancelled fields this action reads and
     * writes.
     */
    final EditorActions editor;

    /**
     * Constructor.
     */
    public CloseDocumentAction(EditorActions editor) {
        super("document-close");
        this.editor = editor;
        putValue(SHORT_DESCRIPTION, "Çıkış");
        putValue(LONG_DESCRIPTION, "Editör uygulamasını kapatır.");
        putValue(MNEMONIC_KEY, new Integer('k'));

        putValue(SMALL_ICON, Utils.loadIcon("/resources/closeDocument.png"));
        putValue(LARGE_ICON_KEY, Utils.loadIcon("/resources/closeDocumentBig.png"));
        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_F4, KeyEvent.ALT_DOWN_MASK));
        putValue(ACTION_COMMAND_KEY, "15");
    }

    @Override
    public void doAction(ActionEvent ev) {
        EditorPane2 ep = getTextPane(ev);

        // This local shadows the field: from here, editor is the pane's EditorComponent and
        // this.editor is the shared EditorActions.
        EditorComponent editor = ep.getDocumentEditor();
        EditorWindow component = null;
        // An EditorWindow is used directly and an EditorContext supplies its embedded component.
        // Any other editor, or a null one, leaves component null.
        if (editor != null) {
            if (editor instanceof EditorWindow) {
                component = (EditorWindow) editor;
            } else if (editor instanceof EditorContext) {
                EditorContext frame = (EditorContext) editor;
                component = frame.getEditorComponent();
            }
        }
        try {
            // If component is null this throws NullPointerException, which the catch logs before
            // carrying on. backup is assigned only while it is null, so the first worker recorded
            // is kept for later closes.
            EditorContext frame = (EditorContext) component.getFrame();

            if (this.editor.backup == null)
                this.editor.backup = frame.getEditorPane().getAutoSaveWorker();
        } catch (final Exception _ignore) {
            EditorLogger.getLogger().info("Could not back up the file. Continue...");
        }

        // Cleared before the prompt and checked after it; if it is true at that point, the action
        // returns without closing.
        this.editor.closeCancelled = false;

        if (component != null) {
            EditorPane2 ep2 = editor.getEditorPane();

            // Only a dirty undo manager brings up the prompt; a clean document goes straight to
            // deleting the backup file.
            if (component.getUndoManager().isDirty()) {
                int result = MessageDialogs.showMessage((Window) component.getFrame(),
                        3,
                        4,
                        "Değişiklikleri kaydetmek istiyor musunuz?",
                        null,
                        false);

                //results:
                //YES - 3
                //NO - 4
                //CANCEL - 5
                //ESCAPE-KEY - -1

                if (result == 3) {
                    // Saving goes through the pane's "ctrl-save" action with the same event, and
                    // the backup's saved file is removed afterwards.
                    ep2.getActionMap().get("ctrl-save").actionPerformed(ev);
                    try {
                        this.editor.backup.removeSavedFile();
                    } catch (final Exception _ignore) {
                        EditorLogger.getLogger().info("Could not removed the backupa. Continue...");
                    }

                } else if (result == 4) {
                    try {
                        this.editor.backup.removeSavedFile();
                    } catch (final Exception _ignore) {
                        EditorLogger.getLogger().info("Could not removed the backup. Continue...");
                    }
                } else if (result == 5 || result == -1) {
                    // Cancel and escape leave the document open and its backup file in place. A
                    // result other than 3, 4, 5 or -1 falls through and closes without saving or
                    // deleting.
                    return;
                }
            } else {
                try {
                    this.editor.backup.removeSavedFile();
                } catch (final Exception _ignore) {
                    EditorLogger.getLogger().info("Could not removed the backup. Continue...");
                }
            }
        }

        // A pane without a document editor has nothing to close.
        if (this.editor.closeCancelled || editor == null)
            return;

        WPAppManager manager = WPAppManager.getInstance();
        // For an editor that is not a Frame, Utils.findEditor searches from its parent component.
        // A found editor replaces it, so the enclosing one is closed instead; if none is found,
        // the original is closed.
        if (!(editor instanceof Frame)) {
            DocumentEditor newEditor = Utils.findEditor(((Component)editor).getParent());
            if (newEditor != null) {
                editor = newEditor;
            }
        }
        manager.closeEditor(editor);
    }
}
