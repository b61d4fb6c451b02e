/*
 * Editor exception that keeps its message as a settable detail plus an insertion-ordered attribute
 * map. getAttributes returns the held map itself, so caller changes are visible on the exception.
 */
package tr.com.ixvivio.uyap.system.editor.common.exceptions;

import java.util.LinkedHashMap;

import tr.com.ixvivio.uyap.system.editor.common.EditorTextException;

public class AttributedException extends EditorTextException {

	private static final long VERSION_ID = 5591899715615256726L;

	private String detail;

	private LinkedHashMap attributes;

	public AttributedException(String detail) {
		super(detail);
		this.detail = detail;
		attributes = new LinkedHashMap();
	}

	public String getDetail() {
		return detail;
	}

	public LinkedHashMap getAttributes() {
		return attributes;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public void setAttributes(LinkedHashMap attributes) {
		this.attributes = attributes;
	}
}
