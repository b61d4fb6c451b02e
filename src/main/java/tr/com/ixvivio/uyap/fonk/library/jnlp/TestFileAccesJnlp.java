/*
 * Manual check of the file services. The constructor looks up the open and save services and, only
 * if both are found, opens a file, saves its stream under a fixed name, then offers a save-as for
 * the same contents, printing a line after each step; main only builds an instance.
 */
package tr.com.ixvivio.uyap.fonk.library.jnlp;

import java.io.InputStream;

public class TestFileAccesJnlp
{

    public TestFileAccesJnlp()
    {
        FileOpenService fos = null;
        FileSaveService fss = null;
        try
        {
            // The results are cast to this package's interfaces; a failed lookup prints a message
            // and ends the check without trying any dialog.
            fos = (FileOpenService)ServiceManager.lookup("javax.jnlp.FileOpenService");
            fss = (FileSaveService)ServiceManager.lookup("javax.jnlp.FileSaveService");
                
        } catch (UnavailableServiceException e) 
        {
            System.out.println("OK. FIleAccesTest for Jnlp->UnavailableServiceException;");
            fss = null;
            fos = null;
        } 
        if( fss==null || fos==null)
            return;

        // Any failure in the dialogs, including a null result from the open dialog, which makes
        // getInputStream throw NullPointerException, is caught and its stack trace printed.
        try
        {
            FileContents fc = fos.openFileDialog(null, null);
            System.out.println("OK. fos.openFileDialog(null, null);");
            InputStream fcin = fc.getInputStream();

            fss.saveFileDialog(null, null, fcin, "nasa.txt");
            System.out.println("OK.  fss.saveFileDialog(null, null, fc.getInputStream(), nasa.txt");

            fss.saveAsFileDialog(null, null, fc);
            System.out.println("OK. fss.saveAsFileDialog(null, null, fc);");

        } catch (Exception ex) 
        {
            ex.printStackTrace();
        }

    }

    public static void main(String args[])
    {
        new TestFileAccesJnlp();
    }

}
