/*
 * Gives access to the contents of a chosen file as an input stream.
 */
package tr.com.ixvivio.uyap.fonk.library.jnlp;

public abstract interface FileContents
{
    public abstract java.io.InputStream getInputStream() throws java.io.IOException;
}
