/*
 * Reads an XML file with JDOM, renames elements in place so the tree fits a paragraph and table
 * nesting, and writes it back. processElement walks depth first: fixChild renames each child based
 * on its parent's name, then the walk descends into that child, so a renamed child is treated
 * under its new name. loadDocument stores the parsed Document in a field that saveDocument writes,
 * so both must be called on the same instance, in that order.
 */
package tr.com.ixvivio.uyap.system.editor.test;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;

public class XmlParagraphConverter implements FileConverter {

	Document doc;

	protected Element processElement(Element element) {
		List childs = element.getChildren();
		if (childs != null && childs.size() > 0) {
			Element child;
			for (int i = 0, size = childs.size(); i < size; i++) {
				child = (Element) childs.get(i);
				// Renaming before recursion matters: for example, a child of row named text
				// becomes cell, and its own children are then checked as children of cell.
				fixChild(element, child);
				processElement(child);
			}
		}
		return element;
	}

	protected void fixChild(Element parent, Element child) {
		String parentName = parent.getName();
		String childName = child.getName();

		// Example: under paragraph, a table becomes content while a tab is kept.
		if (parentName.equals("paragraph") && !isInlineElement(child)) {
			child.setName("content");

		} else if (
			(
				parentName.equals("cell")
					|| parentName.equals("section")
					|| "header".equals(parentName)
					|| "footer".equals(parentName))
				&& !("paragraph".equals(childName) || "table".equals(childName))) {
			// children of these containers are left unchanged

		} else if (parentName.equals("row") && !"cell".equals(childName)) {
			// Under row, any child other than cell becomes cell; under table, any child other than
			// row becomes row.
			child.setName("cell");

		} else if (parentName.equals("table") && !"row".equals(childName)) {
			child.setName("row");
		}
	}

	protected boolean isInlineElement(Element el) {
		String name = el.getName();
		return (
			"content".equals(name)
				|| "space".equals(name)
				|| "tab".equals(name)
				|| "image".equals(name)
				|| "field".equals(name))
			? true
			: false;
	}

	protected boolean isBlockElement(Element el) {
		String name = el.getName();
		return (
			"paragraph".equals(name)
				|| "table".equals(name)
				|| "row".equals(name)
				|| "cell".equals(name)
				|| "section".equals(name)
				|| "header".equals(name)
				|| "footer".equals(name))
			? true
			: false;
	}

	protected Element loadDocument(File file) throws Exception {
		FileInputStream fis = null;
		doc = null;
		try {
			fis = new FileInputStream(file);
			SAXBuilder builder = new SAXBuilder();
			// Both general and parameter external entities are turned off, so the parser does not
			// fetch the resources they refer to.
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			doc = builder.build(fis);
			return doc.getRootElement();
		} finally {
			if (fis != null)
				fis.close();
		}
	}

	/**
	 * Writes the doc field set by loadDocument, not the root argument.
	 */
	protected void saveDocument(Element root, File file) throws Exception {
		XMLOutputter outputter = new XMLOutputter();
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(file);
			outputter.output(doc, fos);
		} finally {
			if (fos != null)
				fos.close();
		}
	}

	public void convert(File inFile, File outFile) throws Throwable {
		// processElement changes the tree of doc in place, so the saved output carries the renamed
		// elements.
		saveDocument(processElement(loadDocument(inFile)), outFile);
	}

}
