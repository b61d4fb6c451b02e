package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.text.AttributeSet;

/**
 * An entry of a style combo box: a style's name and its attributes (a Style where the list is
 * built from the document's styles). The combo box shows the name.
 */
public class StyleItem {

	private String name;
	private AttributeSet attributes;

	public StyleItem(String name, AttributeSet attributes) {
		this.name = name;
		this.attributes = attributes;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public AttributeSet getAttributes() {
		return attributes;
	}

	public void setAttributes(AttributeSet attributes) {
		this.attributes = attributes;
	}

	/** The attributes, for lists built from Style objects. */
	public AttributeSet getStyle() {
		return attributes;
	}

	@Override
	public String toString() {
		return name;
	}
}
