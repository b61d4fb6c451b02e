package tr.com.ixvivio.uyap.system.editor.common.text;

import java.util.EventObject;

import javax.swing.text.Element;

/**
 * An element of the edited document was replaced or removed.
 */
public class ElementEvent extends EventObject {

	private final Element element;

	public ElementEvent(Object source, Element element) {
		super(source);
		this.element = element;
	}

	public Element getElement() {
		return element;
	}
}
