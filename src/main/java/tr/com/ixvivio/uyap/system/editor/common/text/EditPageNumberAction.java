/*
 * Opens the page number dialog for the pane, parented to the frame that holds its editor
 * component.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JFrame;
import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.PageNumberDialogs;

public class EditPageNumberAction extends EditorAction
{

   public EditPageNumberAction()
   {
      super( "edit-pageNumber" );
      putValue( SHORT_DESCRIPTION, "Sayfa Numarası Düzenle" );
      putValue( LONG_DESCRIPTION, "Sayfa numarası düzenleme ekranını açar." );
      // Shift+Alt+N triggers the action; unlike the neighbouring actions, it is not disabled on
      // creation.
      putValue(ACCELERATOR_KEY,  KeyStroke.getKeyStroke(KeyEvent.VK_N, InputEvent.SHIFT_DOWN_MASK | InputEvent.ALT_DOWN_MASK));
      putValue( SMALL_ICON, Utils.loadIcon( "/resources/editPageNumber.png" ) );
      putValue( ACTION_COMMAND_KEY, "05" );
   } //End Of - Constructor

   @Override
   public void perform( ActionEvent event )
   {
      EditorPane editorPane = getEditorPane( event );
      EditorComponent editorWindow = editorPane.getEditorComponent();

      JFrame frame = null;
      // An EditorWindow supplies its own frame. Any other component is looked up through
      // WPAppManager, and the casts assume it is a Container whose window is a JFrame.
      if ( editorWindow instanceof EditorWindow )
      {
         frame = ((EditorWindow)editorWindow).getFrame();
      }
      else
      {
         frame = (JFrame)WPAppManager.getInstance().getWindowFor( (Container)editorWindow );
      } //End Of - if statement

      // The dialog receives the pane along with its parent frame and title.
      PageNumberDialogs.showPageNumberDialog( frame, "Sayfa Numarası Düzenle", true, editorPane );
   } //End Of - public void perform method
} //End Of - Class
