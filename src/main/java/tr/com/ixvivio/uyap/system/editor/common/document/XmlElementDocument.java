/*
 * Reads a document stored as a JDOM tree: the text is the first CDATA section of the "content"
 * child, and element ranges sit two levels under the "elements" child, each with startOffset and
 * length attributes. getText and getLength read the text, while getElementAt and getElementAfter
 * scan the ranges in document order and wrap the first match in a new MutableJdomElement.
 * getChildElements and getMetadata return null.
 */
package tr.com.ixvivio.uyap.system.editor.common.document;

import java.util.Iterator;
import java.util.List;

import org.jdom.CDATA;
import org.jdom.Element;
import org.jdom.filter.ContentFilter;

import tr.com.ixvivio.uyap.system.editor.common.EditorLoadException;
import tr.com.ixvivio.uyap.system.editor.common.element.ElementNode;
import tr.com.ixvivio.uyap.system.editor.common.element.MutableJdomElement;

public class XmlElementDocument extends MutableJdomElement implements DocumentContent {

    public static final String CONTENT_TAG = "content";
    public static final String ELEMENTS_TAG = "elements";
    public static final String START_OFFSET_ATTR = "startOffset";
    public static final String LENGTH_ATTR = "length";


    public XmlElementDocument(Element e){
        super(e);
    }
    /* (non-Javadoc)
     * @see tr.com.ixvivio.uyap.system.editor.common.document.DocumentContent#getRootElement()
     */
    public ElementNode getRootElement() {
        // Returns a fresh wrapper around the same JDOM element on each call.
        return new MutableJdomElement(element);
    }

    /* (non-Javadoc)
     * @see tr.com.ixvivio.uyap.system.editor.common.document.DocumentContent#getChildElements()
     */
    public ElementNode[] getChildElements() {        
        return null;
    }

    /* (non-Javadoc)
     * @see tr.com.ixvivio.uyap.system.editor.common.document.DocumentContent#getText(long, long)
     */
    public String getText(long offset, long length) throws EditorLoadException {


        // Needs a "content" child and returns null when it holds no CDATA. The range must lie
        // within the text: for 10 characters, offset 4 and length 6 give characters 4 to 9, while
        // length 7 throws EditorLoadException.
        List l = element.getChild(CONTENT_TAG).getContent(new ContentFilter(ContentFilter.CDATA));
        if (l.size() == 0)
            return null;

        CDATA e =(CDATA)l.get(0);
        String text = new String(e.getText());

        if ((offset < 0) || (offset > text.length()) || (offset + length > text.length())){
            throw new EditorLoadException();
        }        
        return text.substring((int)offset,(int)(offset + length));
    }

    /* (non-Javadoc)
     * @see tr.com.ixvivio.uyap.system.editor.common.document.DocumentContent#getLength()
     */
    public long getLength() {

        // Counts the characters of the first CDATA section, or 0 when there is none.
        List l = element.getChild(CONTENT_TAG).getContent(new ContentFilter(ContentFilter.CDATA));
        if (l.size() == 0)
            return 0;

        CDATA e =(CDATA)l.get(0);
        return (new String(e.getText()).length());
        
    }

    /**
     * Matches the half-open range from startOffset to startOffset plus length, so startOffset 5
     * and length 3 cover 5, 6 and 7. Throws EditorLoadException when the content holds no text,
     * returns the matching range element itself, and null when none matches.
     */
    public ElementNode getElementAt(long offset) throws EditorLoadException {

        // Metin kontrolü
        List l = element.getChild(CONTENT_TAG).getContent(new ContentFilter(ContentFilter.CDATA));
        if (l.size() == 0)
            throw new EditorLoadException();

        CDATA e =(CDATA)l.get(0);
        String text = new String(e.getText());

        // Element aralıkları
        for (Iterator it = element.getChild(ELEMENTS_TAG).getChildren().iterator(); it.hasNext();){
                for (Iterator it2 = ((Element)it.next()).getChildren().iterator(); it2.hasNext();){
                    Element child = (Element)it2.next();
                    if ((offset >= Integer.parseInt(child.getAttributeValue(START_OFFSET_ATTR))) && 
                            (offset < Integer.parseInt(child.getAttributeValue(START_OFFSET_ATTR)) + Integer.parseInt(child.getAttributeValue(LENGTH_ATTR))))
                        return new MutableJdomElement(child);                
                }            
        }
        return null;
    }

    /**
     * Unlike getElementAt the lower bound is strict, so with startOffset 5 and length 3 only 6 and
     * 7 match, and the result wraps the group element holding the range rather than the range
     * itself.
     */
    public ElementNode getElementAfter(long offset) throws EditorLoadException {

        // Metin kontrolü
        List l = element.getChild(CONTENT_TAG).getContent(new ContentFilter(ContentFilter.CDATA));
        if (l.size() == 0)
            throw new EditorLoadException();

        CDATA e =(CDATA)l.get(0);
        String text = new String(e.getText());

        // Element aralıkları
        for (Iterator it = element.getChild(ELEMENTS_TAG).getChildren().iterator(); it.hasNext();){
                Element parent = (Element)it.next();
                for (Iterator it2 = parent.getChildren().iterator(); it2.hasNext();){
                    Element child = (Element)it2.next();
                    if ((offset > Integer.parseInt(child.getAttributeValue(START_OFFSET_ATTR))) && 
                            (offset < Integer.parseInt(child.getAttributeValue(START_OFFSET_ATTR)) + Integer.parseInt(child.getAttributeValue(LENGTH_ATTR))))
                        return new MutableJdomElement(parent);                
                }            
        }
        return null;
    }

    /* (non-Javadoc)
     * @see tr.com.ixvivio.uyap.system.editor.common.document.DocumentContent#getMetadata()
     */
    public DocumentMetadata getMetadata() {
        return null;
    }
    
    

}
