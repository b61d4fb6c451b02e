package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.text.TabStop;

class TabRemoveListener implements ActionListener {
    final TabStopDialog dialog;

    TabRemoveListener(final TabStopDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        // Removes the selected tab from the list even if its position is already recorded. Each
        // position is recorded only once, and shown again only after it was set again.
        if (dialog.tabList.getModel().getSize() > 0) {
            TabStop elem = (TabStop) dialog.tabList.getSelectedValue();
            if (elem == null) {
                return;
            }
            TabStopListModel listModel = (TabStopListModel) dialog.tabList.getModel();
            listModel.removeElement(elem);
            for (int i = 0; i < dialog.removedTabs.size(); i++) {
                TabStop pad = (TabStop) dialog.removedTabs.get(i);
                if (pad.getPosition() == elem.getPosition()) {
                    return;// Sekme zaten eklenmiş.
                }
            }
            dialog.removedTabs.add(elem);
            String origText = dialog.clearedTabsLabel.getText();
            // Removed positions are shown in centimetres joined by ';', for example "1.25;2.5".
            if (origText.length() != 0) {
                origText = origText + ";";
            }
            String tabStr = String.valueOf(elem.getPosition() / 28.346457f);
            int rIndex = tabStr.indexOf('.');
            int resIndex =  rIndex+3>tabStr.length()? tabStr.length():rIndex+3;
            tabStr = tabStr.substring(0,resIndex );
            String result = origText + tabStr;
            dialog.clearedTabsLabel.setText(result);
        }
    }
}
