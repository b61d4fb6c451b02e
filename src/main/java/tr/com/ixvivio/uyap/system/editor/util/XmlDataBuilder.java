package tr.com.ixvivio.uyap.system.editor.util;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.Hashtable;
import java.util.List;

import org.jdom.Element;
import org.jdom.output.XMLOutputter;

import tr.com.ixvivio.uyap.system.editor.utils.ImageUtils;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.DomParserFactory;

/**
 * Builds an XML data document out of named values, groups and tables.
 */
public class XmlDataBuilder  {

	/**
	 * rootElement is set once by the constructor. currentElement is where the add methods attach
	 * children; startGroup, ascend and reset move it.
	 */
	protected Element rootElement = null;
	protected Element currentElement = null;
	/**
	 * Maps a name to its alias. Hashtable rejects null keys and values, so setAlias with either
	 * throws NullPointerException.
	 */
	private Hashtable aliases = new Hashtable();

    protected final static String ROOT_NAME = "data";
    protected final static String[] PATH_NAMES = {"data", "table", "row", "cell"};

    /**
     * Shared scratch buffer for toString and toGeneratorScript. Both lock on it while filling and
     * reading it.
     */
    protected StringBuffer output = new StringBuffer();
	/**
	 * Constructor for XmlDataBuilder
	 */
	public XmlDataBuilder() {
		super();
		// With no argument the root element is named "data".
		rootElement = new Element(ROOT_NAME);
		currentElement = rootElement;
	}


	/**
	 * Constructor for XmlDataBuilder
	 */
	public XmlDataBuilder(String rootName) {
		super();
		rootElement = new Element(rootName);
		currentElement = rootElement;
	}

    /**
     * Use the given alias instead of the given name
     * when a tag is generated.
     */
    public void setAlias(String name, String alias) {
        aliases.put(name, alias);
    }

    public void clearAliases() {
        aliases.clear();
    }

    /**
     * Returns the alias for the given name. If there is no alias for given name
     * returns the name itself.
     */
    protected String resolveAlias(String name) {
        // Names without an alias pass through unchanged. For example, after setAlias("a", "b"),
        // addTextChild("a", v) produces an element named by encoding "b". clearAliases restores
        // plain names.
        String alias = null;
        alias = (String) aliases.get(name);
        if (alias == null) {
            return name;
        } else {
            return alias;
        }
    }

	/**
	 * Add a named child that contains text (no embedded elements)
	 */
	public void addTextChild(String name, String value) {
		// The alias is resolved before encoding, so aliases are registered under the unencoded
		// name and the alias itself gets encoded.
		value = TemplateUtil.toStringOrEmpty(value);
        name = TemplateUtil.encode(resolveAlias(name));
		Element nchild = new Element(name);
		nchild.setText(value);
		currentElement.addContent(nchild);
	}


	/**
	 * Add a named child that contains the string value of an
	 * integer.
	 */
	public void addIntChild(String name, int value) {
		// For example, 2 becomes the text "2".
		addTextChild(name, String.valueOf(value));
	}

	/**
	 * Add a named child that contains the string value of a
	 * boolean.
	 */
	public void addBooleanChild(String name, boolean value) {
		// For example, true becomes the text "true".
		addTextChild(name, String.valueOf(value));
	}
	

	/**
	 * Add a named child that contains the string value of any 
	 * object.
	 */
	public void addObjectChild(String name, Object value) {
		addTextChild(name, TemplateUtil.toStringOrEmpty(value));
	}


	/**
	 * Add a named child that contains the string value of an
	 * image. The image data is converted to a String and is
	 * added to the output data as text data.
	 */
	public void addImageChild(String name, BufferedImage img) throws IOException {
		// A null image adds no element at all.
		if (img != null) {
			addTextChild(name, ImageUtils.encodeImage(img));
		}
	}
    

    /**
     * Used to put a string array data item in the result. The value is 
     * added as a text child whose text is the elements of the array
     * delimited by "|".
     */
    public void addStringArrayChild(String name, String[] value) {
        // The loop below needs the array returned here to be non-null.
        value = TemplateUtil.copyStrings(value);
        

        name = TemplateUtil.encode(resolveAlias(name));
        Element nchild = new Element(name);
        String joined = "";
        // Elements are joined with "|" and no trailing delimiter. For example, {"a","b","c"} gives
        // "a|b|c", {"a"} gives "a" and an empty array gives "". A "|" inside an element is not
        // escaped, so such values cannot be split back apart.
        for (int i = 0; i < value.length; i++) {
            joined += value[i];
            if (i < (value.length - 1)) {
                joined += "|";
            }
        }

        nchild.setText(joined);
        currentElement.addContent(nchild);
    } 

    

    /**
     * Used to put an array of objects data item in the result. Each object
     * is converted to a string (using toString) and then added using 
     * addStringArrayChild().
     */
    public void addObjectArrayChild(String name, Object[] value) {
       // A null array becomes one empty string, so a single element with empty text is still
       // added. For example, {"obje1", null, "obje2"} gives "obje1||obje2".
       if (value == null) {
           value = new String[] { "" };
       }
       String[] stringVal = new String[value.length];
       // De facto "" if value or value[i] is null.
       for (int i = 0; i < value.length; i++) {
           stringVal[i] = value[i] == null ? "" : value[i].toString(); 
       }
       addStringArrayChild(name, stringVal);
    }


	/**
	 * Move up one node in the tree, unless the current
	 * element is the root.
	 */
	public void ascend() {
		// At the root this does nothing. Otherwise the new current element is whatever
		// DomParserFactory.normalize returns for the current one.
		if (!currentElement.equals(rootElement)) {
			currentElement = DomParserFactory.copyElement(currentElement);
		}
	}

    /**
     * Move back to root.
     */
    public void reset() {
        currentElement = rootElement;
    }
    
	/**
	 * Add a named child that contains no direct text, and that
	 * is a parent to all descendants until ascend() is called.
	 */
	public void startGroup(String name) {

        // Every later add goes inside this group until ascend or reset moves currentElement away.
        name = TemplateUtil.encode(resolveAlias(name));
		Element nchild = new Element(name);
		currentElement.addContent(nchild);
		currentElement = nchild;
	}


	public Element getRootElement() {
		return rootElement;
	}
    

	/**
	 * Add a nested builder to the builder
	 */
	public void addElement(TableBuilder tb) {
		// The table is attached under currentElement; the builder's position does not change.
		currentElement.addContent(tb.getTable());
	}
	


	/**
	 * Debug main
	 */
	public static void main(String[] args) {
		XmlDataBuilder xdb = new XmlDataBuilder();

		try {

			// Build a table cell
			TableBuilder tb = new TableBuilder();
			tb.addText("cellValue1\nLine2");
			tb.setStyle(3);
			tb.setAlignment(5);
			tb.addText("cellValue2");
			tb.startRow();
			tb.addCell("cellVaule3", 10, 7);
			tb.addText("cellValue4");

			xdb.addElement(tb);

			XMLOutputter commontOut = new XMLOutputter();
			xdb.addBooleanChild("boolDeger", true);
			xdb.addIntChild("intDeger", 2);
			// Two children named "deger" are added. Element names need not be unique.
			xdb.addObjectArrayChild("deger", new String[]{"obje1", null, "obje2"});
			xdb.addStringArrayChild("deger", null);
			System.out.println("ggenereate data : " + commontOut.outputString(xdb.getRootElement()));
			System.out.println("--encoded: " + TemplateUtil.copyStrings(null));
		

		} catch (Exception e) {
			e.printStackTrace();
		}
	}


    /**
     * For debugging.
     */
    @Override
    public String toString() {
        String rs = null;
        if (rootElement == null) {
            return "* NULL DATA?? *";
        }
        // The lock keeps concurrent toString and toGeneratorScript calls from interleaving in the
        // shared buffer. Attributes are left out, because all is false.
        synchronized(output) {
            clearBuffer();
            appendTree(rootElement, false, 0);
            rs = output.toString();
        }
        return rs;
    }

    protected void clearBuffer() {
        // The buffer is emptied in place rather than replaced, so callers keep locking and reading
        // the same object.
        if (output == null) {
            output = new StringBuffer();
        } else {
            output.delete(0, output.length());
        }
    }
    
    /**
     * Generates code for dbgen DataGenerator.
     */
    public String toGeneratorScript() {
        String rs = null;
        if (rootElement == null) {
            return "* NULL DATA??? *";
        }
        synchronized(output) {
            clearBuffer();
            appendScript(rootElement, 0);
            rs = output.toString();
        }
        return rs;

    }
    
    protected String indent(int level) {
        // One tab per level; for example, level 2 gives "\t\t".
        String rs = "";
        for (int i = 0; i < level; i++) {
            rs += "\t";
        }
        return rs;
    }
    
    protected String separatorLine(int level) {
        // For example, level 0 gives "|" and level 2 gives "|---|---|".
        String rs = "|";
        for (int i = 0; i < level; i++) {
            rs += "---|";
        }
        return rs;
    }

    /**
     * Writes one line per element, prefixed by a separator for its depth. Only leaf elements show
     * their text; an element with children shows none of its own text. Names are decoded back with
     * decodeText.
     */
    protected void appendTree(Element ele, boolean all, int level) {
        if (ele == null) {
            return;
        }
        output.append("\n" + separatorLine(level));
        output.append("[" + TemplateUtil.decodeText(ele.getName()) + "] ");
        if (all) {
            output.append("{ " + ele.getAttributes() + " }");
        }
        List children = ele.getChildren();
        if (children != null && children.size() > 0) {
           for (int i = 0; i < children.size(); i++) {
                appendTree((Element)children.get(i), all, level +1);
           }
        } else {
            output.append("<val=\"" + ele.getText() + "\">");
        }
    }


    protected void appendScript(Element ele, int level) {
        //Elements with children become groups, leaf elements become values.
        output.append("\n"  + indent(level));
        List children = ele.getChildren();
        if (children != null && children.size() > 0) {
            output.append("dataGenerator.addGroup(\"" + TemplateUtil.decodeText(ele.getName()) + "\"); ");
           for (int i = 0; i < children.size(); i++) {
                appendScript((Element)children.get(i), level +1);
           }
           output.append("\n" + indent(level) + "dataGenerator.gotoParent();");
        } else {
            // Element text is placed between the quotes unchanged.
            output.append("dataGenerator.addValue(\"" + TemplateUtil.decodeText(ele.getName()) + "\",\"" + ele.getText() + "\");");
        }
    }
    
}
