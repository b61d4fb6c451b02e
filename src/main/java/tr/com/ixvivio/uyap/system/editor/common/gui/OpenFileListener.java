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

    public void actionPerformed(ActionEvent actionevent) {
        // A shortcut is required: warn, queue the dialog's reset task on the event thread, and
        // stop.
        if(owner.keyStroke == null)
        {
            MessageBoxes.showWarning(owner.owner.getEditorFrame(), "Kısayol tuşu girilmelidir!");
            SwingUtilities.invokeLater(owner.resetTask);
            return;
        }
        // The file path comes from the keystroke and is also kept as the command name.
        owner.commandName = ShortcutDialog.shortcutFileName(owner.keyStroke);
        File file = new File(owner.commandName);
        // Only an existing regular file is read as initial content; otherwise the document opens
        // from a null stream.
        InputStream inputstream = null;
        if(file.isDirectory())
        {
            file.delete();
        } else
        if(file.exists())
            try
            {
                inputstream = new FileInputStream(file);
            }
            catch(FileNotFoundException filenotfoundexception)
            {
                ErrorLogger.logError(filenotfoundexception);
            }
        try
        {
            WPAppManager wpappmanager = WPAppManager.getInstance();
            owner.document = (Document2)wpappmanager.createEditor(2, inputstream, null);
            // The dialog stays hidden while the shortcut document is being edited.
            owner.setVisible(false);
            owner.document.activate();
            owner.writeButton.setEnabled(false);
            // Closing the document runs OpenFileCallback, which re-enables the write button and
            // shows the dialog again.
            owner.document.addHandler(new OpenFileCallback(this), tr.com.ixvivio.uyap.system.editor.common.text.CloseAction.class);
            ActionMap actionmap = owner.document.getEditorPane().getActionMap();
            // Replaces the editor's "save" binding so saving writes to this shortcut's file.
            EditorAction editoraction = new SaveFileAction(this, "save", file);
            editoraction.setDirectMode(true);
            actionmap.put("save", editoraction);
        }
        catch(Exception exception)
        {
            // Opening failed: log it and restore the dialog state the close callback would restore.
            ErrorLogger.logError(exception);
            owner.writeButton.setEnabled(true);
            owner.setVisible(true);
            return;
        }
        finally
        {
            // Closed whether or not opening succeeded; a failure to close is only logged.
            if(inputstream != null)
                try
                {
                    inputstream.close();
                }
                catch(IOException ioexception)
                {
                    ErrorLogger.logError(ioexception);
                }
        }
        owner.writeButton.setEnabled(false);
    }
}
