package tr.com.ixvivio.uyap.system.editor.common.udf;

import java.util.ArrayList;
import java.util.List;

import org.jdom.Element;

/**
 * Builds a content tree (jdom) element by element: an added element goes under the open one and
 * is opened in its turn; closeElement goes back to its parent.
 */
public class ContentBuilder {

	private Element root;
	private final List open = new ArrayList();

	/** Adds the element under the open one (the first becomes the root), named name, and opens it. */
	public Element addElement(String name, Element element) {
		element.setName(name);
		if (open.isEmpty())
			root = element;
		else
			current().addContent(element);
		open.add(element);
		return element;
	}

	/** As addElement, with the text as the element's content. */
	public Element addTextElement(String name, Element element, String text) {
		addElement(name, element);
		element.setText(text);
		return element;
	}

	public void closeElement() {
		if (!open.isEmpty())
			open.remove(open.size() - 1);
	}

	/** Closes elements until level of them stay open. */
	public void closeToLevel(int level) {
		while (open.size() > level)
			closeElement();
	}

	public Element getRoot() {
		return root;
	}

	private Element current() {
		return (Element) open.get(open.size() - 1);
	}
}
