/*
 * Reads a menu tree from JDOM elements: parse builds the document and hands its root to readEntry,
 * which checks the menuNode tag, fills a new MenuItem from mapped attributes or child texts,
 * completes a missing code or name from the other, reads an optional method element through a
 * MethodSignatureReader, and recurses into nested menuNode children. fillKeys fills the key-to-tag
 * table during construction, and createDefaults also creates the method reader readEntry relies
 * on.
 */
package tr.com.ixvivio.uyap.menu.model;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.DomParserFacade;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * The class that generates menus from xml elements.
 */

public class MenuNodeReader extends MenuReader{
	public final static String KEY_NODE     = "key_node";
	public final static String NODE_TAG     = "menuNode";
	public final static String CODE_TAG     = "menuKodu";
	public final static String NAME_TAG     = "menuAdi";
	public final static String ICON_TAG     = "ikon";
	public final static String MNEMONIC_TAG = "mnemonik";
	public final static String SHORTCUT_TAG = "kisayol";
	public final static String TOOLTIP_TAG  = "ipucu";
    public final static String HOLDERS_TAG  = "tutucular";
	
	protected MethodSignatureReader methodReader;

	public MenuNodeReader(){
		initialize();
	}
	
	@Override
	protected void fillKeys(){
		properties.put(KEY_NODE, NODE_TAG);
		properties.put(MenuItem.KEY_CODE, CODE_TAG);
		properties.put(MenuItem.KEY_NAME, NAME_TAG);
		properties.put(MenuItem.KEY_ICON, ICON_TAG);
		properties.put(MenuItem.KEY_MNEMONIC, MNEMONIC_TAG);
		properties.put(MenuItem.KEY_SHORTCUT, SHORTCUT_TAG);
		properties.put(MenuItem.KEY_TOOLTIP, TOOLTIP_TAG);
        properties.put(MenuItem.KEY_HOLDERS, HOLDERS_TAG);
	}
	
	/**
	 * Each logical key in the table goes through readValue, which prefers an XML attribute and
	 * falls back to a child element's text; keys with neither stay unset on the item.
	 */
	protected void readAttributes(Element base, MenuItem item){
		String attr = null;
		Object key = null;
		Enumeration attrs = properties.keys();
		while( attrs.hasMoreElements()){
			key = attrs.nextElement();					
			attr = readValue(base,(String)properties.get(key));
			if(attr!=null)
				item.put(key,attr);
		}
	}

	@Override
	public MenuEntry readEntry(Element base){
		// SignatureReaderException is checked but not declared here, so it is rethrown unchecked
		try{
			if(!base.getName().equals(properties.get(KEY_NODE)))
				throw new SignatureReaderException("Node element must start with tag: "+properties.get(KEY_NODE));
			MenuItem menu = new MenuItem();
			readAttributes(base,menu);
			Object name, code;
			code = menu.get(MenuItem.KEY_CODE);
			name = menu.get(MenuItem.KEY_NAME);
			// A node with only a menuAdi value "Save" ends up with both code and name "Save"; with
			// neither, reading fails.
			if(code==null && name==null)
				throw new SignatureReaderException("Both name and code cannot be null");
			if(code==null && name!=null)
				menu.put(MenuItem.KEY_CODE,name);
			else if(code!=null && name==null)
				menu.put(MenuItem.KEY_NAME,code);
			Element element = base.getChild(methodReader.lookup(MethodSignatureReader.KEY_METHOD));
			if(element!=null){
				// A method element without a name yields a null signature, which leaves the built
				// action disabled.
				MethodSignature signature = (MethodSignature)methodReader.readEntry(element);
				menu.setSignature(signature);
			}
			String key = lookup(KEY_NODE);
			// Only direct menuNode children are read, each by a recursive call, so nesting follows
			// the XML; a childless node keeps children null and becomes a leaf.
			List children = base.getChildren(key);
			int size;
			if(children!=null && (size = children.size())>0){
				MenuItem[] items = new MenuItem[size];
				for(int i = 0; i < size; i++)
					items[i] = (MenuItem)readEntry((Element)children.get(i));
				menu.setChildren(items);
			}
			return menu;
		}catch(Throwable e){
			throw rethrowUnchecked(e);
		}
	}
	
	@Override
	protected void createDefaults(){
		// super.createDefaults builds the table and calls fillKeys before the method reader
		// exists, so fillKeys must not touch methodReader.
		super.createDefaults();
		methodReader = new MethodSignatureReader();
	}
	
	public static MenuItem parse(InputStream in){
		Document doc = null;
		try{
			doc = DomParserFacade.parse(new SAXBuilder(),in);
		}catch(Exception e){
			// Parser failures reach the caller as a JDOMException wrapping the original, even
			// though parse declares no checked exceptions.
			throw rethrowUnchecked(new JDOMException("IOException occured while building",e));
		}
		Element root = doc.getRootElement();
		MenuItem item = null;
		item = (MenuItem)(new MenuNodeReader()).readEntry(root);
		return item;	
	}
	
	
	public static void main(String[] args){
		InputStream in = null;
		try{
			in = new FileInputStream("testMenu.xml");
		}catch(FileNotFoundException e){
			ErrorLogger.report(e);
			return;
		}
		Document doc = null;
		try{
			doc = DomParserFacade.parse(new SAXBuilder(), in);
		}catch(Exception e){
			ErrorLogger.report(e);
			return;
		}
		Element root = doc.getRootElement();
		MenuItem item = null;
		try{
			// readEntry does not declare SignatureReaderException
			if(false)
				throw (SignatureReaderException)null;
			item = (MenuItem)(new MenuNodeReader()).readEntry(root);
		}catch(SignatureReaderException e){
			ErrorLogger.report(e);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T{
		throw (T)thrown;
	}

}
