/*
 * Records in paperSizeSelected which of the paper-size or tray combos fired last.
 * PrintSubmitAction reads this flag to decide how the paper size and tray are combined; events
 * from other sources leave it unchanged.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PrintFlagToggleListener implements ActionListener {


    public void actionPerformed(ActionEvent aE) {
        Object item = aE.getSource();
        if (item == PrintSupport.paperSizeCombo) {
            PrintSupport.paperSizeSelected = true;
        } else if (item == PrintSupport.trayCombo) {
            PrintSupport.paperSizeSelected = false;
        }
    }
}
