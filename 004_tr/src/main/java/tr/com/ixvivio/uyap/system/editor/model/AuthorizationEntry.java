package tr.com.ixvivio.uyap.system.editor.model;

/**
 * One entry of a document's authorization list: who may open the document. The type is "BIRIM"
 * (value is a unit), "ROL" (value is a role within unit) or "SICIL" (value is a person's
 * registry number); label is the text shown for the entry. The list is kept in the document as
 * XStream XML, so the fields carry the stored names.
 */
public class AuthorizationEntry {

	private String type;
	private String value;
	private String unit;
	private String label;
	private String name;

	public String getType() {
		return type;
	}

	public String getValue() {
		return value;
	}

	public String getUnit() {
		return unit;
	}

	public String getLabel() {
		return label;
	}

	public void setName(String name) {
		this.name = name;
	}
}
