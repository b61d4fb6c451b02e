/*
 * Each time the shared auto-complete checkbox is clicked, writes its state to the initValues
 * settings section under the autoText key as the string "true" or "false". buildInputPanel reads
 * that value back when a panel is built.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;

class AutoTextToggleListener implements ActionListener {

    final AutoTextPanel2 panel;

    AutoTextToggleListener(AutoTextPanel2 autotextpanel) {
        //Creates the AutoTextToggleListener
        panel = autotextpanel;
    }


    public void actionPerformed(ActionEvent e) {

        if (AutoTextPanel2.autoCompleteCheckBox.isSelected()) {
            WPAppManager.saveSetting("initValues", "autoText", Boolean.toString(true));
        } else {
            WPAppManager.saveSetting("initValues", "autoText", Boolean.toString(false));
        }
    }
}
