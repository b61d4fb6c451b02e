package tr.gov.zenrozo.system.ribbon.home;

import java.awt.Color;

import javax.swing.ActionMap;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.ribbon.JRibbonBand;
import org.pushingpixels.flamingo.api.ribbon.JRibbonComponent;
import org.pushingpixels.flamingo.api.ribbon.RibbonContextualTaskGroup;
import org.pushingpixels.flamingo.api.ribbon.RibbonElementPriority;
import org.pushingpixels.flamingo.api.ribbon.RibbonTask;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.FieldPropertiesPanel;
import tr.com.ixvivio.uyap.system.editor.common.text.BlockTag;

/**
 * Ribbon'da "Girdi Alanı" sekmesinin oluşmasını sağlar.
 *
 *
 */
public class FieldRibbonTab {

    private EditorContext editor;
    protected ActionMap actions;
    public JCommandButton convertButton;
    public JCommandButton unconvertButton;
    public JCommandButton addFieldButton;
    public JCommandButton addFieldGroupButton;
    public JCommandButton removeFieldGroupButton;
    public JCommandButton addParagraphFieldGroupButton;
    public JCommandButton removeParagraphFieldGroupButton;
    public JCommandButton fieldErasableButton;
    public JCommandButton tableErasableButton;
    private RibbonContextualTaskGroup contextualGroup;
    private BlockTag properties;

    /**
     * FieldRibbonTab sınıfının yapıcı metodu
     * 
     * @param  editor EditorContext sınıfının editor değişkeni.     
     * @see EditorContext     
     * 
     */
    public FieldRibbonTab(EditorContext editor) {
        // Unlike the other tabs, this constructor does not call setEditor on the button factory.
        // It relies on that having been done elsewhere.
        this.editor = editor;
        actions = this.editor.getActionMap();
    }

    /**
     * Bu metot Alan gurubunun oluşması için çağırılır.
     *
     * @return fieldBand Alanlar sekmesi temelleri.
     * @see JRibbonBand
     * 
     */
    public JRibbonBand createFieldBand() {
        // EditorContext gui sınıfındaki metot üzerinden JRibbonBand oluşturur.
        JRibbonBand fieldBand = editor.getButtonFactory().createRibbonBand("Alan");
        // ActionMap üzerinden aksiyon alınır düğmelere atanır.
        addFieldButton = editor.getButtonFactory().createButton(actions.get("add-field"));
        addFieldGroupButton = editor.getButtonFactory().createButton(actions.get("add-field-group"));
        removeFieldGroupButton = editor.getButtonFactory().createButton(actions.get("remove-field-group"));
        addParagraphFieldGroupButton = editor.getButtonFactory().createButton(actions.get("add-paragraph-field-group"));
        removeParagraphFieldGroupButton =
                editor.getButtonFactory().createButton(actions.get("remove-paragraph-field-group"));
        fieldErasableButton = editor.getButtonFactory().createButton(actions.get("field-erasable"));
        tableErasableButton = editor.getButtonFactory().createButton(actions.get("table-erasable"));
        // RibbonElementPriority öğelerine atanır.
        fieldBand.addCommandButton(addFieldButton, RibbonElementPriority.TOP);
        fieldBand.addCommandButton(addFieldGroupButton, RibbonElementPriority.TOP);
        fieldBand.addCommandButton(addParagraphFieldGroupButton, RibbonElementPriority.TOP);
        fieldBand.addCommandButton(fieldErasableButton, RibbonElementPriority.TOP);
        fieldBand.addCommandButton(tableErasableButton, RibbonElementPriority.TOP);

        // The table-erasable button is added disabled and stays so until something else enables
        // it.
        tableErasableButton.setEnabled(false);
        editor.addRibbonBand(fieldBand);
        return fieldBand;
    }

    /**
     * Bu metot Dönüştür Grubunun oluşması için çağırılır.
     *
     * @return convertBand Dönüştür Grubu temelleri.      
     * @see JRibbonBand
     * 
     */
    public JRibbonBand createConvertBand() {
        JRibbonBand convertBand = editor.getButtonFactory().createRibbonBand("Dönüştür");
        // ActionMap üzerinden aksiyon alınır RibbonElementPriority öğelerine atanır.
        convertButton = editor.getButtonFactory().createButton(actions.get("template-convert"));
        unconvertButton = editor.getButtonFactory().createButton(actions.get("template-unconvert"));

        convertBand.addCommandButton(convertButton, RibbonElementPriority.TOP);
        convertBand.addCommandButton(unconvertButton, RibbonElementPriority.TOP);

        editor.addRibbonBand(convertBand);
        return convertBand;
    }

    /**
     * Bu metot Alan Özellikleri panelindeki komponentlere data atamak için çağırılır.
     *
     * @return fieldPropertiesBand Alan Özellikleri paneli komponentleri. 
     * @see JRibbonBand
     * 
     */
    public JRibbonBand createFieldPropertiesBand() {
        // This band is built directly with no icon instead of through the button factory.
        JRibbonBand fieldPropertiesBand = new JRibbonBand("Alan Özellikleri", null);
        // properties is read once, when the panel is built. It must be set before the first
        // getContextualGroup call, or the panel gets null.
        FieldPropertiesPanel labelsPanel = new FieldPropertiesPanel(editor, this.getProperties());
        labelsPanel.setVisible(true);
        JRibbonComponent ribbonComponent = new JRibbonComponent(labelsPanel);
        fieldPropertiesBand.addRibbonComponent(ribbonComponent);
        editor.addRibbonBand(fieldPropertiesBand);
        return fieldPropertiesBand;
    }

    /**
     * Bu metot Ribbon Tabs'da gözüken "Girdi Alanı" başlığını oluşturur.
     *
     * @return ribbonTabs Ribbon Tabs'da gözüken "Girdi Alanı" başlığı. 
     * @see RibbonTask
     * 
     */
    public RibbonTask createFieldTask() {
        // RibbonTask ve bu taska ait bantlar oluşturulur.
        RibbonTask ribbonTabs = new RibbonTask("Girdi Alanı",
                createFieldPropertiesBand());

        return ribbonTabs;
    }

    public RibbonContextualTaskGroup getContextualGroup() {
        // The group, and so the properties panel, is built once. A later setProperties takes
        // effect only if initContextualGroup is called again.
        if (contextualGroup == null) {
            initContextualGroup();
        }

        return contextualGroup;
    }

    public void initContextualGroup() {
        // The group is labelled "Seçili Öğenin" and highlighted in red.
        contextualGroup = new RibbonContextualTaskGroup("Seçili Öğenin", Color.red, createFieldTask());
    }

    public BlockTag getProperties() {
        return properties;
    }

    /**
     * Setting this does not rebuild any panel already created.
     */
    public void setProperties(BlockTag properties) {
        this.properties = properties;
    }
}
