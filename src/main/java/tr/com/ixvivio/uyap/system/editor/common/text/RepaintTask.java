/*
 * Runnable that repaints the editor of the given go-to listener; queued after the caret has been
 * placed.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

class RepaintTask implements Runnable {
    final GoToActionListener action;
    RepaintTask(GoToActionListener action) { this.action = action; }
    @Override
    public void run() {
        action.editor.repaint();
    }
}
