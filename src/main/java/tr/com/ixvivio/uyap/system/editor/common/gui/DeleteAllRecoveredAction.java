/*
 * Deletes, after the user confirms, every UDF backup whose name carries the recovery prefix and
 * which the panel does not report as open. Files still in use are left on disk. After each
 * deletion it clears the panel and, when the frame is an EditorContext, enables the "open-backups"
 * action.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import tr.com.ixvivio.uyap.system.editor.common.Utils;

/**
 * Deletes all recovery files listed on the panel.
 */
class DeleteAllRecoveredAction implements ActionListener {
  final RecoveryPanel panel;
  
  
  
  DeleteAllRecoveredAction ( RecoveryPanel aRecoveryPanel ) {
    panel = aRecoveryPanel;
  }
  
  
  
  @Override
  public void actionPerformed ( ActionEvent e ) {
    File currentFile;
    String fileExtension;
    
    // Any result other than 3 leaves every file untouched.
    int result = MessageDialog.showDialog( ( Window ) panel.editor.getFrame(), 3, 3, "Dosyaların tamamını silmek istediğinize emin misiniz?", ( String ) null, false );
    if ( result != 3 )
      return;
    File path = new File( Utils.getBackupDir( ) );
    File[] filesList = path.listFiles( );
    for ( int i = 0 ; i <= filesList.length - 1 ; i++ ) {
      currentFile = filesList[i];
      fileExtension = Utils.getUpperCaseExtension( currentFile.getName( ) ).toUpperCase( );
      if ( !fileExtension.equals( "UDF" ) )
        continue;
      if ( !currentFile.getName( ).startsWith( RecoveryPanel.RECOVERED_PREFIX ) )
        continue;
      if ( !panel.isFileInUse( currentFile.getAbsolutePath( ) ) ) // deletes every recovered file that is not open
      {
        currentFile = new File( Utils.getBackupDir( ) + File.separator + currentFile.getName( ) );
        currentFile.delete( );
        // Runs after each deleted file, so the panel is cleared as soon as the first file goes,
        // even if in-use files remain on disk.
        panel.removeAll( );
        if ( panel.editor.getFrame() instanceof EditorContext ) {
          EditorContext editorBase = ( EditorContext ) panel.editor.getFrame();
          editorBase.getActions( ).get( "open-backups" ).setEnabled( true );
        }
      }
    }
    
    return;
    
  } // action performed
}
