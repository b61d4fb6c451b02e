/*
 * Makes a check box menu item follow the selection of the source it listens to, copying each item
 * event's state onto the wrapped item.
 */
package tr.gov.zenrozo.system.ui.common;

import tr.gov.zenrozo.system.ui.convert.ComponentConverter;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBoxMenuItem;

class CheckBoxMenuItemListener implements ItemListener {
    final ComponentConverter factory;
    private final JCheckBoxMenuItem item;
   
    /**
     * A null item is accepted here and only throws when the first event arrives.
     */
    CheckBoxMenuItemListener(final ComponentConverter factory, final JCheckBoxMenuItem item) {
        this.factory = factory;
        this.item = item;
    }

    @Override
    public void itemStateChanged(ItemEvent e) {
        // Mirrors the source's state: SELECTED checks the item and DESELECTED clears it.
        item.setSelected(e.getStateChange() == ItemEvent.SELECTED);
    }
}
