/*
 * Turns a MenuItem descriptor into a Swing action: the constructor caches the item's
 * MethodSignature, then initialize runs the configure hook and applyItemProperties, which copies
 * code, name, mnemonic, tooltip, holders, icon and shortcut into action values. With an item
 * present, the action is enabled only when a signature exists. On activation it hands that
 * signature to the ValueResolver and reports any CommandException.
 */
package tr.com.ixvivio.uyap.menu.model;

import java.awt.event.ActionEvent;
import java.util.Arrays;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.menu.action.CommandException;
import tr.com.ixvivio.uyap.menu.action.ValueResolver;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorActions;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * This is the action that determines dynamical modes of a menu. It
 * contains all information required to generate and run an event
 * request for a component.
 */

public class MenuAction extends AbstractAction{
	protected MenuItem item;
	protected MethodSignature signature;
	protected ValueResolver resolver;
	
	protected void initialize(){
		configure();
		applyItemProperties();
	}
	
	protected void configure(){
	}
	
	protected void applyItemProperties(){
		if(item!=null){
			putValue(NAME,item.get(item.KEY_CODE));
			putValue(SHORT_DESCRIPTION,item.get(item.KEY_NAME));
			String mnemonic = (String)item.get(item.KEY_MNEMONIC);
			if(mnemonic!=null&&mnemonic.trim().length()>0)
				putValue(MNEMONIC_KEY,new Integer(mnemonic.trim().charAt(0)));
			String tooltip = (String)item.get(item.KEY_TOOLTIP);
			if(tooltip!=null)
				putValue(LONG_DESCRIPTION,tooltip);
			String holders = (String)item.get(item.KEY_HOLDERS);
			if(holders!=null)
				putValue(MenuItem.KEY_HOLDERS,holders);
			String icon = (String)item.get(item.KEY_ICON);
			if(icon!=null){
				try{
					// Any failure loading the icon, unchecked errors included, is logged with its
					// stack trace so building the action continues.
					putValue(SMALL_ICON,EditorActions.loadIcon(icon));
				}catch(Throwable e){
					ErrorLogger.log(Arrays.toString(e.getStackTrace()));
				}
			}
			// if no icon could be set, use the default one
			if((ImageIcon)getValue(SMALL_ICON)==null)
			{
				ImageIcon newIcon= EditorActions.loadIcon("/resources/default.png");
				if(newIcon !=null)
					putValue(SMALL_ICON,newIcon);

			}
			String shortcut = (String)item.get(item.KEY_SHORTCUT);
			if(shortcut!=null){
				// getKeyStroke returns null for text it cannot parse instead of throwing; a form
				// like "control S" parses.
				KeyStroke accelerator = KeyStroke.getKeyStroke(shortcut);
				if(accelerator!=null)
					putValue(ACCELERATOR_KEY,accelerator);				
				else
					EditorLogger.getLogger().error("Malformed shortcut string: "+shortcut);
			}
			
			// Items without a signature stay disabled, since actionPerformed would have nothing to
			// resolve.
			setEnabled(item.getSignature()!=null);
		}
	}
	
	public MenuAction(MenuItem item, ValueResolver resolver){
		this.item = item;
		if(item!=null)
			signature = item.getSignature();
		this.resolver = resolver;
		initialize();		
	}

	@Override
	public void actionPerformed(ActionEvent e){
		if(resolver!=null && signature!=null){
			try{
				// resolve does not declare CommandException
				if(false)
					throw (CommandException)null;
				// The resolver's return value is discarded; only its side effects matter here.
				resolver.resolve(signature);
			}catch(CommandException ex){
				ErrorLogger.report(ex);
			}
		}
	}
	public static void main(String[] args){
	}
}
