package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * Lets only digits, '.', ',', Delete and Backspace into a margin field of the page settings.
 */
class MarginKeyListener implements KeyListener {
    final PageSettings owner;

    MarginKeyListener(PageSettings owner) {
        this.owner = owner;
    }

    public void keyPressed(KeyEvent evt) {
    }

    public void keyReleased(KeyEvent evt) {
    }

    public void keyTyped(KeyEvent evt) {
        char mychar = evt.getKeyChar();
        if (!Character.isDigit(mychar) && (mychar != KeyEvent.VK_DELETE) && (mychar != KeyEvent.VK_BACK_SPACE)
                && (mychar != '.') && (mychar != ','))
            evt.consume();
    }
}
