/*
 * Moves the caret into the footer in footer edit mode, and disables itself when the document has
 * neither header nor footer.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import tr.com.ixvivio.uyap.system.editor.common.ToolbarButtonUpdater;
import tr.com.ixvivio.uyap.system.editor.common.Utils;

public class EditFooterAction extends EditorAction
{

   public EditFooterAction()
   {
      super( "edit-footer" );
      putValue( SHORT_DESCRIPTION, "Alt Yazı Düzenle" );
      putValue( LONG_DESCRIPTION, "Alt yazı düzenleme ekranını açar." );
      putValue( SMALL_ICON, Utils.loadIcon( "/resources/editFooter.png" ) );
      putValue( MNEMONIC_KEY, new Integer( KeyEvent.VK_A ) );
      putValue( ACTION_COMMAND_KEY, "04" );
      setEnabled( false );
   } //End Of - Constructor

   @Override
   public void perform( ActionEvent event )
   {
      EditorPane editorPane = getEditorPane( event );
      DocumentEx doc = (DocumentEx)editorPane.getDocument();

      int cursor = doc.getFooterStartOffset();

      // A negative footer offset is taken as no footer, which leaves the mode and the caret
      // unchanged.
      if(cursor>=0) {
				  editorPane.setEditMode(EditorPane.FOOTER_MODE);
	         editorPane.setCaretPosition(cursor);
      }
		// With no header or footer left, the toolbar's header/footer state is refreshed and this
		// action turns itself off.
		if(!doc.hasFooter() && !doc.hasHeader())
		{
			 ToolbarButtonUpdater.updateHeaderFooterEnabledState(editorPane);
          setEnabled( false );
      }
   } //End Of - public void perform method
} //End Of - Class
