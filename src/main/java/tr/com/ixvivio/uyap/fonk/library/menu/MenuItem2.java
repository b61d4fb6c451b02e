package tr.com.ixvivio.uyap.fonk.library.menu;

/**
 * Representator for a menu item which is an implementation for
 * data containment of a menu item in the application
 * menu structure.
 * 
 * <p>Any menu item model may optionally keep
 * 	<ul>
 * 		<li>a method signature to be executed on menu item activation
 * 		<li>a set of {@link MenuItem2} instances as child menus
 * 			immediate ones
 * 	</ul>
 * 
 * <p>Instances are to be provided via a MenuSource implementation
 * which reads the menu configurations from a source.
 * 
 * @see MenuSource
 */
public class MenuItem2 extends AbstractMenuTable
{
	public static final String KEY_CODE = "key_code";

	public static final String KEY_NAME = "key_name";

	public static final String KEY_ICON = "key_icon";
	
	public static final String KEY_MNEMONIC = "key_mnemonic";	
	
	public static final String KEY_SHORTCUT = "key_shortcut";
	
	public static final String KEY_TOOLTIP = "key_tooltip";
	
	public static final String KEY_HOLDERS = "key_holders";
	
	/**
	 * Null when the item runs no command; MenuAction then stays disabled.
	 */
	protected MenuMethodSignature methodSignature;

	/**
	 * Null marks a leaf. SubMenu.buildComponent builds a submenu for any non-null array, even an
	 * empty one.
	 */
	protected MenuItem2[] children;
	
	public MenuItem2()
	{
		this.init();
	}
	
	public MenuItem2(String code, String name, String iconStr, String mnemonic)
	{
		// this() runs init(), which clears children before the fields are stored.
		this();
		// Hashtable rejects null values, so all four arguments must be non-null.
		put(KEY_CODE, code);
		put(KEY_NAME, name);
		put(KEY_ICON, iconStr);
		put(KEY_MNEMONIC, mnemonic);
	}
	
	protected void init()
	{
		clearChildren();
	}
	
	protected void clearChildren()
	{
		this.children = null;
	}
	
	public MenuItem2[] getChildren()
	{
		return this.children;
	}

	public void setChildren(MenuItem2[] children)
	{
		this.children = children;
	}
	
	public void setMethodSignature(MenuMethodSignature methodSignature)
	{
		this.methodSignature = methodSignature;
	}
	
	public MenuMethodSignature getMethodSignature()
	{
		return this.methodSignature;
	}
	
	public String toString()
	{
		String buf = "---Start of menu: \n" + super.toString();
		if (methodSignature != null) {
			buf += "\nMethod Signature = " + methodSignature + "\n";
		}
		if (children != null) {
			buf += "+++Others: \n";
			for (int i = 0; i < children.length; i++) {
				// Recurses through the whole subtree; every child element must be non-null.
				buf += children[i].toString();
			}
		}
		buf += "\n---Endof Menu...\n";
		return buf;
	}
}
