package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Action;
import javax.swing.Icon;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyMenuItem;

/**
 * A button linked to an action. 
 * Whenever the action changes, the button changes its display to match
 * that action's.
**/
public class ActionButton extends ProxyMenuItem {

	/**
	 * Created in every constructor and reacts only to SHORT_DESCRIPTION changes.
	 */
	protected PropertyChangeListener propertyListener;
	
	/**
	 * Creates a button with no set text or icon.
	 */
	public ActionButton() {
		super();
		installActionListener();
	}
	
	/**
	 * Creates a button with text.
	 *
	 * @param text  the text of the button
	 */
	public ActionButton(String text) {
		super(text);
		installActionListener();
	}
	
	/**
	 * Creates a button with text and a mnemonic.
	 *
	 * @param text  the text of the button
	 * @param mnemonic  the keyboard character mnemonic
	 * @see #setMnemonic
	 */
	public ActionButton(String text, int mnemonic) {
		super(text, mnemonic);
		installActionListener();
	}
	
	/**
	 * Creates a button where properties are take from the 
	 * <code>Action</code> supplied.
	 */
	public ActionButton(Action a) {
		super(a);
		installActionListener();
	}
	
	/**
	 * Creates a button with an icon.
	 * 
	 * @param icon  the Icon image to display on the button
	 */
	public ActionButton(Icon icon) {
		super(icon);
		installActionListener();
	}
	
	/**
	 * Creates a button with text and an icon.
	 *
	 * @param text  the text of the button
	 * @param icon  the Icon image to display on the button
	 */
	public ActionButton(String text, Icon icon) {
		super(text, icon);
		installActionListener();
	}
	
	/**
	 * Creates the property listener and registers it on the current action.
	 */
	protected void installActionListener() {
		createPropertyListener();
		Action a = getAction();
		// The listener is added only if an action is already set when the constructor runs.
		if(a != null) a.addPropertyChangeListener(propertyListener);  
	}
	
	/**
	 * Creates the listener that updates the text when the short description changes.
	 */
	protected void createPropertyListener() {
		propertyListener = new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent evt) {
				// A new short description replaces the button text, so text and description stay
				// in step.
				if(evt.getPropertyName().equals(Action.SHORT_DESCRIPTION))
					setText(evt.getNewValue().toString());
			}
		};
	}
	
	/**
	 * Factory method which sets the <code>ActionButton</code>'s properties based on an <code>Action</code>.
	 * Only the non- <code>null</code> properties of <code>a</code> are applied to the button.
	 *
	 * @param a  the <code>Action</code> from which to get the properties,
	 *           or <code>null</code>
	 */
	protected void configurePropertiesFromAction(Action a) {
		// The superclass settings are applied first, so the descriptions below override them.
		super.configurePropertiesFromAction(a);
		if(a != null) {
			String description = (String)a.getValue(Action.SHORT_DESCRIPTION);
			// An empty or missing description leaves the text set by the superclass.
			if(description != null && description.length() > 0)
				setText(description);
			
			String longDescription = (String)a.getValue(Action.LONG_DESCRIPTION);
			// The long description is used as the tooltip; if it is empty the tooltip is
			// unchanged.
			if(longDescription != null && longDescription.length() > 0)
				setToolTipText(longDescription);
		}
	}
	
	/**
	 * 
	 * @param args java.lang.String[]
	 */
	public static void main(String[] args) {

	}
}
