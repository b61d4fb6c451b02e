// Stand-in for the ESYA API's FindSystem: checks a CRL (signed by a known issuer, still current) and finds the delta CRL of a base CRL.
package tr.gov.norverix.uekae.esya.api.certificate.validation.find;

import java.math.BigInteger;
import java.security.cert.X509CRL;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.DERInteger;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECRL;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.certificate.validation.ValidationSystem;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.certificate.CertificateStatusInfo;
import tr.gov.norverix.uekae.esya.api.certificate.validation.find.certificate.trusted.TrustedCertificateFinderFromECertStore;

public class FindSystem {
    /**
     * Unlike RFC 5280 CRL validation, only next update and a signature by a same-named known
     * certificate are checked; the signer's key usage and validity are not.
     */
    public boolean checkCRL(ValidationSystem system, CertificateStatusInfo info, ECRL crl) {
        X509CRL c = crl.asX509CRL();
        if (c.getNextUpdate() != null && c.getNextUpdate().before(new Date())) return false;
        List<ECertificate> issuers = new ArrayList<ECertificate>(system.getCertificates());
        issuers.addAll(new TrustedCertificateFinderFromECertStore().findTrustedCertificate());
        for (ECertificate issuer : issuers)
            if (issuer.asX509Certificate().getSubjectX500Principal().equals(c.getIssuerX500Principal()))
                try {
                    c.verify(issuer.asX509Certificate().getPublicKey());
                    return true;
                } catch (Exception e) {
                    // not signed by this one
                }
        return false;
    }

    /** A delta CRL of the initial set whose base CRL number is the base CRL's number, or null. */
    public ECRL findDeltaCRL(ValidationSystem system, ECRL base, CertificateStatusInfo info) {
        BigInteger number = integer(base.asX509CRL(), "2.5.29.20");
        if (number == null) return null;
        for (ECRL crl : system.getUserInitialCRLSet())
            if (number.equals(integer(crl.asX509CRL(), "2.5.29.27"))
                    && crl.asX509CRL().getIssuerX500Principal().equals(base.asX509CRL().getIssuerX500Principal()))
                return crl;
        return null;
    }

    private static BigInteger integer(X509CRL crl, String oid) {
        byte[] v = crl.getExtensionValue(oid);
        if (v == null) return null;
        try {
            return DERInteger.getInstance(ASN1Object.fromByteArray(ASN1OctetString.getInstance(ASN1Object.fromByteArray(v)).getOctets())).getValue();
        } catch (Exception e) {
            return null;
        }
    }
}
