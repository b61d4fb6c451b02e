/*
 * Records keyboard activity for the editor. Every key press stamps lastActivity, which
 * PaneRefreshTask reads, and repaints. The first press in a writable editor also creates and
 * schedules an AutoSaveWorker, and autoSaveStarted keeps this from happening twice. Releasing
 * Insert calls handleInsert.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;

class IdleTrackingKeyListener implements KeyListener {

    final EditorPane2 editor;

    IdleTrackingKeyListener(EditorPane2 editorPane2) {
        this.editor = editorPane2;
    }

    @Override
    public void keyPressed(KeyEvent e) {

        if (!this.editor.autoSaveStarted) {

            // While auto-save has not started, a read-only editor returns here, so its key presses
            // do not update lastActivity.
            if (this.editor.isReadOnly()) {
                return;
            }

            EditorComponent editor2 = this.editor.getEditorComponent();

            AutoSaveWorker asw = new AutoSaveWorker(editor2);
            this.editor.startAutoSave(asw);
            asw.scheduleSave();
            this.editor.autoSaveStarted = true;
        }

        this.editor.lastActivity.setTime(System.currentTimeMillis());
        this.editor.repaint();
    }

    @Override
    public void keyReleased(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_INSERT) {
            this.editor.handleInsert();
        }
    }

    @Override
    public void keyTyped(KeyEvent e) {
    }
}
