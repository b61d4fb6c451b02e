package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Lets only digits, Delete and Backspace into the number field of the list numbering dialog.
 */
class NumberFieldKeyListener extends KeyAdapter {

  final PropertyDialog owner;

  NumberFieldKeyListener( PropertyDialog paragraphNumberDialog ) {
    this.owner = paragraphNumberDialog;
  }

  @Override
  public void keyTyped( KeyEvent ev ) {
    char keyChar = ev.getKeyChar();
    if ( !( Character.isDigit( keyChar ) || keyChar == KeyEvent.VK_DELETE || keyChar == KeyEvent.VK_BACK_SPACE ) ) {
      ev.consume();
    }
  }
}
