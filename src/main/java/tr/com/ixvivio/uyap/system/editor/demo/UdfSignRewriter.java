/*
 * Rewrites signed document files with their content padded by three trailing spaces.
 * rewriteSignature works on a UDF archive: it reads the content, parses it (adjustElement does
 * nothing with the result), pads the bytes and builds a new document from the padded content.xml
 * plus the sign.sgn part as read. resignImz opens a signature file through the e-signature
 * provider, lets padSignedDocument replace the document's input stream with padded bytes, and
 * saves the document to a second file. main runs resignImz on fixed paths.
 */
package tr.com.ixvivio.uyap.system.editor.demo;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

import org.jdom.Element;

public class UdfSignRewriter
{

	public static void rewriteSignature(String fileName, String filePost) throws IOException
	{

		FileInputStream fileInputStream = null;
		FileOutputStream fileOutPutStream = null;

		// Declared before the try so the finally block closes only the streams that were actually
		// opened.
		tr.com.ixvivio.uyap.system.editor.common.document.SignedDocument signed = null;
		try
		{
			fileInputStream = new FileInputStream(fileName);
			// Opening the output truncates or creates it before any input is parsed, so a failed
			// read leaves an empty output file.
			fileOutPutStream = new FileOutputStream(filePost);

			signed = new tr.com.ixvivio.uyap.system.editor.common.document.SignedDocument(fileInputStream);
			tr.com.ixvivio.uyap.system.editor.common.document.SignedDocument resigned = new tr.com.ixvivio.uyap.system.editor.common.document.SignedDocument();

			byte[] qqq = (byte[])signed.getContent();
			ByteArrayInputStream bis = new ByteArrayInputStream(qqq);

			// The parsed root only goes to adjustElement; the bytes written come from qqq, so
			// changes to the element would not reach the output.
			Element cc = tr.com.ixvivio.uyap.system.editor.common.document.XmlDocumentParser.readRootElement(bis);

			adjustElement(cc);
			// e.g. 1000 content bytes become 1003.
			qqq = appendPadding(qqq);
			resigned.addPart(new tr.com.ixvivio.uyap.system.editor.common.udf.ArchiveEntry(resigned, qqq, "content.xml"));

			resigned.addPart(new tr.com.ixvivio.uyap.system.editor.common.udf.ArchiveEntry(resigned, signed.getPart("sign.sgn"), "sign.sgn"));
			// Called after both parts are added, passing the document's own part list.
			resigned.rebuildFromParts(resigned.getParts());
			resigned.writeToStream(fileOutPutStream);
		}
		finally
		{
			if (fileInputStream != null)
				fileInputStream.close();
			if (fileOutPutStream != null)
				fileOutPutStream.close();

		}
	}

	protected static void adjustElement(Element cc)
	{
		// Intentionally does nothing.
	}

	protected static byte[] appendPadding(byte[] bytes) throws UnsupportedEncodingException
	{
		// Three ASCII spaces encode to three UTF-8 bytes, so the result is always exactly three
		// bytes longer, with the input copied into a new array.
		String spaces = "   ";
		byte[] spaceBytes = spaces.getBytes("UTF-8");
		byte[] cvsByteArr = spaceBytes;

		byte[] newArry = new byte[bytes.length + cvsByteArr.length];
		System.arraycopy(bytes, 0, newArry, 0, bytes.length);
		System.arraycopy(cvsByteArr, 0, newArry, bytes.length, cvsByteArr.length);

		return newArry;
	}

	protected static void padSignedDocument(tr.com.ixvivio.uyap.system.pki.options.SignedDocument actionSpec) throws IOException
    {
        tr.com.ixvivio.uyap.system.pki.options.DocumentSigner signedContent1 = actionSpec.getDocument();

		InputStream strm = signedContent1.getInputStream();
		tr.com.ixvivio.uyap.system.editor.common.ByteStreamBuffer sb = new tr.com.ixvivio.uyap.system.editor.common.ByteStreamBuffer(strm);
		// The content is read fully into an array; reset is called before the stream is swapped
		// and again afterwards.
		byte[] content = sb.copyBuffer();
		signedContent1.reset();

		content = appendPadding(content);

		tr.com.ixvivio.uyap.system.editor.common.ByteStreamBuffer sb2 = new tr.com.ixvivio.uyap.system.editor.common.ByteStreamBuffer();
		sb2.setBytes(content);
		sb2.rewindStream();

		signedContent1.setInputStream(sb2);
		signedContent1.reset();
	}


	protected static void resignImz(String fisrt, String second) throws IOException
	{
		tr.com.ixvivio.uyap.system.pki.options.DocumentReaderFactory sp = null;
		sp = tr.com.ixvivio.uyap.system.pki.impl.ESignatureProviderHolder.getProvider();

		FileInputStream fis = null;
		tr.com.ixvivio.uyap.system.pki.options.SignedDocument actionSpec;
		try
		{
			fis = new FileInputStream(fisrt);
			actionSpec = sp.openSignedDocument(fis);

			actionSpec.getDocument().getInputStream();

		}
		finally
		{
			if (fis != null)
			{
				fis.close();
			}
		}

		// Padding runs after the input file is closed; a failure while opening propagates before
		// reaching this point.
		padSignedDocument(actionSpec);

		FileOutputStream fos = null;
		try
		{
			fos = new FileOutputStream(second);
			// The document is saved with a fresh default validation policy.
			tr.com.ixvivio.uyap.system.pki.impl.DefaultValidationPolicy wo = new tr.com.ixvivio.uyap.system.pki.impl.DefaultValidationPolicy();
			actionSpec.getDocument().save(fos, wo);
		}
		finally
		{
			if (fos != null)
			{
				fos.close();
			}
		}
	}

	public static void main(String[] args)
	{
		String folder = "C:\\UYAP\\Test\\imza\\newapi";
		String FILE_INPUT = folder + "\\imz1_2.udf";
		String FILE_OUTPUT = folder + "\\imz1_2_out.udf";
		try
		{
			// Only resignImz runs; any exception is printed.
			resignImz("C:\\UYAP\\Test\\imza\\newapi\\old_par3.imz", "C:\\UYAP\\Test\\imza\\newapi\\old_par3_distorted.imz");
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
