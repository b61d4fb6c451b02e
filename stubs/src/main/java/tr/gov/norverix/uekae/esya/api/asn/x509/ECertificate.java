// Stand-in for the ESYA API's ECertificate: an X.509 certificate parsed with the JDK, with the ESYA-style accessors the callers use.
package tr.gov.norverix.uekae.esya.api.asn.x509;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Enumeration;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.X509CertificateStructure;
import org.bouncycastle.asn1.x509.qualified.ETSIQCObjectIdentifiers;
import org.bouncycastle.asn1.x509.qualified.QCStatement;

public class ECertificate {
    /** Turkish qualified-certificate policy arc (nitelikli elektronik sertifika). */
    private static final String NES_POLICY = "2.16.792.1.61.0.1.5070.1.1";
    private final X509Certificate cert;

    public ECertificate(byte[] encoded) {
        try {
            cert = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(encoded));
        } catch (CertificateException e) {
            throw new IllegalArgumentException("Sertifika çözülemedi", e);
        }
    }

    public ECertificate(X509Certificate cert) { this.cert = cert; }

    public X509Certificate asX509Certificate() { return cert; }

    public byte[] getEncoded() {
        try {
            return cert.getEncoded();
        } catch (CertificateEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public EName getSubject() { return new EName(cert.getSubjectX500Principal()); }

    public EName getIssuer() { return new EName(cert.getIssuerX500Principal()); }

    public EExtensions getExtensions() { return new EExtensions(cert); }

    public BigInteger getSerialNumber() { return cert.getSerialNumber(); }

    public Calendar getNotAfter() { return calendar(cert.getNotAfter()); }

    public AlgorithmIdentifier getSignatureAlgorithm() {
        try {
            return X509CertificateStructure.getInstance(ASN1Object.fromByteArray(getEncoded())).getSignatureAlgorithm();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean isCACertificate() { return cert.getBasicConstraints() >= 0; }

    /** Qualified: a QCStatements extension with QcCompliance, or the qualified-certificate policy. */
    public boolean isQualifiedCertificate() {
        try {
            byte[] qc = cert.getExtensionValue("1.3.6.1.5.5.7.1.3");
            if (qc != null) {
                ASN1Sequence seq = ASN1Sequence.getInstance(ASN1Object.fromByteArray(ASN1OctetString.getInstance(ASN1Object.fromByteArray(qc)).getOctets()));
                for (Enumeration<?> e = seq.getObjects(); e.hasMoreElements(); )
                    if (QCStatement.getInstance(e.nextElement()).getStatementId().equals(ETSIQCObjectIdentifiers.id_etsi_qcs_QcCompliance))
                        return true;
            }
            byte[] policies = cert.getExtensionValue("2.5.29.32");
            return policies != null && ASN1Object.fromByteArray(ASN1OctetString.getInstance(ASN1Object.fromByteArray(policies)).getOctets()).toString().contains(NES_POLICY);
        } catch (IOException e) {
            return false;
        }
    }

    private static Calendar calendar(java.util.Date d) {
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        return c;
    }

    public boolean equals(Object o) { return o instanceof ECertificate && Arrays.equals(getEncoded(), ((ECertificate) o).getEncoded()); }

    public int hashCode() { return cert.hashCode(); }

    public String toString() { return getSubject().toString(); }
}
