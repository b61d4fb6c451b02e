/*
 * Each time the dialog window is activated, moves focus to the number field and selects its whole
 * text, so typing replaces the shown number.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class DialogActivationListener extends WindowAdapter {

  final PropertyDialog owner;

  DialogActivationListener( PropertyDialog paragraphNumberDialog ) {
    this.owner = paragraphNumberDialog;
  }

  @Override
  public void windowActivated( WindowEvent e ) {
    owner.numberField.requestFocus();

    owner.numberField.setSelectionStart( 0 );
    owner.numberField.setSelectionEnd(
        owner.numberField.getText().length() );

  }

}
