package tr.gov.zenrozo.system.ui.common;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JButton;

/**
 * Button enable/disable listener class
 *
 */
class ButtonEnableListener implements PropertyChangeListener {

    final ActionComponentFactory factory;
    /**
     * Every property change the listener receives sets the enabled state, whatever the property
     * name. Only a value whose text is "true", ignoring case, enables the button, and a null new
     * value throws.
     */
    private final JButton button;
   
    ButtonEnableListener(ActionComponentFactory factory, JButton button) {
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
