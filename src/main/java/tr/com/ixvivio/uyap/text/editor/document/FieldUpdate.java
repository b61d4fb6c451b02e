package tr.com.ixvivio.uyap.text.editor.document;

import tr.com.ixvivio.uyap.system.editor.common.document.PositionInterval;

/**
 * Puts a new text in place of a field's text.
 */
public class FieldUpdate {
	private final PositionInterval field;
	private final String value;

	public FieldUpdate(PositionInterval field, String value) {
		this.field = field;
		this.value = value;
	}

	public PositionInterval getField() {
		return field;
	}

	public String getValue() {
		return value;
	}
}
