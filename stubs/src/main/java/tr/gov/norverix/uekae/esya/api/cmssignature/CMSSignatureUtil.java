// Stand-in for the ESYA API's CMSSignatureUtil: adds a certificate to signed data unless it is already there.
package tr.gov.norverix.uekae.esya.api.cmssignature;

import tr.gov.norverix.uekae.esya.api.asn.cms.ESignedData;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;

public class CMSSignatureUtil {
    public static void addCerIfNotExist(ESignedData signedData, ECertificate cert) {
        if (!signedData.getCertificates().contains(cert)) signedData.getCertificates().add(cert);
    }
}
