/*
 * Reacts to the continue-list radio button. When it is selected, the shared number field is
 * blanked and disabled and only the preview prefix is shown. Otherwise the start value the dialog
 * computed at opening is restored and formatted into the preview.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JRadioButton;

class ContinueListRadioListener implements ActionListener {

  final PropertyDialog owner;

  ContinueListRadioListener( PropertyDialog paragraphNumberDialog,
      int currentListValue ) {
    this.owner = paragraphNumberDialog;
    value = currentListValue;
  }

  /**
   * Baseline start number written back into the field when this button is not selected.
   */
  private final int value;

  @Override
  public void actionPerformed( ActionEvent ev ) {
    if ( ( (JRadioButton) ev.getSource() ).isSelected() ) {
      // Blanking the field also fires the dialog's document listener, whose failed parse leaves
      // only the prefix.
      owner.numberField.setText( "" );
      owner.numberField.setEnabled( false );
      owner.previewLabel.setText( "Önizleme:  " );
    }
    else {
      owner.numberField.setText( String.valueOf( value ) );
      owner.numberField.setEnabled( true );
      owner.previewLabel.setText(
          "Önizleme:  " + owner.formatNumber( value ) );
    }
  }
}
