/*
 * Builds a JDOM tree of named values under a root element, with a movable cursor that decides
 * where new elements go. openGroup and openGroupWithDelimiter add a child and move the cursor into
 * it, the add methods attach leaf elements at the cursor, and gotoParent or resetToRoot move it
 * back up. Calls must therefore be balanced for data to nest as intended. Every element name first
 * passes through the key-to-name map and TemplateUtils.escapeSpecial. toString and toGeneratorCode
 * walk the finished tree into a shared buffer, producing a readable outline or a list of builder
 * calls.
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
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.DomParserFacade;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * DataModeli XML DOM leri olusturan sinif.
 */
public class XmlDataBuilder
{

    /**
     * Insertion point for new elements. It starts at the root and moves with openGroup, gotoParent
     * and resetToRoot.
     */
    protected Element current;
    protected Element root;

    /**
     * Optional renames from a caller key to an element name. Hashtable rejects null keys and
     * values with NullPointerException.
     */
    private Hashtable nameMap = new Hashtable();

    protected final static String ROOT_NAME = "data";

    protected static final String[] ELEMENT_NAMES = {ROOT_NAME, "table", "row", "cell"};
    /**
     * Scratch buffer shared by toString and toGeneratorCode. Both synchronize on it, so concurrent
     * renderings do not mix their output.
     */
    protected StringBuffer buffer = new StringBuffer();

    public XmlDataBuilder()
    {
        root = new Element(ROOT_NAME);
        current = root;
    }

    public XmlDataBuilder(String root)
    {
        this.root = new Element(root);
        current = this.root;
    }

    public void mapName(String key, String name)
    {
        nameMap.put(key, name);
    }

    public void clearNameMap()
    {
        nameMap.clear();
    }

    /**
     * Unmapped keys are used as they stand, so a mapping is only needed for names that should
     * differ from the key.
     */
    protected String resolveName(String key)
    {
        String result = null;
        result = (String) nameMap.get(key);
        return (result == null) ? key : result;
    }

    public void addText(String name, String value)
    {
        value = TemplateUtils.toStringOrEmpty(value);
        name = TemplateUtils.escapeSpecial(resolveName(name));
        Element textElement = new Element(name);
        textElement.setText(value);
        // The element is appended after the cursor's existing children, so repeating a name adds a
        // sibling with that name instead of replacing the earlier one.
        current.addContent(textElement);
    }

    public void addStyledText(String name, String value, SimpleAttributeSet style)
    {
        value = TemplateUtils.toStringOrEmpty(value);
        name = TemplateUtils.escapeSpecial(resolveName(name));
        Element textElement = new Element(name);
        textElement.setText(value);
        EditorActions.copyAttributes(style, textElement);
        current.addContent(textElement);
    }

    public void addInt(String name, int value)
    {
        addText(name, String.valueOf(value));
    }

    public void addBoolean(String name, boolean value)
    {
        addText(name, String.valueOf(value));
    }

    public void addObject(String name, Object value)
    {
        addText(name, TemplateUtils.toStringOrEmpty(value));
    }

    public void addImage(String name, BufferedImage image) throws IOException
    {
        // A null image adds nothing, so no element with this name appears.
        if (image != null) {
            addText(name, ImageUtils.encodeImage(image));
        }
    }

    public void addStringArray(String name, String[] value)
    {
        String str;
        value = TemplateUtils.copyStrings(value);
        name = TemplateUtils.escapeSpecial(resolveName(name));
        Element element = new Element(name);
        str = "";
        // Entries are joined with '|' and no trailing separator, so {"a","b","c"} gives "a|b|c".
        for (int i = 0; i < value.length; i++) {
            str += value[i];
            if (i < (value.length - 1)) {
                str += "|";
            }
        }
        element.setText(str);
        current.addContent(element);
    }

    public void addObjectArray(String name, Object[] value)
    {
        String[] array;
        // A null array becomes one empty entry, and null elements become empty strings, so
        // {"obje1", null, "obje2"} is stored as "obje1||obje2".
        if (value == null) {
            value = new String[] {""};
        }
        array = new String[value.length];
        for (int i = 0; i < value.length; i++) {
            array[i] = (value[i] == null ? "" : value[i]).toString();
        }
        addStringArray(name, array);
    }

    public void gotoParent()
    {
        // The cursor never rises above the root, so extra gotoParent calls at the top level do
        // nothing.
        if (!current.equals(root)) {
            current = DomParserFacade.selectParent(current);
        }
    }

    public void resetToRoot()
    {
        current = root;
    }

    public void openGroup(String groupName)
    {
        openGroupWithDelimiter(groupName, null);
    }

    public void openGroupWithDelimiter(String groupName, String delimiter)
    {
        groupName = TemplateUtils.escapeSpecial(resolveName(groupName));
        Element e = new Element(groupName);
        // The delimiter attribute is written only for a non-null value other than ", ".
        if (delimiter != null && !delimiter.equals(", ")) {
            e.setAttribute("delimiter", delimiter);
        }
        current.addContent(e);
        // The new group becomes the cursor, so the following adds go inside it until gotoParent or
        // resetToRoot.
        current = e;
    }

    public Element getRoot()
    {
        return root;
    }

    public void addTableData(TableBuilder tableData)
    {
        // The table element is attached at the cursor, which does not move, so later adds become
        // its siblings.
        current.addContent(tableData.buildTable());
    }

    /**
     * Builds a sample table and some values, then logs the resulting XML. Any exception is
     * reported rather than thrown.
     */
    public static void runDemo(String[] args)
    {
        String[] nullArray = null;
        boolean cond = true;
        XmlDataBuilder dataBuilder = new XmlDataBuilder();
        org.jdom.output.XMLOutputter outputter;
        try {
            TableBuilder table = new TableBuilder();
            table.addCell("cellValue1\nLine2");
            table.setStyle(3);
            table.setAlignment(5);
            table.addCell("cellValue2");
            table.newRow();
            table.addStyledCell("cellVaule3", 10, 7);
            table.addCell("cellValue4");
            dataBuilder.addTableData(table);

            outputter = new XMLOutputter();
            dataBuilder.addBoolean("boolDeger", cond);
            dataBuilder.addInt("intDeger", 2);
            String[] arr = {"obje1", null, "obje2"};
            dataBuilder.addObjectArray("deger", arr);
            dataBuilder.addStringArray("deger", nullArray);
            EditorLogger.getInstance().info("ggenereate data : " + outputter.outputString(dataBuilder.getRoot()));

            EditorLogger.getInstance().info("--encoded: " + TemplateUtils.copyStrings(nullArray));
        } catch (Exception e) {
            ErrorLogger.report(e);
        }

    }

    @Override
    public String toString()
    {
        String retValue = null;

        if (root == null) {
            return "* NULL DATA?? *";
        }

        synchronized (buffer) {
            clearBuffer();
            appendTree(root, false, 0);
            retValue = buffer.toString();
        }

        return retValue;
    }

    protected void clearBuffer()
    {
        // The shared buffer is emptied in place and is created only if it is null.
        if (buffer == null) {
            buffer = new StringBuffer();
        }
        else {
            buffer.delete(0, buffer.length());
        }
    }

    public String toGeneratorCode()
    {
        String retValue = null;

        if (root == null) {
            return "* NULL DATA??? *";
        }

        synchronized (buffer) {
            clearBuffer();
            appendGeneratorTree(root, 0);
            retValue = buffer.toString();
        }
        return retValue;
    }

    protected String indent(int level)
    {
        String retValue = "";
        for (int i = 0; i < level; i++) {
            retValue += "\t";
        }
        return retValue;
    }

    /**
     * Size 2 gives "|---|---|". toString uses it as the depth marker before each node.
     */
    protected String tableSeparator(int size)
    {
        String retValue = "|";
        for (int i = 0; i < size; i++) {
            retValue += "---|";
        }
        return retValue;
    }

    protected void appendTree(Element node, boolean showAttribs, int level)
    {

        if (node == null) {
            return;
        }
        buffer.append("\n" + tableSeparator(level));
        buffer.append("[" + TemplateUtils.unescapeText(node.getName()) + "] ");

        if (showAttribs) {
            buffer.append("{ " + node.getAttributes() + " }");
        }
        List children = node.getChildren();
        // Elements without children print their text as <val="...">. Elements with children print
        // only their name and recurse one level deeper, so the text of an element that has
        // children is not shown.
        if (children == null || children.size() <= 0) {
            buffer.append("<val=\"" + node.getText() + "\">");
            return;
        }
        for (int i = 0; i < children.size(); i++) {

            appendTree((Element) children.get(i), showAttribs, level + 1);

        }
    }

    protected void appendGeneratorTree(Element node, int level)
    {

        buffer.append("\n" + indent(level));
        List children = node.getChildren();
        // A leaf becomes an addValue call with its name and text. An element with children becomes
        // addGroup, then its children one tab deeper, then gotoParent, so the root itself is
        // emitted as a group. Example: root data holding intDeger 2 gives addGroup("data");
        // addValue("intDeger","2"); gotoParent();.
        if (children == null || children.size() <= 0) {
            buffer.append("dataGenerator.addValue(\"").append(TemplateUtils.unescapeText(node.getName())).append("\",\"")
                    .append(node.getText()).append("\");");

            return;
        }
        buffer.append("dataGenerator.addGroup(\"").append(TemplateUtils.unescapeText(node.getName())).append("\"); ");
        for (int i = 0; i < children.size(); i++) {

            appendGeneratorTree((Element) children.get(i), level + 1);

        }
        buffer.append("\n" + indent(level)).append("dataGenerator.gotoParent();");

    }

}
