/*
 * Builds the table, row and column, cell, header and footer, page number and graphics ribbon bands
 * from actions in the editor's action map, and registers each band with the editor. Most buttons
 * are also kept in public fields, set only when the band that creates them is built; a few stay
 * local to their method. The delete-table button is the only one built from an action defined
 * here. It is popup-only, takes its enabled state from the table-properties action and opens a
 * menu supplied by DeleteTablePopupCallback.
 */
package tr.gov.zenrozo.system.ribbon;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.JCommandToggleButton;
import org.pushingpixels.flamingo.api.ribbon.JRibbonBand;
import org.pushingpixels.flamingo.api.ribbon.RibbonElementPriority;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;

public class TableRibbonBands
{
    /**
     * The editor whose action map and ribbon factory every band method uses.
     */
    EditorContext editorContext;

    protected ActionMap actionMap;

    /**
     * These fields stay null until their band's create method runs. createTableBand sets the
     * prepare, properties and delete buttons; createRowColumnBand sets the four row and column
     * inserts; createCellBand sets the cell buttons. createHeaderFooterBand sets header and
     * footer, and createGraphicsBand sets image, background image and URL link.
     */
    public JCommandButton headerButton;
    public JCommandButton footerButton;
    public JCommandButton backgroundImageButton;
    public JCommandButton insertCellBeforeButton;
    public JCommandButton insertCellAfterButton;
    public JCommandButton combineCellsButton;
    public JCommandButton divideCellsButton;
    public JCommandButton insertRowBeforeButton;
    public JCommandButton insertRowAfterButton;
    public JCommandButton insertColumnLeftButton;
    public JCommandButton insertColumnRightButton;
    public JCommandButton tablePropertiesButton;
    public JCommandButton deleteTableButton;
    public JCommandButton insertImageButton;

    public JCommandToggleButton prepareTableButton;
    public JCommandButton insertUrlLinkButton;

    public TableRibbonBands(EditorContext editorContext)
    {
        this.editorContext = editorContext;
        actionMap = this.editorContext.getEditorActions();
        // Points the ribbon factory at this editor before any button is made.
        this.editorContext.getRibbonFactory().setEditor(this.editorContext);
    }

    public JRibbonBand createTableBand()
    {

        JRibbonBand band = editorContext.getRibbonFactory().createRibbonBand("Tablo");

        // A toggle button, so it keeps a pressed state, unlike the plain command buttons in this
        // class.
        prepareTableButton = this.editorContext.getRibbonFactory().createToggleButton(actionMap.get("prepareTable"));

        tablePropertiesButton = editorContext.getRibbonFactory().createButton(actionMap.get("table-properties-new"));

        // Supplies the delete button's label, descriptions and icon. The button is made popup-only
        // below, so a click opens the popup rather than running an action area.
        Action newAction = new AbstractAction("Tablo Sil")
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
            }

            // The enabled state mirrors the "table-properties-new" action on each query, so
            // deletion is offered exactly when table properties are. That action must exist in the
            // map.
            @Override
            public boolean isEnabled()
            {
                return actionMap.get("table-properties-new").isEnabled();
            }
        };
        newAction.putValue(Action.SHORT_DESCRIPTION, "Tablo Sil");
        newAction.putValue(Action.LONG_DESCRIPTION, "Satırları,sütunları,hücreleri veya tablonun tamamını siler.");
        newAction.putValue(Action.LARGE_ICON_KEY, Utils.loadIcon("/resources/removeTable.png"));
        newAction.putValue(Action.ACTION_COMMAND_KEY, "03");

        // POPUP_ONLY means the whole button opens the menu from DeleteTablePopupCallback, which
        // receives this object.
        deleteTableButton = this.editorContext.getRibbonFactory().createButton(newAction, JCommandButton.CommandButtonKind.POPUP_ONLY);
        deleteTableButton.setPopupCallback(new DeleteTablePopupCallback(this));

        // Added in the order prepare, properties, delete, all at TOP priority.
        band.addCommandButton(prepareTableButton, RibbonElementPriority.TOP);
        band.addCommandButton(tablePropertiesButton, RibbonElementPriority.TOP);
        band.addCommandButton(deleteTableButton, RibbonElementPriority.TOP);

        editorContext.registerBand(band);

        return band;
    }

    public JRibbonBand createRowColumnBand()
    {
        JRibbonBand band = editorContext.getRibbonFactory().createRibbonBand("Satırlar ve Sütunlar");

        insertRowBeforeButton = editorContext.getRibbonFactory().createButton(actionMap.get("insert-tablerow-before"));
        insertRowAfterButton = editorContext.getRibbonFactory().createButton(actionMap.get("insert-tablerow-after"));
        insertColumnLeftButton = editorContext.getRibbonFactory().createButton(actionMap.get("insert-column-left"));
        insertColumnRightButton = editorContext.getRibbonFactory().createButton(actionMap.get("insert-column-right"));

        // Buttons are added in a different order from their creation: row-after before row-before,
        // and column-right before column-left.
        band.addCommandButton(insertRowAfterButton, RibbonElementPriority.TOP);
        band.addCommandButton(insertRowBeforeButton, RibbonElementPriority.TOP);
        band.addCommandButton(insertColumnRightButton, RibbonElementPriority.TOP);
        band.addCommandButton(insertColumnLeftButton, RibbonElementPriority.TOP);

        editorContext.registerBand(band);

        return band;
    }

    public JRibbonBand createCellBand()
    {
        JRibbonBand band = editorContext.getRibbonFactory().createRibbonBand("Hücre");

        combineCellsButton = editorContext.getRibbonFactory().createButton(actionMap.get("combine-table-cell"));
        divideCellsButton = editorContext.getRibbonFactory().createButton(actionMap.get("divide-table-cell"));
        insertCellAfterButton = editorContext.getRibbonFactory().createButton(actionMap.get("insert-tablecell-after"));
        insertCellBeforeButton = editorContext.getRibbonFactory().createButton(actionMap.get("insert-tablecell-before"));

        // Likewise, cell-after comes before cell-before, followed by combine and then divide.
        band.addCommandButton(insertCellAfterButton, RibbonElementPriority.TOP);
        band.addCommandButton(insertCellBeforeButton, RibbonElementPriority.TOP);
        band.addCommandButton(combineCellsButton, RibbonElementPriority.TOP);
        band.addCommandButton(divideCellsButton, RibbonElementPriority.TOP);

        editorContext.registerBand(band);

        return band;
    }

    public JRibbonBand createHeaderFooterBand()
    {
        JRibbonBand band = editorContext.getRibbonFactory().createRibbonBand("Alt/Üst Yazı");

        headerButton = editorContext.getRibbonFactory().createButton(actionMap.get("insert-header"));
        footerButton = editorContext.getRibbonFactory().createButton(actionMap.get("insert-footer"));

        // The paragraph-after-table button stays local; only header and footer are kept in fields.
        JCommandButton paragraphButton = editorContext.getRibbonFactory().createButton(actionMap.get("insert-paragraph-aftertable"));
        // The text becomes four leading spaces followed by the action object's String form, which
        // concatenation takes from its toString().
        headerButton.setText("    " + actionMap.get("insert-header"));
        footerButton.setText("    " + actionMap.get("insert-footer"));

        // All three buttons use MEDIUM priority.
        band.addCommandButton(headerButton, RibbonElementPriority.MEDIUM);
        band.addCommandButton(footerButton, RibbonElementPriority.MEDIUM);

        band.addCommandButton(paragraphButton, RibbonElementPriority.MEDIUM);

        editorContext.registerBand(band);
        return band;
    }

    public JRibbonBand createPageNumberBand()
    {
        JRibbonBand band = editorContext.getRibbonFactory().createRibbonBand("Sayfa Numarası");

        JCommandButton numberButton = editorContext.getRibbonFactory().createButton(actionMap.get("insert-pageNumber"));
        JCommandButton pageBreakButton = editorContext.getRibbonFactory().createButton(actionMap.get("insert-pageBreak"));
        JCommandButton goToPageButton = editorContext.getRibbonFactory().createButton(actionMap.get("go-pageNumber"));

        // Page-number, page-break and go-to-page buttons, all at MEDIUM priority and kept only
        // locally.
        band.addCommandButton(numberButton, RibbonElementPriority.MEDIUM);
        band.addCommandButton(pageBreakButton, RibbonElementPriority.MEDIUM);
        band.addCommandButton(goToPageButton, RibbonElementPriority.MEDIUM);

        editorContext.registerBand(band);
        return band;

    }

    public JRibbonBand createGraphicsBand()
    {
        JRibbonBand band = editorContext.getRibbonFactory().createRibbonBand("Grafik");

        insertImageButton = editorContext.getRibbonFactory().createButton(actionMap.get("insert-image"));
        backgroundImageButton = editorContext.getRibbonFactory().createButton(actionMap.get("insert-background-image"));
        // This lookup uses the key "insert symbol", written with a space; ActionMap keys must
        // match exactly.
        JCommandButton symbolButton = editorContext.getRibbonFactory().createButton(actionMap.get("insert symbol"));

        JCommandButton barcodeButton = editorContext.getRibbonFactory().createButton(actionMap.get("insert-barcode"));

        insertUrlLinkButton = editorContext.getRibbonFactory().createButton(actionMap.get("insert-url-link"));

        // All five graphics buttons are at TOP priority, with the URL link added last.
        band.addCommandButton(insertImageButton, RibbonElementPriority.TOP);
        band.addCommandButton(backgroundImageButton, RibbonElementPriority.TOP);
        band.addCommandButton(symbolButton, RibbonElementPriority.TOP);
        band.addCommandButton(barcodeButton, RibbonElementPriority.TOP);

        band.addCommandButton(insertUrlLinkButton, RibbonElementPriority.TOP);

        editorContext.registerBand(band);
        return band;
    }

}
