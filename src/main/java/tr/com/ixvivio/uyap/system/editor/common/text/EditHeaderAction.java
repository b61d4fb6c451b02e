package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import tr.com.ixvivio.uyap.system.editor.common.ToolbarButtonUpdater;
import tr.com.ixvivio.uyap.system.editor.common.Utils;

/** The "edit-header" action: the header counterpart of EditFooterAction. */
public class EditHeaderAction extends EditorAction
{

   public EditHeaderAction()
   {
      super( "edit-header" );
      putValue( SHORT_DESCRIPTION, "Üst Yazı Düzenle" );
      putValue( LONG_DESCRIPTION, "Üst yazı düzenleme ekranını açar." );
      putValue( SMALL_ICON, Utils.loadIcon( "/resources/editHeader.png" ) );
      putValue( MNEMONIC_KEY, new Integer( KeyEvent.VK_U ) );
      putValue( ACTION_COMMAND_KEY, "03" );
      setEnabled( false );
   } //End Of - Constructor

   public EditHeaderAction( EditorActions editor )
   {
      this();
   }

   @Override
   public void perform( ActionEvent event )
   {
      EditorPane editorPane = getEditorPane( event );
      DocumentEx doc = (DocumentEx)editorPane.getDocument();

      // Without a header there is nothing to jump to, so the mode and caret stay as they are.
      if(doc.hasHeader()) {
         editorPane.setEditMode(EditorPane.HEADER_MODE);
         editorPane.setCaretPosition(doc.getHeaderStart());
      }
      if(!doc.hasFooter() && !doc.hasHeader())
      {
         ToolbarButtonUpdater.updateHeaderFooterEnabledState(editorPane);
         setEnabled( false );
      }
   } //End Of - public void perform method
} //End Of - Class
