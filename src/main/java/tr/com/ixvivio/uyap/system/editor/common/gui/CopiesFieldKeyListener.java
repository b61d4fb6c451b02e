/*
 * Keeps the copies field to digits and shows an error once it goes over 99. The collate checkbox
 * is enabled only when more than one copy is requested.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.SwingUtilities;

class CopiesFieldKeyListener implements KeyListener {
    public void keyTyped(KeyEvent aE) {
        char keyChar = aE.getKeyChar();
        // Any typed character other than a digit, Delete or Backspace is consumed, so it never
        // reaches the field.
        if (!(Character.isDigit(keyChar) || keyChar == KeyEvent.VK_DELETE || keyChar == KeyEvent.VK_BACK_SPACE)) {
            aE.consume();
        }
    }

    public void keyPressed(KeyEvent aE) {
    }

    public void keyReleased(KeyEvent aE) {
        // Example: typing "150" shows the error, and the reset to 1 is queued with invokeLater so
        // it runs after the current key event is handled.
        if (Integer.parseInt(PrintSupport.copiesField.getText().trim()) > 99) {
            MessageDialog.showDialog((Window) PrintSupport.printDialog, 3, 2, "Sayfa sayısı 1 ile 99 arasında olmalıdır!", (String) null, false);
            SwingUtilities.invokeLater(new CopiesFieldResetTask(this));
        }

        // A count of 0 or 1 disables collation, since a single copy leaves nothing to collate.
        if (Integer.parseInt(PrintSupport.copiesField.getText().trim()) <= 1) {
            PrintSupport.collateCheck.setEnabled(false);
        } else {
            PrintSupport.collateCheck.setEnabled(true);
        }
    }
}
