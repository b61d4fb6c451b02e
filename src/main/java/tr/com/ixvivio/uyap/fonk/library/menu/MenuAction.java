package tr.com.ixvivio.uyap.fonk.library.menu;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.fonk.library.appconnector.AppConnectorException;
import tr.com.ixvivio.uyap.fonk.library.appconnector.MenuCommandHandler;
import tr.com.ixvivio.uyap.system.editor.common.Utils;

/**
 * Implementation of {@link AbstractAction} to define menu item actions.
 * 
 * <p>Parameters embedded for this menu item are used to configure the action
 * inside.
 * 
 * <p>Also has an invoker reference to the "calling environment". Invoker is
 * used to invoke the environment method needed for the action.
 * 
 * @see MenuCommandHandler
 */
public class MenuAction extends AbstractAction
{
	/**
	 * Defines the element which signs one to do action.
	 */
	protected MenuMethodSignature signature;
	
	/**
	 * Item model of the menu item, associated with this action.
	 */
	protected MenuItem2 item;
	
	/**
	 * Optional invoker reference. May be null.
	 */
	protected MenuCommandHandler invoker;
	
	/**
	 * Implementation of internal setup.
	 * @see #configureExtras()
	 * @see #applyProperties()
	 */
	protected void setUp()
	{
		// The subclass hook runs first, so anything applyProperties puts under the same key
		// overwrites it.
		this.configureExtras();
		this.applyProperties();
	}
	
	protected void configureExtras(){
		
	}
	
	/**
	 * Sets up the item parameters embedded for this menu item.
	 * <p>[!] Separate semantics of tooltip and description for usage
	 * with javax swing actions: the name is used as short description and
	 * the tooltip as long description.
	 */
	protected void applyProperties()
	{
		if (item != null) {
			// NAME carries the code and SHORT_DESCRIPTION the display name.
			this.putValue(AbstractAction.NAME, item.get(MenuItem2.KEY_CODE));
			this.putValue(AbstractAction.SHORT_DESCRIPTION, item.get(MenuItem2.KEY_NAME));
			String s;
			if ((s = (String)item.get(MenuItem2.KEY_MNEMONIC)) != null && s.trim().length() > 0) {
				// Only the first non-blank character is used, as its char code; for example "
				// Save" yields 'S', which is 83.
				this.putValue(AbstractAction.MNEMONIC_KEY, new Integer(s.trim().charAt(0)));
			}
			if ((s = (String)item.get(MenuItem2.KEY_TOOLTIP)) != null) {
				this.putValue(AbstractAction.LONG_DESCRIPTION, s);
			}			
			if ((s = (String)item.get(MenuItem2.KEY_HOLDERS)) != null) {
				this.putValue("key_holders", s);
			}
			if ((s = (String)item.get(MenuItem2.KEY_ICON)) != null) {
				try {
					// A failing icon load is only printed, and the default icon below is tried
					// instead.
					this.putValue(AbstractAction.SMALL_ICON, Utils.loadIcon2(s));
				}
				catch (Throwable tt) {
					tt.printStackTrace();
				}
			}
			// This also covers items with no icon key at all.
			if (((ImageIcon)getValue(AbstractAction.SMALL_ICON)) == null) {
				ImageIcon ii = Utils.loadIcon2("/resources/default.gif");
				if (ii != null) {
					this.putValue(AbstractAction.SMALL_ICON, ii);
				}
			}
			if ((s = (String)item.get(MenuItem2.KEY_SHORTCUT)) != null) {
				// getKeyStroke returns null for a string it cannot parse. A string such as
				// "control S" parses.
				KeyStroke kk = KeyStroke.getKeyStroke(s);
				if (kk != null) {
					this.putValue(AbstractAction.ACCELERATOR_KEY, kk);
				}
				else {
					ErrorLogger.error("Malformed shortcut string: " + s);
				}
			}
			// The action is enabled only when the item has a method signature.
			this.setEnabled(this.item.getMethodSignature() != null);
		}
	}
	
	/**
	 * Constructs the action represented by the given menu item.
	 * 
	 * @param item menu item with signature
	 * @param invoker invoker reference (cmd handler)
	 */
	public MenuAction(MenuItem2 item, MenuCommandHandler invoker)
	{
		this.item = item;
		if (item != null) {
			this.signature = item.getMethodSignature();
		}
		this.invoker = invoker;
		// Called from the constructor, so subclass overrides of setUp's steps run before subclass
		// fields are initialized.
		this.setUp();
	}
	
	/**
	 * Executes the signature defined by this action instance's <tt>MethodSignature</tt>.
	 * <p>Note that the action is defined as disabled if the signature
	 * remains null; nothing is executed if the invoker is not defined.
	 * 
	 * @see AbstractAction
	 */
	public void actionPerformed(ActionEvent e)
	{
		// With no invoker or no signature a click does nothing; execute failures are printed, not
		// rethrown.
		if (invoker != null && signature != null) {
			try {
				invoker.execute(signature);
			}
			catch (AppConnectorException exc) {
				exc.printStackTrace();
			}
		}
	}
	
	public static void main(String[] args){
	}
}
