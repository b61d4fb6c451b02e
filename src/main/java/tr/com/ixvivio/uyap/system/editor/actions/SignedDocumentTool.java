/*
 * Builds a copy of a signed package whose signed content has three spaces appended, by two routes.
 * processFile works on the package structure directly: it takes the content part, appends the
 * padding, and writes a new package holding the padded content.xml, the original sign.sgn and a
 * documentproperties.xml part with null content. distortSignature goes through the e-signature
 * provider instead. It opens the signed document and lets repackage pad the signer's stream in
 * place, then saves it with PermissiveValidationOptions. main runs distortSignature on fixed paths
 * and logs any failure.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

import org.jdom.Element;

import tr.com.ixvivio.uyap.system.editor.common.ResettableByteArrayInputStream;
import tr.com.ixvivio.uyap.system.editor.common.udf.ArchiveException;
import tr.com.ixvivio.uyap.system.editor.common.xml.SignedPart;
import tr.com.ixvivio.uyap.system.editor.docio.DocumentReader;
import tr.com.ixvivio.uyap.system.pki.options.SignedDocument;
import tr.com.ixvivio.uyap.system.pki.options.DocumentSigner;
import tr.com.ixvivio.uyap.system.pki.impl.ESignatureProviderHolder;
import tr.com.ixvivio.uyap.system.pki.options.DocumentReaderFactory;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Test helpers that rebuild signed packages with padding appended to the signed content.
 */
public class SignedDocumentTool {

	public static void processFile(String from, String to) throws IOException, ArchiveException {
		FileInputStream fis = null;
		FileOutputStream fos = null;
		try {
			fis = new FileInputStream(from);
			fos = new FileOutputStream(to);

			// The new package gets content.xml with padding, an unchanged sign.sgn and a default
			// part.
			tr.com.ixvivio.uyap.system.editor.common.xml.SignedDocument pack1 = new tr.com.ixvivio.uyap.system.editor.common.xml.SignedDocument(fis);
			tr.com.ixvivio.uyap.system.editor.common.xml.SignedDocument pack2 = new tr.com.ixvivio.uyap.system.editor.common.xml.SignedDocument();

			// The content part is cast to a byte array, so a part of any other type fails here
			// with a ClassCastException.
			byte[] xmlBytes = (byte[]) pack1.getContentPart();

			Element element = DocumentReader.parseXml(new ByteArrayInputStream(xmlBytes));
			writeElement(element);

			// The padding is applied after parsing, so the parse sees the content exactly as
			// stored in the source package.
			xmlBytes = appendPadding(xmlBytes);

			pack2.addPart(new SignedPart(pack2, xmlBytes, "content.xml"));
			// The signature part is copied byte for byte from the source package, while
			// content.xml now carries the padding.
			pack2.addPart(new SignedPart(pack2, pack1.getPart("sign.sgn"), "sign.sgn"));
			pack2.addPart(new SignedPart(pack2, null, "documentproperties.xml"));

			// Parts must be packed before writeToStream, which writes the packed result to the
			// output file.
			pack2.packParts(pack2.getParts());
			pack2.writeToStream(fos);

		} finally {
			if (fis != null)
				fis.close();
			if (fos != null)
				fos.close();
		}
	}


	protected static void writeElement(Element element) {
	}

	/**
	 * Appends three UTF-8 spaces. For example, 100 bytes become 103.
	 */
	protected static byte[] appendPadding(byte[] original)
			throws UnsupportedEncodingException {
		String pad = null;

		pad = "   ";

		byte[] padBytes = pad.getBytes("UTF-8");
		byte[] newBytes = new byte[original.length + padBytes.length];

		System.arraycopy(original, 0, newBytes, 0, original.length);
		System.arraycopy(padBytes, 0, newBytes, original.length, padBytes.length);

		return newBytes;
	}

	protected static void repackage(SignedDocument doc)
			throws UnsupportedEncodingException {
		// The session's content is read in full, padded and set back. reset is called both before
		// and after the content is replaced.
		DocumentSigner ss = doc.getDocument();
		InputStream is = ss.getInputStream();

		//append padding
		ResettableByteArrayInputStream contentReader = new ResettableByteArrayInputStream(is);
		// The whole stream is copied into a byte array before reset, so the padded array holds
		// every original byte plus three.
		byte[] contentBytes = contentReader.getBytesCopy();
		ss.reset();

		contentBytes = appendPadding(contentBytes);

		ResettableByteArrayInputStream result = new ResettableByteArrayInputStream();
		result.setBytes(contentBytes);
		// Rewinds the new stream so the signer reads the padded bytes from their start.
		result.resetStream();

		ss.setInputStream(result);
		ss.reset();

	}

	protected static void distortSignature(String from, String to)
			throws IOException {

		DocumentReaderFactory sp = ESignatureProviderHolder.getProvider();
		SignedDocument doc = null;
		InputStream is = null;

		try {
			is = new FileInputStream(from);

			// The provider from ESignatureProviderHolder parses the file into a signed document
			// before the input stream is closed.
			doc = sp.openSignedDocument(is);

			DocumentSigner ss = doc.getDocument();

			// The returned stream is not kept; repackage calls getInputStream again on the same
			// signer.
			ss.getInputStream();

		} finally {
			if (is != null)
				is.close();
		}

		// Runs after the input stream is closed, working on the document already read.
		repackage(doc);

		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(to);
			// Writes with options that allow the operation and are not strict.
			doc.getDocument().save(fos, new PermissiveValidationOptions());
		} finally {
			if (fos != null)
				fos.close();
		}

	}

	public static void main(String[] args) {
		String path = "C:\\UYAP\\Test\\imza\\newapi";
		String from = path + "\\imz1_2.udf";
		String to = path + "\\imz1_2_out.udf";

		String from1 = "C:\\UYAP\\Test\\imza\\newapi\\old_par3.imz";
		String to1 = "C:\\UYAP\\Test\\imza\\newapi\\old_par3_distorted.imz";

		// Any exception from distortSignature, checked or not, is logged here and not rethrown.
		try {
			distortSignature(from1, to1);
		} catch (Exception e) {
			ErrorLogger.logException(e);
		}

	}

}
