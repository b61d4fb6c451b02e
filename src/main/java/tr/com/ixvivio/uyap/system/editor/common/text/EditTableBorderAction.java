/*
 * Opens the table border dialog and fills its border panel from the attributes of the table that
 * holds the caret.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.text.AttributeSet;
import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.TableBorderDialog;
import tr.com.ixvivio.uyap.system.swing.wp.model.AdvDocument;

public class EditTableBorderAction extends EditorAction
{

    final EditorActions actions;
    public EditTableBorderAction( EditorActions actions )
    {
        super( "edit-table-border" );
        this.actions = actions;
        putValue( SHORT_DESCRIPTION, "Tablo Kenarlıkları" );
        putValue( LONG_DESCRIPTION, "Tablonun genel, satır, hücre bölümlerinin kenarlıklarını düzenler" );
        putValue( SMALL_ICON, Utils.loadIcon( "/resources/table-border-24.png" ) );
        putValue( LARGE_ICON_KEY, Utils.loadIcon( "/resources/table-border-36.png" ) );
      } //End Of - Constructor

    @Override
    public void perform( ActionEvent event )
    {
        EditorPane editorPane = getEditorPane( event );
        // Without a pane there is no document or window to work on, so the action stops.
        if ( editorPane == null )
        {
            return;
        } //End Of - if statement

        EditorWindow editorWindow = (EditorWindow)editorPane.getEditorComponent();
        DocumentEx doc = (DocumentEx)editorPane.getDocument();

        TableBorderDialog borderDialog = new TableBorderDialog(editorWindow.getFrame(), "Tablo Kenarlıkları", editorPane );

        // AdvDocument.findAncestor walks up from the character element at the caret to the
        // enclosing element named table, and the panel loads that element's attribute set.
        Element selectedNode = AdvDocument.findAncestor(doc.getCharacterElement(editorPane.getCaretPosition()), "table");
        AttributeSet tableAttributes = selectedNode.getAttributes();
        // readAttributes runs after the dialog is constructed, so the border panel already exists
        // when getBorderPanel is called.
        borderDialog.getBorderPanel().readAttributes(tableAttributes);
    } //End Of - public void perform method
} //End Of - Class
