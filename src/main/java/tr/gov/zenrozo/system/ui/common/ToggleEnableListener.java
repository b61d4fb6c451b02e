/*
 * Copies a property change onto a toggle button's enabled state. Only text equal to "true",
 * ignoring case, enables it, and a null new value throws.
 */
package tr.gov.zenrozo.system.ui.common;

import tr.gov.zenrozo.system.ui.convert.ComponentConverter;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JToggleButton;

class ToggleEnableListener implements PropertyChangeListener {
    final ComponentConverter factory;
    private final JToggleButton toggle;
   
    ToggleEnableListener(final ComponentConverter factory, final JToggleButton toggle) {
        this.factory = factory;
        this.toggle = toggle;
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        toggle.setEnabled(Boolean.valueOf(evt.getNewValue().toString()));
    }
}
