/*
 * Writes a byte buffer to a named file on a thread set to minimum priority. Failures while writing
 * or closing are wrapped in LoggedException rather than rethrown. After both streams close
 * successfully, the buffer and file name are set to null, so the finished thread holds no data.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import tr.alverio.log.LoggedException;

public class FileWriterThread
  extends Thread
{
  protected String fileName;
  protected ByteArrayOutputStream buffer;
  final AutoSaveWorker owner;
  
  FileWriterThread(AutoSaveWorker owner, String fileName, ByteArrayOutputStream buffer)
  {
    this.owner = owner;
    this.fileName = fileName;
    this.buffer = buffer;
    setPriority(Thread.MIN_PRIORITY);
  }
  
  public void run()
  {
    FileOutputStream fos = null;
    try
    {
      // FileOutputStream creates the file or truncates an existing one, so each run replaces the
      // previous contents.
      fos = new FileOutputStream(this.fileName);
      fos.write(this.buffer.toByteArray());
    }
    catch (Exception ex)
    {
      new LoggedException(ex);
    }
    finally
    {
      try
      {
        this.buffer.close();
        if (fos != null) {
          fos.close();
        }
        this.buffer = null;
        this.fileName = null;
      }
      catch (IOException ex)
      {
        new LoggedException(ex);
      }
    }
  }
}
