/*
 * Adapts JDOM parsing to the XmlParser interface: parse builds a Document from the stream with the
 * caller's SAXBuilder, resolveParent returns the given element itself, and clearChildren leaves
 * the element unchanged.
 */
package tr.com.ixvivio.uyap.system.swing.wp.prof.utils;

import java.io.IOException;
import java.io.InputStream;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.XmlParser;

public class DomParser_10 implements XmlParser {

	@Override
	public void clearChildren(Element eRoot) {		

	}

	public static void main(String[] args) {

	}

	@Override
	public Document parse(SAXBuilder builder, InputStream stream) throws JDOMException, IOException { 
		
		return builder.build(stream);
	}

	@Override
	public Element resolveParent(Element eRoot) {
		// The root counts as its own parent, so callers keep working on the element they passed
		// in.
		return eRoot;
	}

}
