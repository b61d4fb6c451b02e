/*
 * Mirrors selection from an item-event source onto a Swing toggle button, so the toggle shows the
 * source's selected or cleared state.
 */
package tr.gov.zenrozo.system.ui.common;

import tr.gov.zenrozo.system.ui.convert.ComponentConverter;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JToggleButton;

class ToggleSelectionListener implements ItemListener {
    final ComponentConverter factory;
    private final JToggleButton toggle;
   
    ToggleSelectionListener(final ComponentConverter factory, final JToggleButton toggle) {
        this.factory = factory;
        this.toggle = toggle;
    }

    /**
     * The default button model ignores a setSelected call that matches the current state, so a
     * repeated event changes nothing.
     */
    @Override
    public void itemStateChanged(ItemEvent e) {
        // Mirrors the source's selection state: SELECTED selects the toggle and DESELECTED clears
        // it.
        toggle.setSelected(e.getStateChange() == ItemEvent.SELECTED);
    }
}
