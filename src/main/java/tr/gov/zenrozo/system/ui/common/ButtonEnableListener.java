/*
 * Copies a property change onto a button's enabled state. The new value is turned into text and
 * parsed, so only text equal to "true", ignoring case, enables the button; any other value
 * disables it, and a null value throws.
 */
package tr.gov.zenrozo.system.ui.common;

import tr.gov.zenrozo.system.ui.convert.ComponentConverter;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JButton;

/**
 * Button enable/disable listener class
 *
 */
class ButtonEnableListener implements PropertyChangeListener {

    final ComponentConverter factory;
    private final JButton button;
   
    ButtonEnableListener(ComponentConverter factory, JButton button) {
        this.factory = factory;
        this.button = button;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // Update the enabled state
        button.setEnabled(Boolean.valueOf(evt.getNewValue().toString()));
    }

}
