package tr.com.ixvivio.uyap.system.editor.common.parser;

import java.awt.Dialog;
import java.awt.Window;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import tr.com.ixvivio.uyap.system.editor.common.xml.SignedDocument;

/**
 * Holds the bytes of a document package (the zipped .udf) or of a bare xml document: reads the
 * entries of a package, adds the bare bytes as an entry and packs the entries again.
 */
public class XmlPackager {

	protected byte[] data;

	/** Entry name to entry bytes, in package order. */
	protected Map entries = new LinkedHashMap();

	public XmlPackager(InputStream in) throws IOException {
		data = in.readAllBytes();
		ZipInputStream zin = new ZipInputStream(new ByteArrayInputStream(data));
		ZipEntry entry;
		while ((entry = zin.getNextEntry()) != null) {
			entries.put(entry.getName(), zin.readAllBytes());
		}
	}

	/** The content.xml entry, null when there is none. */
	public Object getDocumentEntry() {
		return entries.get("content.xml");
	}

	public Object getEntry(String name) throws ParseFailureException {
		Object bytes = entries.get(name);
		if (bytes == null)
			throw new ParseFailureException();
		return bytes;
	}

	/** Adds the bytes that were read as the entry of the given name. */
	public void addEntry(String name) throws ParseFailureException {
		if (data.length == 0)
			throw new ParseFailureException();
		entries.put(name, data);
	}

	/** The entries packed as a zip. */
	public Object toBytes() throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ZipOutputStream zout = new ZipOutputStream(out);
		for (Iterator it = entries.entrySet().iterator(); it.hasNext();) {
			Map.Entry e = (Map.Entry) it.next();
			zout.putNextEntry(new ZipEntry((String) e.getKey()));
			zout.write((byte[]) e.getValue());
			zout.closeEntry();
		}
		zout.close();
		return out.toByteArray();
	}

	/** The signature details dialog of the package that was read. */
	public Dialog createDialog(Window parent) {
		return new SignedDocument(new ByteArrayInputStream(data)).showDetails(parent, true);
	}
}
