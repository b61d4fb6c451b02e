package tr.com.ixvivio.uyap.system.editor.common.document;

import java.io.IOException;
import java.io.InputStream;

/** Document source binds an editor document and an implementation of input
 *  stream.
 *
 */
public interface DocumentSource {
    
    InputStream openStream();
    
    String getName();
    
    /**
     * Builds the content from the source; read failures surface as IOException.
     */
    DocumentContent parse() throws IOException;

    public void load(InputStream in);
}
