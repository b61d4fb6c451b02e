// Stand-in for the ESYA API's ECRL: a CRL (JDK X509CRL) with its entries by index.
package tr.gov.norverix.uekae.esya.api.asn.x509;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509CRL;
import java.security.cert.X509CRLEntry;
import java.util.ArrayList;
import java.util.List;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;

public class ECRL {
    private final X509CRL crl;
    private final List<X509CRLEntry> entries = new ArrayList<X509CRLEntry>();

    public ECRL(byte[] encoded) {
        try {
            crl = (X509CRL) CertificateFactory.getInstance("X.509").generateCRL(new ByteArrayInputStream(encoded));
        } catch (Exception e) {
            throw new IllegalArgumentException("SİL çözülemedi", e);
        }
        if (crl.getRevokedCertificates() != null) entries.addAll(crl.getRevokedCertificates());
    }

    public X509CRL asX509CRL() { return crl; }

    public int getSize() { return entries.size(); }

    public ERevokedCertificateElement getRevokedCerticateElement(int index) { return new ERevokedCertificateElement(entries.get(index)); }

    public ECRLExtensions getCRLExtensions() { return new ECRLExtensions(crl); }

    public boolean isIndirectCRL() {
        EIssuingDistributionPoint idp = getCRLExtensions().getIssuingDistributionPoint();
        return idp != null && idp.isIndirectCRL();
    }

    /** The certificate issuer of an entry of an indirect CRL: the entry's own, else the one before it, else the CRL's issuer. */
    public ECertificateIssuer getCertificateIssuer(int index) {
        for (int i = index; i >= 0; i--) {
            byte[] v = entries.get(i).getExtensionValue("2.5.29.29");
            if (v != null)
                try {
                    GeneralName[] names = GeneralNames.getInstance(ASN1Object.fromByteArray(ASN1OctetString.getInstance(ASN1Object.fromByteArray(v)).getOctets())).getNames();
                    return new ECertificateIssuer(names, entries.get(i).getCertificateIssuer());
                } catch (IOException e) {
                    throw new IllegalArgumentException(e);
                }
        }
        return new ECertificateIssuer(new GeneralName[0], crl.getIssuerX500Principal());
    }
}
