/*
 * Opens the file tied to the dialog's entered shortcut in an editor document and rebinds that
 * document's save command to write back to the same file. A missing key stroke produces a warning
 * and queues the dialog's reset task. Otherwise the path comes from
 * ShortcutDialog.shortcutFileName, an existing regular file is streamed into
 * WPAppManager.createEditor, and the dialog is hidden while the document is active. The result is
 * stored in owner.document, which SaveFileAction and ShortcutFocusTask read. OpenFileCallback
 * shows the dialog again when the document closes.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.ActionMap;
import javax.swing.SwingUtilities;

import tr.com.ixvivio.uyap.app.editor.api.Document2;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorAction;
import tr.gov.zenrozo.system.logging.ErrorLogger;

class OpenFileListener implements ActionListener {
    final ShortcutDialog2 owner;

    OpenFileListener(ShortcutDialog2 dialog)
    {
        this.owner = dialog;
    }

    public void actionPerformed(ActionEvent e) {
        if(owner.keyStroke == null)
        {
            MessageBoxes.showWarning(owner.owner.getEditorFrame(), "Kısayol tuşu girilmelidir!");
            // The reset task is queued so that it runs after the warning box is dismissed and the
            // current event has finished.
            SwingUtilities.invokeLater(owner.resetTask);
            return;
        }
        owner.commandName = ShortcutDialog.shortcutFileName(owner.keyStroke);
        File file = new File(owner.commandName);
        InputStream in = null;
        // A directory at the path is deleted, which succeeds only if it is empty, and the editor
        // then starts with a null stream. A missing file also leaves the stream null.
        if(file.isDirectory())
        {
            file.delete();
        } else
        if(file.exists())
            try
            {
                in = new FileInputStream(file);
            }
            catch(FileNotFoundException ex)
            {
                // If opening fails, the stream stays null and the editor is still created with no
                // input.
                ErrorLogger.logError(ex);
            }
        try
        {
            WPAppManager appManager = WPAppManager.getInstance();
            // Type code 2 and the stream go to createEditor. The cast means that any other
            // returned type ends up in the catch below.
            owner.document = (Document2)appManager.createEditor(2, in, null);
            owner.setVisible(false);
            owner.document.activate();
            owner.writeButton.setEnabled(false);
            // The handler is registered for CloseAction, so closing the document shows the dialog
            // again through OpenFileCallback.
            owner.document.addHandler(new OpenFileCallback(this), tr.com.ixvivio.uyap.system.editor.common.text.CloseAction.class);
            ActionMap actionMap = owner.document.getEditorPane().getActionMap();
            // Binding the action under "save" in the pane's action map makes the editor's save
            // command write to this same file.
            EditorAction saveAction = new SaveFileAction(this, "save", file);
            saveAction.setDirectMode(true);
            actionMap.put("save", saveAction);
        }
        catch(Exception ex)
        {
            // Opening failed: log it and restore the dialog state the close callback would restore.
            ErrorLogger.logError(ex);
            // This matches what OpenFileCallback would do, so a failed open leaves the dialog
            // usable.
            owner.writeButton.setEnabled(true);
            owner.setVisible(true);
            return;
        }
        finally
        {
            // The stream is closed only after createEditor has returned or thrown, so the editor
            // must read all it needs during that call.
            if(in != null)
                try
                {
                    in.close();
                }
                catch(IOException ex)
                {
                    ErrorLogger.logError(ex);
                }
        }
        // On success, the write button stays disabled until the document closes and
        // OpenFileCallback enables it again.
        owner.writeButton.setEnabled(false);
    }
}
