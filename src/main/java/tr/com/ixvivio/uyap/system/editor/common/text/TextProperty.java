/*
 * A Property whose value is the text body of its XML element rather than an attribute. It cannot
 * be applied or undone: applyValue, undo and isUndoable all return false.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import org.jdom.Element;

public class TextProperty extends Property {
	protected static final String VALUE_KEY = "value";

	public TextProperty(PropertyHolder owner) {
		super(owner);
	}

	public TextProperty(PropertyHolder owner, Element elm) {
		this(owner);
		readXml(elm);
	}

	public TextProperty(PropertyHolder owner, String s, String value, String description) {
		this(owner);
		setName(s);
		setValue(value);
		setDescription(description);
	}

	@Override
	public boolean isUndoable() {
		return false;
	}

	@Override
	public boolean applyValue(String s) {
		return false;
	}

	@Override
	public boolean undo() {
		return false;
	}

	@Override
	public Element toXml() {
		Element element = super.toXml();
		element.setText(getValue());
		return element;
	}

	@Override
	public void readXml(Element elm) {
		super.readXml(elm);
		// The value is set after the base attributes are read, and each of those setters fires its
		// own CHANGE event on the owner.
		setValue(elm.getText());
	}
}
