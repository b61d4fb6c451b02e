/*
 * A Property that keeps one earlier value so a change can be undone. applyValue copies newValue
 * into oldValue only on the first change after construction or an undo. undo restores that value
 * and clears the flag, so a single undo reverts every change applied since. Both values are
 * written as XML attributes next to the base ones.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import org.jdom.Element;

public class ChangeProperty extends Property {
	private String oldValue;
	private String newValue;
	protected static final String OLD_VALUE_KEY = "oldValue";
	protected static final String NEW_VALUE_KEY = "newValue";

	private boolean modified = false;

	public ChangeProperty(PropertyHolder owner) {
		super(owner);
	}

	public ChangeProperty(PropertyHolder propownner, Element elm) {
		this(propownner);
		readXml(elm);
	}

	public ChangeProperty(PropertyHolder propownner, String s, String description, String value, String s1) {
		this(propownner);
		setName(s);
		setDescription(description);
		setOldValue(value);
		setNewValue(s1);
	}

	@Override
	public String toString() {
		return getDescription();
	}

	public String getNewValue() {
		return newValue;
	}

	public String getOldValue() {
		return oldValue;
	}

	public void setNewValue(String string) {
		newValue = string;
		// Going through super.setValue keeps the base value equal to newValue and fires a CHANGE
		// event on the owner.
		super.setValue(newValue);
	}

	@Override
	public void setValue(String string) {
		setNewValue(string);
	}

	protected void setOldValue(String string) {
		oldValue = string;
	}

	@Override
	public Element toXml() {
		Element element = super.toXml();
		if (getOldValue() != null)
			element.setAttribute(OLD_VALUE_KEY, getOldValue());
		if (getNewValue() != null)
			element.setAttribute(NEW_VALUE_KEY, getNewValue());
		return element;
	}

	@Override
	public void readXml(Element elm) {
		super.readXml(elm);
		setOldValue(elm.getAttributeValue(OLD_VALUE_KEY));
		setNewValue(elm.getAttributeValue(NEW_VALUE_KEY));
	}

	@Override
	public boolean isUndoable() {
		return true;
	}

	@Override
	public boolean applyValue(String s) {
		// Reapplying the same non-null value returns false. For example, with newValue "a",
		// applyValue("a") changes nothing, while applyValue("b") sets oldValue "a" and newValue
		// "b".
		if (s != null && s.equals(newValue))
			return false;
		if (!modified) {
			oldValue = newValue;
			modified = true;
		}
		setNewValue(s);
		return true;
	}

	@Override
	public boolean undo() {
		if (!modified)
			return false;
		setNewValue(oldValue);
		modified = false;
		return true;
	}
}
