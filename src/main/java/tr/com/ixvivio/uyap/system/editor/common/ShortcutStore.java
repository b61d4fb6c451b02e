/*
 * Holds two static sources of abbreviation entries and matches typed words against them. Shortcuts
 * come from an XML file of ShortCut elements with Key and Text children. Auto texts come from the
 * node named autoTexts in the preferences file, whose children carry name and description
 * attributes. Each loader caches its list in a static field until a clear method or saveShortCuts
 * resets it, so file changes are read only after that.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

import tr.alverio.log.LoggedException;

public class ShortcutStore
{	
	public static File autoTextFile = new File(Utils.getDataDir()  + "\\autoText.xml");
	public static File autoTextsFile = new File(Utils.getPreferencesFile()); // the preferences file the auto text dialog writes (Profiler)
	public static Locale turkishLocale = new Locale("tr", "TR");
	
	/**
	 * Null means the list is read from disk on the next load call; a failed load leaves it null,
	 * so that call tries again.
	 */
	private static ShortcutList shortCutCache;
	private static ShortcutList autoTextCache;
	
	public static void clearShortCutCache(){
		shortCutCache = null;
	}
	
	public static void clearAutoTextCache(){
		autoTextCache = null;
	}
	
	/**
	 * Writes keys and texts pairwise by index to autoTextFile, so the texts list must hold at
	 * least as many items as the keys list; both caches are then cleared so both sources are
	 * reread on the next lookup.
	 */
	public void saveShortCuts(ShortcutList list)
	{
		try
		{
			DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
			DocumentBuilder parser = builderFactory.newDocumentBuilder();
			Document doc = parser.newDocument();
		
			Element titleElement = doc.createElement("ShortCuts");
			doc.appendChild(titleElement);
			
			for (int i = 0; i < list.getKeys().size();i++)
			{
				Element shortCutElem = doc.createElement("ShortCut");
				titleElement.appendChild(shortCutElem);

				Element keyElem = doc.createElement("Key");
				Text titleText = doc.createTextNode(list.getKeys().get(i).toString());
				keyElem.appendChild(titleText);
				shortCutElem.appendChild(keyElem);
			
				Element textElem = doc.createElement("Text");	
				Text introText = doc.createTextNode(list.getTexts().get(i).toString());
				textElem.appendChild(introText);
				shortCutElem.appendChild(textElem);		
			}
			
			TransformerFactory tFactory =
				TransformerFactory.newInstance();
			Transformer transformer = tFactory.newTransformer();
	
			DOMSource source = new DOMSource(doc);
			StreamResult result = new StreamResult(autoTextFile);
			transformer.transform(source, result);
			
			shortCutCache = null;
			autoTextCache = null;
		}
		catch (Exception e)
		{
			new LoggedException(e);
		}
	}
	
	public static boolean matchesShortCut(String text)
	{
		// Auto texts are checked before shortcuts; a prefix match in either list returns true.
		if (matchesKeyPrefix(loadAutoTexts(), text) || matchesKeyPrefix(loadShortCuts(), text))
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	public static boolean matchesKeyPrefix(ShortcutList sl, String text)
	{
		if (sl == null || sl.getKeys() == null || sl.getKeys().size() <= 0)
		{
			return false;
		}
		else
		{
			for (int i = 0; i < sl.getKeys().size(); i++)
			{	
				// Compares the typed text with the key cut to the text's length: key "address" and
				// text "add" match, but a key shorter than the text is compared whole and must
				// equal it.
				int keyLength = 0;
				
				if (sl.getKeys().get(i).toString().length() < text.length())
				{
					keyLength = sl.getKeys().get(i).toString().length();
				}
				else
				{
					keyLength = text.length();
				}
				
				String matchString = sl.getKeys().get(i).toString().substring(0, keyLength).toLowerCase();
				if (text.toLowerCase(turkishLocale).equals(matchString))
				{
					return true;
				}
			}
		}
		
		return false;
	}
	
	/**
	 * Returns a map from key to text for every matching entry of the chosen list: auto texts when
	 * searchAutoTexts is true, shortcuts otherwise. The text is compared as given, so callers pass
	 * it lowercased. An empty map is returned when the list is null or empty, and a repeated key
	 * keeps its later entry.
	 */
	public static HashMap findMatches(String text, boolean searchAutoTexts)
	{
		ShortcutList shortCuts = null,
								 returnList = null;
		
		HashMap matchList = new HashMap();
		if (searchAutoTexts)
		{
			shortCuts = loadAutoTexts();
		}
		else
		{
			shortCuts = loadShortCuts();	
		}
			
		if (shortCuts != null && shortCuts.getKeys() != null && shortCuts.getKeys().size() > 0)
		{
			for (int i = 0; i < shortCuts.getKeys().size(); i++)
			{
				int keyLength = 0;
				
				if (shortCuts.getKeys().get(i).toString().length() < text.length())
				{
					keyLength = shortCuts.getKeys().get(i).toString().length();
				}
				else
				{
					keyLength = text.length();
				}
				
				String shortCutKey = shortCuts.getKeys().get(i).toString().substring(0, keyLength).toLowerCase();
					
				if (text.equals(shortCutKey))
				{
					matchList.put(shortCuts.getKeys().get(i).toString(), shortCuts.getTexts().get(i).toString());
				}
				else
				{	
					// When the key does not match, the same prefix test runs on the entry's text,
					// so typing the start of a text also finds the entry.
					int descLength = 0;
					
					if (shortCuts.getTexts().get(i).toString().length() < text.length())
					{
						descLength = shortCuts.getTexts().get(i).toString().length();
					}
					else
					{
						descLength = text.length();
					}
					
					String descString = shortCuts.getTexts().get(i).toString().substring(0, descLength).toLowerCase();
					
					if (text.equals(descString))
					{
						matchList.put(shortCuts.getKeys().get(i).toString(), shortCuts.getTexts().get(i).toString());
					}
				}
			}
			return matchList;
		}
		else
		{
			return matchList;
		}
	}
	
	public static ShortcutList loadShortCuts()
	{
		if (shortCutCache != null) {
			return shortCutCache;
		}
		
		ShortcutList list = null;
		
		List keys = new ArrayList();
		List text = new ArrayList();
		
		try
		{
			DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
			builderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder parser = builderFactory.newDocumentBuilder();
		
			// A zero-length file is deleted so that it counts as missing and yields an empty list
			// instead of a parse error.
			if (autoTextFile.length() == 0) {
				autoTextFile.delete(); 
			}
			
			if (!autoTextFile.exists())
			{
				list = new ShortcutList();
			}
			else
			{
				Document xmlDoc = parser.parse(autoTextFile);
				
				Element root = xmlDoc.getDocumentElement();
				NodeList shortCutNodes = root.getElementsByTagName("ShortCut");
				
				for (int i = 0; i < shortCutNodes.getLength(); i++)
				{
					Node node = shortCutNodes.item(i);
					
					if (node.getNodeType() == Node.ELEMENT_NODE)
					{
						Element shortCutElement = (Element) node;
						// Only the first Key and Text of each ShortCut are read, and keys are
						// stored lowercased with the Turkish locale to compare with lowercased
						// typed words.
						keys.add(shortCutElement.getElementsByTagName("Key").item(0).getChildNodes().item(0).getNodeValue().toString().toLowerCase(turkishLocale));
						text.add(shortCutElement.getElementsByTagName("Text").item(0).getChildNodes().item(0).getNodeValue());
					}	
				}
				list = new ShortcutList();
				list.setKeys(keys);
				list.setTexts(text);
			}
		}
		catch (Exception e)
		{
			new LoggedException(e);
		}
		// On a parse failure list is still null; null is returned and the cache stays empty.
		shortCutCache = list;
			
		return list;
	}
	
	public static ShortcutList loadAutoTexts()
	{
		if (autoTextCache != null) {
			return autoTextCache;
		}
		ShortcutList list = null;
		
		List keys = new ArrayList();
		List desc = new ArrayList();
		
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		try {			
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder db = dbf.newDocumentBuilder();
			Document doc = db.parse(autoTextsFile);
			
			if (doc == null) list = new ShortcutList();
			
			// The element whose name attribute is autoTexts is located; each of its children that
			// has attributes adds its name as a key and its description as a text.
			Node texts = EditorUtils.findNodeByAttribute(doc, "name", "autoTexts");
			
			if (texts == null) list = new ShortcutList();
			
			// The list is created only when a child with attributes is seen, so without one null
			// is returned and the next call reads the file again.
			if (texts.getChildNodes().getLength() > 0) {
				for (int index = 0; index < texts.getChildNodes().getLength();index++) {
					if (texts.getChildNodes().item(index).hasAttributes()) {
						Attr key = (Attr) texts.getChildNodes().item(index).getAttributes().getNamedItem("name");
						Attr description = (Attr) texts.getChildNodes().item(index).getAttributes().getNamedItem("description");
						
						// Keys keep their case here; findMatches lowercases key prefixes before
						// comparing them.
						keys.add(key.getValue());
						desc.add(description.getValue());
						
						list = new ShortcutList();
						list.setKeys(keys);
						list.setTexts(desc);
					}					
				}
			}			
			
		} catch (Exception e) {
			new LoggedException(e);
			// Any failure returns a fresh empty list without caching it, so the next call tries
			// the file again.
			return new ShortcutList();
		}
		autoTextCache = list;
		return list;
	}
}
