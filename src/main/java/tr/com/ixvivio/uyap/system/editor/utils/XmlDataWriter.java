/*
 * Builds a JDOM element tree of named data values beneath a root, appending each new element at a
 * movable cursor. Opening a group appends a child and moves the cursor into it, and `gotoParent`
 * or `gotoRoot` moves it back, so values added in between are nested in that group. Each name is
 * first mapped through the alias table and then passed through `TemplateUtils.escapeSpecial` to
 * form the element name. `toString` and `toGeneratorScript` walk the finished tree into one shared
 * buffer, either as an indented dump or as `dataGenerator` calls that rebuild it.
 */
package tr.com.ixvivio.uyap.system.editor.utils;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.Hashtable;
import java.util.List;

import javax.swing.text.SimpleAttributeSet;

import org.jdom.Element;
import org.jdom.output.XMLOutputter;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorActions;
import tr.com.ixvivio.uyap.system.editor.common.ImageUtils;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.ElementUtils;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * XML formatinda source data üretmek üzere yazilmistir.
 */
public class XmlDataWriter {
    /**
     * Fixed at construction; `current` starts here and always refers to the element that receives
     * new content.
     */
    protected Element root;

    protected Element current;
    /**
     * Maps a caller's name to the element name used in its place. A `Hashtable` throws
     * `NullPointerException` for a null key or value.
     */
    private Hashtable aliases = new Hashtable();
    
    protected static final String ROOT_NAME = "data";
    protected static final String[] LEVEL_NAMES = { "data", "table", "row", "cell" };

    public XmlDataWriter() {
        root = new Element(ROOT_NAME);
        current = root;
    }

    public XmlDataWriter(String rootName) {
        root = new Element(rootName);
        current = root;
    }

    public void putAlias(String name, String alias) {
        aliases.put(name, alias);
    }

    public void clearAliases() {
        aliases.clear();
    }

    /**
     * Returns the stored alias if there is one, otherwise the name unchanged; after
     * `putAlias("ad","isim")`, "ad" resolves to "isim".
     */
    protected String resolveAlias(String name) {
        String alias = null;
        if ((alias = (String) aliases.get(name)) == null) {
            return name;
        }
        return alias;
    }

    /**
     * bir elemente text value set eder.
     */
    public void addText(String name, String value) {
        value = TemplateUtils.toStringOrEmpty((Object) value);
        String elementName = TemplateUtils.escapeSpecial(resolveAlias(name));
        Element element = new Element(elementName);
        element.setText(value);
        current.addContent(element);

    }

    /**
     * bir elemente text value set eder. bunun da üzerine atributelari kopyalar.
     */
    public void addStyledText(String name, String value, SimpleAttributeSet atts) {
        value = TemplateUtils.toStringOrEmpty((Object) value);
        String elementName = TemplateUtils.escapeSpecial(resolveAlias(name));
        Element element = new Element(elementName);
        element.setText(value);
        // The element gets both the text and the copied attributes before it is attached under the
        // cursor.
        EditorActions.copyAttributes(atts, element);

        current.addContent(element);

    }

    public void addInt(String name, int value) {
        this.addText(name, String.valueOf(value));
    }

    public void addBoolean(String name, boolean value) {
        this.addText(name, String.valueOf(value));
    }

    public void addObject(String name, Object value) {
        this.addText(name, TemplateUtils.toStringOrEmpty(value));

    }

    public void addImage(String name, BufferedImage image) throws IOException {
        // A null image adds no element at all, unlike null text, which still produces an element.
        if (image != null) {

            this.addText(name, ImageUtils.toBase64(image));
        }
    }

    public void addStringArray(String name, String[] values) {
        values = TemplateUtils.copyStrings(values);
        String elementName = TemplateUtils.escapeSpecial(resolveAlias(name));
        Element element = new Element(elementName);
        // Values are joined with "|" and no trailing separator, so {"a","b","c"} becomes "a|b|c"
        // and a single value gets no separator.
        String values2 = "";
        for (int i = 0; i < values.length; i++) {
            values2 += values[i];
            if (i < (values.length - 1)) {
                values2 += "|";
            }
        }
        element.setText(values2);
        current.addContent(element);
    }

    public void addObjectArray(String name, Object[] values) {
        // A null array becomes one empty string, so an element is still added. Null entries become
        // empty text, so {"obje1", null, "obje2"} gives "obje1||obje2".
        if (values == null) {
            values = new String[] { "" };
        }
        String[] values2 = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            if (v == null) {
                v = "";
            }
            values2[i] = v.toString();
        }
        this.addStringArray(name, values2);
    }

    public void gotoParent() {
        // At the root the cursor stays put, so extra `gotoParent` calls have no effect there.
        if (current.equals(root) == false) {
            current = ElementUtils.getParent(current);
        }
    }

    public void gotoRoot() {
        current = root;
    }

    public void openGroup(String name) {
        this.openDelimitedGroup(name, null);
    }

    public void openDelimitedGroup(String name, String delimiter) {
        String elementName = TemplateUtils.escapeSpecial(resolveAlias(name));
        Element element = new Element(elementName);
        // A delimiter of ", " writes no attribute, exactly like a null delimiter; any other
        // delimiter is stored as the "delimiter" attribute.
        if (delimiter != null && delimiter.equals(", ") == false) {
            element.setAttribute("delimiter", delimiter);
        }
        current.addContent(element);
        // Moving the cursor into the new group makes later adds nest inside it until `gotoParent`
        // or `gotoRoot` is called.
        current = element;
    }

    public Element getRoot() {
        return root;
    }

    public void addCell(TableGenerator cell) throws DataGeneratorException {
        // The generated table is attached under the cursor, and the cursor does not move into it.
        current.addContent(cell.generateTable());
    }

    /**
     * Builds a sample table and a few values, including null arrays, and logs the resulting XML.
     */
    public static void main(String[] args) {
        XmlDataWriter w = new XmlDataWriter();
        try {
            TableGenerator cell = new TableGenerator();
            cell.addCell("cellValue1\nLine2");
            cell.setStyleFlags(3);
            cell.setAlignment(5);
            cell.addCell("cellValue2");
            cell.startRow();
            cell.addCell("cellVaule3", 10, 7);
            cell.addCell("cellValue4");
            w.addCell(cell);

            XMLOutputter o = new XMLOutputter();

            w.addBoolean("boolDeger", true);
            w.addInt("intDeger", 2);
            w.addObjectArray("deger", new String[] { "obje1", null, "obje2" });
            w.addStringArray("deger", (String[]) null);
            EditorLogger.getLogger().info("ggenereate data : " + o.outputString(w.getRoot()));
            EditorLogger.getLogger().info("--encoded: " + TemplateUtils.copyStrings((String[]) null));
        }
        catch (Exception e) {
            ErrorLogger.log(e);
        }

    }

    @Override
    public String toString() {
        if (root == null) return "* NULL DATA?? *";
        String props = "";
        // `buffer` is shared by `toString` and `toGeneratorScript`; locking on it keeps one dump
        // from clearing the other's text midway.
        synchronized (buffer) {
            resetBuffer();
            appendElement(root, false, 0);
            props = buffer.toString();
        }
        return props;
    }

    protected void resetBuffer() {
        // The buffer is cleared and reused rather than replaced, so the object being locked stays
        // the same.
        if (buffer == null) {
            buffer = new StringBuffer();
        }
        else {
            buffer.delete(0, buffer.length());
        }
    }

    public String toGeneratorScript() {
        if (root == null) return "* NULL DATA??? *";
        String code = "";
        synchronized (buffer) {
            resetBuffer();
            appendGeneratorLines(root, 0);
            code = buffer.toString();
        }
        return code;
    }

    protected String indent(int level) {
        String s = "";
        for (int i = 0; i < level; i++) {
            s += "\t";
        }
        return s;
    }

    protected String separators(int level) {
        String s = "";
        for (int i = 0; i < level; i++) {
            // Level 2 gives "---|---|".
            s += "---|";
        }
        return s;
    }

    protected void appendElement(Element element, boolean showAttributes, int level) {
        if (element == null) {
            return;
        }
        // A root "data" with one child "intDeger" holding "2" prints as "\n[data] " followed by
        // "\n---|[intDeger] <val=\"2\">".
        buffer.append("\n" + separators(level));
        buffer.append("[" + TemplateUtils.unescapeText(element.getName()) + "] ");
        if (showAttributes) {

            buffer.append("{ " + element.getAttributes() + " }");
        }
        List children = element.getChildren();
        // Only childless elements print a value, so an empty group prints as a leaf with its own
        // (empty) text.
        if (children != null && children.size() > 0) {

            for (int i = 0; i < children.size(); i++) {
                Element e = (Element) children.get(i);

                appendElement(e, showAttributes, level + 1);
            }
        }
        else { // leaf value= data value
            buffer.append("<val=\"" + element.getText() + "\">");

        }

    }

    /**
     * appends code lines which rebuild this data through dataGenerator calls
     */
    protected void appendGeneratorLines(Element element, int level) {

        // A group "row" holding the leaf "cell"="x" at level 0 gives `addGroup("row");`, then a
        // tab-indented `addValue("cell","x");`, then `gotoParent();`, which mirrors how groups are
        // opened and closed.
        buffer.append("\n" + indent(level));
        List children = element.getChildren();
        if (children != null && children.size() > 0) {
            buffer.append("dataGenerator.addGroup(\"" + TemplateUtils.unescapeText(element.getName()) + "\");");
            for (int i = 0; i < children.size(); i++) {
                Element e = (Element) children.get(i);
                appendGeneratorLines(e, level + 1);
            }
            buffer.append("\n" + indent(level) + "dataGenerator.gotoParent();");
        }
        else { // leaf value= data value
            buffer.append("dataGenerator.addValue(\"" + TemplateUtils.unescapeText(element.getName()) + "\",\""
                    + element.getText() + "\");");

        }

    }
    /**
     * A single buffer for this writer, reset at the start of each dump.
     */
    protected StringBuffer buffer = new StringBuffer();
}
