package tr.com.ixvivio.uyap.system.editor.common.document;

import java.io.InputStream;
import java.io.OutputStream;

/** Document storage stores and loads the parts of a document,
 *  each part addressed by one of the keys below.
 */
public interface DocumentStorage {
    
    /**
     * Keys are String constants typed as Object, so two keys match by String.equals.
     */
    public static final Object CONTENT_KEY 
            = "def-content";
    
    public static final Object ELEMENTS_KEY 
            = "def-elements";

    public static final Object TEMPLATE_DATA_KEY 
            = "def-templatedata";
    
    public static final Object SIGNATURES_KEY = "def-signatures";
    
    public static final Object ANNOTATION_KEY = "def-annotation";
    
    public static final Object EXTERNAL_DATA_KEY = "def-externaldata";
    
    public static final Object ENCODING_KEY = "key-encoding-content";
    
    public void load(InputStream in);
    
    public void save(OutputStream out);
    
    public InputStream openPart(Object type);
    
    public void storePart(Object type, InputStream in);
    
    public Object mapKey(Object key);
}
