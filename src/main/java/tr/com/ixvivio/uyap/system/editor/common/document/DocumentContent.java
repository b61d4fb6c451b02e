package tr.com.ixvivio.uyap.system.editor.common.document;

import tr.com.ixvivio.uyap.system.editor.common.EditorLoadException;
import tr.com.ixvivio.uyap.system.editor.common.element.ElementNode;

/** DocumentContent represents
 *  any serializable document abstraction, including
 *  content and tree of tagged elements of the document.
 *
 */
public interface DocumentContent {
    
    ElementNode getRootElement();
    
    ElementNode[] getChildElements();
          
    /**
     * Offset and length count characters of the document text.
     */
    String getText(long offset, long length) throws EditorLoadException; 

    /**
     * Length of the text in characters.
     */
    long getLength();  

    DocumentMetadata getMetadata();

}
