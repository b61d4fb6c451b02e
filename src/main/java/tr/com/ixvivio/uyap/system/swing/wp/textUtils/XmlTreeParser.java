/*
 * Contract for building a JDOM document from a stream with a supplied SAXBuilder, finding an
 * element's parent and clearing an element's children.
 */
package tr.com.ixvivio.uyap.system.swing.wp.textUtils;

public interface XmlTreeParser {

	public org.jdom.Document build(org.jdom.input.SAXBuilder builder,
			java.io.InputStream stream) throws java.lang.Exception;

	public org.jdom.Element getParent(org.jdom.Element element);

	public void clearChildren(org.jdom.Element element);

}
