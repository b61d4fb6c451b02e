/*
 * SwingWorker that serializes the word processor's document into a memory buffer off the event
 * thread and writes it to a file under the data directory. When it finishes, it clears the
 * controller's dirty flag. Before writing, it makes sure the file name is set and ends in .udf,
 * and marks the name as not fixed whenever it has to change it.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Date;

import javax.swing.SwingWorker;

import tr.com.ixvivio.uyap.system.editor.common.DocumentInfo;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

// Writes a recovery copy of the document to the temporary directory
class RecoverSaveWorker extends SwingWorker<Boolean,Boolean> {

	final AutoSaveWorker controller;
	
    RecoverSaveWorker(AutoSaveWorker controller)
    {
    	this.controller = controller;
    }

    protected Boolean writeRecoveryFile() 
    {
    	EditorLogger.getLogger().debug("in save recover_"+(new Date()));
		FileOutputStream fos = null;
        ByteArrayOutputStream buffer = null;
        DocumentInfo edm = controller.wordProcessor.getDocumentConstants();
        // A missing name is set to the default base name, which the next check extends to
        // "Yedek.udf".
        if (edm.getFileName() == null)
        {
            controller.fileNameFixed = false;
            edm.setFileName("Yedek");
        }

        if (!edm.getFileName().toLowerCase().endsWith(".udf")) {
            controller.fileNameFixed = false;
            edm.setFileName(edm.getFileName() + ".udf");
        }
       
		
		try
		{String path = Utils.getDataDir() + File.separator + controller.computeFileName();
		EditorLogger.getLogger().info("path iiisis : "+ path);
		    buffer = new ByteArrayOutputStream();
		    controller.wordProcessor.getEditorPane().getEditorWindow().writeDocument(buffer);
		    fos = new FileOutputStream(path);
		    fos.write(buffer.toByteArray());
		    // fileWritten is set only after the write call returns. On any failure the error is
		    // logged, and the method still returns true.
		    controller.fileWritten = true;
		}
		catch(Exception e)
		{
		    ErrorLogger.log(e);
		}
		catch(Throwable ex)
		{
		    ErrorLogger.log(Arrays.toString(ex.getStackTrace()));
		}
		finally
		{
		    try
		    {
		        buffer.close();
		        if (fos != null) {
		            fos.close();
		        }
		    }
		    catch (IOException ex)
		    {
		        ErrorLogger.log(ex);
		    }
		
		}
		return true;
    }

    @Override
    protected void done()
    {
        // Runs on the event thread after the background work and clears the dirty flag even when
        // the write failed.
        controller.setDirty(false);
    }

    @Override
    protected Boolean doInBackground() 
    {
        return writeRecoveryFile();
    }
}
