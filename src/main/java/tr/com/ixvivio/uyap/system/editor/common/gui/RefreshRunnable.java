/*
 * Runnable that refreshes the FontDialog preview by calling updatePreview() when run.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

class RefreshRunnable implements Runnable {
    final FontDialog dialog;

    RefreshRunnable(FontDialog fontDialog1) {
        dialog = fontDialog1;
    }

    public void run() {
        dialog.updatePreview();
    }
}
