/*
 * Puts the copies field back to 1, focuses it, and selects the text so the next keystroke replaces
 * it.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

class CopiesFieldResetTask implements Runnable {
    final CopiesFieldKeyListener owner;

    CopiesFieldResetTask(CopiesFieldKeyListener owner) {
        this.owner = owner;
    }

    public void run() {
        PrintSupport.copiesField.requestFocus();
        PrintSupport.copiesField.setText("1");
        PrintSupport.copiesField.selectAll();
    }
}
