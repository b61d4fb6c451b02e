/*
 * Shows one button per shortcut item of a ColorPalette inside a popup panel; clicking a button
 * inserts that item's value into the editor of the connected document panel. The constructor
 * builds buttons for the palette's current items and registers a ShortcutListener, through which
 * later palette changes call addButton, configureButton and removeButton. The two hashtables map
 * items to buttons and buttons to items and are kept in step by these methods. Whenever the button
 * set changes while the popup is open, the popup is hidden and reopened on the event thread so it
 * shows the new list.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.border.EmptyBorder;

import tr.com.ixvivio.uyap.fonk.library.appconnector.EditorConnector;
import tr.com.ixvivio.uyap.system.editor.common.AppRegistry;
import tr.com.ixvivio.uyap.system.editor.common.ColorSettings;
import tr.com.ixvivio.uyap.system.editor.common.ResourceLoader;
import tr.com.ixvivio.uyap.system.editor.common.text.ColorPalette;
import tr.com.ixvivio.uyap.system.editor.common.text.ParameterResolverListener;

/**
 * This component is used to insert shortcuts within the document.
 * 
 */
public class ShortcutButtonPanel extends PopupButtonPanel {
	ParameterResolverListener textListener;
	/**
	 * Item to button; removeButton finds the button for a removed item here.
	 */
	protected Hashtable buttons;
	/**
	 * Button to item, the reverse of buttons; pasteListener uses it to find the clicked button's
	 * item.
	 */
	protected Hashtable itemByButton;
	protected ImageIcon pasteIcon;
	ActionListener pasteListener;
	EditorConnector panelProvider;
	
	public ShortcutButtonPanel(final ColorPalette h, EditorConnector provider) {
	    super();
	    panelProvider = provider;
	    buttons = new Hashtable(10);
	    itemByButton = new Hashtable(10);
	    pasteIcon = ResourceLoader.getImageIcon("/resources/paste16.gif");
	    textListener = new ShortcutListener(this);
	    h.addListener(textListener);
	    // One listener is shared by all buttons; it works out its item from the event source.
	    pasteListener = new ActionListener() {	
	        public void actionPerformed(ActionEvent e) {
	        	EditorConnector w = getPanel();
	            // A DocumentFrame has its editor activated before the insert; a panel that is
	            // neither a DocumentFrame nor a DocumentFormat throws instead.
	            if (w instanceof DocumentFrame) {
	                ((DocumentFrame)w).activateEditor();
	            }
	            else if (w instanceof DocumentFormat) {
	            }
	            else {
	                throw new RuntimeException("Cannot find panel for wp:"+w);
	            }
	            ((DocumentFormat)w).getEditor().insert(((ColorSettings)itemByButton.get(e.getSource())).getValue());
	        }
	    };
	    // The maps and pasteListener already exist here, which addButton and configureButton rely
	    // on.
	    Enumeration en = h.elements();
	    while (en.hasMoreElements()) {
	        addButton((ColorSettings)en.nextElement());
	    }
	}
	
	protected EditorConnector getPanel() {
	    return panelProvider;
	}
	
	protected void addButton(ColorSettings item) {
	    JButton button = new JButton();
	    configureButton(button, item);
	    buttons.put(item, button);
	    itemByButton.put(button, item);
	    button.setBorder(new EmptyBorder(1,1,1,1));
	    addItemButton(button);
	    // Reopening later, after the current event finishes, lets the open popup pick up the new
	    // button.
	    if (getPopup().isVisible()) {
	        javax.swing.SwingUtilities.invokeLater(new Runnable() {
	            public void run() {
	                getPopup().setVisible(false);
	                popupButton.doClick();
	            }
	        });
	    }
	}
	
	protected void setButtonWidth(int ww) {
	    // Each key is a button; preferred, minimum and maximum sizes all get width ww and keep
	    // their own height, e.g. ww=120 on a 100x22 button gives 120x22.
	    for (Enumeration en = itemByButton.keys(); en.hasMoreElements();) {
		    JComponent c = (JButton)en.nextElement();
		    java.awt.Dimension d = c.getPreferredSize();
		    d.width = ww;
		    c.setPreferredSize(d);
		    c.setMinimumSize(d);
		    c.setMaximumSize(d);
		}
		buttonPanel.invalidate();
	}
	
	protected void removeButton(ColorSettings item) {
	    JButton button = (JButton)buttons.get(item);
	    removeItemButton(button);
	    // Detaching the listener stops a removed button from still inserting text if a reference
	    // to it survives.
	    button.removeActionListener(pasteListener);
	    buttons.remove(item);
	    itemByButton.remove(button);
	    if (getPopup().isVisible()) {
	        javax.swing.SwingUtilities.invokeLater(new Runnable() {
	            public void run() {
	                getPopup().setVisible(false);
	                popupButton.doClick();
	            }
	        });
	    }
	}
	
	protected void configureButton(JButton button,ColorSettings item) {
	    // The label is the description plus the shortcut in brackets, e.g. "Date" with Ctrl+D
	    // gives "Date [Ctrl+D]"; an empty or null description leaves just "Ctrl+D".
	    String k = getShortcutText(AppRegistry.getKeyStroke(item.getFunction()));
	    String v = item.getDescription();
	    if ((v == null) || (v.length() < 1)) {
	        v = k;
	    }
	    else {
	        v = new StringBuffer(v).append(" [").append(k).append("]").toString();
	    }
	    button.setIcon(pasteIcon);
	    button.setText(v);
	    button.setToolTipText(new StringBuffer("'")
	    			.append(v).append("' Selected with, Add Shortcut to the Right of the Cursor")
	    			.toString());
	    // Removing before adding keeps pasteListener attached exactly once when a button is
	    // reconfigured.
	    button.removeActionListener(pasteListener);
	    button.addActionListener(pasteListener);
	}

	/**
	 * Builds a display string from the modifier text plus '+', then the key text; keystrokes with
	 * no key code, which are typed characters, use the character itself. Ctrl and VK_D give
	 * "Ctrl+D" in an English locale; no modifiers give only the key part.
	 */
	public static String getShortcutText(KeyStroke k) {
	    int keyCode = k.getKeyCode();
	    int modifiers = k.getModifiers();
	    char ch = k.getKeyChar();
	    String mod = KeyEvent.getKeyModifiersText(modifiers);
	    if (mod.length() > 0) {
	        mod = new StringBuffer(mod).append("+").toString();
	    }
	    if (keyCode == KeyEvent.VK_UNDEFINED) {
	        return new StringBuffer(mod).append(ch).toString();
	    }
	    else {
	        return new StringBuffer(mod).append(KeyEvent.getKeyText(keyCode)).toString();
	    }
	}

	public static void main(String[] args) {
	}
}
