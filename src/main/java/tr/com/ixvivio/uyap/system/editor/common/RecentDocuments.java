package tr.com.ixvivio.uyap.system.editor.common;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * The list of the documents opened last, kept in Utils.getLastOpenedFile(). Each entry has a
 * title, a file name and the folder of the file; the three lists of the history run in parallel,
 * oldest first.
 */
public class RecentDocuments {

	public static class History {
		protected final List titles = new ArrayList();
		protected final List fileNames = new ArrayList();
		protected final List directories = new ArrayList();

		public List getTitles() {
			return titles;
		}

		public List getFileNames() {
			return fileNames;
		}

		public List getDirectories() {
			return directories;
		}
	}

	protected final String path;
	protected History history = new History();

	protected RecentDocuments(String path) {
		this.path = path;
	}

	/** The recent document list of the user working in the window. */
	public static RecentDocuments of(EditorWindow window) {
		return new RecentDocuments(Utils.getLastOpenedFile());
	}

	public History getHistory() {
		return history;
	}

	/** Reads the list from its file; a missing or unreadable file gives an empty list. */
	public void load() {
		history = new History();
		File file = new File(path);
		if (!file.exists())
			return;
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setAttribute("http://apache.org/xml/features/disallow-doctype-decl", true);
			NodeList docs = dbf.newDocumentBuilder().parse(file).getDocumentElement().getElementsByTagName("document");
			for (int i = 0; i < docs.getLength(); i++) {
				Element doc = (Element) docs.item(i);
				history.titles.add(doc.getAttribute("title"));
				history.fileNames.add(doc.getAttribute("fileName"));
				history.directories.add(doc.getAttribute("directory"));
			}
		} catch (Exception e) {
			EditorLogger.getLogger().error("Son belgeler listesi okunamadı", e);
		}
	}

	/**
	 * Drops the entries of the file at the path, so that the entry the caller adds next is the only
	 * one of that file and the newest. File names are compared without case.
	 */
	public void add(String filePath) {
		File file = new File(filePath);
		for (int i = history.fileNames.size() - 1; i >= 0; i--) {
			if (file.getName().equalsIgnoreCase((String) history.fileNames.get(i))
					&& String.valueOf(file.getParent()).equals(history.directories.get(i))) {
				history.titles.remove(i);
				history.fileNames.remove(i);
				history.directories.remove(i);
			}
		}
	}

	/** Writes the history to the list's file and keeps it as this list's history. */
	public void save(History history) {
		this.history = history;
		try {
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			Element root = doc.createElement("lastOpened");
			doc.appendChild(root);
			for (int i = 0; i < history.fileNames.size(); i++) {
				Element entry = doc.createElement("document");
				entry.setAttribute("title", String.valueOf(history.titles.get(i)));
				entry.setAttribute("fileName", String.valueOf(history.fileNames.get(i)));
				entry.setAttribute("directory", String.valueOf(history.directories.get(i)));
				root.appendChild(entry);
			}
			Transformer t = TransformerFactory.newInstance().newTransformer();
			t.setOutputProperty(OutputKeys.INDENT, "yes");
			t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
			t.transform(new DOMSource(doc), new StreamResult(new File(path)));
		} catch (Exception e) {
			EditorLogger.getLogger().error("Son belgeler listesi yazılamadı", e);
		}
	}
}
