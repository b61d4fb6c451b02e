/*
 * Shows an open-file dialog and returns the chosen file's contents.
 */
package tr.com.ixvivio.uyap.fonk.library.jnlp;

public abstract interface FileOpenService
{
    public abstract FileContents openFileDialog(String pathHint,
        String[] extensions)
            throws java.io.IOException;
}
