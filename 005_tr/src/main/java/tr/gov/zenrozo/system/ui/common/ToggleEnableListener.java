package tr.gov.zenrozo.system.ui.common;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JToggleButton;

class ToggleEnableListener implements PropertyChangeListener {
    final ActionComponentFactory factory;
    private final JToggleButton toggle;
   
    ToggleEnableListener(final ActionComponentFactory factory, final JToggleButton toggle) {
        this.factory = factory;
        this.toggle = toggle;
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // Only a new value whose text is "true", ignoring case, enables the toggle, and a null
        // value throws.
        toggle.setEnabled(Boolean.valueOf(evt.getNewValue().toString()));
    }
}
