/*
 * Binds a ProxyButton to a Swing Action with its own mapping of properties: the short description
 * becomes the button text, the long description the tooltip, and the Name value is not copied. The
 * action's change listener passes each changed property name to updateProperty, which sets the
 * matching button property and then invalidates and repaints.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Action;
import javax.swing.Icon;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;

public class ActionMenuItem
	extends ProxyButton {

	public ActionMenuItem(Action a) {
		super(a);
	}

	protected PropertyChangeListener createActionPropertyChangeListener(final Action a) {
		return new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent e) {
				// An event from any other action throws a RuntimeException, so this listener must
				// only be registered on the action it was made for.
				if (a != e.getSource()) {
					throw new RuntimeException("Source action does not match the installed one!");
				}

				String propertyName = e.getPropertyName();
				ActionMenuItem.this.updateProperty(propertyName, a);
			}
		};
	}

	protected void configurePropertiesFromAction(final Action a) {
		String properties [] = null;

		// Override to avoid copying the Name property value
		if (properties == null) {
			// Each listed key goes through updateProperty, so the initial state follows the same
			// mapping as later changes.
			properties = new String [] {"MnemonicKey", "Name", "ShortDescription",
												 "SmallIcon", "ActionCommandKey", "LongDescription", "enabled"};
		}
		for (int i = 0; i < properties.length; i++) {
			updateProperty(properties[i], a);
		}
	}

	protected void updateProperty(final String propName, final Action a) {

		if (propName == null) {
            return;
        }

		if (propName.equals("MnemonicKey")) {
			// A missing mnemonic becomes key code 0; a value that is not an Integer throws
			// ClassCastException.
			Integer mnemo = (a == null)? null : (Integer)a.getValue(propName);
            setMnemonic((mnemo==null)? 0 : mnemo.intValue());
		} else if (propName.equals("Name")) {
			// the name is not copied

		} else if (propName.equals("ShortDescription")) {
			setText((a != null)? (String)a.getValue(propName) : null);
		} else if (propName.equals("SmallIcon")) {
			setIcon((a != null)? (Icon)a.getValue(propName) : null);
		} else if (propName.equals("ActionCommandKey")) {
			setActionCommand((a != null)? (String)a.getValue(propName) : null);
		} else if (propName.equals("LongDescription")) {
			setToolTipText((a != null)? (String)a.getValue(propName) : null);
		} else if (propName.equals("enabled")) {
			setEnabled((a != null)? a.isEnabled() : true);
		}

		// Unrecognised names also reach this point, so any property change leads to a relayout and
		// repaint.
		invalidate();
		repaint();
	}
	
	public static void main(String[] args) {

	}
}
