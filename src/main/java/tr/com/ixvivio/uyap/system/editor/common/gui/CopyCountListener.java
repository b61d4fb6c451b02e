/*
 * Keeps the print dialog's collate check box enabled only while the copies spinner shows a whole
 * number above one, checking again on every spinner change.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.JSpinner;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class CopyCountListener implements ChangeListener {
  private JSpinner spinner;

  public CopyCountListener( JSpinner spinner ) {
    this.spinner = spinner;
  }

  public void stateChanged( ChangeEvent e ) {
    updateCollateState( spinner );
  }

  // Collating only makes sense for more than one copy
  private void updateCollateState( JSpinner spinner ) {
    try {
      // The count is read from the value's text, so text that is not an integer, such as 2.5,
      // disables collation just like a count of one.
      int copyCount = Integer.parseInt( ( spinner.getValue().toString() ).trim() );

      if ( copyCount <= 1 ) {
        PrintDialog.getCollateBox().setEnabled( false );
      }
      else {
        PrintDialog.getCollateBox().setEnabled( true );
      }
    }
    catch ( NumberFormatException exception ) {
      PrintDialog.getCollateBox().setEnabled( false );
    }
  }
}
