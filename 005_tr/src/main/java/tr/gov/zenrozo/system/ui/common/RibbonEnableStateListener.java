package tr.gov.zenrozo.system.ui.common;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorMenuItem;

class RibbonEnableStateListener implements PropertyChangeListener {
    final ActionComponentFactory factory;
    private final EditorMenuItem component;
   
    RibbonEnableStateListener(final ActionComponentFactory factory, final EditorMenuItem component) {
        this.factory = factory;
        this.component = component;
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // The property name is not checked. Only a value whose text is "true", ignoring case,
        // enables the item, and a null value throws.
        component.setEnabled(Boolean.valueOf(evt.getNewValue().toString()));
    }
}
