/*
 * Builds a JDOM document rooted at an Authorizes element that holds up to three groups, Emp, Role
 * and Unit, each listing id children, and reads those id lists back from such a root. The build
 * methods share one root element per instance, so calling several of them stacks their groups into
 * a single document, which is stored in the document field and returned. The static parse methods
 * work on whatever root they are given and keep no state.
 */
package tr.com.ixvivio.uyap.system.editor.common.document;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;

import tr.com.ixvivio.uyap.system.editor.common.udf.ContentArchive;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Builds and parses authorization documents listing employee, role and unit ids.
 * 
 */
public class AuthorizationXml {
	
	// constants
	private static final String AUTHORIZES_TAG = "Authorizes";
	private static final String EMP_TAG = "Emp";
	private static final String ROLE_TAG = "Role";
	private static final String UNIT_TAG = "Unit";
	private static final String EMP_ID_TAG = "EmpID";
	private static final String ROLE_ID_TAG = "RoleID";
	private static final String UNIT_ID_TAG = "UnitID";
	
	
	/**
	 * The root and the three group elements are created once per instance and reused by every
	 * build call. JDOM rejects adding an element that already has a parent, so a group can be
	 * added to the root only once and each build method works once per instance.
	 */
	Element rootElement = new Element(AUTHORIZES_TAG);
	Element empElement = new Element(EMP_TAG);
	Element roleElement = new Element(ROLE_TAG);
	Element unitElement = new Element(UNIT_TAG);
	/**
	 * Each holds the last id element created by the matching build method and stays null until
	 * that method runs; the getters below return them.
	 */
	Element empIdElement = null;
	Element roleIdElement = null;
	Element unitIdElement = null;
	public Document document = null;

	public AuthorizationXml() {
	}
	
	
	public Document getDocument() {
		return document;
	}

	public void setDocument(Document document) {
		this.document = document;
	}
	
	public Document buildEmpDocument(Object nodeList[]){
		for(int i = 0; i < nodeList.length; i++){
			empIdElement = new Element(EMP_ID_TAG);
			// Each entry must be a String, or the cast throws ClassCastException; an empty array
			// still adds an empty Emp group to the root.
			empIdElement.setText((String)nodeList[i]);
			empElement.addContent(empIdElement);
		}
		rootElement.addContent(empElement);
		// The first build call wraps the root in a new Document; later calls find the root already
		// attached and reuse that same Document, so Emp, Role and Unit end up together.
		document = rootElement.getDocument() != null ? rootElement.getDocument() : new Document(rootElement);
		return document;
	}
	
	public Document buildRoleDocument(Object nodeList[]){
		for(int i = 0; i < nodeList.length; i++){
			roleIdElement = new Element(ROLE_ID_TAG);
			roleIdElement.setText((String)nodeList[i]);
			roleElement.addContent(roleIdElement);
		}
		rootElement.addContent(roleElement);
		document = rootElement.getDocument() != null ? rootElement.getDocument() : new Document(rootElement);
		return document;
	}
	
	public Document buildUnitDocument(Object nodeList[]){
		for(int i = 0; i < nodeList.length; i++){
			unitIdElement = new Element(UNIT_ID_TAG);
			unitIdElement.setText((String)nodeList[i]);
			unitElement.addContent(unitIdElement);
		}
		rootElement.addContent(unitElement);
		document = rootElement.getDocument() != null ? rootElement.getDocument() : new Document(rootElement);
		return document;
	}
	
	public Element getEmpIdElement() {
		return empIdElement;
	}
	
	public Element getRoleIdElement() {
		return roleIdElement;
	}

	public Element getUnitIdElement() {
		return unitIdElement;
	}
	
	public static Object parseEmpIds(Element root) {
		// Returns a one-slot array. Slot 0 holds the list of normalized EmpID texts, or an empty
		// list when Emp has no ids, or stays null when the root has no Emp child.
		Object params[] = new Object[1];
		List empIds = new ArrayList();
		Element child = root.getChild(EMP_TAG);
		if (child != null) {
			List nodes = child.getChildren("EmpID");
			for (Iterator iter = nodes.iterator(); iter.hasNext();) {
				Element nodeEmpId = (Element) iter.next();
				empIds.add(nodeEmpId.getTextNormalize());
			}
			params[0] = empIds;
		}
		return params;
	}
	
	public static Object parseRoleIds(Element root) {
		Object params[] = new Object[1];
		List roleIds = new ArrayList();
		Element child = root.getChild(ROLE_TAG);
		if (child != null) {
			List nodes = child.getChildren("RoleID");
			for (Iterator iter = nodes.iterator(); iter.hasNext();) {
				Element nodeRoleId = (Element) iter.next();
				roleIds.add(nodeRoleId.getTextNormalize());
			}
			params[0] = roleIds;
		}
		return params;
	}

	public static Object parseUnitIds(Element root) {
		Object params[] = new Object[1];
		List unitIds = new ArrayList();
		Element child = root.getChild(UNIT_TAG);
		if (child != null) {
			List nodes = child.getChildren("UnitID");
			for (Iterator iter = nodes.iterator(); iter.hasNext();) {
				Element nodeUnitId = (Element) iter.next();
				unitIds.add(nodeUnitId.getTextNormalize());
			}
			params[0] = unitIds;
		}
		return params;
	}
	
	/**
	 * Logs the text of a fixed UDF file.
	 * 
	 * @param args
	 */
	public static void printUdfText(String[] args) {
		FileInputStream in = null;
		try {
			in = new FileInputStream("C:\\ddd.udf");
			ContentArchive udfArchive = new ContentArchive(in);
			EditorLogger.getInstance().info("Text:=\n" + udfArchive.getText());
		} catch (Exception e) {
			// Any failure while opening or reading is reported, not thrown; the finally block
			// closes the stream if it was opened.
			ErrorLogger.report(e);
		} finally {
			try {
				if (in != null) {
					in.close();
				}
			} catch (IOException e) {
				ErrorLogger.report(e);
			}
		}
	}
}
