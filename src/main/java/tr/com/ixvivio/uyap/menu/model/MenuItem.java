/*
 * Menu descriptor keeping its display properties in the inherited key table under the KEY_
 * constants, plus an optional MethodSignature and an optional array of child descriptors; a null
 * children array marks a leaf, which MenuBuilder turns into a plain menu item.
 */
package tr.com.ixvivio.uyap.menu.model;

/**
 * This class represents the descriptor of a menu item. A menu item
 * is a virtual menu that contains descriptive properties and a hierarchy of
 * children descriptors.
 */

public class MenuItem extends MenuEntry{
	public final static String KEY_CODE = "key_code";
	public final static String KEY_NAME = "key_name";
	public final static String KEY_ICON = "key_icon";
	public final static String KEY_MNEMONIC = "key_mnemonic";
	public final static String KEY_SHORTCUT = "key_shortcut";
	public final static String KEY_TOOLTIP  = "key_tooltip";
    public final static String KEY_HOLDERS   = "key_holders";
	
	protected MenuItem[] children;
    protected MethodSignature signature;
    
    
	
	public MenuItem(){
		initialize();
	}

	public MenuItem(String code, String name, String icon, String mnemonic){
		this();
		put(KEY_CODE,code);
		put(KEY_NAME,name);
		put(KEY_ICON,icon);
		put(KEY_MNEMONIC,mnemonic);
	}
	
	/**
	 * Children start as null rather than empty, so a new item is a leaf until setChildren is
	 * called.
	 */
	protected void initialize(){
		clearChildren();
	}
	
	protected void clearChildren(){
		children = null;
	}
	
	public void setChildren(MenuItem[] children){
		this.children = children;
	}
	
	public void setSignature(MethodSignature method){
		signature = method;
	}
	
	public MethodSignature getSignature(){
		return signature;
	}
	
	/**
	 * Renders recursively: each child's full text, with its own start and end markers, is appended
	 * inside this item's block.
	 */
	@Override
	public String toString(){
		String str = "---Start of menu: \n";
		str += super.toString();
		if(signature!=null)
			str += "\nMethod Signature = " + signature + "\n";
		if(children!=null){
			str += "+++Others: \n";
			for(int i = 0; i < children.length; i++)
				str += children[i].toString();
		}
		str += "\n---Endof Menu...\n";
		return str;
	}

}
