/*
 * Opens the table editor dialog for the table holding the caret; the action starts disabled and
 * does nothing outside a table cell.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.text.Element;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.TableEditor;

public class DivideTableCellAction extends EditorAction
{

   final EditorActions actions;
   public DivideTableCellAction( EditorActions actions )
   {
      super( "divide-table-cell" );
      this.actions = actions;
      putValue( SHORT_DESCRIPTION, "Hücreleri Böl" );
      putValue( LONG_DESCRIPTION, "Seçili hücreyi böler" );
      putValue( LARGE_ICON_KEY, Utils.loadIcon( "/resources/divideTableCell.png" ) );
      putValue( ACTION_COMMAND_KEY, "11" );
      // Disabled on creation, so something else must enable it before it can run.
      setEnabled( false );
   } //End Of - Constructor

   @Override
   public void perform( ActionEvent event )
   {
      EditorPane editorPane = getEditorPane( event );
      EditorComponent editorWindow = editorPane.getEditorComponent();
      int position = editorPane.getCaretPosition();

      DocumentEx doc = (DocumentEx)editorPane.getDocument();
      // Both lookups walk up from the character element at the caret; a caret outside any table
      // cell leaves one of them null, and the action returns quietly.
      Element table = DocumentEx.findParent( doc.getCharacterElement( position ), "table" );
      Element cell = DocumentEx.findParent( doc.getCharacterElement( position ), "cell" );

      if ( table == null || cell == null )
      {
         return;
      } //End Of - if statement

      // The cast assumes the pane's component is an EditorWindow, whose frame owns the dialog.
      TableEditor dialog = new TableEditor( ((EditorWindow)editorWindow).getFrame(), editorPane );
      dialog.show();
   } //End Of - public void perform method
} //End Of - Class
