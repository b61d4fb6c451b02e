/*
 * Adapts JDOM parsing to the XmlParser interface: parse builds a Document from the stream with the
 * caller's SAXBuilder, resolveParent moves up one level to the element's parent, and clearChildren
 * removes the children of the given element.
 */
package tr.com.ixvivio.uyap.system.swing.wp.textUtils;

import java.io.IOException;
import java.io.InputStream;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

/**
 * JDOM icin xml parserlarin arasinda uyum saglar
 */
public class DomParser_09 implements XmlParser {

	@Override
	public Document parse(SAXBuilder builder, InputStream stream) throws JDOMException, IOException {
		return builder.build(stream);
	}

	@Override
	public Element resolveParent(Element eRoot) {
		return eRoot.getParent();
	}

	@Override
	public void clearChildren(Element eRoot) {
		eRoot.removeChildren();		
	}

	public static void main(String[] args) {

	}

}
