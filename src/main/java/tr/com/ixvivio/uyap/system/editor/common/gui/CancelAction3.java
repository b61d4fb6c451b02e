/*
 * Closes the owning number dialog through its close method when Cancel is pressed, so nothing is
 * applied to the editor.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CancelAction3 implements ActionListener {

  final PropertyDialog owner;

  CancelAction3( PropertyDialog paragraphNumberDialog ) {
    this.owner = paragraphNumberDialog;
  }

  @Override
  public void actionPerformed( ActionEvent ev ) {
    owner.close();
  }
}
