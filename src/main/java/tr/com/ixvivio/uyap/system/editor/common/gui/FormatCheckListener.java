/*
 * Keeps the dialog's format combo box enabled only while the "save all in the chosen format" check
 * box is ticked, and disables it on any deselect.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class FormatCheckListener implements ItemListener {
    final SaveAllDialog owner;
    
    FormatCheckListener(SaveAllDialog owner) {
        this.owner = owner;
    }

    @Override
    public void itemStateChanged(ItemEvent e) {
        if(e.getStateChange() == ItemEvent.SELECTED) {
            owner.formatCombo.setEnabled(true);
        } else {
            owner.formatCombo.setEnabled(false);
        }              
    }
}
