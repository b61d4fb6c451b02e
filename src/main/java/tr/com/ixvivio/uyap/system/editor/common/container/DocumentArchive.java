/*
 * readAuthorizations pulls the authorize part out of a container's bytes and turns its XML into a
 * list of AuthorizationEntry objects, using an XStream limited to a few types. checkAuthorization
 * matches that list against the BIRIM, ROL and SICIL values in the caller's map, and
 * checkAuthorizationBytes chains the two steps. writeDocument goes the other way: it rebuilds the
 * container from its parts and adds a freshly serialised authorize.xml when the list is non-empty.
 * A null list, whether passed in or returned because no authorize part exists, is treated as no
 * restriction.
 */
package tr.com.ixvivio.uyap.system.editor.common.container;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import tr.com.ixvivio.uyap.system.editor.authorization.AuthorizationEntry;
import tr.com.ixvivio.uyap.system.editor.common.ResettableByteArrayInputStream;
import tr.com.ixvivio.uyap.system.editor.common.document.SignedDocument;
import tr.com.ixvivio.uyap.system.editor.common.udf.ArchiveEntry;
import tr.com.ixvivio.uyap.system.editor.utils.EncodingConfig;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Reads, checks and writes the authorization list that is stored as
 * "authorize.xml" inside a document container.
 */

public class DocumentArchive {
	/**
	 * Returns true when info or the list is null, or when the list is empty. Otherwise it returns
	 * true on the first matching entry and false if none match. BIRIM entries compare getValue
	 * with info's BIRIM. ROL entries need BIRIM to equal getValue and ROL to equal getSubValue.
	 * SICIL entries compare getSubValue with info's SICIL. Entries of any other type never match.
	 */
	public static boolean checkAuthorization(ArrayList authorizations,
			HashMap info) {
		boolean result = true;
		String birim = info == null ? null : (String) info.get("BIRIM");
		String rol = info == null ? null : (String) info.get("ROL");
		String sicil = info == null ? null : (String) info.get("SICIL");
		try {

			if (info == null || authorizations == null) {
				return true;
			}

			if (authorizations != null && authorizations.size() > 0) {
				// From here a non-empty list denies access unless some entry matches; null entries
				// are skipped.
				result = false;
				Iterator it = authorizations.iterator();
				while (it.hasNext()) {
					AuthorizationEntry entry = (AuthorizationEntry) it.next();
					if (entry == null)
						continue;
					if ("BIRIM".equals(entry.getType())) {
						if (birim.equals(entry.getValue()))
							return true;
						
					} else if ("ROL".equals(entry.getType())) {
						if (birim.equals(entry.getValue())
								&& rol.equals(entry.getSubValue())) {
							return true;
						}
					} else if ("SICIL".equals(entry.getType())) {
						if (sicil.equals(entry.getSubValue())) {
							return true;
						}
					}

				}

			}

		} catch (Exception e) {
			// An exception in the loop is logged and the method returns false, because result was
			// cleared before the loop. An example is a missing key leaving birim, rol or sicil
			// null.
			ErrorLogger.log(e);
		}

		return result;

	}

	public static boolean checkAuthorizationBytes(byte[] documentBytes,
			HashMap info) {
		
		ArrayList authorizations = DocumentArchive
				.readAuthorizations( documentBytes);
		return DocumentArchive.checkAuthorization(authorizations, info);
	}

	/**
	 * Returns null when SignedDocument finds no authorize stream in the bytes.
	 */
	public static ArrayList readAuthorizations(byte[] documentBytes) {

		ArrayList authorizations = null;
		InputStream inStream = null;
		try {
			
			InputStream is = new ByteArrayInputStream(documentBytes);
			inStream = SignedDocument
					.getAuthorizeStream(is);
			if (inStream != null) {
				ResettableByteArrayInputStream dataStream = new ResettableByteArrayInputStream();
				dataStream.readFrom(inStream);
				dataStream.resetStream();
				byte[] bytes = dataStream.getBytesCopy();

				String xml = new String(bytes, EncodingConfig.defaultEncoding);
				XStream xstream = new XStream(new DomDriver());
				// NONE first removes every permission. After that, only null, primitives and the
				// four listed classes may be built from the XML, and fromXML throws for any other
				// type named in it.
				xstream.addPermission(NoTypePermission.NONE);
				xstream.addPermission(NullPermission.NULL);
				xstream.addPermission(PrimitiveTypePermission.PRIMITIVES);
				xstream.allowTypes(new Class[] { ArrayList.class, List.class, String.class,
						AuthorizationEntry.class });

				authorizations = (ArrayList) xstream.fromXML(xml);

			}

		} catch (Exception e) {
			ErrorLogger.log(e);		
			// The exception is rethrown only once the authorize stream has been obtained. A
			// failure while locating the stream is logged and null is returned, which
			// checkAuthorization then treats as unrestricted.
			if (inStream != null)
				throw rethrow(e);
		}

		return authorizations;
	}

	/**
	 * Returns the rebuilt container bytes, or null when plain XML input cannot be wrapped as a
	 * content.xml entry. Any other failure reaches the caller unchanged through rethrow.
	 */
	public static byte[] writeDocument(byte[] fileBytes,
			ArrayList authorizations) {

		byte[] result = null;
		ByteArrayInputStream inStream = null;

		try {
			try {
				inStream = new ByteArrayInputStream(fileBytes);
				SignedDocument sc = new SignedDocument(inStream);
				
				List lastEntries = sc.getParts();
				
				// Plain XML input is kept whole as a single content.xml part, replacing the part
				// list SignedDocument reported. isXmlContent runs only after SignedDocument has
				// parsed the same bytes.
				if(isXmlContent(fileBytes)){
					try
					{
						lastEntries = new ArrayList();
						lastEntries.add(new ArchiveEntry(sc, fileBytes, "content.xml"));
						
					} catch (Exception e)
					{
						ErrorLogger.log(e);
						return null;
					}
					
				}

				
				sc.removePart((Object) "authorize.xml");

				if (authorizations != null && authorizations.size() > 0) {

					XStream xstream = new XStream();
					ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
					Writer stream = new OutputStreamWriter(byteArrayOutputStream, EncodingConfig.defaultEncoding);			
					stream.write("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
					xstream.toXML(authorizations, stream);
					ArchiveEntry entry = new ArchiveEntry(sc, byteArrayOutputStream
							.toByteArray(), "authorize.xml");	
					lastEntries.add(entry);

				}	
				
				// The container is rebuilt from lastEntries, then read back from sc's stream into
				// a fresh byte array.
				sc.rebuildFromParts(lastEntries);		

				
				InputStream outStream = (InputStream) sc.getStream();
				ResettableByteArrayInputStream dataStream = new ResettableByteArrayInputStream(outStream);
				result = dataStream.getBytesCopy();
				outStream = null;
				
				
			} finally {
				if (inStream != null)
					inStream.close();
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
		return result;
	}

	/**
	 * Input must be at least 5 bytes. Null or shorter input throws IllegalStateException, which
	 * writeDocument's outer catch passes on to its caller. Bytes 60 and 63 are '<' and '?'.
	 */
	private static boolean isXmlContent(byte[] fileBytes) {
		
		boolean result = true;
		
		if(fileBytes == null || fileBytes.length < 5){
			throw new IllegalStateException("belge icerigi yok yada acilamaz");
		}
		
		// plain XML content starts with "<?"
		if(fileBytes[0] != 60 || fileBytes[1] != 63 )
			return false;		
		
		return result;
	}

	// Rethrows any exception, checked ones included, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast lets the original throwable leave unchanged. Callers write "throw
		// rethrow(e)" so the compiler sees that the statement never completes normally.
		throw (T) thrown;
	}

}
