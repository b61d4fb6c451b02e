/*
 * Name/value pair with no setters: both fields are set once in the constructor. Serializing it
 * succeeds only if value is itself serializable or null.
 */
package tr.com.ixvivio.uyap.fonk.library;

import java.io.Serializable;

/**
 * Rapora adi ile verilen bir parametre.
 */
public class ReportParameter implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name;
	private Object value;

	public ReportParameter(String name, Object value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public Object getValue() {
		return value;
	}
}
