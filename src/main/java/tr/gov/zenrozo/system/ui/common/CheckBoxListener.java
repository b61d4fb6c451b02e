/*
 * Keeps a check box in step with an item-event source: each event it receives sets the wrapped box
 * to the source's new state.
 */
package tr.gov.zenrozo.system.ui.common;

import tr.gov.zenrozo.system.ui.convert.ComponentConverter;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;

class CheckBoxListener implements ItemListener {
    final ComponentConverter factory;
    private final JCheckBox box;
   
    /**
     * Nothing is checked here; a null box only fails when the first event arrives.
     */
    CheckBoxListener(final ComponentConverter factory, final JCheckBox box) {
        this.factory = factory;
        this.box = box;
    }

    @Override
    public void itemStateChanged(ItemEvent e) {
        // The check box follows the source: selected on SELECTED, cleared otherwise.
        box.setSelected(e.getStateChange() == ItemEvent.SELECTED);
    }
}
