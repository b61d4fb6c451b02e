/*
 * Thread, set to minimum priority in its constructor, that writes the whole contents of an
 * in-memory byte buffer to the named file once started. Write errors are logged rather than
 * thrown. Afterwards the buffer and the file stream are closed, and the buffer and file name
 * fields are cleared.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import tr.gov.zenrozo.system.logging.ErrorLogger;

// Low priority thread that writes a buffer to a file
public class FileWriteThread extends Thread
{
	final AutoSaveWorker controller;
	
    protected ByteArrayOutputStream buffer;
    protected String fileName;

    FileWriteThread(AutoSaveWorker controller, String fileName, ByteArrayOutputStream buffer)
    {
    	this.controller = controller;
    	this.fileName = fileName;
        this.buffer = buffer;
        setPriority(MIN_PRIORITY);
    }

    @Override
    public void run()
    {
        FileOutputStream fos = null;
        try
        {
            // FileOutputStream creates the file or truncates an existing one, so an earlier copy
            // at the same path is replaced.
            fos = new FileOutputStream(fileName);
            fos.write(buffer.toByteArray());
        }
        catch (Exception e)
        {
            ErrorLogger.log(e);
        }
        finally
        {
            try
            {
                buffer.close();
                if (fos != null) {
                    fos.close();
                }
                buffer = null;
                fileName = null;
            }
            catch (IOException ex)
            {
                ErrorLogger.log(ex);
            }
        }
    }
}
