/*
 * Builds the table-related ribbon bands and a red contextual task group titled "Tablo". Each
 * create method gets a band from the editor's button factory and fills it with buttons bound to
 * named actions from the action map. It registers the band through addRibbonBand and returns it.
 * Many buttons are also kept in public fields, so they stay reachable after the band is built, and
 * each call replaces them with fresh ones. createTableTask groups only the edit, row/column and
 * cell bands. getContextualGroup builds that group on first use and caches it.
 */
package tr.gov.zenrozo.system.ribbon.home;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.Icon;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.JCommandButton.CommandButtonKind;
import org.pushingpixels.flamingo.api.common.JCommandToggleButton;
import org.pushingpixels.flamingo.api.ribbon.JRibbonBand;
import org.pushingpixels.flamingo.api.ribbon.RibbonContextualTaskGroup;
import org.pushingpixels.flamingo.api.ribbon.RibbonElementPriority;
import org.pushingpixels.flamingo.api.ribbon.RibbonTask;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;

/**
 * Ribbon'da "Tablo" sekmesinin oluşmasını sağlar.
 *
 *
 */
public class TableRibbonTab {

    /**
     * Set once in the constructor; every create method reads its button factory and addRibbonBand
     * through it.
     */
    EditorContext editor;
    protected ActionMap actions;
    public JCommandButton headerButton;
    public JCommandButton footerButton;
    public JCommandButton backgroundImageButton;
    public JCommandButton insertCellBeforeButton;
    public JCommandButton insertCellAfterButton;
    public JCommandButton combineCellButton;
    public JCommandButton divideCellButton;
    public JCommandButton insertRowBeforeButton;
    public JCommandButton insertRowAfterButton;
    public JCommandButton insertColumnLeftButton;
    public JCommandButton insertColumnRightButton;
    public JCommandButton propertiesButton;
    public JCommandButton deleteTableButton;
    public JCommandButton imageButton;
    public JCommandButton borderButton;
    public JCommandToggleButton prepareTableToggle;
    public JCommandButton urlLinkButton;
    private RibbonContextualTaskGroup contextualGroup;

    /**
     * TableRibbonTab sınıfının yapıcı metodu
     * 
     *
     * @param  editor EditorContext sınıfının editor değişkeni.     
     * @see EditorContext     
     * 
     */ 
    public TableRibbonTab(EditorContext editor) {
        // The action map is captured at construction, so the create methods look up actions in
        // this map and not in any map the editor returns later.
        this.editor = editor;
        actions = this.editor.getActionMap();
        // Points the shared button factory at this editor before any band or button is built.
        this.editor.getButtonFactory().setEditor(this.editor);
    }

    /**
     * Bu metot Hazırla grubunun oluşması için çağırılır.
     *
     * @return tableBand Tablo sekmesi temel manzarası.     
     * @see JRibbonBand     
     * 
     */
    public JRibbonBand createTableBand() {
        // JRibbonBand oluşturur. 
        JRibbonBand tableBand = editor.getButtonFactory().createRibbonBand("Tablo");
        // ActionMap üzerinden aksiyon alınır Ribbon öğelerine atanır.
        prepareTableToggle = editor.getButtonFactory().createToggleButton(actions.get("prepareTable"));
        // The toggle is the only button in this band, and it is stored in prepareTableToggle.
        tableBand.addCommandButton(prepareTableToggle, RibbonElementPriority.TOP);

        editor.addRibbonBand(tableBand);
        return tableBand;
    }

    /**
     * Bu metot Tablo gurubunun oluşması için çağırılır.
     *
     * @return tableEditBand Tablo sekmesi.     
     * @see JRibbonBand     
     * 
     */
    public JRibbonBand createTableEditBand() {
        // Uses the same "Tablo" title as createTableBand; the two are separate band objects.
        JRibbonBand tableEditBand = editor.getButtonFactory().createRibbonBand("Tablo");

        borderButton = editor.getButtonFactory().createButton(actions.get("edit-table-border"));
        propertiesButton = editor.getButtonFactory().createButton(actions.get("table-properties-new"));
        // The properties action is fetched again so the delete button can get its own wrapper
        // action. The wrapper starts with that action's name and small icon.
        final Action propertiesAction = actions.get("table-properties-new");
        Action action = new AbstractAction((String) propertiesAction.getValue(Action.NAME), (Icon) propertiesAction.getValue(Action.SMALL_ICON)) {
            // Clicking forwards the event to the properties action, and isEnabled follows it too,
            // so the delete button's enabled state tracks the properties action.
            public void actionPerformed(ActionEvent e) {
                propertiesAction.actionPerformed(e);
            }

            public boolean isEnabled() {
                return propertiesAction.isEnabled();
            }
        };
        // These string keys are the values of Action.SHORT_DESCRIPTION, LONG_DESCRIPTION,
        // LARGE_ICON_KEY and ACTION_COMMAND_KEY. They give the wrapper its own label, tooltip,
        // large icon and command "03" without changing the properties action.
        action.putValue("ShortDescription", "Tablo Sil");
        action.putValue("LongDescription", "Satırları,sütunları,hücreleri veya tablonun tamamını siler.");
        action.putValue("SwingLargeIconKey", Utils.loadIcon("/resources/removeTable.png"));
        action.putValue("ActionCommandKey", "03");
        // The popup callback passes this tab to a new TableRemoveMenu each time the popup content
        // is requested, so the menu can reach the tab's fields.
        deleteTableButton = editor.getButtonFactory().createButton(action, CommandButtonKind.POPUP_ONLY); //sil butonudur
        // POPUP_ONLY means clicking the button only opens the TableRemoveMenu.
        deleteTableButton.setPopupCallback(button -> new TableRemoveMenu(this));

        // Insertion order sets the on-screen order: border, then properties, then delete.
        tableEditBand.addCommandButton(borderButton, RibbonElementPriority.TOP);
        tableEditBand.addCommandButton(propertiesButton, RibbonElementPriority.TOP);
        tableEditBand.addCommandButton(deleteTableButton, RibbonElementPriority.TOP);

        editor.addRibbonBand(tableEditBand);
        return tableEditBand;
    }

    /**
     * Bu metot Satır ve Sütunların oluşması için çağırılır.
     *
     * @return rowColumnBand Satır ve Sütun sekmesi temelleri      
     * @see JRibbonBand
     * 
     */
    public JRibbonBand createRowColumnBand() {
        // Buttons are created before-first but added after-first, so the band shows row-after,
        // row-before, column-right, column-left.
        JRibbonBand rowColumnBand = editor.getButtonFactory().createRibbonBand("Satırlar ve Sütunlar");
        // ActionMap üzerinden aksiyon alınır RibbonElementPriority öğelerine atanır.
        insertRowBeforeButton = editor.getButtonFactory().createButton(actions.get("insert-tablerow-before"));
        insertRowAfterButton = editor.getButtonFactory().createButton(actions.get("insert-tablerow-after"));
        insertColumnLeftButton = editor.getButtonFactory().createButton(actions.get("insert-column-left"));
        insertColumnRightButton = editor.getButtonFactory().createButton(actions.get("insert-column-right"));
        rowColumnBand.addCommandButton(insertRowAfterButton, RibbonElementPriority.TOP);
        rowColumnBand.addCommandButton(insertRowBeforeButton, RibbonElementPriority.TOP);
        rowColumnBand.addCommandButton(insertColumnRightButton, RibbonElementPriority.TOP);
        rowColumnBand.addCommandButton(insertColumnLeftButton, RibbonElementPriority.TOP);

        editor.addRibbonBand(rowColumnBand);
        return rowColumnBand;
    }

    /**
     * Bu metot Hücre gurubunun oluşması için çağırılır.
     *
     * @return cellBand Hücre sekmesi temelleri.      
     * @see JRibbonBand
     * 
     */
    public JRibbonBand createCellBand() {
        // The same split holds here: the band shows cell-after, cell-before, combine, divide,
        // which is not the creation order.
        JRibbonBand cellBand = editor.getButtonFactory().createRibbonBand("Hücre");
        combineCellButton = editor.getButtonFactory().createButton(actions.get("combine-table-cell"));
        divideCellButton = editor.getButtonFactory().createButton(actions.get("divide-table-cell"));
        insertCellAfterButton = editor.getButtonFactory().createButton(actions.get("insert-tablecell-after"));
        insertCellBeforeButton = editor.getButtonFactory().createButton(actions.get("insert-tablecell-before"));
        cellBand.addCommandButton(insertCellAfterButton, RibbonElementPriority.TOP);
        cellBand.addCommandButton(insertCellBeforeButton, RibbonElementPriority.TOP);
        cellBand.addCommandButton(combineCellButton, RibbonElementPriority.TOP);
        cellBand.addCommandButton(divideCellButton, RibbonElementPriority.TOP);
        editor.addRibbonBand(cellBand);
        return cellBand;
    }

    /**
     * Bu metot Üst Bilgi / Alt Bilgi gurubunun oluşması için çağırılır.
     *
     * @return headerFooterBand Üst Bilgi / Alt Bilgi temelleri. 
     * @see JRibbonBand
     * 
     */
    public JRibbonBand createHeaderFooterBand() {
        JRibbonBand headerFooterBand = editor.getButtonFactory().createRibbonBand("Alt/Üst Yazı");
        headerButton = editor.getButtonFactory().createButton(actions.get("insert-header"));
        footerButton = editor.getButtonFactory().createButton(actions.get("insert-footer"));
        // This button is local and not stored in a field, unlike the header and footer buttons.
        JCommandButton insertParagraphAfterTableButton = editor.getButtonFactory().createButton(actions.get("insert-paragraph-aftertable"));

        // String concatenation calls toString on the Action object itself, so the label is
        // whatever that class's toString returns, padded with four leading spaces.
        headerButton.setText("    " + actions.get("insert-header"));
        footerButton.setText("    " + actions.get("insert-footer"));
        // MEDIUM priority lets the ribbon show these three buttons in a smaller, stacked form than
        // TOP buttons.
        headerFooterBand.addCommandButton(headerButton, RibbonElementPriority.MEDIUM);
        headerFooterBand.addCommandButton(footerButton, RibbonElementPriority.MEDIUM);
        headerFooterBand.addCommandButton(insertParagraphAfterTableButton, RibbonElementPriority.MEDIUM);
        editor.addRibbonBand(headerFooterBand);
        return headerFooterBand;
    }

    /**
     * Bu metot Sayfa Numarası gurubunun oluşması için çağırılır.
     *
     * @return pageNumberBand Sayfa Numarası sekmesi temelleri.      
     * @see JRibbonBand
     * 
     */
    public JRibbonBand createPageNumberBand() {
        // All three buttons are locals, so nothing outside this method can reach them after the
        // band is built.
        JRibbonBand pageNumberBand = editor.getButtonFactory().createRibbonBand("Sayfa Numarası");
        JCommandButton pageNumberButton = editor.getButtonFactory().createButton(actions.get("insert-pageNumber"));
        JCommandButton pageBreakButton = editor.getButtonFactory().createButton(actions.get("insert-pageBreak"));
        JCommandButton goNumberButton = editor.getButtonFactory().createButton(actions.get("go-pageNumber"));
        pageNumberBand.addCommandButton(pageNumberButton, RibbonElementPriority.MEDIUM);
        pageNumberBand.addCommandButton(pageBreakButton, RibbonElementPriority.MEDIUM);
        pageNumberBand.addCommandButton(goNumberButton, RibbonElementPriority.MEDIUM);
        editor.addRibbonBand(pageNumberBand);
        return pageNumberBand;
    }

    /**
     * Bu metot Grafik gurubunun oluşması için çağırılır.
     *
     * @return graphicsBand Grafik gurubu temelleri. 
     * @see JRibbonBand
     * 
     */
    public JRibbonBand createGraphicsBand() {
        JRibbonBand graphicsBand = editor.getButtonFactory().createRibbonBand("Grafik");

        // RibbonElementPriority öğelerine atanır.
        imageButton = editor.getButtonFactory().createButton(actions.get("insert-image"));
        backgroundImageButton = editor.getButtonFactory().createButton(actions.get("insert-background-image"));
        // The key "insert symbol" contains a space, unlike the hyphenated keys around it, and must
        // match the action map exactly.
        JCommandButton symbolButton = editor.getButtonFactory().createButton(actions.get("insert symbol"));
        JCommandButton barkodButton = editor.getButtonFactory().createButton(actions.get("insert-barcode"));
        urlLinkButton = editor.getButtonFactory().createButton(actions.get("insert-url-link"));
        graphicsBand.addCommandButton(imageButton, RibbonElementPriority.TOP);
        graphicsBand.addCommandButton(backgroundImageButton, RibbonElementPriority.TOP);
        graphicsBand.addCommandButton(symbolButton, RibbonElementPriority.TOP);
        graphicsBand.addCommandButton(barkodButton, RibbonElementPriority.TOP);
        graphicsBand.addCommandButton(urlLinkButton, RibbonElementPriority.TOP);
        editor.addRibbonBand(graphicsBand);
        return graphicsBand;
    }

    /**
     * Bu metot Ribbon Tabs'da gözüken "Tablo" başlığını oluşturur.
     *
     * @return ribbonTabs Ribbon Tabs'da gözüken "Tablo" başlığı. 
     * @see RibbonTask
     * 
     */
    public RibbonTask createTableTask() {
        // RibbonTask ve bu taska ait bantlar oluşturulur.
        RibbonTask ribbonTabs = new RibbonTask("Tablo",
                createTableEditBand(),
                createRowColumnBand(),
                createCellBand());

        // Building the task calls the three band methods in argument order, so each call registers
        // a band with the editor and refreshes the matching public button fields.
        return ribbonTabs;
    }

    /*
     * tab'a ait içeriğin döndürür ...
     */
    public RibbonContextualTaskGroup getContextualGroup() {
        // The group is built on first access only. Later calls return the cached group without
        // rebuilding bands or buttons.
        if (contextualGroup == null) {
            initContextualGroup();
        }

        return contextualGroup;
    }

    /**
     * Calling this directly always builds a new task with fresh bands and buttons, replacing any
     * cached group.
     */
    public void initContextualGroup() {
        contextualGroup = new RibbonContextualTaskGroup("Tablo", Color.red, createTableTask());
    }
}
