// Part of the card and time-stamp stand-ins (not an ESYA class): makes the self-signed certificates of the software token and the local time-stamp server.
package tr.gov.norverix.uekae.esya.api.common.crypto;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.Vector;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DEREncodable;
import org.bouncycastle.asn1.DERInteger;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERUTCTime;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x509.TBSCertificateStructure;
import org.bouncycastle.asn1.x509.V3TBSCertificateGenerator;
import org.bouncycastle.asn1.x509.X509Extension;
import org.bouncycastle.asn1.x509.X509Extensions;
import org.bouncycastle.asn1.x509.X509Name;

public class LocalCertificates {
    /**
     * A self-signed SHA256withRSA certificate for an RSA key pair, valid two years from now.
     * extensions: OID, critical flag and value, in threes.
     */
    public static X509Certificate selfSigned(KeyPair kp, String dn, Object... extensions) throws Exception {
        X509Name name = new X509Name(dn);
        AlgorithmIdentifier sha256Rsa = new AlgorithmIdentifier(new DERObjectIdentifier("1.2.840.113549.1.1.11"), DERNull.INSTANCE);
        V3TBSCertificateGenerator tbs = new V3TBSCertificateGenerator();
        tbs.setSerialNumber(new DERInteger(BigInteger.valueOf(System.currentTimeMillis())));
        tbs.setIssuer(name);
        tbs.setSubject(name);
        tbs.setStartDate(new DERUTCTime(new Date(System.currentTimeMillis() - 60000L)));
        tbs.setEndDate(new DERUTCTime(new Date(System.currentTimeMillis() + 2L * 365 * 24 * 3600 * 1000)));
        tbs.setSignature(sha256Rsa);
        tbs.setSubjectPublicKeyInfo(SubjectPublicKeyInfo.getInstance(ASN1Object.fromByteArray(kp.getPublic().getEncoded())));
        Vector<DERObjectIdentifier> oids = new Vector<DERObjectIdentifier>();
        Vector<X509Extension> values = new Vector<X509Extension>();
        for (int i = 0; i < extensions.length; i += 3) {
            oids.add((DERObjectIdentifier) extensions[i]);
            values.add(new X509Extension((Boolean) extensions[i + 1], new DEROctetString((DEREncodable) extensions[i + 2])));
        }
        tbs.setExtensions(new X509Extensions(oids, values));
        TBSCertificateStructure t = tbs.generateTBSCertificate();
        Signature s = Signature.getInstance("SHA256withRSA");
        s.initSign(kp.getPrivate());
        s.update(t.getEncoded("DER"));
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(t);
        v.add(sha256Rsa);
        v.add(new DERBitString(s.sign()));
        return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(new DERSequence(v).getEncoded("DER")));
    }
}
