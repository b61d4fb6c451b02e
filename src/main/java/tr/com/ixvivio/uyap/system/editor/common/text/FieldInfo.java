package tr.com.ixvivio.uyap.system.editor.common.text;

/**
 * Bir şablon girdi alanının tanımı: adı, tipi (1 parametre, 2 etiket) ve zorunlu / düzenlenebilir /
 * salt okunur bayrakları. Alan elemanında bunlar fieldName, fieldType, required ve editable
 * özniteliklerinde durur.
 */
public class FieldInfo {

	private String name;
	private int type;
	private boolean required = false;
	private boolean editable = true;
	private boolean readOnly = false;

	public FieldInfo(String name, int type) {
		this.name = name;
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public boolean isRequired() {
		return required;
	}

	public void setRequired(boolean required) {
		this.required = required;
	}

	public boolean isEditable() {
		return editable;
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	public boolean isReadOnly() {
		return readOnly;
	}

	public void setReadOnly(boolean readOnly) {
		this.readOnly = readOnly;
	}

	public String toString() {
		return name;
	}
}
