/*
 * Builds and inspects CMS (PKCS#7) SignedData structures with the older Bouncy Castle ASN.1
 * classes, mainly to produce a signature through a mobile signing service. In signWithMobileCert,
 * the signer's certificate is looked up by phone number in mobile.xml, or fetched through
 * MobileSignature and stored there. Signed attributes are built over the SHA-1 digest of the text,
 * and the digest of their DER encoding is sent off for signing. The returned signature is wrapped
 * through buildSignerInfo, buildSignedData and toContentInfo, and the result is stored in the
 * shared SignatureHelper.signedData. When that field already holds data, the new signer and
 * certificate are appended after the existing ones instead of starting a new structure; the
 * remaining methods parse, extract, print or display ASN.1 data for debugging.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.mobile;

import com.sun.org.apache.xml.internal.serialize.OutputFormat;
import com.sun.org.apache.xml.internal.serialize.XMLSerializer;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.swing.JFrame;
import javax.swing.WindowConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1OutputStream;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.ASN1StreamParser;
import org.bouncycastle.asn1.DEREncodable;
import org.bouncycastle.asn1.DERInputStream;
import org.bouncycastle.asn1.DERInteger;
import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.cms.ContentInfo;
import org.bouncycastle.asn1.cms.IssuerAndSerialNumber;
import org.bouncycastle.asn1.cms.SignedData;
import org.bouncycastle.asn1.cms.SignerIdentifier;
import org.bouncycastle.asn1.cms.SignerInfo;
import org.bouncycastle.asn1.ess.ESSCertID;
import org.bouncycastle.asn1.ess.SigningCertificate;
import org.bouncycastle.asn1.util.ASN1Dump;
import org.bouncycastle.asn1.util.Dump;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.IssuerSerial;
import org.bouncycastle.asn1.x509.X509CertificateStructure;
import org.bouncycastle.asn1.x509.X509Name;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.jce.provider.JDKX509CertificateFactory;
import org.bouncycastle.jce.provider.X509CertificateObject;
import org.bouncycastle.util.encoders.Hex;
import org.jdom.Element;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;


import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.pki.SignatureHelper;
import tr.com.ixvivio.uyap.system.pki.EI.CertificateDialog2;
import tr.com.ixvivio.uyap.system.pki.EI.EImzaLibrary;
import tr.gov.kamusm.imzager.api.ImzaliVeri;

public class PkiSignatureUtil {
    /**
     * Dotted object identifiers turned into DERObjectIdentifier values when the structures below
     * are built: the first two name the RSA signature and SHA-1 digest algorithms, the next two
     * the CMS content types, and the rest the signed attribute types.
     */
    public static final String rsaEncryptionOid = "1.2.840.113549.1.1.1";
    public static final String sha1Oid = "1.3.14.3.2.26";
    public static final String signedDataOid = "1.2.840.113549.1.7.2";
    public static final String dataOid = "1.2.840.113549.1.7.1";
    public static final String contentTypeOid = "1.2.840.113549.1.9.3";
    public static final String messageDigestOid = "1.2.840.113549.1.9.4";
    public static final String signingCertificateOid = "1.2.840.113549.1.9.16.2.12";
    public static final String signingTimeOid = "1.2.840.113549.1.9.5";
    public static byte[] cachedBytes;

    /**
     * Reads only the first ASN.1 object in the file, so trailing data is ignored. Parse errors
     * propagate to the caller, while the finally block closes the stream on every path and only
     * prints a failure to close.
     */
    public static DEREncodable parseAsn1File(String fileName) throws Exception {
        ASN1StreamParser parser = null;
        FileInputStream is = null;
        DEREncodable encodable = null;
        try {
            is = new FileInputStream(fileName);
            parser = new ASN1StreamParser(is);
            encodable = parser.readObject();
            System.out.println("encodable = " + encodable);
        }
        finally {
            if (is != null) {
                try {
                    is.close();
                }
                catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
        return encodable;
    }

    /**
     * Returns the SHA-1 hash of the whole array, always 20 bytes long; any failure is printed and
     * yields null, which callers pass on without checking.
     */
    public static byte[] sha1Digest(byte[] data) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA1");
            digest.update(data);
            byte[] result = digest.digest();
            return result;
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Expects the ContentInfo shape written by toContentInfo: a SEQUENCE whose element 1 is the
     * [0] explicitly tagged content, whose inner object is the SignedData SEQUENCE. Any other
     * shape ends in a ClassCastException for the caller.
     */
    public static SignedData toSignedData(DEREncodable encodable) {
        DERSequence seq = (DERSequence) encodable.getDERObject();
        DERTaggedObject tagged = (DERTaggedObject) seq.getObjectAt(1);
        DEREncodable val = tagged.getObject();
        return new SignedData((ASN1Sequence) val);
    }

    /**
     * Index counts from 0 within the certificates [0] set. A lookup failure, such as an index past
     * the end, is printed here and not rethrown.
     */
    public static X509CertificateStructure getCertificateAt(SignedData signedData, int index) {
        ASN1Sequence e = null;
        try {
            e = (ASN1Sequence) signedData.getCertificates().getObjectAt(index);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        return new X509CertificateStructure(e);
    }

    /**
     * Unlike getCertificateAt, an index past the end of the signer infos set propagates as an
     * exception.
     */
    public static SignerInfo getSignerInfoAt(SignedData signedData, int index) {
        ASN1Sequence e = (ASN1Sequence) signedData.getSignerInfos().getObjectAt(index);
        return new SignerInfo(e);
    }

    /**
     * Combines toSignedData with the certificate lookup, and lets every error propagate.
     */
    public static X509CertificateStructure getCertificateFromEncodable(DEREncodable encodable, int index) {
        SignedData signedData = toSignedData(encodable);
        ASN1Sequence e = (ASN1Sequence) signedData.getCertificates().getObjectAt(index);
        return new X509CertificateStructure(e);
    }

    /**
     * Walks the raw encoding without the SignedData class: element 1 of the outer SEQUENCE is the
     * [0] content, and element 3 of that SEQUENCE is taken as the tagged certificates field. After
     * version, digestAlgorithms and encapContentInfo, that position holds certificates only when
     * the structure includes them.
     */
    public static X509CertificateStructure getNestedCertificate(DEREncodable d, int index) {
        DERSequence seq0 = (DERSequence) ((ASN1Encodable) d.getDERObject()).getDERObject();
        DERTaggedObject t0 = (DERTaggedObject) seq0.getObjectAt(1);
        DERSequence seq3 = (DERSequence) ((DERTaggedObject) ((DERSequence) t0.getObject()).getObjectAt(3)).getObject();
        System.out.println("seq3 = " + seq3);
        DERSequence seqCert = (DERSequence) seq3.getObjectAt(index);
        System.out.println("seq3 = " + seqCert);
        return new X509CertificateStructure(seqCert);
    }

    /**
     * Builds the signed attributes: content type, message digest and signing certificate.
     */
    public static DERSet buildSigningAttributes(byte[] md, byte[] certBytes, IssuerSerial serial) {
        // Each attribute is a SEQUENCE of its type OID and a SET holding one value, and the three
        // attributes are wrapped in one DERSet. md is the content digest and certBytes becomes the
        // certificate hash inside ESSCertID. Any exception is printed and yields null.
        try {
            ASN1EncodableVector attributes = new ASN1EncodableVector();

            // Content type attribute
            ASN1EncodableVector contentTypeVec = new ASN1EncodableVector();
            contentTypeVec.add(new DERObjectIdentifier(contentTypeOid));
            contentTypeVec.add(new DERSet(new DERObjectIdentifier(dataOid)));
            attributes.add(new DERSequence(contentTypeVec));

            // Message digest attribute
            ASN1EncodableVector messageDigestVec = new ASN1EncodableVector();
            messageDigestVec.add(new DERObjectIdentifier(messageDigestOid));
            messageDigestVec.add(new DERSet(new DEROctetString(md)));
            attributes.add(new DERSequence(messageDigestVec));

            // Signing certificate attribute (hash of the certificate)
            ESSCertID essCertID = new ESSCertID(certBytes, serial);
            ASN1EncodableVector sigCertVec = new ASN1EncodableVector();
            sigCertVec.add(new DERObjectIdentifier(signingCertificateOid));
            sigCertVec.add(new DERSet(new SigningCertificate(essCertID)));
            attributes.add(new DERSequence(sigCertVec));
            return new DERSet(attributes);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Writes the set's DER encoding into memory. On an IOException the failure is printed and the
     * bytes written up to that point are still returned.
     */
    public static byte[] encodeToBytes(DERSet set) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        ASN1OutputStream out = new ASN1OutputStream(os);
        try {
            out.writeObject(set);
            out.close();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        return os.toByteArray();
    }

    /**
     * The frame is made visible before the dialog so that the dialog has a shown owner.
     * EImzaLibrary is initialized before CertificateDialog2 is constructed. Only the dialog is
     * disposed here; the frame goes away when the user closes it, through DISPOSE_ON_CLOSE.
     */
    public static void showCertificateDialog(X509CertificateStructure certStruct) throws GeneralSecurityException {
        X509CertificateObject certObj = new X509CertificateObject(certStruct);
        JFrame frame = new JFrame("dia tesst");
        frame.setSize(100, 100);
        frame.setLocation(700, 500);
        frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        frame.setVisible(true);
        EImzaLibrary.initialize();
        CertificateDialog2 certDialog = new CertificateDialog2(frame, "Cert", true, certObj);
        certDialog.setVisible(true);
        certDialog.dispose();
    }

    /**
     * Returns null when parseCertificate fails, and callers such as signWithMobileCert place that
     * value in the certificate chain unchecked.
     */
    public static X509CertificateStructure toCertificateStructure(X509Certificate cert) {
        // the certificate as it was signed, its to-be-signed part, algorithm and signature unchanged
        return parseCertificate(cert);
    }


    /**
     * The result uses SHA-1 as the digest algorithm and rsaEncryption with null parameters as the
     * signature algorithm, and has no unsigned attributes. The signature bytes must be the raw
     * value that the service returned for the hash of authenticatedAttributes' DER encoding, and
     * they are stored unchanged as the encrypted digest.
     */
    public static SignerInfo buildSignerInfo(SignerIdentifier signerIdentifier,

                                             byte[] signature, ASN1Set authenticatedAttributes) {
        // Data to be signed is the message digest of authenticated attributes.
        AlgorithmIdentifier sha1Alg = new AlgorithmIdentifier(sha1Oid);
        AlgorithmIdentifier rsaAlg = new AlgorithmIdentifier(new DERObjectIdentifier(rsaEncryptionOid), null);
        DEROctetString encodedDigest = new DEROctetString(signature);
        return new SignerInfo(signerIdentifier, sha1Alg, authenticatedAttributes, rsaAlg, encodedDigest, null);
    }


    /**
     * SignedData ::= SEQUENCE { version CMSVersion, digestAlgorithms DigestAlgorithmIdentifiers, encapContentInfo
     * EncapsulatedContentInfo, certificates [0] IMPLICIT CertificateSet OPTIONAL, crls [1] IMPLICIT CertificateRevocationLists
     * OPTIONAL, signerInfos SignerInfos }
     *
     * SignerInfos ::= SET OF SignerInfo
     *
     * SignerInfo ::= SEQUENCE { version CMSVersion, sid SignerIdentifier, digestAlgorithm DigestAlgorithmIdentifier,
     * signedAttrs [0] IMPLICIT SignedAttributes OPTIONAL, signatureAlgorithm SignatureAlgorithmIdentifier, signature
     * SignatureValue, unsignedAttrs [1] IMPLICIT UnsignedAttributes OPTIONAL }
     *
     * SignerIdentifier ::= CHOICE { issuerAndSerialNumber IssuerAndSerialNumber, subjectKeyIdentifier [0] SubjectKeyIdentifier }
     */
    public static SignedData buildSignedData(String[] sigAlgorithms, byte[] md, X509CertificateStructure[] bcCertChain, SignerInfo[] signerInfos) {
        // sigAlgorithms is never read. The digestAlgorithms field is always a single SHA-1
        // identifier, and bcCertChain and signerInfos must both be non-null because their lengths
        // are read directly.
        SignedData signedData;
        DERObjectIdentifier sha1AlgOid = new DERObjectIdentifier(sha1Oid);
        // The algorithm identifier SEQUENCE holds only the OID, with no parameters element.
        DERSet sha1AlgSet = new DERSet(new ASN1Encodable[] { new DERSequence(new ASN1Encodable[] { sha1AlgOid }) });

        DERObjectIdentifier digDataOid = new DERObjectIdentifier(dataOid);
        DEROctetString digest = null;

        // Whatever bytes are passed as md become the encapsulated content. signWithMobileCert
        // passes the signed text itself, so the signature carries its content; null leaves the
        // ContentInfo without content.
        if (md != null) {
            digest = new DEROctetString(md);
        }

        ContentInfo contentInfo = new ContentInfo(digDataOid, digest);

        DERSet certs = null;
        {
            // Certificates are copied in chain order into a DERSet, which forms the certificates
            // [0] field.
            ASN1Encodable[] tp = new ASN1Encodable[bcCertChain.length];
            for (int i = 0; i < tp.length; i++) {
                tp[i] = bcCertChain[i];
            }
            certs = new DERSet(tp);
        }
        // Staying null, crls means the optional CRL field is left out of the encoding.
        DERSet crls = null;

        DERSet sigInfos = null;
        {
            // Signer infos are copied in array order, so callers that append a new signer put it
            // at the last index.
            ASN1Encodable[] signerInfosEncodable = new ASN1Encodable[signerInfos.length];
            for (int i = 0; i < signerInfosEncodable.length; i++) {
                signerInfosEncodable[i] = signerInfos[i];

            }
            sigInfos = new DERSet(signerInfosEncodable);
        }

        // Signed data.
        signedData = new SignedData(sha1AlgSet, contentInfo, certs, crls, sigInfos);
        return signedData;
    }

    public static void signDocument(X509Certificate cert, byte[] secretBytes1, byte[] certDigest, ASN1Set attributes, String fileName) throws IOException {

    }

    /**
     * Wraps the SignedData as SEQUENCE { signedData OID, [0] SignedData }. A DERTaggedObject built
     * from a tag number and an object is explicitly tagged, which is the layout toSignedData and
     * getNestedCertificate read back.
     */
    public static ASN1Encodable toContentInfo(SignedData signedData) {
        DERObjectIdentifier signedDataOID = new DERObjectIdentifier(signedDataOid);
        DERTaggedObject content = new DERTaggedObject(0, signedData);
        return new DERSequence(new ASN1Encodable[] { signedDataOID, content });
    }

    // ---- debug and testing --------------------------------------------------------------

    public static void testCertificateRoundTrip(String inFileName, String outFileName) throws Exception {
        // Parses a signed file and takes its first certificate and signer. It writes that
        // certificate's DER encoding to a fixed file and reads certificates from another fixed
        // file, then pulls the signed attributes, the signature octets and the encapsulated
        // content, printing only the issuer name and the content length.
        DEREncodable d = parseAsn1File(inFileName);
        SignedData s = toSignedData(d);
        X509CertificateStructure certStr = getCertificateAt(s, 0);
        X509CertificateObject certObj = new X509CertificateObject(certStr);
        byte[] certDigest = sha1Digest(certObj.getEncoded());
        Hex.encode(certDigest);
        System.out.println("11111" + certObj.getIssuerDN().getName());
        FileOutputStream fos = new FileOutputStream("C:\\test28_cert.crt");
        fos.write(certObj.getEncoded());
        fos.close();
        X509Certificate cert = null;
        FileInputStream fis = new FileInputStream("C:\\Test1\\test6_cert.crt");
        BufferedInputStream bis = new BufferedInputStream(fis);
        CertificateFactory cf = CertificateFactory.getInstance("X.509");
        // The loop keeps parsing while buffered bytes remain, so cert ends up holding the last
        // certificate in the file.
        while (bis.available() > 0) {
            cert = (X509Certificate) cf.generateCertificate(bis);
        }
        SignerInfo sigInfo = getSignerInfoAt(s, 0);
        ASN1Set set = sigInfo.getAuthenticatedAttributes();
        ASN1OctetString os0 = sigInfo.getEncryptedDigest();
        byte[] sign = os0.getOctets();
        byte[] writeData = null;
        // The content is cast to DEROctetString, so a structure whose content is encoded any other
        // way fails here.
        ASN1OctetString os = (DEROctetString) s.getEncapContentInfo().getContent();
        System.out.println(os + "ttt");
        // The content is optional in CMS, so a structure without it skips the length printout.
        if (os != null) {
            writeData = os.getOctets();
            System.out.println("writimg data of length: " + writeData.length);
        }
    }

    public static void dumpSignerInfo(String fileName) throws Exception {
        // Prints the signer identifier and digest algorithm of the first signer only; an empty
        // signer set throws from getSignerInfoAt.
        DEREncodable d = parseAsn1File(fileName);
        SignedData s = toSignedData(d);
        SignerInfo sigInfo = getSignerInfoAt(s, 0);
        if (sigInfo != null) {
            System.out.println("Identifier=" + sigInfo.getSID());
            System.out.println("Algo=" + sigInfo.getDigestAlgorithm());
        }
        else {
            System.err.println("NULL SIGNER INFO");
        }
    }

    public static void dumpAsn1File(String fileName) throws Exception {
        // Hands the file name to Bouncy Castle's Dump tool, which prints a text dump of the file's
        // ASN.1 objects to standard output.
        Dump.main(new String[] { fileName });

    }

    public static void showAsn1Tree(String fileName) {
        try {
            // Asn1XmlConverter turns the file into a JDOM element tree, which SignatureTreePanel
            // then shows in a maximized window. Any failure is only printed, so no window appears.
            Element e = Asn1XmlConverter.parseAsn1File(fileName);
            JFrame frame = new JFrame("ASN1Dom<" + fileName + ">");
            frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
            SignatureTreePanel stp = new SignatureTreePanel(e);
            frame.getContentPane().add(stp);
            frame.setExtendedState(JFrame.MAXIMIZED_BOTH);
            frame.setVisible(true);
        }
        catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Decodes a fixed Base64 literal with the MIME decoder, which accepts line breaks in the
     * input, and prints the bytes as a string in the platform default charset.
     */
    public static void decodeAndPrintSignatureXml() throws IOException {
        String encoded = "PFNpZ25hdHVyZVZhbHVlIElkPSJTaWduYXR1cmUtMDUzODQyODA5MjItU0lHIj5JRTNKQVQ4MW0rYzVkblF3eTY4RXZLMUNDWlpGRC9FaDYwbk9YaDhxUHdEZ01SdXUxYUhJSlpFaWh3em5KOGJTCldXWGx6cWlUaUxSUXdzTi9TWVpsOFdBZmxhN3hGZ1k4NkJYbnNIY0pjR0JNNHZacCtGdnRmQ2liODRlWFVScisKSzhpUVY3MkpQNDIrYStmQlJYcHYrRmJSOUZ6NmRlZzdiWjBYRElVVkc0Yz08L1NpZ25hdHVyZVZhbHVlPjxLZXlJbmZvPgo8S2V5VmFsdWU+CjxSU0FLZXlWYWx1ZT4KPE1vZHVsdXM+QUxRUk9JaGdra1NaOXBHWm1tSU5UZ1pUNzlLQzNrblllVGdJSmVZVytRSXpkaWQwNUZoVE85bEdjZkxDQmVqQgpNVHBhZXZFcVVLVkNuV1JFekR1Ym9xV3JFMjZYNHFaRGRPNkxkeWkycUN0TzVVTm5mVkZVUE9tWld3WXJETGU2CllEem9sUnFSUFlMSSsxMDZHZk5PUHRiZlR3RGpFcWttM0lLeU1FbE1laWRsPC9Nb2R1bHVzPgo8RXhwb25lbnQ+QVFBQjwvRXhwb25lbnQ+CjwvUlNBS2V5VmFsdWU+CjwvS2V5VmFsdWU+CjxYNTA5RGF0YT48WDUwOUNlcnRpZmljYXRlPk1JSUREakNDQWZZQ0VETE9hcytiK2JPNUdMcndSUithVkRvd0RRWUpLb1pJaHZjTkFRRUZCUUF3Z1lFeEN6QUoKQmdOVkJBWVRBbFJTTVNnd0pnWURWUVFLRXg5RmJHVnJkSEp2Ym1scklFSnBiR2RwSUVkMWRtVnViR2xuYVNCQgpMbE11TVVnd1JnWURWUVFERXo5bExVZDFkbVZ1SUUxdlltbHNJRTVwZEdWc2FXdHNhU0JGYkdWcmRISnZibWxyCklGTmxjblJwWm1scllTQklhWHB0WlhRZ1UyRm5iR0Y1YVdOcGMya3dIaGNOTURjd016RXpNRGt3TnpNMFdoY04KTURnd016RXlNRGt3TnpNMFdqQ0JqREVMTUFrR0ExVUVCaE1DVkZJeERUQUxCZ05WQkFzVEJESXdNREl4RkRBUwpCZ2dyQmdFRkJRY0pBaE1HWVc1cllYSmhNUkF3RGdZSUt3WUJCUVVIQ1FRVEFuUnlNUk13RVFZRFZRUUZFd293Ck1USXpORFUyTnpnNU1SNHdIQVlKS29aSWh2Y05BUWtCRmc5b1lYWmxiSE5oYmtCamIyMHVkSEl4RVRBUEJnTlYKQkFNVENHaGhkbVZzYzJGdU1JR2ZNQTBHQ1NxR1NJYjNEUUVCQVFVQUE0R05BRENCaVFLQmdRQzBFVGlJWUpKRQptZmFSbVpwaURVNEdVKy9TZ3Q1SjJIazRDQ1htRnZrQ00zWW5kT1JZVXp2WlJuSHl3Z1hvd1RFNlducnhLbENsClFwMWtSTXc3bTZLbHF4TnVsK0ttUTNUdWkzY290cWdyVHVWRFozMVJWRHpwbVZzR0t3eTN1bUE4NkpVYWtUMkMKeVB0ZE9obnpUajdXMzA4QTR4S3BKdHlDc2pCSlRIb25aUUlEQVFBQk1BMEdDU3FHU0liM0RRRUJCUVVBQTRJQgpBUUIzVEo4ZDVmRm1Eb0c3cjZmTmt3UFBaQkRnNlpsS3F0WFdwMFpzQkFiQS9XdWprc1FTUi92dzN2SUxhcStQCkc1VzZZWTB2cUhFdG9FU2t1TnFMUU5TK3ZLamI0amxXeWxseVMrVlkza1JKTzJsa09uZnV5Mjc1NDFBdW9LVWcKd2hHaXZZaVYzZlI0aGNGc3VLWHFQU05BMnd1YUE5dm1kTGloU044VzZuTmxXWGVScWx3bjlKZ0UxNXdpLzFaTgo2RHNMd1NIVW5CblZBY1R6U2pVOEZMNFJ2T3l0MU8xdmtnMS84Q2EwaUF5L1k3cElKWWM0dkNZekw0dDkxZ1JtCmh2VFV1SjUrc0xOVU9LS1FnVCt5R2pUZnV1UFoyYUFWOG0rdkUzZGpJQWxneXBvTUg5NHMzd1YzUndBZmpNbHUKUEJGZEdrV3pzYmZySFR1eFI3STZVRllLPC9YNTA5Q2VydGlmaWNhdGU+PC9YNTA5RGF0YT48L0tleUluZm8+";
        java.util.Base64.Decoder dec = java.util.Base64.getMimeDecoder();

        String decoded = new String(dec.decode("PFNpZ25hdHVyZVZhbHVlIElkPSJTaWduYXR1cmUtMDUzODQyODA5MjItU0lHIj5QeEVXVXhBZ3B3MDBxWnNzWDd0S2ZmZDE4Q2t6MFNyOTFDUmJWYzdPTUNsZlVuMWZEQzdML1Jic1U3Yzg0ZVZVCjdFZ042dHY2UkFvZndlcHBiVTNqR1Fhcjc0MjQ0UUhsVHhDQVJnQm82c1JCT3VFNEEzTHp6QmlUNUhvWjVXc1MKY0g4cWhSWjdYODNSWDIvenBnL0VkazMzdElZcllsSU5VR0hla2R3RVJTWT08L1NpZ25hdHVyZVZhbHVlPjxLZXlJbmZvPgo8S2V5VmFsdWU+CjxSU0FLZXlWYWx1ZT4KPE1vZHVsdXM+QUxRUk9JaGdra1NaOXBHWm1tSU5UZ1pUNzlLQzNrblllVGdJSmVZVytRSXpkaWQwNUZoVE85bEdjZkxDQmVqQgpNVHBhZXZFcVVLVkNuV1JFekR1Ym9xV3JFMjZYNHFaRGRPNkxkeWkycUN0TzVVTm5mVkZVUE9tWld3WXJETGU2CllEem9sUnFSUFlMSSsxMDZHZk5PUHRiZlR3RGpFcWttM0lLeU1FbE1laWRsPC9Nb2R1bHVzPgo8RXhwb25lbnQ+QVFBQjwvRXhwb25lbnQ+CjwvUlNBS2V5VmFsdWU+CjwvS2V5VmFsdWU+CjxYNTA5RGF0YT48WDUwOUNlcnRpZmljYXRlPk1JSUREakNDQWZZQ0VETE9hcytiK2JPNUdMcndSUithVkRvd0RRWUpLb1pJaHZjTkFRRUZCUUF3Z1lFeEN6QUoKQmdOVkJBWVRBbFJTTVNnd0pnWURWUVFLRXg5RmJHVnJkSEp2Ym1scklFSnBiR2RwSUVkMWRtVnViR2xuYVNCQgpMbE11TVVnd1JnWURWUVFERXo5bExVZDFkbVZ1SUUxdlltbHNJRTVwZEdWc2FXdHNhU0JGYkdWcmRISnZibWxyCklGTmxjblJwWm1scllTQklhWHB0WlhRZ1UyRm5iR0Y1YVdOcGMya3dIaGNOTURjd016RXpNRGt3TnpNMFdoY04KTURnd016RXlNRGt3TnpNMFdqQ0JqREVMTUFrR0ExVUVCaE1DVkZJeERUQUxCZ05WQkFzVEJESXdNREl4RkRBUwpCZ2dyQmdFRkJRY0pBaE1HWVc1cllYSmhNUkF3RGdZSUt3WUJCUVVIQ1FRVEFuUnlNUk13RVFZRFZRUUZFd293Ck1USXpORFUyTnpnNU1SNHdIQVlKS29aSWh2Y05BUWtCRmc5b1lYWmxiSE5oYmtCamIyMHVkSEl4RVRBUEJnTlYKQkFNVENHaGhkbVZzYzJGdU1JR2ZNQTBHQ1NxR1NJYjNEUUVCQVFVQUE0R05BRENCaVFLQmdRQzBFVGlJWUpKRQptZmFSbVpwaURVNEdVKy9TZ3Q1SjJIazRDQ1htRnZrQ00zWW5kT1JZVXp2WlJuSHl3Z1hvd1RFNlducnhLbENsClFwMWtSTXc3bTZLbHF4TnVsK0ttUTNUdWkzY290cWdyVHVWRFozMVJWRHpwbVZzR0t3eTN1bUE4NkpVYWtUMkMKeVB0ZE9obnpUajdXMzA4QTR4S3BKdHlDc2pCSlRIb25aUUlEQVFBQk1BMEdDU3FHU0liM0RRRUJCUVVBQTRJQgpBUUIzVEo4ZDVmRm1Eb0c3cjZmTmt3UFBaQkRnNlpsS3F0WFdwMFpzQkFiQS9XdWprc1FTUi92dzN2SUxhcStQCkc1VzZZWTB2cUhFdG9FU2t1TnFMUU5TK3ZLamI0amxXeWxseVMrVlkza1JKTzJsa09uZnV5Mjc1NDFBdW9LVWcKd2hHaXZZaVYzZlI0aGNGc3VLWHFQU05BMnd1YUE5dm1kTGloU044VzZuTmxXWGVScWx3bjlKZ0UxNXdpLzFaTgo2RHNMd1NIVW5CblZBY1R6U2pVOEZMNFJ2T3l0MU8xdmtnMS84Q2EwaUF5L1k3cElKWWM0dkNZekw0dDkxZ1JtCmh2VFV1SjUrc0xOVU9LS1FnVCt5R2pUZnV1UFoyYUFWOG0rdkUzZGpJQWxneXBvTUg5NHMzd1YzUndBZmpNbHUKUEJGZEdrV3pzYmZySFR1eFI3STZVRllLPC9YNTA5Q2VydGlmaWNhdGU+PC9YNTA5RGF0YT48L0tleUluZm8+"));
        System.out.println("displayyyEncoded" + decoded);
    }

    /**
     * Re-reads the certificate's own DER encoding as an ASN.1 SEQUENCE, so the structure holds the
     * certificate exactly as it was signed. Any exception is printed and yields null.
     */
    private static X509CertificateStructure parseCertificate(X509Certificate originalCertificate) {
        X509CertificateStructure certificateRoot = null;
        String publicKeyResult = "";
        try {
            // get the certificate's bytes from the certificate
            byte[] certificateBuffer = originalCertificate.getEncoded();
            ByteArrayInputStream bais = new ByteArrayInputStream(certificateBuffer);
            DERInputStream dis = new DERInputStream(bais);
            ASN1Sequence seq = (ASN1Sequence) dis.readObject();

            ASN1Dump.dumpAsString(seq);

            certificateRoot = new X509CertificateStructure(seq);
            bais.close();
            dis.close();
        }
        catch (Exception w) {
            w.printStackTrace();
        }

        return certificateRoot;
    }

    /**
     * Returns true only after ImzaliVeri accepts the newly built structure. It returns false for
     * an unknown phone number, whether or not a certificate could be fetched and stored, when
     * ImzaliVeri rejects the result, and after any exception, which is printed.
     */
    public static boolean signWithMobileCert(String phoneNumber, byte[] text) {
        System.err.println("worker thread");
        // The lookup file is read at the start and rewritten only when a new user is added.
        String pathName = Utils.getDataDir() + "/mobile.xml"; // the users' mobile certificates, in the data folder
        X509CertificateStructure bcSignerCert;
        X509Certificate javaCertificate;
        String certStr = null;
        try {
            // Security.addProvider leaves an already installed provider in place, so repeated
            // calls do not register Bouncy Castle twice.
            Security.addProvider(new BouncyCastleProvider());
            // With these settings the parser reads no external entities and loads no external DTD
            // while parsing mobile.xml.
            DocumentBuilderFactory domFactory = DocumentBuilderFactory.newInstance();
            domFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            domFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            domFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            domFactory.setExpandEntityReferences(false);
            DocumentBuilder builder = domFactory.newDocumentBuilder();
            System.out.println("mobile pathhh : " + pathName);
            Document doc = builder.parse(pathName);
            org.w3c.dom.Element rootData = doc.getDocumentElement();
            // Each user element must have the number element as its first child node and the
            // certificate as its last child node, holding Base64 text. Both are cast to Element,
            // so the file must contain no whitespace between elements; the non-indented output
            // written below keeps that true.
            NodeList nl = rootData.getElementsByTagName("user");
            int i = 0;
            // After the loop, i is the index of the match or equals the number of users. For
            // example, with 3 users and a match at the second, i is 1; with no match, i is 3.
            for (; i < nl.getLength(); i++) {
                org.w3c.dom.Element user = (org.w3c.dom.Element) nl.item(i);
                org.w3c.dom.Element number = (org.w3c.dom.Element) user.getFirstChild();
                System.out.println("getTextContttent : " + number.getTextContent() + "++" + phoneNumber);
                if (number.getTextContent().equals(phoneNumber)) {
                    org.w3c.dom.Element cert = (org.w3c.dom.Element) user.getLastChild();
                    certStr = cert.getTextContent();
                    break;
                }
            }
            System.out.println(i + "^^" + nl.getLength() + "users length");
            // For a number that is not in the file, the service is asked only for the certificate,
            // passing null data. When one is returned, a user element with the number and
            // certificate is appended and the whole file is rewritten; either way no signature is
            // made, so the caller has to call again to sign.
            if (i == nl.getLength()) {
                MobileSignature mobile = new MobileSignature();
                mobile.requestSignature(null, "initiate", phoneNumber);
                certStr = mobile.getCertificate();
                if (certStr != null) // ilk defa girdi demektir. sign bilgisi yoktur. 
                {
                    org.w3c.dom.Element newUserElement = null;
                    org.w3c.dom.Element nn = null;
                    org.w3c.dom.Element ll = null;
                    nn = doc.createElement("number");
                    nn.setTextContent(phoneNumber);
                    ll = doc.createElement("certificate");
                    ll.setTextContent(certStr);
                    newUserElement = doc.createElement("user");
                    newUserElement.appendChild(nn);
                    newUserElement.appendChild(ll);
                    rootData.appendChild(newUserElement);
                    // Indenting is turned off so that the next read still finds the number and
                    // certificate elements as the first and last child nodes.
                    OutputFormat format = new OutputFormat("xml", "UTF-8", false);
                    format.setIndenting(false);
                    XMLSerializer serializer = new XMLSerializer(new FileOutputStream(new File(pathName)), format);
                    serializer.serialize(doc);
                }
                return false;
            }
            // The MIME decoder accepts line breaks inside the stored Base64 certificate text.
            java.util.Base64.Decoder decoder = java.util.Base64.getMimeDecoder();
            byte[] decodedBytes = decoder.decode(certStr);
            ByteArrayInputStream certbais = new ByteArrayInputStream(decodedBytes);
            JDKX509CertificateFactory cf = new JDKX509CertificateFactory();
            Certificate bcCert = cf.engineGenerateCertificate(certbais);
            certbais.close();
            javaCertificate = (X509Certificate) bcCert;
            // certDigest is the 20-byte SHA-1 hash of the certificate's DER encoding, and
            // text_digest below is the 20-byte hash of the text being signed.
            byte[] certDigest = sha1Digest(javaCertificate.getEncoded());
            MessageDigest digest = MessageDigest.getInstance("SHA1");
            digest.update(text);
            byte[] text_digest = digest.digest();

            // The issuer DN becomes a single directoryName GeneralName, which is paired with the
            // serial number to identify the signer's certificate inside the signed attributes.
            DERInteger serialNumber = new DERInteger(javaCertificate.getSerialNumber());
            X509Name name = X509Name.getInstance(javaCertificate.getIssuerDN());
            GeneralName general = new GeneralName(name);
            GeneralNames generals = new GeneralNames(general);
            DERSet signedAttributes = Asn1XmlConverter.buildSignedAttributes(text_digest, certDigest, new IssuerSerial(generals, serialNumber));

            // MessageDigest.digest() resets the object, so this update starts a fresh SHA-1 over
            // only the DER bytes of the attribute set. That 20-byte hash is what the mobile
            // service is asked to sign, instead of the text.
            byte[] secretBytes = Asn1XmlConverter.encodeToBytes(signedAttributes);
            digest.update(secretBytes, 0, secretBytes.length);
            byte[] secretBytes1 = digest.digest();
            MobileSignature mobileSignature = new MobileSignature();
            // The second request sends the attribute hash, and the returned signature arrives as
            // Base64 text, which is decoded back into raw signature bytes.
            mobileSignature.requestSignature(secretBytes1, "initiate", phoneNumber);
            mobileSignature.getCertificate();
            String s = mobileSignature.getSignature();
            decodedBytes = decoder.decode(s);

            // The signer identifier uses the same issuer and serial number as the IssuerSerial in
            // the signed attributes, so both point to one certificate.
            bcSignerCert = toCertificateStructure(javaCertificate);
            X509Name x509name = X509Name.getInstance(javaCertificate.getIssuerDN());
            DERInteger numbers = new DERInteger(javaCertificate.getSerialNumber());
            IssuerAndSerialNumber issuerNumber = new IssuerAndSerialNumber(x509name, numbers);
            SignerIdentifier signerIdentifier = new SignerIdentifier(issuerNumber);
            SignerInfo signerInfo = buildSignerInfo(signerIdentifier, decodedBytes, signedAttributes);

            // The shared SignatureHelper.signedData decides the branch. When it is null, a new
            // structure is built with the text as content, one signer and one certificate.
            if (SignatureHelper.signedData == null) {
                System.out.println("buraaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa");
                SignerInfo[] signerInfos = new SignerInfo[1];
                signerInfos[0] = signerInfo;
                X509CertificateStructure[] bcCertChain = new X509CertificateStructure[1];
                bcCertChain[0] = bcSignerCert;
                SignedData signedData = buildSignedData(null, text, bcCertChain, signerInfos);
                ASN1Encodable encodable = toContentInfo(signedData);
                ImzaliVeri imzaliVeri = new ImzaliVeri();
                // Only an encoding that ImzaliVeri accepts replaces the shared
                // SignatureHelper.signedData.
                if (imzaliVeri.imzaliVeriBelirle(encodable.getEncoded())) {
                    SignatureHelper.signedData = imzaliVeri.imzaliVeriyiAl(false, true, false);
                    return true;
                }
                return false;
            }
            else {
                System.out.println("girmedinmiiiiiiiiiiiiiiiiiiiiiiiiiii");
                // Otherwise the text is parsed as existing signed data through
                // SignatureHelper.parseSignedData, and the ContentInfo bytes obtained from it are
                // read back into a SignedData.
                byte[] tt = SignatureHelper.parseSignedData(text).imzaliVeriyiAl(true, true, false);
                ByteArrayInputStream bais = new ByteArrayInputStream(tt);
                ASN1StreamParser parser = new ASN1StreamParser(bais);
                // Closing a ByteArrayInputStream has no effect, so the parser can still read from
                // it afterwards.
                bais.close();
                SignedData data = PkiSignatureUtil.toSignedData(parser.readObject());

                ASN1Set oldSignerInfos = data.getSignerInfos();
                // The new array is one longer than the existing signer set, and the old entries
                // are copied in order. For example, with 2 existing signers, i ends at 2 and the
                // new signer goes to index 2.
                SignerInfo[] signerInfos = new SignerInfo[oldSignerInfos.size() + 1];
                i = 0;
                for (; i < oldSignerInfos.size(); i++) {
                    ASN1Sequence e = (ASN1Sequence) data.getSignerInfos().getObjectAt(i);
                    signerInfos[i] = new SignerInfo(e);
                }
                signerInfos[i] = signerInfo;
                System.out.println("signerInfos  " + signerInfos.length);
                ASN1Set oldCertificates = data.getCertificates();
                // Existing certificates are copied the same way with the signer's certificate
                // appended last. A structure without a certificates field throws here, which ends
                // in the catch and returns false.
                X509CertificateStructure[] bcCertChain = new X509CertificateStructure[oldCertificates.size() + 1];
                i = 0;
                for (; i < oldCertificates.size(); i++) {
                    ASN1Sequence e = (ASN1Sequence) data.getCertificates().getObjectAt(i);
                    bcCertChain[i] = new X509CertificateStructure(e);
                }
                bcCertChain[i] = bcSignerCert;

                // The rebuilt structure keeps every earlier signer and certificate, and its
                // encoding replaces the shared SignatureHelper.signedData when ImzaliVeri accepts
                // it.
                SignedData signedData = buildSignedData(null, text, bcCertChain, signerInfos);
                ASN1Encodable encodable = toContentInfo(signedData);
                ImzaliVeri imzaliVeri = new ImzaliVeri();
                if (imzaliVeri.imzaliVeriBelirle(encodable.getEncoded())) {
                    SignatureHelper.signedData = imzaliVeri.imzaliVeriyiAl(false, true, false);
                    return true;
                }
                return false;
            }
        }
        catch (Exception e1) {
            e1.printStackTrace();
        }
        // Reached only after an exception in the try block, because every other path returns
        // inside it.
        return false;
    }

    public static void main(String[] args) {
    }
}
