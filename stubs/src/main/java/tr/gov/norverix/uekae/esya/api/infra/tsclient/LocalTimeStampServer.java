// Part of the time-stamp stand-in (not an ESYA class): a time-stamp server answering on this machine, with a key made for this run; gives RFC 3161 tokens.
package tr.gov.norverix.uekae.esya.api.infra.tsclient;

import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;
import com.objsys.asn1j.runtime.Asn1OctetString;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import org.bouncycastle.asn1.DERGeneralizedTime;
import org.bouncycastle.asn1.DERInteger;
import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.ExtendedKeyUsage;
import org.bouncycastle.asn1.x509.KeyPurposeId;
import org.bouncycastle.asn1.x509.X509Extensions;
import org.bouncycastle.asn1.tsp.MessageImprint;
import org.bouncycastle.asn1.tsp.TSTInfo;
import tr.gov.norverix.uekae.esya.api.asn.cms.EEncapsulatedContentInfo;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.cmssignature.attribute.EParameters;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.BaseSignedData;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.ESignatureType;
import tr.gov.norverix.uekae.esya.api.common.crypto.BaseSigner;
import tr.gov.norverix.uekae.esya.api.common.crypto.LocalCertificates;
import tr.gov.norverix.uekae.esya.api.crypto.alg.DigestAlg;
import tr.gov.norverix.uekae.esya.api.crypto.exceptions.CryptoException;
import tr.gov.norverix.uekae.esya.api.crypto.util.DigestUtil;

public class LocalTimeStampServer {
    private static final int[] TST_INFO = {1, 2, 840, 113549, 1, 9, 16, 1, 4};
    private static KeyPair key;
    private static ECertificate certificate;
    private static long serial = System.currentTimeMillis();

    /** The encoded time-stamp token (ContentInfo of SignedData over a TSTInfo) for the data. */
    public static synchronized byte[] timeStamp(byte[] data, DigestAlg alg) throws Exception {
        if (key == null) {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(2048);
            key = g.generateKeyPair();
            certificate = new ECertificate(LocalCertificates.selfSigned(key, "CN=Yerel Zaman Damgası, C=TR",
                    X509Extensions.ExtendedKeyUsage, true, new ExtendedKeyUsage(KeyPurposeId.id_kp_timeStamping)));
        }
        StringBuilder oid = new StringBuilder();
        for (int arc : alg.getOID()) oid.append(oid.length() == 0 ? "" : ".").append(arc);
        TSTInfo tst = new TSTInfo(new DERObjectIdentifier("2.16.792.1.2.1.1.5.7.3.1"),
                new MessageImprint(new AlgorithmIdentifier(new DERObjectIdentifier(oid.toString())), DigestUtil.digest(alg, data)),
                new DERInteger(BigInteger.valueOf(serial++)), new DERGeneralizedTime(new Date()), null, null, null, null, null);
        BaseSignedData token = new BaseSignedData();
        token.getSignedData().setEncapsulatedContentInfo(new EEncapsulatedContentInfo(new Asn1ObjectIdentifier(TST_INFO), new Asn1OctetString(tst.getEncoded("DER"))));
        final KeyPair k = key;
        BaseSigner signer = new BaseSigner() {
            public byte[] sign(byte[] bytes) throws CryptoException {
                try {
                    Signature s = Signature.getInstance("SHA256withRSA");
                    s.initSign(k.getPrivate());
                    s.update(bytes);
                    return s.sign();
                } catch (Exception e) {
                    throw new CryptoException("Zaman damgası imzalanamadı", e);
                }
            }

            public String getSignatureAlgorithmName() { return "SHA256withRSA"; }
        };
        Map<String, Object> params = new HashMap<String, Object>();
        params.put(EParameters.P_VALIDATE_CERTIFICATE_BEFORE_SIGNING, false);
        token.addSigner(ESignatureType.TYPE_BES, certificate, signer, new ArrayList<Object>(), params);
        return token.getEncoded();
    }
}
