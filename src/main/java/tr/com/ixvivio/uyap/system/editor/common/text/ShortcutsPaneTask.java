package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Point;

import javax.swing.JScrollPane;

/**
 * Runs once the shortcut table is on screen and scrolls it back to its first row.
 */
class ShortcutsPaneTask implements Runnable {
    final ShowShortcutsAction owner;
    private final JScrollPane scrollPane;

    ShortcutsPaneTask(ShowShortcutsAction owner, JScrollPane scrollPane) {
        this.owner = owner;
        this.scrollPane = scrollPane;
    }

    @Override
    public void run() {
        scrollPane.getViewport().setViewPosition(new Point(0, 0));
    }
}
