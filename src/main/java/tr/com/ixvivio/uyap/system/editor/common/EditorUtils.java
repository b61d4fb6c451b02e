package tr.com.ixvivio.uyap.system.editor.common;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Reads and writes the editor's settings file (Utils.getStartupSettingsFile()), an XML file of
 * named sections, each holding settings with a name, a description and a value:
 * 
 * <pre>
 * &lt;settings&gt;
 *   &lt;section name="initValues"&gt;
 *     &lt;setting name="zoomRatio" description="zoomRatio Initial Value" value="%100"/&gt;
 *   &lt;/section&gt;
 * &lt;/settings&gt;
 * </pre>
 */
public class EditorUtils {

	/** The sections the editor keeps: start-up values and the quick access toolbar entries. */
	public static final String[] SECTIONS = {"initValues", "toolbarMenuValues"};

	protected static Document parse(String path) throws ParserConfigurationException, SAXException, IOException {
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setAttribute("http://apache.org/xml/features/disallow-doctype-decl", true);
		return dbf.newDocumentBuilder().parse(new File(path));
	}

	protected static void write(Document doc, String path) throws IOException {
		try {
			// The indenting writer adds its own line breaks: the ones read from the file go, else each write adds more.
			dropBlankText(doc.getDocumentElement());
			Transformer t = TransformerFactory.newInstance().newTransformer();
			t.setOutputProperty(OutputKeys.INDENT, "yes");
			t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
			t.transform(new DOMSource(doc), new StreamResult(new File(path)));
		} catch (TransformerException e) {
			throw new IOException(e.getMessage());
		}
	}

	private static void dropBlankText(org.w3c.dom.Node node) {
		for (org.w3c.dom.Node child = node.getFirstChild(); child != null;) {
			org.w3c.dom.Node next = child.getNextSibling();
			if (child.getNodeType() == org.w3c.dom.Node.TEXT_NODE && child.getNodeValue().trim().isEmpty())
				node.removeChild(child);
			else
				dropBlankText(child);
			child = next;
		}
	}

	/** The first element of the document whose attribute has the value (e.g. the preferences' group name="autoTexts"), or null. */
	public static Element findNodeByAttribute(Document doc, String attribute, String value) {
		NodeList all = doc.getElementsByTagName("*");
		for (int i = 0; i < all.getLength(); i++)
			if (value.equals(((Element) all.item(i)).getAttribute(attribute)))
				return (Element) all.item(i);
		return null;
	}

	protected static Element findSection(Document doc, String sectionName) {
		NodeList sections = doc.getDocumentElement().getElementsByTagName("section");
		for (int i = 0; i < sections.getLength(); i++) {
			Element section = (Element) sections.item(i);
			if (sectionName.equals(section.getAttribute("name")))
				return section;
		}
		return null;
	}

	protected static Element findSetting(Element section, String name) {
		NodeList settings = section.getElementsByTagName("setting");
		for (int i = 0; i < settings.getLength(); i++) {
			Element setting = (Element) settings.item(i);
			if (name.equals(setting.getAttribute("name")))
				return setting;
		}
		return null;
	}

	/** Writes an empty settings file with all sections, replacing the file that is there. */
	public static void createSettingsFile() {
		try {
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			doc.appendChild(doc.createElement("settings"));
			for (int i = 0; i < SECTIONS.length; i++) {
				Element section = doc.createElement("section");
				section.setAttribute("name", SECTIONS[i]);
				doc.getDocumentElement().appendChild(section);
			}
			write(doc, Utils.getStartupSettingsFile());
		} catch (ParserConfigurationException | IOException e) {
			EditorLogger.getLogger().error("Ayar dosyası oluşturulamadı", e);
		}
	}

	/** Adds the sections a settings file of an older version does not have yet. */
	public static void loadSettingsFile() {
		String path = Utils.getStartupSettingsFile();
		try {
			Document doc = parse(path);
			boolean changed = false;
			for (int i = 0; i < SECTIONS.length; i++) {
				if (findSection(doc, SECTIONS[i]) == null) {
					Element section = doc.createElement("section");
					section.setAttribute("name", SECTIONS[i]);
					doc.getDocumentElement().appendChild(section);
					changed = true;
				}
			}
			if (changed)
				write(doc, path);
		} catch (ParserConfigurationException | SAXException | IOException e) {
			EditorLogger.getLogger().error("Ayar dosyası okunamadı", e);
		}
	}

	/**
	 * The settings of the section by name in file order, their values as text; null when the file
	 * cannot be read or has no such section.
	 */
	public static HashMap readSection(String path, String sectionName) {
		try {
			Element section = findSection(parse(path), sectionName);
			if (section == null)
				return null;
			HashMap values = new LinkedHashMap();
			NodeList settings = section.getElementsByTagName("setting");
			for (int i = 0; i < settings.getLength(); i++) {
				Element setting = (Element) settings.item(i);
				values.put(setting.getAttribute("name"), setting.getAttribute("value"));
			}
			return values;
		} catch (ParserConfigurationException | SAXException | IOException e) {
			EditorLogger.getLogger().error("Ayar dosyası okunamadı", e);
			return null;
		}
	}

	/** Adds a setting to the section; nothing is written when the section does not exist. */
	public static void addValue(String path, String sectionName, String name, String description, String value)
			throws ParserConfigurationException, SAXException, IOException {
		Document doc = parse(path);
		Element section = findSection(doc, sectionName);
		if (section == null)
			return;
		Element setting = doc.createElement("setting");
		setting.setAttribute("name", name);
		setting.setAttribute("description", description);
		setting.setAttribute("value", value);
		section.appendChild(setting);
		write(doc, path);
	}

	/** Replaces the value of a setting of the section; nothing is written when it is not there. */
	public static void updateValue(String path, String sectionName, String name, String value)
			throws ParserConfigurationException, SAXException, IOException {
		Document doc = parse(path);
		Element section = findSection(doc, sectionName);
		Element setting = section == null ? null : findSetting(section, name);
		if (setting == null)
			return;
		setting.setAttribute("value", value);
		write(doc, path);
	}

	/**
	 * A BLOB column read through ResultSet.getString comes as hexadecimal digits, two a byte; this
	 * turns them back into the UTF-8 text that was stored.
	 */
	public static String decodeBlobString(String hex) {
		if (hex == null)
			return null;
		byte[] bytes = new byte[hex.length() / 2];
		for (int i = 0; i < bytes.length; i++)
			bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
		return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
	}

	/** Removes a setting from the section. */
	public static void removeValue(String path, String sectionName, String name)
			throws ParserConfigurationException, SAXException, IOException {
		Document doc = parse(path);
		Element section = findSection(doc, sectionName);
		Element setting = section == null ? null : findSetting(section, name);
		if (setting == null)
			return;
		section.removeChild(setting);
		write(doc, path);
	}
}
