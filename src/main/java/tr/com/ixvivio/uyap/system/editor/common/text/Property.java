/*
 * Base class for named, described string properties that belong to a PropertyHolder and are
 * written as a jdom "property" element. Setting the name, value or description fires a CHANGE
 * event on the owner, while viewer and editor change without an event. Subclasses decide how the
 * value goes into XML and whether it can be applied and undone.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import org.jdom.Element;

public abstract class Property {
	protected String name;
	protected String value;
	private String description;

	/**
	 * 
	 * @uml.property name="owner"
	 * @uml.associationEnd multiplicity="(1 1)"
	 */
	protected PropertyHolder owner;
	protected String viewer;
	protected String editor;
	public static final String ELEMENT_NAME = "property";

	public Property(PropertyHolder owner) {
		// The owner must be set first because setName, setValue and setDescription call
		// owner.fireChange; with a null owner they throw NullPointerException.
		this.owner = owner;
	}

	public Property(PropertyHolder owner, String name, String value, String description) {
		this(owner);
		setName(name);
		setValue(value);
		setDescription(description);
	}

	public PropertyHolder getOwner() {
		return owner;
	}
	
	public void setField(String key,String value){
		// Keys other than these four, including "value", are ignored.
		if("name".equals(key))
			setName(value);
		else if("description".equals(key))
			setDescription(value);
		else if("viewer".equals(key))
			setViewer(value);
		else if("editor".equals(key))
			setEditor(value);
			
	}

	public void readXml(Element elm) {
		setName(elm.getAttributeValue("name"));
		setDescription(elm.getAttributeValue("description"));
		setViewer(elm.getAttributeValue("viewer"));
		setEditor(elm.getAttributeValue("editor"));
	}

	public Element toXml() {
		Element element = new Element(ELEMENT_NAME);
		element.setAttribute("name", getName());
		// A null description is written as an empty string, while a null viewer or editor
		// attribute is left out.
		element.setAttribute("description", description == null ? "" : description);
		if (viewer != null)
			element.setAttribute("viewer", viewer);
		if (editor != null)
			element.setAttribute("editor", editor);
		return element;
	}

	public abstract boolean isUndoable();

	public abstract boolean applyValue(String value);

	public abstract boolean undo();

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	protected void setName(String string) {
		name = string;
		owner.fireChange(this, PropertyEvent.CHANGE);
	}

	public void setValue(String string) {
		value = string;
		owner.fireChange(this, PropertyEvent.CHANGE);
	}

	public String getDescription() {
		return description;
	}

	protected void setDescription(String string) {
		description = string;
		owner.fireChange(this, PropertyEvent.CHANGE);
	}

	@Override
	public String toString() {
		String string = "";
		// With name "a" and description "b" the result is "a->b"; with both null it is empty.
		if (name != null)
			string += name;
		if (description != null)
			string += ("->" + description);
		return string;
	}

	public String getEditor() {
		return editor;
	}

	protected void setEditor(String string) {
		editor = string;
	}

	public String getViewer() {
		return viewer;
	}

	protected void setViewer(String string) {
		viewer = string;
	}
}
