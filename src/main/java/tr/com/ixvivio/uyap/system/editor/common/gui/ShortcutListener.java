/*
 * Receives palette change events for a ShortcutButtonPanel and keeps its buttons in step. Type 1
 * adds a button, type 2 reconfigures one and type 3 removes one, and other types are ignored. The
 * return value is always 0.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.JButton;

import tr.com.ixvivio.uyap.system.editor.common.text.Property;
import tr.com.ixvivio.uyap.system.editor.common.text.PropertyEvent;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.text.ParameterResolverListener;

class ShortcutListener implements ParameterResolverListener {
	final ShortcutButtonPanel outer;
	    
    ShortcutListener(ShortcutButtonPanel outer) {
        this.outer=outer;
    }
    
    /**
     * The event must be a PropertyEvent carrying a Property; anything else raises
     * ClassCastException.
     */
    public int resolve(EditorContext e) {
        System.err.println("k\u0131sa yolll");
        PropertyEvent ie = (PropertyEvent)e;
        Property item = (Property)ie.getValue();
        switch (ie.getType()) {
        case 1:
            // add a button for the new item
            outer.addButton(item);
            break;
        case 2:
            // refresh the item's button
            JButton b = (JButton)outer.buttonsByKey.get(item);
            if (b != null) {
                outer.configureButton(b, item);
                // Reopening the open popup later lets it show the relabelled button.
                if (outer.getPopupMenu().isVisible()) {
                    javax.swing.SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            outer.getPopupMenu().setVisible(false);
                            outer.dropdownArrow.doClick();
                        }
                    });
                }
            }
            break;
        case 3:
            // remove the item's button
        	outer.removeButton(item);
            break;
        default:
            break;
        }
        return 0;
    }
    
	/**
	 * Static access to the panel this listener updates.
	 */
	static ShortcutButtonPanel getOuter(ShortcutListener shortcutlistener)
	{
		return shortcutlistener.outer;
	}

    
}
