/*
 * Builds a JDOM element tree through a cursor. The field current starts at root. addGroup appends
 * a child and moves the cursor into it, while addValue, addValues, addImage and addTable append
 * children under whatever current is at that moment. Element names go through the name mappings
 * and then TemplateUtils.escapeSpecial, so the stored names differ from the ones callers pass.
 * toString and generateText walk the finished tree into the shared output buffer: the first writes
 * an indented outline, the second writes addGroup, addValue and gotoParent call statements.
 */
package tr.com.ixvivio.uyap.system.editor.utils;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.Hashtable;
import java.util.List;

import org.jdom.Element;
import org.jdom.output.XMLOutputter;

import tr.com.ixvivio.uyap.system.editor.common.ImageUtils;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.DomParserFactory;

/**
 * Generates hierarchical data as jdom Element.
 * Each nested data is included as a new jdom Element.
 */
public class DataGenerator {
	/**
	 * Top element of the tree and the value getRoot returns; each constructor creates it and sets
	 * the cursor to it.
	 */
	protected Element root = null;
	/**
	 * Cursor that receives every new child; only addGroup, gotoParent and gotoRoot move it.
	 */
	protected Element current = null;
	/**
	 * Keys are the names callers pass, values are the names stored instead; mapName looks names up
	 * here before they are escaped.
	 */
	private Hashtable nameMappings = new Hashtable();

	protected static final String ROOT_NAME = "data";//$NON-NLS-1$
	protected static final String[] ELEMENT_NAMES = { ROOT_NAME, "table", "row", "cell" };//$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
	/**
	 * Scratch buffer shared by toString and generateText; both lock on it, so two dumps running at
	 * once do not interleave their text.
	 */
	protected StringBuffer output = new StringBuffer();

	public DataGenerator() {
		this.root = new Element(ROOT_NAME);
		this.current = this.root;
	}

	public DataGenerator(String rootName) {
		this.root = new Element(rootName);
		this.current = this.root;
	}

	/**
	 * The first argument is the lookup key and the second its replacement, so after
	 * addMapping("x", "y") a call to addValue("x", ...) creates element y. Reusing a key replaces
	 * the earlier pair, and Hashtable rejects null keys or values with a NullPointerException.
	 */
	public void addMapping(String newName, String oldName) {
		this.nameMappings.put(newName, oldName);
	}

	public void clearMappings() {
		this.nameMappings.clear();
	}

	protected String mapName(String originalName) {
		String newName = null;
		newName = (String) this.nameMappings.get(originalName);
		// Names without a mapping come back unchanged.
		return (newName == null) ? originalName : newName;
	}

	/**
	 * A null value becomes empty text, and the name is mapped and then escaped, so "tutar 1" is
	 * stored as element "tutarXoXb" (the digit is replaced first, then the space).
	 */
	public void addValue(String name, String val) {
		String value = TemplateUtils.toStringOrEmpty(val);
		String originalName = TemplateUtils.escapeSpecial(mapName(name));
		Element node = new Element(originalName);
		node.setText(value);
		this.current.addContent(node);
	}

	public void addValue(String name, int val) {
		addValue(name, String.valueOf(val));
	}

	public void addValue(String name, boolean val) {
		addValue(name, String.valueOf(val));
	}

	public void addValue(String name, Object val) {
		addValue(name, TemplateUtils.toStringOrEmpty(val));
	}

	/**
	 * A null image adds no element at all; otherwise the element text is whatever
	 * ImageUtils.toBase64 returns, and its IOException reaches the caller.
	 */
	public void addImage(String name, BufferedImage image) throws IOException {
		if (image == null)
			return;
		addValue(name, ImageUtils.toBase64(image));
	}

	/**
	 * Joins the values with "|" and turns nulls into empty strings, so {"a", null, "b"} gives text
	 * "a||b". A null array is copied as one empty string and yields an empty element.
	 */
	public void addValues(String name, String[] vals) {

		String[] encoded = TemplateUtils.copyStrings(vals);
		String originalName = TemplateUtils.escapeSpecial(mapName(name));
		Element node = new Element(originalName);
		String t = "";//$NON-NLS-1$
		for (int i = 0; i < encoded.length; i++) {
			t += encoded[i];
			if (i < encoded.length - 1)
				t += "|";//$NON-NLS-1$
		}
		node.setText(t);
		this.current.addContent(node);
	}

	public void addValues(String name, Object[] vals) {
		// Null arrays and null items become "", and the other items use toString, before the
		// String[] overload does the joining.
		if (vals == null)
			vals = new String[] { "" };//$NON-NLS-1$
		String[] arr = new String[vals.length];
		for (int i = 0; i < vals.length; i++) {
			Object val = (vals[i] == null) ? "" : vals[i]; //$NON-NLS-1$
			arr[i] = val.toString();
		}
		addValues(name, arr);
	}

	public void gotoParent() {
		// Does nothing when the cursor is already at root.
		if (!this.current.equals(this.root))
			this.current = DomParserFactory.copyElement(this.current);
	}

	public void gotoRoot() {
		this.current = this.root;
	}

	/**
	 * After this call, later values nest inside the new element until gotoParent or gotoRoot moves
	 * the cursor.
	 */
	public void addGroup(String elementName) {
		String originalName = TemplateUtils.escapeSpecial(mapName(elementName));
		Element elem = new Element(originalName);
		this.current.addContent(elem);
		this.current = elem;
	}

	public Element getRoot() {
		return this.root;
	}

	/**
	 * Appends the table tree under the cursor; when generateTable throws because rows differ in
	 * cell count, nothing is added.
	 */
	public void addTable(TableGenerator tg) throws DataGeneratorException {
		this.current.addContent(tg.generateTable());
	}

	/**
	 * Demo: builds a two-row table with style 3 (italic) and right alignment, then adds values.
	 * The first "deger" is "obje1||obje2" because the middle entry is null, and the second is
	 * empty because its array is null.
	 */
	public static void main(String[] args) {
		DataGenerator dataGenerator = new DataGenerator();
		try {
			TableGenerator tableGenerator = new TableGenerator();
			tableGenerator.addCell("cellValue1\nLine2");//$NON-NLS-1$
			tableGenerator.setStyleFlags(3);
			tableGenerator.setAlignment(TableGenerator.CELL_ALIGN_RIGHT);
			tableGenerator.addCell("cellValue2");//$NON-NLS-1$
			tableGenerator.startRow();
			tableGenerator.addCell("cellVaule3", 10,
					TableGenerator.CELL_ALIGN_JUSTIFIED);//$NON-NLS-1$
			tableGenerator.addCell("cellValue4");//$NON-NLS-1$

			dataGenerator.addTable(tableGenerator);

			XMLOutputter op = new XMLOutputter();
			dataGenerator.addValue("boolDeger", true);//$NON-NLS-1$
			dataGenerator.addValue("intDeger", 2);//$NON-NLS-1$
			String[] deger = new String[3];
			deger[0] = "obje1";//$NON-NLS-1$
			deger[2] = "obje2";//$NON-NLS-1$
			dataGenerator.addValues("deger", (Object[]) deger);//$NON-NLS-1$

			dataGenerator.addValues("deger", (String[]) null);//$NON-NLS-1$
			System.out.println("ggenereate data : " + op.outputString(dataGenerator.getRoot())); //$NON-NLS-1$

			System.out
			.println("--encoded: " + TemplateUtils.copyStrings((String[]) null)); //$NON-NLS-1$
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String toString() {
		String s;
		if (this.root == null)
			return "* NULL DATA?? *";//$NON-NLS-1$
		// The buffer is emptied before each dump, so the result holds only this tree; a null root
		// gives a marker string instead.
		synchronized (this.output) {
			this.resetOutput();
			this.dumpElement(this.root, false, 0);
			s = this.output.toString();
		}
		return s;
	}

	/**
	 * Empties the existing buffer in place instead of replacing it, so the object that toString
	 * and generateText lock on stays the same.
	 */
	protected void resetOutput() {
		if (this.output == null)
			this.output = new StringBuffer();
		else this.output.delete(0, this.output.length());
	}

	public String generateText() {
		String s;
		if (this.root == null)
			return "* NULL DATA??? *";//$NON-NLS-1$
		// Same locking and reset as toString, but the tree is written as generator call
		// statements.
		synchronized (this.output) {
			this.resetOutput();
			this.dumpElementAsCode(this.root, 0);
			s = this.output.toString();
		}
		return s;
	}

	/**
	 * Returns n tab characters; n of 0 or less gives "".
	 */
	protected String indent(int n) {
		String r = "";//$NON-NLS-1$
		for (int i = 0; i < n; i++)
			r += "\t";//$NON-NLS-1$
		return r;
	}

	protected String tableSeparator(int n) {
		// n = 0 -> |
		// n = 1 -> |---|
		String r = "|";//$NON-NLS-1$
		for (int i = 0; i < n; i++)
			r += "---|";//$NON-NLS-1$
		return r;
	}

	// prints a simple tree structure
	protected void dumpElement(Element elem, boolean printAttribs, int indentLevel) {
		// Each element starts a new line prefixed with tableSeparator(depth), so depth 2 prints
		// |---|---|[name]. Names are unescaped for display, and only elements without children
		// print their text as <val="...">.
		if (elem == null)
			return;
		this.output.append("\n" + this.tableSeparator(indentLevel));//$NON-NLS-1$
		this.output.append("[" + TemplateUtils.unescapeText(elem.getName()) + "] ");//$NON-NLS-1$//$NON-NLS-2$
		if (printAttribs)
			this.output.append("{ " + elem.getAttributes() + " }");//$NON-NLS-1$//$NON-NLS-2$
		List children = elem.getChildren();
		if (children != null && children.size() > 0) {
			for (int i = 0; i < children.size(); i++)
				this.dumpElement((Element) children.get(i), printAttribs, indentLevel + 1);
		}
		else this.output.append("<val=\"" + elem.getText() + "\">");//$NON-NLS-1$//$NON-NLS-2$
	}

	protected void dumpElementAsCode(Element elem, int indentLevel) {
		// Elements with children become addGroup, their children one tab deeper, then gotoParent,
		// and the root itself opens with addGroup("data"). Leaves become addValue with their text
		// written as is.
		this.output.append("\n" + this.indent(indentLevel));//$NON-NLS-1$

		List children = elem.getChildren();
		if (children != null && children.size() > 0) {
			this.output
			.append("dataGenerator.addGroup(\"" + TemplateUtils.unescapeText(elem.getName()) + "\"); ");//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			for (int i = 0; i < children.size(); i++)
				this.dumpElementAsCode((Element) children.get(i), indentLevel + 1);
			this.output.append("\n" + this.indent(indentLevel) + "dataGenerator.gotoParent();");//$NON-NLS-1$//$NON-NLS-2$
		}
		else this.output.append("dataGenerator.addValue(\"" + TemplateUtils.unescapeText(elem.getName()) + "\",\""//$NON-NLS-1$ //$NON-NLS-2$
				+ elem.getText() + "\");");//$NON-NLS-1$
	}
}
