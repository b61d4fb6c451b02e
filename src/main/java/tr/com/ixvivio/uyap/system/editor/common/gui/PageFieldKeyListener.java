/*
 * Key listener on the go-to-page field: when Enter is pressed, it scrolls the editor to the typed
 * page and selects all the text in the field.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;

class PageFieldKeyListener implements KeyListener {
    final GoToPageDialog dialog;
    private EditorPane editor;

    public PageFieldKeyListener(GoToPageDialog dialog, EditorPane editor) {
        this.dialog = dialog;
        this.editor = editor;
    }

    public void keyTyped(KeyEvent event) {
    }

    public void keyPressed(KeyEvent event) {
       // enter tuşuna basılmışsa sayfaya git
        if (event.getKeyChar() == '\n') {
            this.dialog.scrollToPage(this.editor);
            // Selecting the text lets the next number typed replace the old one.
            this.dialog.pageField.selectAll();
        }

    }

    public void keyReleased(KeyEvent event) {
    }
}
