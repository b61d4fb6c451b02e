package tr.com.ixvivio.uyap.system.editor.common.document;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;

import tr.com.ixvivio.uyap.system.editor.common.xml.SignedDocument;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Sayfa, unit ve rol metinlerini xml formatında kaydetmek ve okumak için kullanılan sınıf
 */
public class AuthorizationXml {
	/**
	 * belgenin yetki id lerinin tutulduğu düğümlerin kök düğümleri
	 */
	private static final String AUTHORIZES_TAG = "Authorizes";
	private static final String ITEMS_TAG = "";
	private static final String ROLE_TAG = "Role";
	private static final String UNIT_TAG = "Unit";

	/**
	 * ID lerin tutulduğu ortak düğüm başlıkları
	 */
	private static final String ITEM_TAG = "";
	private static final String ROLE_ID_TAG = "RoleID";
	private static final String UNIT_ID_TAG = "UnitID";

	//Dökümanın ağacını kurmak için gerekli elementler
	Element authorizesElement = new Element(AUTHORIZES_TAG);
	Element itemsElement = new Element(ITEMS_TAG);
	Element roleElement = new Element(ROLE_TAG);
	Element unitElement = new Element(UNIT_TAG);

	//Son eklenen eleman
	Element lastItem = null;
	Element lastRoleId = null;
	Element lastUnitId = null;

	public Document document = null;

	public Document getDocument() {		
		return document;
	}

	public void setDocument(Document doc) {
		document = doc;
	}

	/**
	 * Sayfa idlerinden  xml formatına çeviri yapan method
	 */
	public Document buildItems(Object[] itemIds) {
		for (int i = 0; i < itemIds.length; i++) {
			lastItem = new Element(ITEM_TAG);
			lastItem.setText((String) itemIds[i]);
			itemsElement.addContent(lastItem);
		}

		authorizesElement.addContent(itemsElement);
		document = authorizesElement.getDocument() != null ? authorizesElement.getDocument() : new Document(authorizesElement);

		return document;
	}

	/**
	 * Rol idlerinden xml formatına çeviri yapan method
	 */
	public Document buildRoles(Object[] roleIds) {
		for (int i = 0; i < roleIds.length; i++) {
			lastRoleId = new Element(ROLE_ID_TAG);
			lastRoleId.setText((String) roleIds[i]);
			roleElement.addContent(lastRoleId);
		}

		authorizesElement.addContent(roleElement);
		document = authorizesElement.getDocument() != null ? authorizesElement.getDocument() : new Document(authorizesElement);

		return document;
	}

	/**
	 * Unit idlerinden  xml formatına çeviri yapan method
	 */
	public Document buildUnits(Object[] unitIds) {
		for (int i = 0; i < unitIds.length; i++) {
			lastUnitId = new Element(UNIT_ID_TAG);
			lastUnitId.setText((String) unitIds[i]);
			unitElement.addContent(lastUnitId);
		}

		authorizesElement.addContent(unitElement);
		document = authorizesElement.getDocument() != null ? authorizesElement.getDocument() : new Document(authorizesElement);

		return document;
	}

	//Son sayfa elementini almagi saglayan method
	public Element getLastItem() {
		return lastItem;
	}

	//Son rol elementini almagi saglayan method
	public Element getLastRoleId() {
		return lastRoleId;
	}

	//Son unit elementini almagi saglayan method
	public Element getLastUnitId() {
		return lastUnitId;
	}

	/**
	 * Xml formatındaki ağaçtan sayfa idlerini okuyan method
	 */
	public static Object parseItems(Element e) {
		Object[] resultElement = new Object[1];

		ArrayList list = new ArrayList();

		Element items = e.getChild(ITEMS_TAG);

		if (items != null) {
			List itemChildren = items.getChildren(ITEM_TAG);

			Iterator iter = itemChildren.iterator();

			while (iter.hasNext()) {
				Element item = (Element) iter.next();
				list.add(item.getTextNormalize());
			}
			resultElement[0] = list;

			return resultElement;
		}

		return resultElement;

	}

	/**
	 * Xml formatındaki ağaçtan rol  idlerini okuyan metot
	 */
	public static Object parseRoles(Element e) {
		Object[] resultElement = new Object[1];

		ArrayList list = new ArrayList();

		Element items = e.getChild(ROLE_TAG);

		if (items != null) {
			List itemChildren = items.getChildren(ROLE_ID_TAG);

			Iterator iter = itemChildren.iterator();

			while (iter.hasNext()) {
				Element item = (Element) iter.next();
				list.add(item.getTextNormalize());
			}
			resultElement[0] = list;

			return resultElement;
		}

		return resultElement;

	}

	/**
	 * Xml formatındaki ağaçtan unit idlerini okuyan metot
	 */
	public static Object parseUnits(Element e) {
		Object[] resultElement = new Object[1];

		ArrayList list = new ArrayList();

		Element items = e.getChild(UNIT_TAG);

		if (items != null) {
			List itemChildren = items.getChildren(UNIT_ID_TAG);

			Iterator iter = itemChildren.iterator();

			while (iter.hasNext()) {
				Element item = (Element) iter.next();
				list.add(item.getTextNormalize());
			}
			resultElement[0] = list;

			return resultElement;
		}

		return resultElement;

	}

	//Belgeyi tekrar okumak için kullanılan method denemek amaçlı kullanılan methodtur.
	public static void printFileText(String[] args) {
		String name = "";
		FileInputStream fileInputStream = null;

		try {
			//  Create a file input stream
			fileInputStream = new FileInputStream(name);

			SignedDocument docAthr = new SignedDocument(fileInputStream);
			EditorLogger.getLogger().info(new StringBuilder( "Text:=\n" ).append(docAthr.getAuthorizations()).toString());
		} catch (Exception e) {
			ErrorLogger.log(e);
		} finally {
			try {
				if (fileInputStream != null) {
					fileInputStream.close();
				}
			} catch (IOException e) {
				ErrorLogger.log(e);
			}
		}
	}

}
