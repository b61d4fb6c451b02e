package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.DefaultListModel;

/**
 * The tab stops (javax.swing.text.TabStop) listed in a tab stop dialog, in the order of their
 * positions.
 */
class TabStopListModel extends DefaultListModel {
    private static final long serialVersionUID = 1L;

    final TabStopDialog dialog;

    TabStopListModel(final TabStopDialog dialog) {
        this.dialog = dialog;
    }
}
