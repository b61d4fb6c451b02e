/*
 * Reacts to the restart-list radio button. When it is selected, the field is refilled with the
 * start value computed at opening and re-enabled, and the preview shows that value formatted.
 * Otherwise the field is blanked and disabled and only the prefix is shown.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JRadioButton;

class RestartListRadioListener implements ActionListener {

  final PropertyDialog owner;

  RestartListRadioListener( PropertyDialog paragraphNumberDialog,
      int currentListValue ) {
    this.owner = paragraphNumberDialog;
    value = currentListValue;
  }

  private final int value;

  @Override
  public void actionPerformed( ActionEvent ev ) {
    if ( ( (JRadioButton) ev.getSource() ).isSelected() ) {
      // setText also fires the dialog's document listener, so the preview is rendered there as
      // well as below.
      owner.numberField.setText( String.valueOf( value ) );
      owner.numberField.setEnabled( true );
      owner.previewLabel.setText(
          "Önizleme:  " + owner.formatNumber( value ) );
    }
    else {
      owner.numberField.setText( "" );
      owner.numberField.setEnabled( false );
      owner.previewLabel.setText( "Önizleme:  " );
    }
  }
}
