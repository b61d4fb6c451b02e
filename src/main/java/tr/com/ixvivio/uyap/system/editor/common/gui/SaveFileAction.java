package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorAction;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Save action bound into the shortcut document's editor; writes the whole document to the
 * shortcut's file, replacing its previous contents.
 */
class SaveFileAction extends EditorAction {
    final OpenFileListener owner;
    private final File file;

    SaveFileAction(OpenFileListener listener, String s, File file)
    {
        super(s);
        this.owner = listener;
        this.file = file;
    }

    @Override
    public void perform(ActionEvent actionevent)
    {
        FileOutputStream fileoutputstream = null;
        try
        {
            fileoutputstream = new FileOutputStream(file);
            owner.owner.document.saveTo(fileoutputstream);
            // Set only after saveTo returns without throwing; ApplyShortcutListener applies the
            // shortcut only when mode is 1.
            owner.owner.mode = 1;
        }
        catch(Exception exception)
        {
            ErrorLogger.logError(exception);
        }
        finally
        {
            if(fileoutputstream != null)
                try
                {
                    fileoutputstream.close();
                }
                catch(IOException ioexception)
                {
                    ErrorLogger.logError(ioexception);
                }
        }
    }
}
