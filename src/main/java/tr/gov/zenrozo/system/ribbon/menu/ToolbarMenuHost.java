package tr.gov.zenrozo.system.ribbon.menu;

import java.awt.Color;

import javax.swing.ActionMap;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.JCommandToggleButton;
import org.pushingpixels.flamingo.api.ribbon.JRibbonBand;
import org.pushingpixels.flamingo.api.ribbon.RibbonContextualTaskGroup;
import org.pushingpixels.flamingo.api.ribbon.RibbonElementPriority;
import org.pushingpixels.flamingo.api.ribbon.RibbonTask;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorBase;

/**
 * Builds the bands of the insert task ("Ekle": table, header and footer, page number, graphics)
 * and the contextual "Tablo" task group shown while the caret is in a table (table, rows and
 * columns, cells). The insert-row button opens a ToolbarPopupPanel with the row before and after.
 */
public class ToolbarMenuHost {

    EditorBase editor;
    protected ActionMap actionMap;
    public JCommandToggleButton prepareTableToggle;
    public JCommandButton headerButton;
    public JCommandButton footerButton;
    public JCommandButton imageButton;
    public JCommandButton backgroundImageButton;
    public JCommandButton insertLinkButton;
    /*
     * The buttons of the contextual table task, enabled only while the caret is in a table: 1 the
     * table border, 2 the table properties, 3 a row (after, or before or after from its popup),
     * 4 and 5 a column left and right, 6 merging and 7 dividing cells, 8 and 9 a cell after and
     * before, 10 removing the table.
     */
    public JCommandButton tableButton1;
    public JCommandButton tableButton2;
    public JCommandButton tableButton3;
    public JCommandButton tableButton4;
    public JCommandButton tableButton5;
    public JCommandButton tableButton6;
    public JCommandButton tableButton7;
    public JCommandButton tableButton8;
    public JCommandButton tableButton9;
    public JCommandButton tableButton10;
    private RibbonContextualTaskGroup contextualGroup;

    public ToolbarMenuHost(EditorBase editor) {
        this.editor = editor;
        this.actionMap = editor.getActionMap2();
        this.editor.getSettings().setEditor(editor);
    }

    /**
     * Tablo: the toggle that prepares a table.
     */
    public JRibbonBand createFirstBand() {
        JRibbonBand band = editor.getSettings().createBand("Tablo");
        prepareTableToggle = editor.getSettings().createToggleButton(actionMap.get("prepareTable"));
        band.addCommandButton(prepareTableToggle, RibbonElementPriority.TOP);
        editor.createResizePolicies(band);
        return band;
    }

    /**
     * Alt/Üst Yazı: header, footer and a paragraph after the table.
     */
    public JRibbonBand createSecondBand() {
        JRibbonBand band = editor.getSettings().createBand("Alt/Üst Yazı");
        headerButton = editor.getSettings().createCommandButton(actionMap.get("insert-header"));
        footerButton = editor.getSettings().createCommandButton(actionMap.get("insert-footer"));
        JCommandButton paragraphAfterTableButton = editor.getSettings().createCommandButton(actionMap.get("insert-paragraph-aftertable"));
        band.addCommandButton(headerButton, RibbonElementPriority.MEDIUM);
        band.addCommandButton(footerButton, RibbonElementPriority.MEDIUM);
        band.addCommandButton(paragraphAfterTableButton, RibbonElementPriority.MEDIUM);
        editor.createResizePolicies(band);
        return band;
    }

    /**
     * Sayfa Numarası: the page number, a page break and going to a page.
     */
    public JRibbonBand createThirdBand() {
        JRibbonBand band = editor.getSettings().createBand("Sayfa Numarası");
        band.addCommandButton(editor.getSettings().createCommandButton(actionMap.get("insert-pageNumber")), RibbonElementPriority.MEDIUM);
        band.addCommandButton(editor.getSettings().createCommandButton(actionMap.get("insert-pageBreak")), RibbonElementPriority.MEDIUM);
        band.addCommandButton(editor.getSettings().createCommandButton(actionMap.get("go-pageNumber")), RibbonElementPriority.MEDIUM);
        editor.createResizePolicies(band);
        return band;
    }

    /**
     * Grafik: image, background image, symbol, barcode and link.
     */
    public JRibbonBand createFourthBand() {
        JRibbonBand band = editor.getSettings().createBand("Grafik");
        imageButton = editor.getSettings().createCommandButton(actionMap.get("insert-image"));
        backgroundImageButton = editor.getSettings().createCommandButton(actionMap.get("insert-background-image"));
        JCommandButton symbolButton = editor.getSettings().createCommandButton(actionMap.get("insert symbol"));
        JCommandButton barcodeButton = editor.getSettings().createCommandButton(actionMap.get("insert-barcode"));
        insertLinkButton = editor.getSettings().createCommandButton(actionMap.get("insert-url-link"));
        band.addCommandButton(imageButton, RibbonElementPriority.TOP);
        band.addCommandButton(backgroundImageButton, RibbonElementPriority.TOP);
        band.addCommandButton(symbolButton, RibbonElementPriority.TOP);
        band.addCommandButton(barcodeButton, RibbonElementPriority.TOP);
        band.addCommandButton(insertLinkButton, RibbonElementPriority.TOP);
        editor.createResizePolicies(band);
        return band;
    }

    /**
     * The contextual "Tablo" group, built on the first call and the same group afterwards.
     */
    public RibbonContextualTaskGroup createContextualTaskGroup() {
        if (contextualGroup == null) {
            contextualGroup = new RibbonContextualTaskGroup("Tablo", Color.red,
                    new RibbonTask("Tablo", createTableEditBand(), createRowColumnBand(), createCellBand()));
        }
        return contextualGroup;
    }

    /**
     * The contextual table group, shown while the caret is in a table.
     */
    public RibbonContextualTaskGroup getTableTask() {
        return createContextualTaskGroup();
    }

    /**
     * Tablo: border, properties and removing the table.
     */
    protected JRibbonBand createTableEditBand() {
        JRibbonBand band = editor.getSettings().createBand("Tablo");
        tableButton1 = editor.getSettings().createCommandButton(actionMap.get("edit-table-border"));
        tableButton2 = editor.getSettings().createCommandButton(actionMap.get("table-properties-new"));
        tableButton10 = editor.getSettings().createCommandButton(actionMap.get("remove-table"));
        band.addCommandButton(tableButton1, RibbonElementPriority.TOP);
        band.addCommandButton(tableButton2, RibbonElementPriority.TOP);
        band.addCommandButton(tableButton10, RibbonElementPriority.TOP);
        editor.createResizePolicies(band);
        return band;
    }

    /**
     * Satırlar ve Sütunlar: a row (after, or before or after from the popup) and a column left or
     * right.
     */
    protected JRibbonBand createRowColumnBand() {
        JRibbonBand band = editor.getSettings().createBand("Satırlar ve Sütunlar");
        tableButton3 = editor.getSettings().createCommandButton(actionMap.get("insert-tablerow-after"),
                JCommandButton.CommandButtonKind.ACTION_AND_POPUP_MAIN_POPUP);
        tableButton3.setPopupCallback(new ToolbarPopupCallback(this));
        tableButton4 = editor.getSettings().createCommandButton(actionMap.get("insert-column-left"));
        tableButton5 = editor.getSettings().createCommandButton(actionMap.get("insert-column-right"));
        band.addCommandButton(tableButton3, RibbonElementPriority.TOP);
        band.addCommandButton(tableButton4, RibbonElementPriority.MEDIUM);
        band.addCommandButton(tableButton5, RibbonElementPriority.MEDIUM);
        editor.createResizePolicies(band);
        return band;
    }

    /**
     * Hücre: merging and dividing cells and a cell after or before.
     */
    protected JRibbonBand createCellBand() {
        JRibbonBand band = editor.getSettings().createBand("Hücre");
        tableButton6 = editor.getSettings().createCommandButton(actionMap.get("combine-table-cell"));
        tableButton7 = editor.getSettings().createCommandButton(actionMap.get("divide-table-cell"));
        tableButton8 = editor.getSettings().createCommandButton(actionMap.get("insert-tablecell-after"));
        tableButton9 = editor.getSettings().createCommandButton(actionMap.get("insert-tablecell-before"));
        band.addCommandButton(tableButton6, RibbonElementPriority.TOP);
        band.addCommandButton(tableButton7, RibbonElementPriority.TOP);
        band.addCommandButton(tableButton8, RibbonElementPriority.MEDIUM);
        band.addCommandButton(tableButton9, RibbonElementPriority.MEDIUM);
        editor.createResizePolicies(band);
        return band;
    }
}
