/*
 * Supplies numbered pages for a comparison: the page count, each page's text, name and XML
 * element, and a stream for the document.
 */
package tr.com.ixvivio.uyap.system.swing.wp.textUtils.diff;

import java.io.InputStream;

import org.jdom.Element;

public interface DocumentSource {

    public InputStream openStream();

    public int getPageCount();

    public String getPageText(int pageNumber);

    public String getPageName(int pageNumber);
    
    public Element getPageElement(int pageNumber);
}
