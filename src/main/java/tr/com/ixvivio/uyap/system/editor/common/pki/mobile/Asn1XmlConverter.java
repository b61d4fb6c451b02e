/*
 * Turns Bouncy Castle ASN.1 objects into a JDOM XML tree, and also builds CMS signed attributes
 * and a ContentInfo wrapper. On the XML side, convertFileToXml calls parseAsn1File, which reads
 * each top-level object and hands it to convertObject. That in turn calls convertDerObject, which
 * recurses through sequences and sets via addEnumerationContent and into tagged objects. On the
 * building side, buildSignedAttributes produces a DERSet that encodeToBytes can DER-encode, and
 * buildContentInfo wraps a SignedData. All members are static and share no mutable state, so no
 * call order is required.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.mobile;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1OutputStream;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.BERConstructedOctetString;
import org.bouncycastle.asn1.BERConstructedSequence;
import org.bouncycastle.asn1.BERSequence;
import org.bouncycastle.asn1.BERSet;
import org.bouncycastle.asn1.BERTaggedObject;
import org.bouncycastle.asn1.DERBMPString;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERBoolean;
import org.bouncycastle.asn1.DERConstructedSequence;
import org.bouncycastle.asn1.DERConstructedSet;
import org.bouncycastle.asn1.DEREncodable;
import org.bouncycastle.asn1.DEREncodableVector;
import org.bouncycastle.asn1.DERGeneralizedTime;
import org.bouncycastle.asn1.DERIA5String;
import org.bouncycastle.asn1.DERInteger;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DERObject;
import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERPrintableString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.DERT61String;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.DERUTCTime;
import org.bouncycastle.asn1.DERUTF8String;
import org.bouncycastle.asn1.DERUnknownTag;
import org.bouncycastle.asn1.DERVisibleString;
import org.bouncycastle.asn1.cms.SignedData;
import org.bouncycastle.asn1.ess.ESSCertID;
import org.bouncycastle.asn1.ess.SigningCertificate;
import org.bouncycastle.asn1.x509.IssuerSerial;
import org.bouncycastle.util.encoders.Hex;
import org.jdom.CDATA;
import org.jdom.Element;
import org.jdom.IllegalDataException;
import org.jdom.output.XMLOutputter;

public class Asn1XmlConverter {

    /**
     * Dotted identifier strings that DERObjectIdentifier parses; buildSignedAttributes uses them
     * as attribute types and values, and buildContentInfo uses one as the content type.
     */
    public static final String rsaEncryptionOid = "1.2.840.113549.1.1.1";
    public static final String sha1Oid = "1.3.14.3.2.26";
    public static final String signedDataOid = "1.2.840.113549.1.7.2";
	public static final String dataOid = "1.2.840.113549.1.7.1";
	public static final String contentTypeOid = "1.2.840.113549.1.9.3";
	public static final String messageDigestOid = "1.2.840.113549.1.9.4";
	public static final String signingCertificateOid = "1.2.840.113549.1.9.16.2.12";
	public static final String signingTimeOid = "1.2.840.113549.1.9.5";

	/**
	 * Appends one child per item of a sequence or set, recursing through convertDerObject. Items
	 * that are neither DERObject nor DEREncodable throw ClassCastException at the cast.
	 */
	static Element addEnumerationContent(Element element, Enumeration e) {
		while(e.hasMoreElements()) {
			Object obj = e.nextElement();
			// Both a Java null and an encoded ASN.1 NULL become the same empty NULL element, so
			// the XML cannot tell them apart.
			if(obj == null || obj.equals(new DERNull())) {
				Element nullElement = new Element("NULL");
				element.addContent(nullElement);
			} else {
				if(obj instanceof DERObject) {
					element.addContent(convertDerObject((DERObject)obj));
				} else {
					element.addContent(convertDerObject(((DEREncodable)obj).getDERObject()));
				}
			}
		}
		return element;
	}

	/**
	 * Maps one ASN.1 object to one element named after its class. The first instanceof that
	 * matches wins, so subclasses must be tested before the classes they extend, or they would get
	 * the parent's name.
	 */
	static Element convertDerObject(DERObject obj) {
		Element element = null;

		if(obj instanceof ASN1Sequence) {
			if(obj instanceof BERConstructedSequence) {
				element = new Element("BERConstructedSequence");
			} else if(obj instanceof DERConstructedSequence) {
				element = new Element("DERConstructedSequence");
			} else if(obj instanceof BERSequence) {
				element = new Element("BERSequence");
			} else if(obj instanceof DERSequence) {
				element = new Element("DERSequence");
			} else {
				element = new Element("Sequence");
			}
			// Sequence children keep their encoded order because the enumeration is walked in
			// sequence.
			return addEnumerationContent(element, ((ASN1Sequence) obj).getObjects());
		}
		else if(obj instanceof DERTaggedObject) {
			if(obj instanceof BERTaggedObject) {
				element = new Element("BERTaggedObject");
			} else {
				element = new Element("DERTaggedObject");
			}
			// An explicit [0] tag around the integer 5 becomes a DERTaggedObject with TagNo="0"
			// holding a DERInteger with Value="5". IsImplicit and IsEmpty appear only when true,
			// so a missing attribute means explicit or non-empty.
			ASN1TaggedObject tObj = (DERTaggedObject)obj;
			element.setAttribute("TagNo", "" + tObj.getTagNo());
			if (!tObj.isExplicit())
				element.setAttribute("IsImplicit", "TRUE");
			if (tObj.isEmpty())
				element.setAttribute("IsEmpty", "TRUE");
			else {
				element.addContent(convertDerObject(tObj.getObject()));
			}
			return element;
		}
		else if(obj instanceof DERConstructedSet) {
			return addEnumerationContent(new Element("DERConstructedSet"), ((ASN1Set) obj).getObjects());
		}
		else if(obj instanceof BERSet) {
			return addEnumerationContent(new Element("BERSet"), ((ASN1Set) obj).getObjects());
		}
		else if(obj instanceof DERSet) {
			return addEnumerationContent(new Element("DERSet"), ((ASN1Set) obj).getObjects());
		}
		else if(obj instanceof DERObjectIdentifier) {
			element = new Element("DERObjectIdentifier");
			element.setAttribute("ID", ((DERObjectIdentifier)obj).getId() + "");
			return element;
		}
		else if(obj instanceof DERBoolean) {
			element = new Element("DERBoolean");
			element.setAttribute("Value", ((DERBoolean)obj).isTrue() ? "TRUE" : "FALSE");
			return element;
		}
		else if(obj instanceof DERInteger) {
			element = new Element("DERInteger");
			// Value holds the BigInteger in decimal, so negative and very large integers keep
			// their exact value.
			element.setAttribute("Value", "" + ((DERInteger)obj).getValue());
			return element;
		}
		else if(obj instanceof BERConstructedOctetString) {
			element = new Element("BERConstructedOctetString");
			// Size is the octet count; the text is the library's toString rendering of the octets.
			element.setAttribute("Size", "" + ((ASN1OctetString)obj).getOctets().length);
			element.setText(((ASN1OctetString)obj).toString());
			return element;
		}
		else if(obj instanceof DEROctetString) {
			element = new Element("DEROctetString");
			element.setAttribute("Size", "" + ((ASN1OctetString)obj).getOctets().length);
			element.setText(((ASN1OctetString)obj).toString());
			
			// Besides the library rendering, the octets are added as CDATA after UTF-8 decoding
			// and marker escaping. If JDOM rejects a character, the CDATA is dropped but the
			// element is still returned with its Size and text.
			String cdataText = escapeCdataMarkers(octetStringToText((DEROctetString)obj));
			System.out.println("cccdata value : "+cdataText);
			try {
				element.addContent(new CDATA(cdataText));
			} catch (IllegalDataException ide) {
				System.err.println("Illegal data, continueing....");
			}
			return element;
		}
		else if(obj instanceof DERBitString) {
			element = new Element("DERBitString");
			// PadBits is the count of unused bits in the last byte, and Size is the byte count of
			// the bit string.
			element.setAttribute("PadBits", ((DERBitString)obj).getPadBits() + "");
			element.setAttribute("Size", ((DERBitString)obj).getBytes().length + "");
			element.setText(((DERBitString)obj).toString());
			return element;
		}
		else if(obj instanceof DERIA5String) {
			element = new Element("DERIA5String");
			element.setText(((DERIA5String)obj).getString());
			return element;
		}
		else if(obj instanceof DERUTF8String) {
			element = new Element("DERUTF8String");
			element.setText(((DERUTF8String)obj).getString());
			return element;
		}
		else if(obj instanceof DERPrintableString) {
			element = new Element("DERPrintableString");
			element.setText(((DERPrintableString)obj).getString());
			return element;
		}
		else if(obj instanceof DERVisibleString) {
			element = new Element("DERVisibleString");
			element.setText("" + ((DERVisibleString)obj).getString());
			return element;
		}
		else if(obj instanceof DERBMPString) {
			element = new Element("DERBMPString");
			element.setText(((DERBMPString)obj).getString());
			return element;
		}
		else if(obj instanceof DERT61String) {
			element = new Element("DERT61String");
			element.setText(((DERT61String)obj).getString());
			return element;
		}
		else if(obj instanceof DERUTCTime) {
			element = new Element("DERUTCTime");
			element.setText(((DERUTCTime)obj).getTime());
			return element;
		}
		else if(obj instanceof DERGeneralizedTime) {
			element = new Element("DERGeneralizedTime");
			element.setText(((DERGeneralizedTime)obj).getTime());
			return element;
		}
		else if(obj instanceof DERUnknownTag) {
			element = new Element("DERUnknownTag");
			// The tag is written in hex, so tag 30 gives "1e". The contents are hex-encoded, so
			// bytes 0x01 and 0xAB give "01ab".
			element.setAttribute("Tag", Integer.toString(((DERUnknownTag)obj).getTag(), 16));
			element.setText(new String(Hex.encode(((DERUnknownTag)obj).getData())));
			return element;
		}
		else {
			// Any other type is recorded by class name, with no children or value, so the XML
			// stays complete but loses that node's content.
			element = new Element("NONE");
			element.setAttribute("Class", obj.getClass().getName());
		}

		return element;
	}

	/**
	 * Entry point for arbitrary objects; a null argument throws NullPointerException at getClass.
	 */
	public static Element convertObject(Object obj) {
		if(obj instanceof DERObject) {
			return convertDerObject((DERObject)obj);
		} else if(obj instanceof DEREncodable) {
			return convertDerObject(((DEREncodable)obj).getDERObject());
		} else {
			Element element = new Element("NONE");
			element.setAttribute("Class", obj.getClass().getName());
			return element;
		}

	}

	/**
	 * Reads objects one after another until readObject returns null at end of stream, so a file
	 * holding several concatenated encodings yields several children under ASN1Encoded. A decoding
	 * error propagates as IOException after the stream is closed.
	 */
	public static Element parseAsn1File(String path) throws IOException {
		FileInputStream fis = new FileInputStream(path);
		ASN1InputStream ais = new ASN1InputStream(fis);
		DERObject derObject = null;
		Element element = new Element("ASN1Encoded");

		try {
			while((derObject = ais.readObject()) != null) {
				element.addContent(convertObject(derObject));
			}
		} finally {
			ais.close();
		}
		return element;
	}

	public static void convertFileToXml(String inpath, String outpath) throws IOException {
		// Parsing finishes before the output file is opened, so a parse failure leaves any
		// existing output file untouched.
		Element rootElement = parseAsn1File(inpath);

		XMLOutputter xmlOutputter = new XMLOutputter();
		FileOutputStream fileOutputStream = null;
		try {
			fileOutputStream = new FileOutputStream(outpath);
			xmlOutputter.output(rootElement, fileOutputStream);
		} finally {
			// A failure while closing is only printed, so the method can return normally even if
			// the final flush did not happen.
			if(fileOutputStream != null) {
				try {
					fileOutputStream.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * "a]]>b" becomes "a(CDATA ends)b", which keeps the octet text from ending the CDATA section
	 * early. The string "<[[" is replaced in the same way.
	 */
	protected static String escapeCdataMarkers(String string) {
        return string.replaceAll("\\]\\]>", "(CDATA ends)").replaceAll("<\\[\\[", "(CDATA starts)");
    }

	/**
	 * Bytes that are not valid UTF-8 are turned into replacement characters by the String
	 * constructor rather than failing, so the result never throws for bad data.
	 */
	protected static String octetStringToText(DEROctetString obj) {
		byte[] octets = obj.getOctets();
		String utf8String = "";
		try {
			utf8String = new String(octets, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return obj.toString();
		}
		return utf8String;
	}

	/**
	 * İmzalı öznitelikleri (content type, message digest, signing certificate) ASN1 kümesi olarak oluşturur.
	 * @param hashedBytes imzalanan verinin özeti
	 * @param certificateHash sertifikanın özeti
	 * @param issuerSerial sertifikayı verenin adı ve sertifikanın seri numarası
	 * @return öznitelik kümesi, hata olursa null
	 */
	public static DERSet buildSignedAttributes (byte[] hashedBytes, byte[] certificateHash, IssuerSerial issuerSerial) {
		// Each attribute is a SEQUENCE of its type identifier followed by a SET holding a single
		// value. The three are added in the order content type, message digest, signing
		// certificate.
		try {
			DEREncodableVector seq = new ASN1EncodableVector();

			//content type (ContentType: data)
			DEREncodableVector v1 = new ASN1EncodableVector();
			v1.add(new DERObjectIdentifier(contentTypeOid));
			v1.add(new DERSet(new DERObjectIdentifier(dataOid)));
			seq.add(new DERSequence(v1));

			//message digest (MessageDigest: hashedBytes)
			DEREncodableVector v2 = new ASN1EncodableVector();
			v2.add(new DERObjectIdentifier(messageDigestOid));
			v2.add(new DERSet(new DEROctetString(hashedBytes)));
			seq.add(new DERSequence(v2));

			//signing certificate (SigningCertificate)
			ESSCertID certId = new ESSCertID(certificateHash, issuerSerial);
			DEREncodableVector v3 = new ASN1EncodableVector();
			v3.add(new DERObjectIdentifier(signingCertificateOid));
			v3.add(new DERSet(new SigningCertificate(certId)));
			seq.add(new DERSequence(v3));

			return new DERSet(seq);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Returns the encoding of the given set. On an IOException it returns whatever bytes were
	 * written before the failure, possibly none, with no error signalled to the caller.
	 */
	public static byte[] encodeToBytes(DERSet signedAttributes) {
		ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream();
		ASN1OutputStream asn1OutputStream = new ASN1OutputStream(byteOutputStream);
		try {
			asn1OutputStream.writeObject(signedAttributes);
			asn1OutputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return byteOutputStream.toByteArray();
	}

	public static ASN1Encodable buildContentInfo(SignedData signedData) {
		DERObjectIdentifier oid = new DERObjectIdentifier(signedDataOid);
		// The two-argument constructor gives an explicit [0] tag, matching the ContentInfo layout
		// of a content type identifier followed by the explicitly tagged content.
		DERTaggedObject taggedSignedData = new DERTaggedObject(0, signedData);
		
		return new DERSequence(new ASN1Encodable[]{oid, taggedSignedData});
	}

	/**
	 * Converts one fixed input file to XML beside it; args are ignored and I/O errors are only
	 * printed.
	 */
	public static void runSample(String[] args) {
		try {
			convertFileToXml("C:\\UYAP\\Test\\imza\\libChange\\new_double.imz" ,"C:\\UYAP\\Test\\imza\\libChange\\new_double.xml");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
