/*
 * Builds a JDOM element tree of named data values around a cursor element: each add method appends
 * a child to the current element. startGroup and openGroup add a child and move the cursor into
 * it, while goToParent and goToRoot move it back up. Names pass through the alias table and
 * XmlUtil.toTagName, and text passes through XmlUtil.escape. An array becomes one element whose
 * values are joined by "|". toString and toGeneratorScript walk the tree recursively into a shared
 * buffer, as an outline or as a script of calls.
 */
package tr.com.ixvivio.uyap.system.editor.utils;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.Hashtable;
import java.util.List;

import javax.swing.text.SimpleAttributeSet;

import org.jdom.Element;
import org.jdom.output.XMLOutputter;

import tr.com.ixvivio.uyap.system.editor.common.AttributeUtil;
import tr.com.ixvivio.uyap.system.editor.common.ImageEncoder;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.ElementUtils;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Builds an XML data tree from named values, arrays and groups.
 */
public class XmlDataWriter {

	/**
	 * rootElement is fixed by the constructor; currentElement starts there and moves with the
	 * group and navigation calls.
	 */
	protected Element rootElement;// root element iceriyor
	protected Element currentElement;// current olan element

	/**
	 * Hashtable rejects null keys and values, so setAlias with a null argument throws
	 * NullPointerException.
	 */
	private Hashtable aliases = new Hashtable();

	protected static final String DATA_TAG = "data";
	protected static final String LEVEL_TAGS[] = {DATA_TAG, "table", "row", "cell"};

	/**
	 * Creates data generator with root tag
	 *
	 */
	public XmlDataWriter() {
		this.rootElement = new Element(DATA_TAG);
		this.currentElement = this.rootElement;
	}

	/**
	 * Creates data generator with supplied root tag name.
	 * Allows data block items to be collected without a root "data" element.
	 */
	public XmlDataWriter(String rootElementName) {
		this.rootElement = new Element(rootElementName);
		this.currentElement = this.rootElement;
	}

	public void setAlias(String key, String alias) {
		aliases.put(key, alias);
	}

	public void clearAliases() {
		aliases.clear();
	}

	/**
	 * Falls back to the name itself when no alias is registered; after setAlias("ad", "name"), the
	 * name "ad" resolves to "name".
	 */
	protected String resolveAlias(String name) {
		String alias = null;

		alias = (String) aliases.get(name);
		if (alias == null)
			alias = name;

		return alias;
	}

	/**
	 * Add element node to current level
	 */
	public void addTextElement(String elementName, String text) {

		// Text is escaped by XmlUtil before it is stored, and the tag name comes from the alias,
		// not from the raw name.
		text = XmlUtil.escape(text); //veya CDATA olabiliyor
		String tag = XmlUtil.toTagName(resolveAlias(elementName));

		Element element = new Element(tag);
		element.setText(text);
		this.currentElement.addContent(element);

	}

	public void addStyledElement(String elementName, String text, SimpleAttributeSet attr) {

		text = XmlUtil.escape(text); //veya CDATA olabiliyor
		String tag = XmlUtil.toTagName(resolveAlias(elementName));

		Element element = new Element(tag);
		element.setText(text);
		// The attribute set is passed to AttributeUtil.apply, which works on the new element
		// before it is attached.
		AttributeUtil.apply(attr, element);
		this.currentElement.addContent(element);

	}

	/**
	 * Shortcut for addTextElement(tag, String.valueOf(int))
	 * @param name
	 * @param val
	 */
	public void addIntElement(String name, int val) {
		addTextElement(name, String.valueOf(val));
	}

	public void addBooleanElement(String name, boolean val) {
		addTextElement(name, String.valueOf(val));
	}

	/**
	 * Shortcut for addTextElement(tag, val.toString())
	 * @param name
	 * @param val
	 */
	public void addObjectElement(String name, Object val) {
		// A null value is passed on as null text, so the result depends on how XmlUtil.escape
		// treats null.
		addTextElement(name, val == null ? null : val.toString());
	}

	public void addImageElement(String name, BufferedImage image) throws IOException {
		// A null image adds no element at all.
		if (image != null) {
			addTextElement(name, ImageEncoder.encode(image));
		}
	}

	public void addStringArrayElement(String arrayElementName, String[] values) {

		values = XmlUtil.escapeArray(values);
		String tag = XmlUtil.toTagName(resolveAlias(arrayElementName));

		Element element = new Element(tag);
		String arrayItemsText = "";

		// The separator goes only between items: {"a","b","c"} becomes "a|b|c", one value gets no
		// separator, and an empty array gives empty text.
		for (int i = 0; i < values.length; i++) {
			arrayItemsText += values[i];
			if (i < values.length - 1)
				arrayItemsText += "|";
		}

		element.setText(arrayItemsText);
		this.currentElement.addContent(element);

	}

	public void addObjectArrayElement(String arrayElementName, Object[] values) {

		// A null array becomes one empty string, so an element with empty text is still written;
		// null items are also turned into "".
		if (values == null) {
			values = new String[1];
			values[0] = "";
		}

		String[] stringVals = new String[values.length];

		for (int i = 0; i < values.length; i++) {
			Object value = values[i];

			if (value == null)
				value = "";

			stringVals[i] = value.toString();
		}

		addStringArrayElement(arrayElementName, stringVals);
	}

	public void goToParent() {
		// At the root this does nothing, so extra calls cannot climb above the root.
		if (!this.currentElement.equals(this.rootElement)) {
			this.currentElement = ElementUtils.parentOf(this.currentElement);
		}
	}

	public void goToRoot() {
		this.currentElement = rootElement;
	}

	public void openGroup(String name) {
		startGroup(name, null);
	}

	/**
	 * Adds a group element to the current level and makes it current.
	 * The delimiter attribute is only written when it differs from ", ".
	 */
	public void startGroup(String groupTag, String rowDelimiter) {
		String tag = XmlUtil.toTagName(resolveAlias(groupTag));
		Element groupingElement = new Element(tag);

		// ", " is treated as the default delimiter, so no attribute is written for it or for null.
		if (!(rowDelimiter == null || rowDelimiter.equals(", "))) {
			groupingElement.setAttribute("delimiter", rowDelimiter);
		}

		this.currentElement.addContent(groupingElement);
		// Later adds land inside this group until goToParent or goToRoot is called.
		this.currentElement = groupingElement;
	}

	public Element getRoot() {
		return this.rootElement;
	}

	/**
	 * Appends whatever tb.build() returns at the current level without moving the cursor.
	 */
	public void addElementFrom(TableBuilder tb) {
		// table elementini echo et
		this.currentElement.addContent(tb.build());
	}

	/**
	 * Builds a sample table and a few values, then logs the resulting XML.
	 */
	public static void main(String[] args) {
		XmlDataWriter sdg = new XmlDataWriter();

		try {

			//sadece tablo olusturmaya calisiyoruz simdilik

			TableBuilder tableBuilder = new TableBuilder();
			tableBuilder.addCell("cellValue1\nLine2");
			tableBuilder.setColumns(3);
			tableBuilder.setRows(5);
			tableBuilder.addCell("cellValue2");
			tableBuilder.nextRow();
			tableBuilder.addSpannedCell("cellVaule3", 10, 7); //rowspan colspan cell
			tableBuilder.addCell("cellValue4");

			sdg.addElementFrom(tableBuilder);

			XMLOutputter out = new XMLOutputter();

			//basit sey test
			sdg.addBooleanElement("boolDeger", true);
			sdg.addIntElement("intDeger", 2);
			String[] deger = new String[3];
			deger[0] = "obje1";
			deger[2] = "obje2";
			sdg.addObjectArrayElement("deger", deger);

			//null array test
			sdg.addStringArrayElement("deger", null);

			EditorLogger.getLogger().info("ggenereate data : "+ out.outputString(sdg.getRoot()));

			EditorLogger.getLogger().info("--encoded: "+ XmlUtil.escapeArray(null));

		} catch (Exception e) {
			ErrorLogger.log(e);
		}

	}

	@Override
	public String toString() {
		if (this.rootElement == null)
			return "* NULL DATA?? *";

		// toString and toGeneratorScript reuse one buffer; locking it keeps concurrent calls from
		// mixing their output.
		synchronized (buffer) {
			resetBuffer();
			appendTree(this.rootElement, false, 0);
			return this.buffer.toString();
		}
	}

	protected void resetBuffer() {
		if (this.buffer == null)
			this.buffer = new StringBuffer();
		else
			this.buffer.delete(0, this.buffer.length());
	}

	protected StringBuffer buffer = new StringBuffer();

	public String toGeneratorScript() {

		if (this.rootElement == null)
			return "* NULL DATA??? *";

		synchronized (this.buffer) {
			resetBuffer();
			appendGeneratorCode(this.rootElement, 0);
			return buffer.toString();
		}
	}

	protected String indent(int depth) {
		String prefix = "";

		for (int i = 0; i < depth; i++)
			prefix += "\t";

		return prefix;

	}

	/**
	 * Each depth level adds one "---|" segment, so depth 2 gives "|---|---|".
	 */
	protected String tableSeparator(int depth) {
		String sep = "|";

		for (int i = 0; i < depth; i++)
			sep += "---|";

		return sep;
	}

	/**
	 * Elements with children print only their name before recursing one level deeper; only leaves
	 * print their text.
	 */
	protected void appendTree(Element root, boolean showAttributes, int depth) {
		if (root == null)
			return;

		buffer.append("\n" + tableSeparator(depth));
		buffer.append("[" + XmlUtil.fromTagName(root.getName()) + "] ");
		if (showAttributes)
			buffer.append("{ " + root.getAttributes() + " }");

		List children = root.getChildren();

		if (children != null && children.size() > 0) {
			for (int i = 0; i < children.size(); i++) {
				Element child = (Element) children.get(i);
				appendTree(child, showAttributes, depth + 1);
			}
		} else {
			buffer.append("<val=\"" + root.getText() + "\">");
		}
	}

	protected void appendGeneratorCode(Element root, int depth) {
		buffer.append("\n" + indent(depth));
		List children = root.getChildren();

		if (children != null && children.size() > 0) {

			// Groups write an addGroup line, then their children indented one tab deeper, then a
			// closing gotoParent line. Leaves write addValue with their raw text, unescaped.
			buffer.append("dataGenerator.addGroup(" + "\"" + XmlUtil.fromTagName(root.getName()) + "\"); ");

			for (int i = 0; i < children.size(); i++) {
				Element child = (Element) children.get(i);
				appendGeneratorCode(child, depth + 1);
			}

			buffer.append("\n" + indent(depth) + "dataGenerator.gotoParent();");
		} else {
			buffer.append("dataGenerator.addValue(" + "\"" + XmlUtil.fromTagName(root.getName()) + "\"," + "\"" + root.getText() + "\");");
		}
	}

}
