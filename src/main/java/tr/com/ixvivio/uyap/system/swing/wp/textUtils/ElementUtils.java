package tr.com.ixvivio.uyap.system.swing.wp.textUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.Text;
import org.jdom.input.SAXBuilder;

/**
 * Helpers for JDOM trees: reading a document, walking to parents and siblings, and clearing or
 * normalizing the content of an element.
 */
public class ElementUtils {

	/**
	 * Reads the document from the stream with the builder, so the features set on the builder
	 * apply.
	 */
	public static Document parse(SAXBuilder builder, InputStream in) throws JDOMException, IOException {
		return builder.build(in);
	}

	public static Document buildDocument(SAXBuilder builder, InputStream in) throws JDOMException, IOException {
		return parse(builder, in);
	}

	/** The parent element, null for a root or a detached element. */
	public static Element getParent(Element element) {
		return element.getParent();
	}

	public static Element getParentElement(Element element) {
		return element.getParent();
	}

	public static Element parentOf(Element element) {
		return element.getParent();
	}

	/**
	 * The first other child of the element's parent with the given name, or null.
	 */
	public static Element findSiblingNamed(Element element, String name) {
		Element parent = element.getParent();
		if (parent == null)
			return null;
		Iterator it = parent.getChildren(name).iterator();
		while (it.hasNext()) {
			Element sibling = (Element) it.next();
			if (sibling != element)
				return sibling;
		}
		return null;
	}

	/**
	 * Removes all content of the element; the removed nodes are detached, so they can be added
	 * elsewhere.
	 */
	public static void removeChildren(Element element) {
		element.setContent(null);
	}

	public static void clearContent(Element element) {
		element.setContent(null);
	}

	/**
	 * Merges adjacent text nodes and drops empty ones, in the element and all elements below it.
	 */
	public static void normalize(Element element) {
		List content = new ArrayList(element.getContent());
		List result = new ArrayList(content.size());
		Text pending = null;
		for (int i = 0; i < content.size(); i++) {
			Object node = content.get(i);
			if (node instanceof Text) {
				Text text = (Text) node;
				if (text.getText().length() == 0)
					continue;
				if (pending == null) {
					pending = new Text(text.getText());
					result.add(pending);
				} else {
					pending.append(text.getText());
				}
			} else {
				pending = null;
				if (node instanceof Element)
					normalize((Element) node);
				result.add(node);
			}
		}
		element.setContent(null);
		element.setContent(result);
	}
}
