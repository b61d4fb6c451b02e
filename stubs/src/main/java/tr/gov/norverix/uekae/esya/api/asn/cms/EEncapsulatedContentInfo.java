// Stand-in for the ESYA API's EEncapsulatedContentInfo: the content type and the embedded content of signed data.
package tr.gov.norverix.uekae.esya.api.asn.cms;

import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;
import com.objsys.asn1j.runtime.Asn1OctetString;

public class EEncapsulatedContentInfo {
    private final String contentType;
    private final byte[] content;

    public EEncapsulatedContentInfo(Asn1ObjectIdentifier contentType, Asn1OctetString content) {
        this(contentType.toString(), content == null ? null : content.value);
    }

    EEncapsulatedContentInfo(String contentType, byte[] content) {
        this.contentType = contentType;
        this.content = content;
    }

    public String getContentType() { return contentType; }

    public byte[] getContent() { return content; }
}
