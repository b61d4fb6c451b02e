package tr.com.ixvivio.uyap.text.editor.document;

import javax.swing.text.AttributeSet;

/**
 * Looks up a field of a document by its attributes (e.g. the field name), with a search mode.
 */
public class FieldQuery {
	private final AttributeSet attributes;
	private final int mode;

	public FieldQuery(AttributeSet attributes, int mode) {
		this.attributes = attributes;
		this.mode = mode;
	}

	public AttributeSet getAttributes() {
		return attributes;
	}

	public int getMode() {
		return mode;
	}
}
