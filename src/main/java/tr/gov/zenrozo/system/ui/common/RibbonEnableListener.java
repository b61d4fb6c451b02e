/*
 * Copies a property change onto an EditorMenuItem's enabled state. Only a value whose text is
 * "true", ignoring case, enables it; any other value disables it, and a null value throws.
 */
package tr.gov.zenrozo.system.ui.common;

import tr.gov.zenrozo.system.ui.convert.ComponentConverter;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorMenuItem;

class RibbonEnableListener implements PropertyChangeListener {
    final ComponentConverter factory;
    private final EditorMenuItem component;
   
    RibbonEnableListener(final ComponentConverter factory, final EditorMenuItem component) {
        this.factory = factory;
        this.component = component;
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        component.setEnabled(Boolean.valueOf(evt.getNewValue().toString()));
    }
}
