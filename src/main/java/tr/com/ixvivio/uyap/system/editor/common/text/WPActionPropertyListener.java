/*
 * Copies each property change of the wrapped TextAction onto its owner under the same key, then
 * re-reads the wrapped action's enabled state into the owner.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class WPActionPropertyListener implements PropertyChangeListener {

    final WPSourcedTextAction owner;

    WPActionPropertyListener(WPSourcedTextAction owner) {
        this.owner = owner;
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        String key = evt.getPropertyName();
        owner.putValue(key, evt.getNewValue());
        owner.setEnabled(owner.action.isEnabled());
    }
}
