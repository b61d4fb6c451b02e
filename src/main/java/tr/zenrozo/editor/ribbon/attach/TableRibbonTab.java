/*
 * Builds the ribbon bands for tables, rows and columns, cells, header and footer, page numbers and
 * graphics. Each band method looks up named actions in the editor's action map and turns them into
 * command buttons through the editor's ribbon factory. It adds them to a new band and finishes by
 * calling the editor's createResizePolicies on it. The constructor must run first because it
 * fetches the action map. Buttons held in public fields stay null until their band method has been
 * called. The image and delete-table buttons open popups through ImagePopupCallback and
 * CommentPopupCallback, which receive this tab as their owner.
 */
package tr.zenrozo.editor.ribbon.attach;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.Icon;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.JCommandToggleButton;
import org.pushingpixels.flamingo.api.ribbon.JRibbonBand;
import org.pushingpixels.flamingo.api.ribbon.RibbonElementPriority;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorBaseFrame;

// tablo islemleri icin ribbon
public class TableRibbonTab
{
    /**
     * Frame whose ribbon factory, action map and createResizePolicies every band method uses;
     * popup menus also reach it through this field.
     */
    EditorBaseFrame editor;
    /**
     * Action map fetched once in the constructor, where every button's action is looked up by its
     * string key.
     */
    protected ActionMap actions;

    //header footer
    public JCommandButton headerButton;
    public JCommandButton footerButton;
    //Page related
    public JCommandButton backgroundImageButton;
    //table , cell operations
    public JCommandButton insertCellBeforeButton;
    public JCommandButton insertCellAfterButton;
    public JCommandButton combineCellButton;
    public JCommandButton divideCellButton;
    public JCommandButton insertRowBeforeButton;
    public JCommandButton insertRowAfterButton;
    public JCommandButton insertColumnLeftButton;
    public JCommandButton insertColumnRightButton;
    public JCommandButton tablePropertiesButton;
    /**
     * Popup-only button whose action wraps the table properties action; see tableBand.
     */
    public JCommandButton deleteTableButton;
    //images
    public JCommandButton imageButton;

    /**
     * A toggle rather than a plain button, created from the "prepareTable" action.
     */
    public JCommandToggleButton prepareTableButton;

    /**
     * Stores the editor, caches its action map, and calls attachTo on the editor's ribbon factory
     * with the editor itself, once per tab instance.
     */
    public TableRibbonTab(EditorBaseFrame editor)
    {
        this.editor = editor;
        actions = this.editor.getEditorActionMap();
        this.editor.getRibbonFactory().attachTo(this.editor);
    }

    /**
     * Builds the table band from the prepare-table toggle, the table properties button and a
     * popup-only delete button, added at TOP priority in that order.
     */
    public  JRibbonBand tableBand()
    {
        JRibbonBand band = editor.getRibbonFactory().createBand("Tablo");
        prepareTableButton = editor.getRibbonFactory().createToggleButton(actions.get("prepareTable"));
        tablePropertiesButton = editor.getRibbonFactory().createButton(actions.get("table-properties-new"));
        //tablo silme popup butonu, tablo özellikleri aksiyonu üzerine kurulur
        final Action baseAction = actions.get("table-properties-new");
        // The wrapper copies the name and small icon only once, here. It forwards actionPerformed
        // and isEnabled to the base action on every call, so its enabled answer always matches the
        // properties action.
        Action actionExt = new AbstractAction((String) baseAction.getValue(Action.NAME),
                (Icon) baseAction.getValue(Action.SMALL_ICON))
        {
            public void actionPerformed(ActionEvent e)
            {
                baseAction.actionPerformed(e);
            }

            public boolean isEnabled()
            {
                return baseAction.isEnabled();
            }
        };
        // These values go onto a separate Action, so the shared properties action keeps its own.
        actionExt.putValue(Action.SHORT_DESCRIPTION,"Tablo Sil");
        actionExt.putValue(Action.LONG_DESCRIPTION,"Satırları,sütunları,hücreleri veya tablonun tamamını siler.");
        actionExt.putValue(Action.LARGE_ICON_KEY,Utils.loadIcon("/resources/removeTable.png"));
        // "ActionCommandKey" is the string behind Action.ACTION_COMMAND_KEY, so this sets the
        // command string "03" on the wrapper only.
        actionExt.putValue("ActionCommandKey","03");
        // POPUP_ONLY gives the button no action area, so a click opens the CommentPopupCallback
        // popup instead of running the wrapped action directly.
        deleteTableButton = editor.getRibbonFactory().createButton(actionExt
                ,JCommandButton.CommandButtonKind.POPUP_ONLY);
        deleteTableButton.setPopupCallback(new CommentPopupCallback(this));
        
        band.addCommandButton(prepareTableButton,RibbonElementPriority.TOP);
        band.addCommandButton(tablePropertiesButton,RibbonElementPriority.TOP);
        band.addCommandButton(deleteTableButton,RibbonElementPriority.TOP);
        editor.createResizePolicies(band);
        return band;
    }

    /**
     * Builds the row and column band. Buttons appear in the order of the add calls: row after, row
     * before, column right, column left, which differs from the order they are created.
     */
    public JRibbonBand rowsColumnsBand()
    {
        JRibbonBand band = editor.getRibbonFactory().createBand("Satırlar ve Sütunlar");
        //satır ve sütun operasyonları
        insertRowBeforeButton = editor.getRibbonFactory().createButton(actions.get("insert-tablerow-before"));
        insertRowAfterButton = editor.getRibbonFactory().createButton(actions.get("insert-tablerow-after"));
        insertColumnLeftButton = editor.getRibbonFactory().createButton(actions.get("insert-column-left"));
        insertColumnRightButton = editor.getRibbonFactory().createButton(actions.get("insert-column-right"));
        band.addCommandButton(insertRowAfterButton,RibbonElementPriority.TOP);
        band.addCommandButton(insertRowBeforeButton,RibbonElementPriority.TOP);
        band.addCommandButton(insertColumnRightButton,RibbonElementPriority.TOP);
        band.addCommandButton(insertColumnLeftButton,RibbonElementPriority.TOP);
        editor.createResizePolicies(band);
        return band;
    }

    //Hücreler
    public JRibbonBand cellsBand()
    {
        JRibbonBand band = editor.getRibbonFactory().createBand("Hücre");

        combineCellButton = editor.getRibbonFactory().createButton(actions.get("combine-table-cell"));
        divideCellButton = editor.getRibbonFactory().createButton(actions.get("divide-table-cell"));
        insertCellAfterButton = editor.getRibbonFactory().createButton(actions.get("insert-tablecell-after"));
        insertCellBeforeButton = editor.getRibbonFactory().createButton(actions.get("insert-tablecell-before"));
        band.addCommandButton(insertCellAfterButton,RibbonElementPriority.TOP);
        band.addCommandButton(insertCellBeforeButton,RibbonElementPriority.TOP);
        band.addCommandButton(combineCellButton,RibbonElementPriority.TOP);
        band.addCommandButton(divideCellButton,RibbonElementPriority.TOP);
        editor.createResizePolicies(band);
        return band;
    }

    /**
    * Alt bilgi Band
    * **/
    public JRibbonBand headerFooterBand()
    {
        JRibbonBand band = editor.getRibbonFactory().createBand("Alt/Üst Yazı");

        //Alt bilgi operasyonları
        headerButton = editor.getRibbonFactory().createButton(actions.get("insert-header"));
        footerButton = editor.getRibbonFactory().createButton(actions.get("insert-footer"));
        // The paragraph-after-table button stays a local, so unlike the header and footer buttons
        // no other code can reach it after this method returns.
        JCommandButton paragraphButton = editor.getRibbonFactory().createButton(actions.get("insert-paragraph-aftertable"));
        headerButton.setText("    "+actions.get("insert-header"));
        footerButton.setText("    "+actions.get("insert-footer"));
        // MEDIUM priority gives these three buttons a medium rather than large presentation in
        // Flamingo's band layout.
        band.addCommandButton(headerButton,RibbonElementPriority.MEDIUM);
        band.addCommandButton(footerButton,RibbonElementPriority.MEDIUM);
        band.addCommandButton(paragraphButton,RibbonElementPriority.MEDIUM);
        editor.createResizePolicies(band);
        return band;
    }

    /**
    * Sayfa Numarasi Band
    * **/
    public JRibbonBand pageNumberBand()
    {
        // The page number, page break and go-to-page buttons live only in locals and are added at
        // MEDIUM priority.
        JRibbonBand band = editor.getRibbonFactory().createBand("Sayfa Numarası");

        JCommandButton pageNumberButton = editor.getRibbonFactory().createButton(actions.get("insert-pageNumber"));
        JCommandButton pageBreakButton = editor.getRibbonFactory().createButton(actions.get("insert-pageBreak"));
        JCommandButton goPageButton = editor.getRibbonFactory().createButton(actions.get("go-pageNumber"));
        band.addCommandButton(pageNumberButton,RibbonElementPriority.MEDIUM);
        band.addCommandButton(pageBreakButton,RibbonElementPriority.MEDIUM);
        band.addCommandButton(goPageButton,RibbonElementPriority.MEDIUM);
        editor.createResizePolicies(band);
        return band;
    }
    //Image band
    public JRibbonBand graphicsBand()
    {
        JRibbonBand band = editor.getRibbonFactory().createBand("Grafik");
        // Images
        imageButton = editor.getRibbonFactory().createButton(actions.get("insert-image")
                ,JCommandButton.CommandButtonKind.ACTION_AND_POPUP_MAIN_POPUP);
        imageButton.setPopupCallback(new ImagePopupCallback(this));
        //page
        backgroundImageButton = editor.getRibbonFactory().createButton(actions.get("insert-background-image"));

        JCommandButton symbolButton = editor.getRibbonFactory().createButton(actions.get("insert symbol"));
        //barkod
        JCommandButton barcodeButton = editor.getRibbonFactory().createButton(actions.get("insert-barcode"));

        // The band shows image, background image, symbol and barcode in that order, all at TOP
        // priority, before its resize policies are created.
        band.addCommandButton(imageButton,RibbonElementPriority.TOP);
        band.addCommandButton(backgroundImageButton,RibbonElementPriority.TOP);
        band.addCommandButton(symbolButton,RibbonElementPriority.TOP);
        band.addCommandButton(barcodeButton,RibbonElementPriority.TOP);
        editor.createResizePolicies(band);
        return band;
    }
}
