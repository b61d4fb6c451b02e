/*
 * Popup menu whose items carry the key stroke stored under each action's ACCELERATOR_KEY; an
 * action with no such value gets no accelerator, and a value that is not a KeyStroke makes the
 * cast throw.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.Action;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyPopupMenu;

public class AcceleratorMenuItem extends ProxyPopupMenu {

    public AcceleratorMenuItem( String name ) {
        super( name );
    }

    protected JMenuItem createActionComponent(Action action) {
        JMenuItem menuItem = super.createActionComponent(action);
        menuItem.setAccelerator((KeyStroke)action.getValue(Action.ACCELERATOR_KEY));
        return menuItem;
    }
    
}
