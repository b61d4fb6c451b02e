package tr.com.ixvivio.uyap.system.editor.common.document;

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
import java.util.List;

import lombok.SneakyThrows;

import tr.com.ixvivio.uyap.system.editor.authorization.AuthorizationEntry;
import tr.com.ixvivio.uyap.system.editor.common.ByteStreamBuffer;
import tr.com.ixvivio.uyap.system.editor.common.udf.ArchiveEntry;
import tr.alverio.log.LoggedException;

public class PackageAuthorization {
	
	/**
	 * Checks the user given in authData (keys BIRIM, ROL, SICIL) against the
	 * authorization entries. True when either argument is null or the list
	 * is empty.
	 */
	public static boolean isAuthorized(ArrayList authorizationEntries, HashMap authData) {
		
		boolean isAuthorized = true;
	    try {
	    	if(authData == null) {
	    		return true;
	    	}
	    	if(authorizationEntries == null) {
	    		return true;
	    	}
	    	
		    if(authorizationEntries != null && authorizationEntries.size() > 0) {
		    	
		    	isAuthorized = false;
			    for (AuthorizationEntry aEntry : (ArrayList<AuthorizationEntry>) authorizationEntries) {			    	
			    	if(aEntry == null)
			    		continue;			    	
			    	
			    	if("BIRIM".equals(aEntry.getType())) {
			    		String s = (String) authData.get("BIRIM");			    		
			    		if(s.equals(aEntry.getValue())) {			    			
				    		isAuthorized = true;
				    		//birim bazında yetkili bulundu aratmayı bitir
			    			break;			    			
			    		}
			    	}			    	
			    	else if("ROL".equals(aEntry.getType())) {
			    		String s1 = (String) authData.get("BIRIM");
			    		String s2 = (String) authData.get("ROL");
			    		if(s1.equals(aEntry.getValue()) && s2.equals(aEntry.getSubValue())) {			    			
				    		isAuthorized = true;
				    		//aranan rol bulundu aratmayı bitir
			    			break;
			    		}			    		
			    	}			    	
			    	else if("SICIL".equals(aEntry.getType())) {
			    		String s1 = (String) authData.get("BIRIM");
			    		String s2 = (String) authData.get("SICIL");
			    		
			    		if(s1.equals(aEntry.getValue()) && s2.equals(aEntry.getSubValue())) {			    			
				    		isAuthorized = true;
				    		//aranan sicile tanimli olan bulundu dolaşmayı bitir
			    			break;			    			
			    		}
			    	}
			    }
			    return isAuthorized;
		    }
	    }
	    catch(Exception e) {
	    	new LoggedException(e);
	    }
	    return isAuthorized;
	}
	
	public static boolean isAuthorized(byte[] documentContent, HashMap authData) {
		ArrayList authorizationEntries = parseAuthorizations(documentContent);
	    return isAuthorized(authorizationEntries, authData);
	}

	/**
	 * Reads the authorization entries of the document; null if there are none
	 * or they cannot be read.
	 * @param documentContent
	 * @return
	 */
	public static ArrayList parseAuthorizations(byte[] documentContent) {
	    
		ArrayList listEntry = null;
		try {
		    ByteArrayInputStream bais = new ByteArrayInputStream(documentContent);
	    	InputStream is = SignedDocument.getAuthorizeStream(bais);
	    	
	    	if(is != null) {
		    	
    			ByteStreamBuffer buf = new ByteStreamBuffer();
    			buf.readFrom(is);
    			buf.rewindStream();

    			String xml = new String(buf.copyBuffer());
    			
				XStream xstream = new XStream(new DomDriver());
				xstream.addPermission(NoTypePermission.NONE);
				xstream.addPermission(NullPermission.NULL);
				xstream.addPermission(PrimitiveTypePermission.PRIMITIVES);
				xstream.allowTypes(new Class[] { ArrayList.class, AuthorizationEntry.class, String.class });
				listEntry = (ArrayList) xstream.fromXML(xml);
	    	}
		}
		catch(Exception e) {
			new LoggedException(e);
		}
	    return listEntry;
	}
	
	/**
	 * Replaces the authorize.xml entry of the document with the given entries
	 * and returns the rebuilt document.
	 * @param documentContent
	 * @param authorizationEntries
	 * @return
	 */
	@SneakyThrows
	public static byte[] attachAuthorizations(byte[] documentContent, ArrayList authorizationEntries) {
    	SignedDocument doc = null;
    	InputStream is = null;
    	
    	doc = new SignedDocument(new ByteArrayInputStream(documentContent));
    	List entries = doc.getParts();
	    
    	if(isXmlDocument(documentContent)) {
    		// plain xml document: the whole content becomes the content.xml entry
    		try {
    			entries = new ArrayList();
    			entries.add(new ArchiveEntry(doc, documentContent, "content.xml"));
    		}
    		catch(Exception e) {
    			e.printStackTrace();
    			return null;
    		}	    		
    	}
    	
    	String authorizeEntry = "authorize.xml";
    	doc.removePart((Object) authorizeEntry);
    	
    	if(authorizationEntries != null && authorizationEntries.size() > 0) {
    		
				XStream xstream = new XStream();
			    ByteArrayOutputStream baos = new ByteArrayOutputStream();
				Writer w = new OutputStreamWriter(baos);
				w.write("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
				xstream.toXML(authorizationEntries, w);
				//attach entry(ler) it to authorize.xml							
				entries.add(new ArchiveEntry(doc, baos.toByteArray(), authorizeEntry));
			}
    	doc.rebuildFromParts(entries);
    	is = (InputStream) doc.getStream();
	    ByteStreamBuffer buf = new ByteStreamBuffer(is);
	    return buf.copyBuffer();
	}
	
	
	
	/**
	 * True if the content starts with "<?"; throws if the content is missing
	 * or shorter than 5 bytes.
	 * @param documentContent
	 * @return
	 */
	private static boolean isXmlDocument(byte[] documentContent){
		if(documentContent != null && documentContent.length >= 5){//min xml chearacter "<?xml"
		    if(documentContent[0] == 0x3c && documentContent[1] == 0x3f)//char < ve ?
		    	return true;
		}
		else {
			throw new IllegalStateException("belge icerigi yok yada acilamaz");
		}
		return false;
	}
}
