package tr.com.ixvivio.uyap.system.editor.authorization;

/**
 * One entry of a document's authorization list (stored as XML by PackageAuthorization): the type
 * ("BIRIM", "ROL" or "SICIL"), the value (the unit) and, for ROL and SICIL, the sub value (role or
 * registry number).
 */
public class AuthorizationEntry {

	private String type;
	private String value;
	private String subValue;

	public String getType() {
		return type;
	}

	public String getValue() {
		return value;
	}

	public String getSubValue() {
		return subValue;
	}
}
