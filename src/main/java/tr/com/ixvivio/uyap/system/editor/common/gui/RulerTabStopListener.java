/*
 * Copies the tab stop picked in the dialog's list into its editing controls: the position field in
 * centimetres and the alignment and leader radio buttons.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.TabStop;

class RulerTabStopListener implements ListSelectionListener {
    final TabStopDialog owner;

    RulerTabStopListener(TabStopDialog ruler) {
        this.owner = ruler;
    }

    public void valueChanged(ListSelectionEvent e) {
        JList list = (JList) e.getSource();
        if (list == null || list.getModel().getSize() == 0) {
            return;
        }
        TabStop stop = null;
        try {
            stop = (TabStop) list.getSelectedValue();
        } catch (Exception ex) {
            // A value that cannot be cast to TabStop moves the selection to the first row and
            // leaves the fields unchanged.
            list.setSelectedIndex(0);
            return;
        }
        if (stop == null) {
            return;
        }
        // points per centimetre
        String pos = String.valueOf(stop.getPosition() / 28.346457F);
        // Keeps at most two decimals by cutting, not rounding: 72 points gives 72/28.346457 =
        // "2.5400002", cut to "2.54"; 0 gives "0.0", shorter than the cut, so it stays whole.
        int end = pos.indexOf('.');
        if (end + 3 > pos.length()) {
            end = pos.length();
        } else {
            end += 3;
        }
        pos = pos.substring(0, end);
        this.owner.tabPositionField.setText(pos);
        // Decimal and bar alignments (4 and 5) match no case, so the radios keep their previous
        // selection.
        switch (stop.getAlignment()) {
            case 0: {
                this.owner.leftRadio.setSelected(true);
                break;
            }
            case 1: {
                this.owner.rightRadio.setSelected(true);
                break;
            }
            case 2: {
                this.owner.centerRadio.setSelected(true);
                break;
            }
            default: {
                break;
            }
        }
        // Only none, dots and underline leaders (0, 1, 3) have radios; hyphens and any other
        // leader leave the choice as it was.
        switch (stop.getLeader()) {
            case 0: {
                this.owner.noneRadio.setSelected(true);
                break;
            }
            case 1: {
                this.owner.dotsRadio.setSelected(true);
                break;
            }
            case 3: {
                this.owner.underlineRadio.setSelected(true);
                break;
            }
            default: {
                break;
            }
        }
    }
}
