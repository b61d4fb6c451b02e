/*
 * Handles the Clear All button. It copies every TabStop in the dialog's list into removedTabs,
 * skipping any whose position is already recorded there. It then empties the list and replaces the
 * position text in clearedTabsLabel with a single word.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.text.TabStop;

class TabClearAllListener implements ActionListener {
    final TabStopDialog dialog;

    TabClearAllListener(final TabStopDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        TabStopListModel listModel = (TabStopListModel) dialog.tabList.getModel();
        TabStop pad = null;
        for (int i = 0; i < listModel.getSize(); i++) {
            Object obj = listModel.get(i);
            boolean bExists = false;
            for (int j = 0; j < dialog.removedTabs.size(); j++) {

                pad = (TabStop) dialog.removedTabs.get(j);
                // Duplicates are judged by position alone, so a stop at an already recorded
                // position is not added again even if its alignment differs.
                if (pad.getPosition() == ((TabStop) obj).getPosition()) {
                    bExists = true;
                }
            }
            if (!bExists) {
                dialog.removedTabs.add(obj);
            }
        }
        listModel.removeAllElements();
        dialog.clearedTabsLabel.setText("Tümü");
    }
}
