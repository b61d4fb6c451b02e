package tr.com.ixvivio.uyap.fonk.library.menu;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.DomParserFactory;

/**
 * Interpreter implementation for XML data
 * as source.
 */
public class MenuXmlReader extends MenuSource
{
	/** Key for node registration. */
	public static final String KEY_NODE = "key_node";

	/** Tag for node structural info. */
	public static final String TAG_NODE = "menuNode";

	/** Menu code tag. */
	public static final String TAG_CODE = "menuKodu";

	/** Name tag. */
	public static final String TAG_NAME = "menuAdi";

	/** Tag for Icon. */
	public static final String TAG_ICON = "ikon";
	
	/** Mnemonic field tag. */
	public static final String TAG_MNEMONIC = "mnemonik";
	
	/** Shortcut field tag. */
	public static final String TAG_SHORTCUT = "kisayol";
	
	/** Tooltip field tag. */
	public static final String TAG_TOOLTIP = "ipucu";
	
	/** Holders field tag. */
	public static final String TAG_HOLDERS = "tutucular";
	
	/** 
	 * Node reader for method signature node retrieval.
	 * */
	protected MethodSignatureReader methodReader;

	public MenuXmlReader()
	{
		// init() builds the key table and then the method reader, by way of initialize().
		this.init();
	}
	
	protected void initKeyMappings()
	{
		// populateItem walks every key, this one too, so a child menuNode element also puts its
		// text into the item under key_node.
		super.table.put(KEY_NODE, TAG_NODE);
		super.table.put(MenuItem2.KEY_CODE, TAG_CODE);
		super.table.put(MenuItem2.KEY_NAME, TAG_NAME);
		super.table.put(MenuItem2.KEY_ICON, TAG_ICON);
		super.table.put(MenuItem2.KEY_MNEMONIC, TAG_MNEMONIC);
		super.table.put(MenuItem2.KEY_SHORTCUT, TAG_SHORTCUT);
		super.table.put(MenuItem2.KEY_TOOLTIP, TAG_TOOLTIP);
		super.table.put(MenuItem2.KEY_HOLDERS, TAG_HOLDERS);
	}
	
	protected void populateItem(Element element, MenuItem2 item)
	{
		Object key;
		String value;
		Object code = null;
		Object name = null;
		// Hashtable key order is unspecified; fields missing from the element are skipped and
		// leave no entry.
		Enumeration enu = super.table.keys();
		while (enu.hasMoreElements()) {
			key = enu.nextElement();
			value = readValue(element, (String)super.table.get(key));
			if (value != null) {
				item.put(key, value);
			}
		}
	}
	
	public AbstractMenuTable parseNode(Element element) throws MenuParseException
	{
		// check if correct node
		String name = element.getName();
		// The root element too must carry the node tag.
		if (!name.equals(super.table.get(KEY_NODE))) {
			throw new MenuParseException("Node element must start with tag: " + super.table.get(KEY_NODE));
		}
		// this is a menu item
		MenuItem2 menu = new MenuItem2();
		// scan fields & populate
		this.populateItem(element, menu);
		Object code = menu.get(MenuItem2.KEY_CODE);
		Object nm = menu.get(MenuItem2.KEY_NAME);
		// Each of code and name falls back to the other; for example only menuKodu="F1" gives the
		// name "F1" as well.
		if (code == null && nm == null) {
			throw new MenuParseException("Both name and code cannot be null");
		}
		if (code == null && nm != null) {
			menu.put(MenuItem2.KEY_CODE, nm);
		}
		else if (code != null && nm == null) {
			menu.put(MenuItem2.KEY_NAME, code);
		}
		// check signature
		Element temp;
		// The tag name comes from the method reader's own table; getChild uses only the first
		// matching child.
		if ((temp = element.getChild(methodReader.lookup("key_MethodSignatureReader_method"))) != null) {
			menu.setMethodSignature((MenuMethodSignature)methodReader.parseNode(temp));
		}
		// check for child nodes
		List children = element.getChildren(lookup(KEY_NODE));
		MenuItem2[] realChildren;
		int _size;
		// Children are parsed recursively in document order; a failure at any depth aborts the
		// whole parse.
		if (children != null && (_size = children.size()) > 0) {
			realChildren = new MenuItem2[_size];
			for (int i = 0; i < realChildren.length; i++) {
				// parseNode here always returns a MenuItem2.
				realChildren[i] = (MenuItem2)this.parseNode((Element)children.get(i));
			}
			menu.setChildren(realChildren);
		}
		return menu;
	}
	
	protected void initialize()
	{
		// super.initialize() calls initKeyMappings() before methodReader exists, so
		// initKeyMappings must not use it.
		super.initialize();
		// instantiate node reader
		this.methodReader = new MethodSignatureReader();
	}
	
	/**
	 * Creates a builder that does not resolve external entities.
	 */
	private static SAXBuilder createBuilder()
	{
		SAXBuilder builder = new SAXBuilder();
		// Both external entity kinds are turned off, so the parser fetches no referenced files or
		// URLs.
		builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		return builder;
	}
	
	/**
	 * Builds {@link MenuItem2} structures reading a menu from given
	 * <tt>InputStream</tt> reference. Obtains a DOM; then invokes
	 * parsing.
	 * 
	 * @param is input stream to build the menu from
	 * @see #parseNode(Element)
	 */
	public static MenuItem2 readMenu(InputStream is) throws JDOMException, MenuParseException
	{
		Document tree = null;
		try {
			tree = DomParserFactory.parse(createBuilder(), is);
		}
		catch (Exception io) {
			// Any build failure, I/O included, is rethrown as JDOMException with the original as
			// cause.
			throw new JDOMException("IOException occured while building", io);
		}
		Element rootElement = tree.getRootElement();
		tree = null;
		// A fresh reader is used per call, so no state is shared between reads. The stream is not
		// closed here.
		return (MenuItem2)new MenuXmlReader().parseNode(rootElement);
	}
	
	public static void main(String[] args)
	{
		FileInputStream fis = null;
		
		try {
			fis = new FileInputStream("testMenu.xml");
		}
		catch (FileNotFoundException e2) {
			e2.printStackTrace();
			return;
		}
		Document tree = null;
		try {
			tree = DomParserFactory.parse(createBuilder(), fis);
		}
		catch (Exception io) {
			io.printStackTrace();
			return;
		}
		Element rootElement = tree.getRootElement();
		tree = null;
		MenuItem2 mi;
		try {
			mi = (MenuItem2)new MenuXmlReader().parseNode(rootElement);
		}
		catch (MenuParseException e) {
			e.printStackTrace();
			return;
		}
		System.out.println("Read: " + mi);
	}
}
