/*
 * Filters typed characters in a text field so that only digits, commas, periods and the control
 * codes 127 and 8 reach it.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JTextField;

class DigitsOnlyKeyListener implements KeyListener {
    @Override
	public void keyTyped(KeyEvent e) {
        JTextField source = (JTextField) e.getSource();
        char keyChar = e.getKeyChar();
        // Consuming the event stops the character from being inserted.
        if (!Character.isDigit(keyChar) && (keyChar) != 127 && (keyChar) != 8 && keyChar != ',' && keyChar != '.') {
            e.consume();
        }
    }

    @Override
	public void keyPressed(KeyEvent event) {
        
    }

    @Override
	public void keyReleased(KeyEvent event) {

    }
}
