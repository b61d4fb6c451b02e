/*
 * Builds a MenuNode tree from a JDOM element. readAttributes copies each tagged child value into
 * the node under its logical key. read then fills in a missing code or name from the other,
 * attaches a MenuCommand parsed by a MethodReader, and recurses into nested node elements.
 * readMenu parses a stream and reads the document root with a new reader. read depends on
 * methodReader, which initMembers creates.
 */
package tr.com.ixvivio.uyap.editor.menu;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

import tr.com.ixvivio.uyap.fonk.library.menu.MenuParseException;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.DomParserFactory;

/**
 * Reads and forms menu hierarchy from supplied XML source.
 *
 *
 */
public class MenuNodeReader extends MenuReaderBase {

    /**
     * Logical key under which tags stores the node element's XML name; the XML name itself is
     * MENU_NODE_TAG.
     */
    public static final String KEY_NODE_TAG = "key_node";
	/**
	 * Tag of a menu node element.
	 */
	public static final String MENU_NODE_TAG = "menuNode";
	/**
	 * Code tag
	 */
	public final static String CODE_TAG = "menuKodu";
	/**
	 * Name tag
	 */
	public final static String NAME_TAG = "menuAdi";

	/**
	 * XML child tag names for the optional node attributes; initTags maps each one to the key that
	 * MenuNodeAction later reads with menuNode.get.
	 */
	public final static String ICON_TAG = "ikon";
	public final static String MNEMONIC_TAG = "mnemonik";
	public final static String SHORTCUT_TAG = "kisayol";
	public final static String TOOLTIP_TAG = "ipucu";
	public final static String HOLDERS_TAG = "tutucular";

	protected MethodReader methodReader;

	public MenuNodeReader() {
		init();
	}

	@Override
	protected void initTags() {
		// Since key_node is in tags too, readAttributes also calls readValue with the node tag and
		// stores any non-null result under key_node.
		this.tags.put("key_node", MENU_NODE_TAG);
		this.tags.put("key_code", CODE_TAG);
		this.tags.put("key_name",  NAME_TAG);
		this.tags.put("key_icon", ICON_TAG);
		this.tags.put("key_mnemonic", MNEMONIC_TAG);
		this.tags.put("key_shortcut", SHORTCUT_TAG);
		this.tags.put("key_tooltip", TOOLTIP_TAG);
		this.tags.put("key_holders", HOLDERS_TAG);
	}

	protected void readAttributes(Element element, MenuNode node){
		Object key = null,
		value = null;
		Enumeration keys = tags.keys();
		while(keys.hasMoreElements()){
			key =  keys.nextElement();
			value = readValue(element, (String) tags.get(key));
			// Only non-null values are stored, so an absent child leaves that key unset on the
			// node.
			if (value != null) node.put(key, value);
		}
	}

	/**
	 * Reads a menu node and its child nodes from the given element.
	 *@param element Input XML element to be parsed.
	 *@return Menu node tree formed in the XML element.
	 */
	@Override
	public MenuEntry read(Element element) throws MenuParseException {
        // Rejects any element not named by the node tag. The recursive calls below pass only
        // children selected by that same tag.
        if (!element.getName().equals(tags.get("key_node"))) {
            throw new MenuParseException("Node element must start with tag: " + tags.get("key_node"));
        }

        MenuNode node = new MenuNode();;

        readAttributes(element, node );

        Object code = node.get("key_code");
        Object name = node.get("key_name");

        // At least one of code and name is required, and the missing one is copied from the other.
        // For example, a node with only menuAdi also gets that value under key_code.
        if(code==null && name==null){
            throw new MenuParseException("Both name and code cannot be null");
        } else if(code==null && name != null){
            node.put("key_code", name);
        } else if(code!=null && name==null){
            node.put("key_name", code);
        }

        // The command child's tag comes from methodReader, so initMembers must have run before
        // read. The cast takes the reader's result to be a MenuCommand.
        Element menuChild = element.getChild(methodReader.getTag("key_MethodSignatureReader_method"));
        if(menuChild != null){
            MenuCommand command = null;
            command = (MenuCommand)methodReader.read(menuChild);
            node.setCommand(command);
        }
        List childrenElements = element.getChildren(this.getTag("key_node"));
        int i = 0;
        // The size is assigned to i inside the condition so it can size the array; i is then reset
        // to 0 and reused as the write index.
        if(childrenElements != null && (i = childrenElements.size())> 0){
            MenuNode[] children = new MenuNode[i];
            i=0;
            for(Object obj : childrenElements){
                // Each child is read with the same rules, so one invalid descendant aborts the
                // whole read with MenuParseException.
                children[i++] = (MenuNode)read((Element)obj);
            }
            node.setChildren(children);
        }
        return node;
	}

	@Override
	protected void initMembers() {
		super.initMembers();
		// Runs the base initialization first, then creates the MethodReader that read uses for
		// command children.
		methodReader = new MethodReader();
	}

	/**
	 * Reads menu XML into it's data model.
	 *
	 *@param stream InputStream to read document data from.
	 *@return Root menu node.
	 *@throws org.jdom.JDOMException
	 */
	public static MenuNode readMenu(InputStream stream ) throws JDOMException, MenuParseException{
		Document document = null;
		try{
			document = DomParserFactory.parse(new SAXBuilder(), stream);
		}catch (Exception e) {
		    throw new JDOMException("IOException occured while building", e);
		}
		Element element = document.getRootElement();
		Document doc = null;
		// A new reader is made for each call, so no reader state carries over between menus.
		return (MenuNode)new MenuNodeReader().read(element);

	}

	/**
	 * Method for test purposes.
	 *@param args
	 */
	public static void main(String[] args) {
		// Test entry: reads testMenu.xml from the working directory and prints the root node. On
		// any failure it prints the stack trace and returns.
		Document document = null;
		FileInputStream stream;
		try {
			stream = new FileInputStream("testMenu.xml");
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return;
		}
		try{
			document = DomParserFactory.parse(new SAXBuilder(), stream);
		}catch (Exception e) {
			e.printStackTrace();
			return;
		}
		Element element = document.getRootElement();
		Document doc = null;
		MenuNode node = null;
		try {
			node = (MenuNode)new MenuNodeReader().read(element);
		} catch (MenuParseException e) {
			e.printStackTrace();
			return;
		}
		System.out.println("Read: " + node);
	}
}
