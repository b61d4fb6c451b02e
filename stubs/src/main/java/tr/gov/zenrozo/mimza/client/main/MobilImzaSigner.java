// Stand-in for the mobile-signature (MSSP) client that reaches the GSM operator's signing service: the service's part is done on this machine - getHash keeps the data under a new transaction and gives the code the phone would show; getSignature signs that data as the phone would, with the software token's key and certificate (its PIN as the phone's), and returns detached CMS signed data and the certificate holder's identity number.
package tr.gov.zenrozo.mimza.client.main;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.cms.Attribute;
import org.bouncycastle.asn1.cms.CMSObjectIdentifiers;
import org.bouncycastle.asn1.cms.ContentInfo;
import org.bouncycastle.asn1.cms.IssuerAndSerialNumber;
import org.bouncycastle.asn1.cms.SignedData;
import org.bouncycastle.asn1.cms.SignerIdentifier;
import org.bouncycastle.asn1.cms.SignerInfo;
import org.bouncycastle.asn1.cms.Time;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.X509CertificateStructure;

import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.smartcard.pkcs11.CardType;
import tr.gov.norverix.uekae.esya.api.smartcard.pkcs11.P11SmartCard;
import tr.gov.zenrozo.system.mimza.dvo.HashResult;
import tr.gov.zenrozo.system.mimza.dvo.SignatureResult;

public class MobilImzaSigner {
    static final int NO_TRANSACTION = 1;
    static final int SIGNING_FAILED = 2;
    /** The phone's signing PIN: the software token's. */
    private static final String PIN = "1234";
    private static final Map<String, byte[]> TRANSACTIONS = new ConcurrentHashMap<String, byte[]>();

    /** Starts a signing transaction for the data on the line gsmNumber; the fingerprint is the code the phone shows. */
    public HashResult getHash(byte[] data, String gsmNumber, int operator) throws RemoteException {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(data);
            String transId = UUID.randomUUID().toString();
            TRANSACTIONS.put(transId, data);
            String fingerPrint = String.format("%04d", new BigInteger(1, digest).mod(BigInteger.valueOf(10000)).intValue());
            return new HashResult(0, "", transId, fingerPrint);
        } catch (Exception e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    /** The signature of the data of transaction apTransId, as the phone signs it once its holder accepts text. */
    public SignatureResult getSignature(String text, String apTransId) throws RemoteException {
        byte[] data = apTransId == null ? null : TRANSACTIONS.remove(apTransId);
        if (data == null) return new SignatureResult(NO_TRANSACTION, "İmza işlemi bulunamadı.", null, null);
        P11SmartCard token = new P11SmartCard(CardType.SOFTWARE);
        try {
            token.openSession(1);
            X509Certificate cert = token.getCertificate(true);
            token.login(PIN);
            ASN1EncodableVector attrs = new ASN1EncodableVector();
            attrs.add(new Attribute(new DERObjectIdentifier("1.2.840.113549.1.9.3"), new DERSet(CMSObjectIdentifiers.data)));
            attrs.add(new Attribute(new DERObjectIdentifier("1.2.840.113549.1.9.4"), new DERSet(new DEROctetString(MessageDigest.getInstance("SHA-256").digest(data)))));
            attrs.add(new Attribute(new DERObjectIdentifier("1.2.840.113549.1.9.5"), new DERSet(new Time(new Date()))));
            DERSet signedAttrs = new DERSet(attrs);
            byte[] signature = token.getSigner(cert, "SHA256withRSA").sign(signedAttrs.getEncoded("DER"));
            X509CertificateStructure cs = X509CertificateStructure.getInstance(ASN1Object.fromByteArray(cert.getEncoded()));
            AlgorithmIdentifier sha256 = new AlgorithmIdentifier(new DERObjectIdentifier("2.16.840.1.101.3.4.2.1"), DERNull.INSTANCE);
            SignerInfo si = new SignerInfo(new SignerIdentifier(new IssuerAndSerialNumber(cs.getIssuer(), cs.getSerialNumber().getValue())),
                    sha256, signedAttrs, new AlgorithmIdentifier(new DERObjectIdentifier("1.2.840.113549.1.1.1"), DERNull.INSTANCE),
                    new DEROctetString(signature), null);
            SignedData sd = new SignedData(new DERSet(sha256), new ContentInfo(CMSObjectIdentifiers.data, null), new DERSet(cs), null, new DERSet(si));
            byte[] cms = new ContentInfo(CMSObjectIdentifiers.signedData, sd).getEncoded("DER");
            return new SignatureResult(0, "", cms, new ECertificate(cert).getSubject().getSerialNumberAttribute());
        } catch (Exception e) {
            return new SignatureResult(SIGNING_FAILED, "İmzalama başarısız: " + e.getMessage(), null, null);
        } finally {
            token.closeSession();
        }
    }

    /** The signing server's clock: the service runs on this machine, so this machine's clock. */
    public Calendar getServerTime() throws RemoteException {
        return Calendar.getInstance();
    }
}
