package tr.com.ixvivio.uyap.system.editor.common.xml;

/**
 * A named part of a SignedDocument archive; the content is the entry's bytes or the object read
 * from it (signatures, certificates).
 */
public class SignedPart {

    private final SignatureBase owner;
    private Object content;
    private String name;

    public SignedPart(SignatureBase owner, Object content, String name) {
	this.owner = owner;
	this.content = content;
	this.name = name;
    }

    public String getName() {
	return name;
    }

    public Object getContent() {
	return content;
    }
}
