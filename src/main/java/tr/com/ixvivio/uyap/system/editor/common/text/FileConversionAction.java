package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JFrame;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.BatchSaveDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;

/**
 * Opens the "save all as" (batch conversion) dialog for the window, with the pane's editor kit.
 */
public class FileConversionAction extends EditorAction
{

   public FileConversionAction()
   {
      super( "fileConversion" );
      putValue( SHORT_DESCRIPTION, "Tümünü Farklı Kaydet" );
      putValue( LONG_DESCRIPTION, "Tümünü farklı kaydetme ekranını açar" );
      putValue( SMALL_ICON, Utils.loadIcon( "/resources/fileConvertor.png" ) );
      putValue( LARGE_ICON_KEY, Utils.loadIcon( "/resources/fileConvertorBig.png" ) );
   } //End Of - Constructor

   @Override
   public void perform( ActionEvent event )
   {
      EditorPane editorPane = getEditorPane( event );
      EditorComponent editorWindow= editorPane.getEditorComponent();

      // An EditorWindow gives its own frame. Other components are resolved through WPAppManager,
      // and the result must be a JFrame.
      JFrame frame = null;
      if ( editorWindow instanceof EditorWindow )
      {
          frame = ((EditorWindow) editorWindow).getFrame();
      }
      else
      {
          frame = (JFrame)WPAppManager.getInstance().getWindowFor( (Container)editorWindow );
      } //End Of - if statement

      // Whichever branch found the frame, the dialog gets the document panel (EditorWindow) the
      // pane sits in. A pane outside any panel skips the dialog.
      EditorWindow window = editorPane.getEditorWindow();
      // the kit converts with the pane it is given, as the save action gives it before its exports
      ((EditorActions) editorPane.getEditorKit()).setEditorPane(editorPane);
      if( window != null) new BatchSaveDialog(frame, (EditorActions) editorPane.getEditorKit(), window).show();
   } //End Of - public void perform method
} //End Of - Class
