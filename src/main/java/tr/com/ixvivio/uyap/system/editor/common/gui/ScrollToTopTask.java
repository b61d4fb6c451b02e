/*
 * Runnable that sets a scroll pane's vertical scroll bar to 0, the top; the version dialog queues
 * it with invokeLater before opening.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.JScrollPane;

class ScrollToTopTask implements Runnable {
    final VersionDialogListener listener;
    private final JScrollPane scrollPane;

    ScrollToTopTask(VersionDialogListener listener, JScrollPane scrollPane) {
        this.listener = listener;
        this.scrollPane = scrollPane;
    }

    @Override
    public void run() {
        scrollPane.getVerticalScrollBar().setValue(0);
    }
}
