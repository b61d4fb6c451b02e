/*
 * Enters header or footer editing. It stores the current caret as a document Position so editing
 * can return there. It then moves the caret to the header start, or to the footer start when there
 * is no header. With neither present, it refreshes the ribbon buttons and disables itself.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;
import javax.swing.text.BadLocationException;

import tr.com.ixvivio.uyap.system.editor.common.ToolbarButtonUpdater;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class EditHeaderFooterAction extends EditorAction
{

   // <editor-fold defaultstate="collapsed" desc=" Constructor ">
   public EditHeaderFooterAction()
   {
      super( "edit-hf" );
      putValue( SHORT_DESCRIPTION, "Alt/Üst Yazı Düzenle" );
      putValue( LONG_DESCRIPTION, "Alt/Üst yazı düzenleme ekranını açar." );
      // Shift+Alt+H triggers the action; it starts disabled.
      putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_H, InputEvent.SHIFT_DOWN_MASK | InputEvent.ALT_DOWN_MASK));
      putValue( SMALL_ICON, Utils.loadIcon( "/resources/editHeaderFooter.png" ) );
      putValue( LARGE_ICON_KEY, Utils.loadIcon( "/resources/editHeaderFooterBig.png" ) );
      putValue( ACTION_COMMAND_KEY, "02" );
      setEnabled( false );
   } //End Of - Constructor
   // </editor-fold>

   // <editor-fold defaultstate="collapsed" desc=" public void perform ">
   @Override
   public void perform( ActionEvent event )
   {
      EditorPane editorPane = getEditorPane( event );
      DocumentEx doc = (DocumentEx)editorPane.getDocument();

      // header footer den dönülebilecek yere bir işaretçi koyuyoruz.

      try
      {
         ((EditorPane2) editorPane).savedCaretPosition = doc.createPosition(editorPane.getCaretPosition());
      }
      catch ( BadLocationException e )
      {
         ((EditorPane2) editorPane).savedCaretPosition = null;
	      ErrorLogger.log(e);
      }


      //Eðer header varsa
      if (doc.hasHeader())
      {
         // The header takes precedence when both a header and a footer exist.
         editorPane.setEditMode(EditorPane.HEADER_MODE);
	      editorPane.setCaretPosition(doc.getHeaderStart());
      }
      else if (doc.hasFooter())
      {
         editorPane.setEditMode(EditorPane.FOOTER_MODE);
	      editorPane.setCaretPosition(doc.getFooterStartOffset());
      }
      else
      {
          ToolbarButtonUpdater.updateHFRibbonButtons(editorPane);
          setEnabled( false );
      }

      
   } //End Of - public void perform method
   // </editor-fold>
} //End Of - Class
