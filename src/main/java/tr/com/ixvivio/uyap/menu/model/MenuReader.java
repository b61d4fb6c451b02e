package tr.com.ixvivio.uyap.menu.model;

import org.jdom.Element;

/**
 * This is a base class for readers that generate entities from xml
 * elements. The class provides a basement for substition system and 
 * general routines as well as abstract methods.
 */

public abstract class MenuReader{
	
	/**
	 * Maps logical keys to the XML tag names this reader looks for.
	 */
	protected FallbackTable properties;
	protected MenuReader parent;
	
	protected void initialize(){
		createDefaults();
	}
	
	protected void createDefaults(){
		properties = new FallbackTable();
		fillKeys();
	}
	
	protected abstract void fillKeys();
	
	/**
	 * Replaces the whole table, including what fillKeys put in.
	 */
	public void setProperties(FallbackTable properties){
		this.properties = properties;
	}
	
	/**
	 * An attribute wins over a child element of the same name: name="a" beats <name>b</name>. Null
	 * when neither exists.
	 */
	protected String readValue(Element base, String key){
		String attr = base.getAttributeValue(key);
		if(attr==null){
			Object objectTag = base.getChild(key);
			if(objectTag!=null)
				attr = ((Element)objectTag).getText();
		}
		return attr;
	}
	
	protected abstract MenuEntry readEntry(Element base);
	
	/**
	 * This reader's table first, then each parent in turn; null if none holds the key.
	 */
	public String lookup(String key){
		String value = (String)properties.get(key);
		if(value==null){
			MenuReader mainReader = getParent();
			if(mainReader!=null)
				value = mainReader.lookup(key);
		}
		return value;
	}
	
	/**
	 * Climbs to the root, where this version returns null; only an override supplies a factory.
	 */
	public ReaderLookup getLookup(){
		MenuReader mainReader = getParent();
		if(getParent()!=null)
			return mainReader.getLookup();
		return null;
	}
	
	public void setParent(MenuReader reader){
		this.parent = reader;
	}
	
	public MenuReader getParent(){
		return parent;
	}

}
