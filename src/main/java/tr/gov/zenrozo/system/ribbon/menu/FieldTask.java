/*
 * Builds the ribbon pieces for input fields: a band of field commands, a band that converts to and
 * from templates, and a red contextual task group showing one BlockTag's properties. Command
 * buttons are made from the editor's action map through its settings factory. They are kept in
 * public fields so other code can enable or disable them later. The BlockTag must be set with
 * setFieldProperties before the info band is built, because the properties panel receives the
 * value current at that moment.
 */
package tr.gov.zenrozo.system.ribbon.menu;

import java.awt.Color;

import javax.swing.ActionMap;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.ribbon.JRibbonBand;
import org.pushingpixels.flamingo.api.ribbon.JRibbonComponent;
import org.pushingpixels.flamingo.api.ribbon.RibbonContextualTaskGroup;
import org.pushingpixels.flamingo.api.ribbon.RibbonElementPriority;
import org.pushingpixels.flamingo.api.ribbon.RibbonTask;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorBase;
import tr.com.ixvivio.uyap.system.editor.common.gui.FieldPropertiesPanel;
import tr.com.ixvivio.uyap.system.editor.common.text.BlockTag;

public class FieldTask {

    private EditorBase editor;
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
     * Ozellikleri gosterilecek alan
     */
    private BlockTag fieldProperties;

    public FieldTask(EditorBase editor) {
        this.editor = editor;
        // Every command button below is made from the action stored under its key in this map.
        actionMap = this.editor.getActionMap2();

    }

    /**
     * Ribbon uzerinde olusturulmak istenen kısım(Alan)
     */
    public JRibbonBand createFieldBand() {
        JRibbonBand fieldBand = editor.getSettings().createBand("Alan");
        addFieldButton = editor.getSettings().createCommandButton(actionMap.get("add-field"));
        addFieldGroupButton = editor.getSettings().createCommandButton(actionMap.get("add-field-group"));
        // The remove-field-group and remove-paragraph-field-group buttons are created and kept in
        // fields, but they are not added to this band.
        removeFieldGroupButton = editor.getSettings().createCommandButton(actionMap.get("remove-field-group"));
        addParagraphFieldGroupButton = editor.getSettings().createCommandButton(actionMap.get("add-paragraph-field-group"));
        removeParagraphFieldGroupButton = editor.getSettings().createCommandButton(actionMap.get("remove-paragraph-field-group"));

        fieldErasableButton = editor.getSettings().createCommandButton(actionMap.get("field-erasable"));
        tableErasableButton = editor.getSettings().createCommandButton(actionMap.get("table-erasable"));
        fieldBand.addCommandButton(addFieldButton, RibbonElementPriority.TOP);
        fieldBand.addCommandButton(addFieldGroupButton, RibbonElementPriority.TOP);
        fieldBand.addCommandButton(addParagraphFieldGroupButton, RibbonElementPriority.TOP);
        fieldBand.addCommandButton(fieldErasableButton, RibbonElementPriority.TOP);
        fieldBand.addCommandButton(tableErasableButton, RibbonElementPriority.TOP);
        // Table erasing starts disabled, while the other four added buttons keep whatever state
        // createCommandButton gives them.
        tableErasableButton.setEnabled(false);
        editor.createResizePolicies(fieldBand);
        return fieldBand;

    }

    /**
     * Ribbon uzerinde olusturulmak istenen kısım(Şablon)
     */
    public JRibbonBand createTemplateBand() {
        JRibbonBand templateBand = editor.getSettings().createBand("Dönüştür");
        templateConvertButton = editor.getSettings().createCommandButton(actionMap.get("template-convert"));
        templateUnconvertButton = editor.getSettings().createCommandButton(actionMap.get("template-unconvert"));
        templateBand.addCommandButton(templateConvertButton, RibbonElementPriority.TOP);
        templateBand.addCommandButton(templateUnconvertButton, RibbonElementPriority.TOP);
        editor.createResizePolicies(templateBand);
        return templateBand;
    }

    /**
     * Secilen alanin ozelliklerini gostermek icin kullanilan bant
     */
    public JRibbonBand createFieldInfoBand() {
        // Unlike the other bands, this one is made directly with no icon rather than through the
        // settings factory.
        JRibbonBand fieldInfoBand = new JRibbonBand("Alan Özellikleri", null);
        // At run time the editor must be both a JFrame and an EditorContext, or these casts throw
        // ClassCastException. The panel gets the current fieldProperties, which is null if none
        // was set.
        FieldPropertiesPanel pTrg = new FieldPropertiesPanel((tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext)(javax.swing.JFrame)editor, getFieldProperties());

        pTrg.setVisible(true);
        fieldInfoBand.addRibbonComponent(new JRibbonComponent(pTrg));
        editor.createResizePolicies(fieldInfoBand);
        return fieldInfoBand;

    }

    public RibbonTask createTask() {
        // Each call builds a new info band and properties panel, so the task reflects
        // fieldProperties as they are now.
        return new RibbonTask("Girdi Alanı", createFieldInfoBand());
    }

    public RibbonContextualTaskGroup getContextualGroup() {
        // The group is built on first request and then reused, so later changes to fieldProperties
        // are not seen until createContextualGroup runs again.
        if (contextualGroup == null) {
            createContextualGroup();
        }
        return contextualGroup;
    }

    public void createContextualGroup() {
        // Replaces any cached group with a fresh one holding a newly built task.
        contextualGroup = new RibbonContextualTaskGroup("Seçili Öğenin", Color.RED, createTask());
    }

    public BlockTag getFieldProperties() {
        return fieldProperties;
    }

    /**
     * Ozellikleri gosterilecek alanin set edilmesi
     *
     * @param fieldProperties
     */
    public void setFieldProperties(BlockTag fieldProperties) {
        // Only stores the reference; an info band already built keeps the BlockTag it was given.
        this.fieldProperties = fieldProperties;
    }
}
