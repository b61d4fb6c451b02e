/*
 * Builds the ribbon pieces for editing input fields: two bands of command buttons taken from the
 * editor's action map, and a contextual task group whose only task holds a field-properties panel.
 * Most buttons come from the editor context's ribbon factory, and every band passes through
 * configureBand before it is returned. The contextual group is created lazily and cached. Its
 * panel is built from whatever BlockTag the field model holds at that moment, so the model set
 * before the first getContextualGroup call is the one the cached panel receives.
 */
package tr.gov.zenrozo.system.editor.ribbon;

import java.awt.Color;

import javax.swing.ActionMap;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.ribbon.AbstractRibbonBand;
import org.pushingpixels.flamingo.api.ribbon.JRibbonBand;
import org.pushingpixels.flamingo.api.ribbon.JRibbonComponent;
import org.pushingpixels.flamingo.api.ribbon.RibbonContextualTaskGroup;
import org.pushingpixels.flamingo.api.ribbon.RibbonElementPriority;
import org.pushingpixels.flamingo.api.ribbon.RibbonTask;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.FieldPropertiesPanel;
import tr.com.ixvivio.uyap.system.editor.common.text.BlockTag;

public class FieldRibbonBuilder
{
  /**
   * Supplies the ribbon factory, the action map and band configuration for every method below.
   */
  private EditorContext editorFrame;
  protected ActionMap actionMap;

  public JCommandButton templateConvertButton;
  public JCommandButton templateUnconvertButton;

  public JCommandButton addFieldButton;
  public JCommandButton addFieldGroupButton;
  public JCommandButton removeFieldGroupButton;
  public JCommandButton addParagraphFieldGroupButton;
  public JCommandButton removeParagraphFieldGroupButton;
  public JCommandButton fieldErasableButton;
  public JCommandButton tableErasableButton;
  
  private RibbonContextualTaskGroup contextualGroup;
  /**
   * Read only when createFieldPropertiesBand runs; changing it later does not replace the object
   * already handed to an existing panel.
   */
  private BlockTag fieldModel;
  
  /**
   * Unlike TableRibbonBuilder and RibbonSetup, this constructor does not call setEditor on the
   * ribbon factory.
   */
  public FieldRibbonBuilder(EditorContext uyapEditorFrame)
  {
    this.editorFrame = uyapEditorFrame;
    this.actionMap = this.editorFrame.getEditorActionMap();
  }
  
  /**
   * Each call creates new buttons and overwrites the public fields, so callers holding older
   * references keep the buttons of an earlier band.
   */
  public JRibbonBand createFieldBand()
  {
    JRibbonBand writingBand = this.editorFrame.getRibbonFactory().createRibbonBand("Alan");
    
    this.addFieldButton = this.editorFrame.getRibbonFactory().createCommandButton(this.actionMap.get("add-field"));
    this.addFieldGroupButton = this.editorFrame.getRibbonFactory().createCommandButton(this.actionMap.get("add-field-group"));
    this.removeFieldGroupButton = this.editorFrame.getRibbonFactory().createCommandButton(this.actionMap.get("remove-field-group"));
    this.addParagraphFieldGroupButton = this.editorFrame.getRibbonFactory().createCommandButton(this.actionMap.get("add-paragraph-field-group"));
    this.removeParagraphFieldGroupButton = this.editorFrame.getRibbonFactory().createCommandButton(this.actionMap.get("remove-paragraph-field-group"));
    this.fieldErasableButton = this.editorFrame.getRibbonFactory().createCommandButton(this.actionMap.get("field-erasable"));
    this.tableErasableButton = this.editorFrame.getRibbonFactory().createCommandButton(this.actionMap.get("table-erasable"));

    writingBand.addCommandButton(this.addFieldButton, RibbonElementPriority.TOP);
    writingBand.addCommandButton(this.addFieldGroupButton, RibbonElementPriority.TOP);
    writingBand.addCommandButton(this.addParagraphFieldGroupButton, RibbonElementPriority.TOP);
    writingBand.addCommandButton(this.fieldErasableButton, RibbonElementPriority.TOP);
    writingBand.addCommandButton(this.tableErasableButton, RibbonElementPriority.TOP);
    
    // Disabled on the button itself after it has been added to the band; its action is left as it
    // is.
    tableErasableButton.setEnabled(false);
    this.editorFrame.configureBand(writingBand);
    
    return writingBand;
  }
  
  /**
   * Builds the convert and unconvert buttons from the template actions; like createFieldBand, it
   * replaces the stored button fields on every call.
   */
  public JRibbonBand createTemplateBand() {
    JRibbonBand writingBand = this.editorFrame.getRibbonFactory().createRibbonBand("Dönüştür");
    this.templateConvertButton = this.editorFrame.getRibbonFactory().createCommandButton(this.actionMap.get("template-convert"));
    this.templateUnconvertButton = this.editorFrame.getRibbonFactory().createCommandButton(this.actionMap.get("template-unconvert"));
    writingBand.addCommandButton(this.templateConvertButton, RibbonElementPriority.TOP);
    writingBand.addCommandButton(this.templateUnconvertButton, RibbonElementPriority.TOP);
    this.editorFrame.configureBand(writingBand);
    return writingBand;
  }
  
  public JRibbonBand createFieldPropertiesBand()
  {
    // Built directly rather than through the ribbon factory, but still passed through
    // configureBand below; the null second argument leaves the band without an icon.
    JRibbonBand fieldPropertiesBand = new JRibbonBand("Alan Özellikleri", null);
    // The panel receives the current field model, which is null if setFieldModel has not been
    // called yet.
    FieldPropertiesPanel fieldPropertiesPanel = new FieldPropertiesPanel(this.editorFrame,getFieldModel());
    fieldPropertiesPanel.setVisible(true);
    
    // JRibbonComponent wraps an ordinary Swing component so the panel can sit inside a ribbon
    // band.
    JRibbonComponent jribbon = new JRibbonComponent(fieldPropertiesPanel);
    fieldPropertiesBand.addRibbonComponent(jribbon);
    this.editorFrame.configureBand(fieldPropertiesBand);
    
    return fieldPropertiesBand;
  }
  
  public org.pushingpixels.flamingo.api.ribbon.RibbonTask getTask()
  {
    RibbonTask tableTask = new RibbonTask("Girdi Alanı", new AbstractRibbonBand[] { createFieldPropertiesBand() });
    return tableTask;
  }
  
  
  /**
   * The first call builds the group, and later calls return the same instance even if the field
   * model has changed since.
   */
  public RibbonContextualTaskGroup getContextualGroup()
  {
    if (this.contextualGroup == null) {
      buildContextualGroup();
    }
    return this.contextualGroup;
  }
  
  /**
   * Always builds a new group, task and panel, replacing the cached one; call this again after
   * setFieldModel to get a panel built with the new model.
   */
  public void buildContextualGroup() {
    this.contextualGroup = new RibbonContextualTaskGroup("Seçili Öğenin", Color.red, new RibbonTask[] { getTask() });
  }


  public BlockTag getFieldModel() {
    return this.fieldModel;
  }
  
  public void setFieldModel(BlockTag fieldModel) {
    this.fieldModel = fieldModel;
  }
}
