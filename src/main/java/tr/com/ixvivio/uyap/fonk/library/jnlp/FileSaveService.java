/*
 * Shows save dialogs, either for existing file contents or for a stream written under a suggested
 * name.
 */
package tr.com.ixvivio.uyap.fonk.library.jnlp;

public abstract interface FileSaveService
{
    public abstract FileContents saveAsFileDialog(String pathHint,String[] extensions,FileContents fileContents) throws java.io.IOException;
    public abstract FileContents saveFileDialog(String pathHint,String[] extensions,java.io.InputStream stream,String name) throws java.io.IOException;
}
