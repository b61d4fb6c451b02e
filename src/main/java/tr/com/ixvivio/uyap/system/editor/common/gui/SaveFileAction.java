/*
 * Editor action that writes the dialog's current document to a fixed file. On success it sets the
 * dialog's mode to 1, which ApplyShortcutListener requires before it accepts the shortcut.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorAction;
import tr.gov.zenrozo.system.logging.ErrorLogger;

class SaveFileAction extends EditorAction {
    final OpenFileListener owner;
    private final File file;

    SaveFileAction(OpenFileListener listener, String name, File file)
    {
        super(name);
        this.owner = listener;
        this.file = file;
    }

    @Override
    public void perform(ActionEvent e)
    {
        FileOutputStream out = null;
        try
        {
            // FileOutputStream truncates an existing file as soon as it opens it, before saveTo
            // writes anything.
            out = new FileOutputStream(file);
            owner.owner.document.saveTo(out);
            // The mode changes only if saveTo returned without throwing, so a failed save leaves
            // apply unable to succeed.
            owner.owner.mode = 1;
        }
        catch(Exception ex)
        {
            ErrorLogger.logError(ex);
        }
        finally
        {
            // The stream is closed whether or not the save succeeded; close errors are logged, not
            // rethrown.
            if(out != null)
                try
                {
                    out.close();
                }
                catch(IOException ex)
                {
                    ErrorLogger.logError(ex);
                }
        }
    }
}
