/*
 * Builds the table-related ribbon bands, each as a new band of buttons from the editor's action
 * map. Three of them, the border, row-and-column and cell bands, are assembled into the Tablo task
 * of a lazily built contextual group. The constructor registers the editor with the ribbon factory
 * before any band is made. Each create method overwrites the public button fields it fills, so
 * those fields refer to the buttons of its latest call, and every band passes through
 * configureBand before being returned. The table, header-footer, page-number and graphics bands
 * are built only when their own methods are called.
 */
package tr.gov.zenrozo.system.editor.ribbon;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.JCommandToggleButton;
import org.pushingpixels.flamingo.api.ribbon.AbstractRibbonBand;
import org.pushingpixels.flamingo.api.ribbon.JRibbonBand;
import org.pushingpixels.flamingo.api.ribbon.RibbonContextualTaskGroup;
import org.pushingpixels.flamingo.api.ribbon.RibbonElementPriority;
import org.pushingpixels.flamingo.api.ribbon.RibbonTask;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;

 /**
 *
 * Tablo elemanları için bir ribbon builder
 */

public class TableRibbonBuilder
{
  /**
   * Package-private; supplies the factory, the action map and configureBand to every method.
   */
  EditorContext editorFrame;
  protected ActionMap actionMap;
  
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
  public JCommandButton tablePropertiesButton;
  public JCommandButton deleteTableButton;
  public JCommandButton insertImageButton;
  public JCommandButton editBorderButton;
  /**
   * A toggle rather than a plain button, created by the factory's createToggleButton in
   * createTableBand.
   */
  public JCommandToggleButton prepareTableToggle;
  public JCommandButton insertUrlButton;
  
  /**
   * Cached by getContextualGroup and replaced whenever buildContextualGroup runs.
   */
  private RibbonContextualTaskGroup contextualGroup;
  
  public TableRibbonBuilder(EditorContext editorFrame)
  {
    this.editorFrame = editorFrame;
    this.actionMap = this.editorFrame.getEditorActionMap();
    // Done here so the factory has its editor before any create method below runs.
    this.editorFrame.getRibbonFactory().setEditor(this.editorFrame);
  }


  /**
   * Named Tablo like the border band, and holds only the prepare-table toggle.
   */
  public JRibbonBand createTableBand()
  {
    JRibbonBand resizeBand = this.editorFrame.getRibbonFactory().createRibbonBand("Tablo");
    
    // Built as a toggle, so the button keeps a selected state between clicks.
    this.prepareTableToggle = this.editorFrame.getRibbonFactory().createToggleButton(this.actionMap.get("prepareTable"));

    resizeBand.addCommandButton(this.prepareTableToggle, RibbonElementPriority.TOP);
    
    
    this.editorFrame.configureBand(resizeBand);
    
    return resizeBand;
  }
  
  /**
   * Builds three buttons: border editing, table properties, and a delete button driven by a popup
   * callback.
   */
  public JRibbonBand createBorderBand()
  {
    JRibbonBand writingBand = this.editorFrame.getRibbonFactory().createRibbonBand("Tablo");
    
    // The properties button and the delete wrapper below both draw on the table-properties-new
    // action.
    this.editBorderButton = this.editorFrame.getRibbonFactory().createCommandButton(this.actionMap.get("edit-table-border"));
    this.tablePropertiesButton = this.editorFrame.getRibbonFactory().createCommandButton(this.actionMap.get("table-properties-new"));
    
    
    // Declared final so that the anonymous action below can capture it.
    final Action tableProperties=this.actionMap.get("table-properties-new");
    // The name and small icon are copied once from the properties action, while isEnabled asks
    // that action on each call, so the wrapper's enabled check follows it.
    Action deleteTable=new AbstractAction((String) tableProperties.getValue(javax.swing.Action.NAME), (javax.swing.Icon) tableProperties.getValue(javax.swing.Action.SMALL_ICON)) {
      public void actionPerformed(ActionEvent e) {
        tableProperties.actionPerformed(e);
      }
      public boolean isEnabled() {
        return tableProperties.isEnabled();
      }
    };
    // These values give the wrapper its own descriptions and large icon, distinct from the
    // properties action it copies.
    deleteTable.putValue(javax.swing.Action.SHORT_DESCRIPTION,"Tablo Sil");
    deleteTable.putValue(javax.swing.Action.LONG_DESCRIPTION,"Satırları,sütunları,hücreleri veya tablonun tamamını siler.");
    deleteTable.putValue(javax.swing.Action.LARGE_ICON_KEY, Utils.loadIcon("/resources/removeTable.png"));
    deleteTable.putValue(javax.swing.Action.ACTION_COMMAND_KEY,"03");
    
    // POPUP_ONLY makes the whole button open a popup, whose content comes from the
    // DeleteTablePopupCallback set next.
    this.deleteTableButton = this.editorFrame.getRibbonFactory().createButton(deleteTable, JCommandButton.CommandButtonKind.POPUP_ONLY);

    deleteTableButton.setPopupCallback(new DeleteTablePopupCallback(this));
    
    writingBand.addCommandButton(this.editBorderButton, RibbonElementPriority.TOP);
    writingBand.addCommandButton(this.tablePropertiesButton, RibbonElementPriority.TOP);
    writingBand.addCommandButton(this.deleteTableButton, RibbonElementPriority.TOP);
   
    this.editorFrame.configureBand(writingBand);
    
    return writingBand;
  }
  
  public JRibbonBand createRowColumnBand()
  {
    // Creation and placement orders differ: the after-row and right-column buttons are placed
    // before their before-row and left-column counterparts.
    JRibbonBand writingBand = this.editorFrame.getRibbonFactory().createRibbonBand("Satırlar ve Sütunlar");

    this.insertRowBeforeButton = this.editorFrame.getRibbonFactory().createCommandButton(this.actionMap.get("insert-tablerow-before"));
    this.insertRowAfterButton = this.editorFrame.getRibbonFactory().createCommandButton(this.actionMap.get("insert-tablerow-after"));
    this.insertColumnLeftButton = this.editorFrame.getRibbonFactory().createCommandButton(this.actionMap.get("insert-column-left"));
    this.insertColumnRightButton = this.editorFrame.getRibbonFactory().createCommandButton(this.actionMap.get("insert-column-right"));

    writingBand.addCommandButton(this.insertRowAfterButton, RibbonElementPriority.TOP);
    writingBand.addCommandButton(this.insertRowBeforeButton, RibbonElementPriority.TOP);
    writingBand.addCommandButton(this.insertColumnRightButton, RibbonElementPriority.TOP);
    writingBand.addCommandButton(this.insertColumnLeftButton, RibbonElementPriority.TOP);

    this.editorFrame.configureBand(writingBand);

    return writingBand;
  }


  public JRibbonBand createCellBand() {
    // Placed in the order insert after, insert before, combine, divide, which is not the creation
    // order.
    JRibbonBand writingBand = this.editorFrame.getRibbonFactory().createRibbonBand("Hücre");

    this.combineCellButton = this.editorFrame.getRibbonFactory().createCommandButton(this.actionMap.get("combine-table-cell"));
    this.divideCellButton = this.editorFrame.getRibbonFactory().createCommandButton(this.actionMap.get("divide-table-cell"));
    
    this.insertCellAfterButton = this.editorFrame.getRibbonFactory().createCommandButton(this.actionMap.get("insert-tablecell-after"));
    this.insertCellBeforeButton = this.editorFrame.getRibbonFactory().createCommandButton(this.actionMap.get("insert-tablecell-before"));
    
    writingBand.addCommandButton(this.insertCellAfterButton, RibbonElementPriority.TOP);
    
    writingBand.addCommandButton(this.insertCellBeforeButton, RibbonElementPriority.TOP);
    writingBand.addCommandButton(this.combineCellButton, RibbonElementPriority.TOP);
    writingBand.addCommandButton(this.divideCellButton, RibbonElementPriority.TOP);
    
    this.editorFrame.configureBand(writingBand);

    return writingBand;
  }
  
  public JRibbonBand createHeaderFooterBand()
  {
    JRibbonBand writingBand = this.editorFrame.getRibbonFactory().createRibbonBand("Alt/Üst Yazı");
    
    this.headerButton = this.editorFrame.getRibbonFactory().createCommandButton(this.actionMap.get("insert-header"));   
    this.footerButton = this.editorFrame.getRibbonFactory().createCommandButton(this.actionMap.get("insert-footer"));

    // Kept as a local only; unlike the header and footer buttons, it is not stored in a field.
    JCommandButton normalEnterButton= this.editorFrame.getRibbonFactory().createCommandButton(this.actionMap.get("insert-paragraph-aftertable"));
                 
    this.headerButton.setText("    "+this.actionMap.get("insert-header"));  
    this.footerButton.setText("    "+this.actionMap.get("insert-footer"));
    
    
    // MEDIUM priority gives these three the smaller ribbon presentation rather than the large TOP
    // one.
    writingBand.addCommandButton(this.headerButton, RibbonElementPriority.MEDIUM);
    writingBand.addCommandButton(this.footerButton, RibbonElementPriority.MEDIUM);
    writingBand.addCommandButton(normalEnterButton, RibbonElementPriority.MEDIUM);
    
    this.editorFrame.configureBand(writingBand);
    
    return writingBand;
  }
  
  public JRibbonBand createPageNumberBand() {

      // None of the three page buttons are kept in fields; callers reach them only through the
      // returned band.
      JRibbonBand resizeBand = this.editorFrame.getRibbonFactory().createRibbonBand("Sayfa Numarası");
    
      JCommandButton insertPageNumber = this.editorFrame.getRibbonFactory().createCommandButton(this.actionMap.get("insert-pageNumber"));
      JCommandButton insertPageBreakButton = this.editorFrame.getRibbonFactory().createCommandButton(this.actionMap.get("insert-pageBreak"));
      JCommandButton goPageNumberButton = this.editorFrame.getRibbonFactory().createCommandButton(this.actionMap.get("go-pageNumber"));

      resizeBand.addCommandButton(insertPageNumber, RibbonElementPriority.MEDIUM);
      resizeBand.addCommandButton(insertPageBreakButton, RibbonElementPriority.MEDIUM);
      resizeBand.addCommandButton(goPageNumberButton, RibbonElementPriority.MEDIUM);    
      
      this.editorFrame.configureBand(resizeBand);
      return resizeBand;
  }
  
  public JRibbonBand createGraphicsBand() {
    JRibbonBand resizeBand = this.editorFrame.getRibbonFactory().createRibbonBand("Grafik");

    this.insertImageButton = this.editorFrame.getRibbonFactory().createCommandButton(this.actionMap.get("insert-image"));
    this.backgroundImageButton = this.editorFrame.getRibbonFactory().createCommandButton(this.actionMap.get("insert-background-image"));
    // The symbol and barcode buttons stay local, while the image, background-image and URL buttons
    // are stored in fields.
    JCommandButton insertSymbol = this.editorFrame.getRibbonFactory().createCommandButton(this.actionMap.get("insert symbol"));
    JCommandButton insertBarcodeButton = this.editorFrame.getRibbonFactory().createCommandButton(this.actionMap.get("insert-barcode"));
    this.insertUrlButton= this.editorFrame.getRibbonFactory().createCommandButton(this.actionMap.get("insert-url-link"));
    
    // All five buttons use TOP priority and are placed in creation order.
    resizeBand.addCommandButton(this.insertImageButton, RibbonElementPriority.TOP);
    resizeBand.addCommandButton(this.backgroundImageButton, RibbonElementPriority.TOP);
    resizeBand.addCommandButton(insertSymbol, RibbonElementPriority.TOP);
    resizeBand.addCommandButton(insertBarcodeButton, RibbonElementPriority.TOP);
    resizeBand.addCommandButton(this.insertUrlButton, RibbonElementPriority.TOP);
    

    this.editorFrame.configureBand(resizeBand);
    return resizeBand;
  }
  
  
  /**
   * Builds fresh border, row-column and cell bands on each call, which also replaces the button
   * fields those methods set.
   */
  public org.pushingpixels.flamingo.api.ribbon.RibbonTask getTask()
  {
    RibbonTask tableTask = new RibbonTask("Tablo", new AbstractRibbonBand[] { this.createBorderBand(), this.createRowColumnBand(),this.createCellBand() });
    
    return tableTask;
  }
  
  /**
   * The first call builds and caches the group; later calls reuse it together with its buttons.
   */
  public RibbonContextualTaskGroup getContextualGroup() {
    if (this.contextualGroup == null) {
      buildContextualGroup();
    }
    return this.contextualGroup;
  }
  
  /**
   * Rebuilds the task and its three bands, then replaces the cached group.
   */
  public void buildContextualGroup()
  {
    this.contextualGroup = new RibbonContextualTaskGroup("Tablo", Color.red, new RibbonTask[] { getTask() });
  }
}
