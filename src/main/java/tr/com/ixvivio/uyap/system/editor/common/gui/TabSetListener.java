/*
 * Handles the Set button. It parses the typed position and looks for a list entry that displays
 * the same two-decimal value. It builds a TabStop from the alignment and leader radios, then
 * either replaces that entry in place or inserts the new stop at the top and selects it.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.text.TabStop;

class TabSetListener implements ActionListener {
    final TabStopDialog dialog;

    TabSetListener(final TabStopDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        // A comma is turned into a dot, so "2,5" parses as 2.5.
        String positionStr = dialog.tabPositionField.getText().trim().replace(',', '.');
        if (positionStr != null && positionStr.length() > 0) {
            float position = Float.parseFloat(positionStr);
            TabStopListModel model = (TabStopListModel) dialog.tabList.getModel();
            int insertIndex = -1;      // If not replacing
            // Each stored position is divided by 28.346457 and truncated to two decimals, as the
            // list shows it, before comparing. For example, 70.86614 gives "2.5", which matches a
            // typed 2.5.
            for (int i = 0; i < model.getSize(); i++) {
                String tabStr = String.valueOf(((TabStop) model.getElementAt(i)).getPosition() / 28.346457f);
                 int rIndex = tabStr.indexOf('.');
                int resIndex =  rIndex+3>tabStr.length()? tabStr.length():rIndex+3;
                tabStr = tabStr.substring(0,resIndex );
                if(Float.parseFloat(tabStr) == position){
                    insertIndex = i;
                    break;
                }
            }
            // When no alignment radio is selected, the stop stays left-aligned.
            int align = TabStop.ALIGN_LEFT;
            if (dialog.leftRadio.isSelected()) {
                align = TabStop.ALIGN_LEFT;
            }
            else if (dialog.centerRadio.isSelected()) {
                align = TabStop.ALIGN_CENTER;
            }
            else if (dialog.rightRadio.isSelected()) {
                align = TabStop.ALIGN_RIGHT;
            }
            // The leader falls back to none when no leader radio is selected.
            int leader = TabStop.LEAD_NONE;
            if (dialog.dotsRadio.isSelected()) {
                leader = TabStop.LEAD_DOTS;
            }
            else if (dialog.noneRadio.isSelected()) {
                leader = TabStop.LEAD_NONE;
            }
            else if (dialog.underlineRadio.isSelected()) {
                leader = TabStop.LEAD_UNDERLINE;
            }
            // Multiplying by the same factor used for display turns the typed value back into the
            // stored position.
            TabStop result = new TabStop(position * 28.346457f, align, leader);
            // A tab set again is no longer one to clear, so OK keeps it.
            dialog.removedTabs.remove(result);
            // A value equal to -1 means no match was found, so the stop is added rather than
            // replacing one.
            if (insertIndex == -1) {
                model.add(0, result);
                dialog.tabList.setSelectedIndex(0);
            }
            else {
                model.remove(insertIndex);
                model.add(insertIndex, result);
                dialog.tabList.setSelectedIndex(insertIndex);
            }
        }
    }
}
