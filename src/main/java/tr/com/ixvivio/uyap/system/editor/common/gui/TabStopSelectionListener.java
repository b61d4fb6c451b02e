package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.TabStop;

/**
 * Shows the tab stop selected in the list: its position in the position field and its alignment
 * and leader in the radio buttons.
 */
class TabStopSelectionListener implements ListSelectionListener {
    final TabStopDialog dialog;

    TabStopSelectionListener(final TabStopDialog dialog) {
        this.dialog = dialog;
    }

    public void valueChanged(ListSelectionEvent e) {
        JList list = (JList) e.getSource();
        if (list.getModel().getSize() == 0)
            return;
        TabStop stop = (TabStop) list.getSelectedValue();
        if (stop == null)
            return;
        // The position is shown in centimetres cut to two decimals: 8 points gives 0.28222 and
        // shows "0.28".
        String val = stop.getPosition() / 28.346457F + "";
        int idx = val.indexOf('.');
        val = val.substring(0, (idx + 3 > val.length() ? val.length() : idx + 3));
        dialog.tabPositionField.setText(val);
        switch (stop.getAlignment()) {
        case TabStop.ALIGN_LEFT:
            dialog.leftRadio.setSelected(true);
            break;
        case TabStop.ALIGN_RIGHT:
            dialog.rightRadio.setSelected(true);
            break;
        case TabStop.ALIGN_CENTER:
            dialog.centerRadio.setSelected(true);
            break;
        default:
            break;
        }
        switch (stop.getLeader()) {
        case TabStop.LEAD_NONE:
            dialog.noneRadio.setSelected(true);
            break;
        case TabStop.LEAD_DOTS:
            dialog.dotsRadio.setSelected(true);
            break;
        case TabStop.LEAD_UNDERLINE:
            dialog.underlineRadio.setSelected(true);
            break;
        default:
            break;
        }
    }
}
