package tr.com.ixvivio.uyap.fonk.library.menu;

import org.jdom.Element;

/**
 * Base implementation class for data access classes to
 * be used in assembling the application menu.
 * 
 * <h4>Implementation</h4>
 * Defines a dependant key-value pairs via an internal
 * table implementation: table instance keeps keys
 * defined through {@link #initKeyMappings()} implementation.
 * 
 * <p>Keys are the strings defined in {@link MenuItem2}
 * derived instances, whereas associated values are the
 * actual item keys for the source implementation.
 * 
 * A {@link Resolver} is returned via {@link #getResolver()}.
 * 
 * @see MenuItem2
 */
public abstract class MenuSource
{
	protected ParentTable table;

	protected MenuSource parent;
	
	protected void init()
	{
		// Subclass constructors call init(); subclasses extend setup by overriding initialize(),
		// not init().
		this.initialize();
	}
	
	protected void initialize()
	{
		// A new table is built on every call. setTable() replaces it, dropping these mappings
		// unless the new table carries them.
		this.table = new ParentTable();
		this.initKeyMappings();
	}
	
	/**
	 * Runs in menu & menu item configuration keys'
	 * initialization process.
	 * 
	 * <p>Implementations populate the mapping {@link ParentTable}
	 * which provides the mapping for keys of {@link MenuItem2}
	 * parameters to the names used by the underlying source.</p>
	 */
	protected abstract void initKeyMappings();
	
	public void setTable(ParentTable table)
	{
		this.table = table;
	}
	
	/**
	 * Draws value from specified node for given key inside a
	 * property element or an attribute.
	 * 
	 * <p>Implementation looks up the value for the property
	 * key regarding following sequence:</p>
	 * <ul>
	 * 	<li>check if there is an attribute by that key; if so
	 * 		then return it
	 * 	<li>if not check if there is an attached property by
	 * 		the same key; if so then return (getText() of the
	 * 		child node)
	 * 	<li>otherwise return null in the case of absence of
	 * 		the key.
	 * </ul>
	 * 
	 * @param element node to read the value from
	 * @param key key for the property to be read; should be
	 * 			a key in underlying source
	 * @return the property/attribute value; returns null if
	 * 			there's no such a key
	 */
	protected String readValue(Element element, String key)
	{
		// An attribute wins over a child element of the same name. For example <menuNode
		// menuAdi="A"><menuAdi>B</menuAdi></menuNode> gives "A". Child text is returned untrimmed,
		// whitespace included.
		String _key = element.getAttributeValue(key);
		if (_key == null) {
			Element elem = element.getChild(key);
			if (elem != null) {
				_key = elem.getText();
			}
		}
		return _key;
	}
	
	/**
	 * Builds {@link AbstractMenuTable} objects
	 * from the given node.
	 * 
	 * @param element root element to scan for building process
	 * 
	 * @return an {@link AbstractMenuTable} item depending on the
	 * 			implementation.
	 * @throws MenuParseException
	 */
	protected abstract AbstractMenuTable parseNode(Element element) throws MenuParseException;

	/**
	 * Looks up the value for the key, peeking into the internal
	 * table first; and asking the parent source otherwise.
	 * 
	 * @param key key string to be returned
	 * 
	 * @return element corresponding to key string provided, if exists;
	 * 			<tt>null</tt> otherwise.
	 */
	public String lookup(String key)
	{
		// Falls through the table's own parent chain first, then through the parent sources.
		String val = (String)table.get(key);
		if (val == null) {
			MenuSource ms;
			ms = this.getParent();
			if (ms != null) {
				val = ms.lookup(key);
			}
		}
		return val;
	}
	
	public Resolver getResolver()
	{
		// Only delegates upward, so a source with no parent returns null unless a subclass
		// overrides this.
		MenuSource ms = null;
		Resolver resolver = null;
		if ((ms = this.getParent()) != null) {
			resolver = ms.getResolver();
		}
		return resolver;
	}
	
	public void setParent(MenuSource parent)
	{
		this.parent = parent;
	}
	
	public MenuSource getParent()
	{
		return this.parent;
	}
}
