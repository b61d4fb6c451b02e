/*
 * Builds the field-related ribbon bands and a contextual task group for a selected field. Buttons
 * come from the editor's ribbon factory, using actions looked up by key. createFieldBand() and
 * createConvertBand() store their buttons in public fields, which stay null until those methods
 * run, and register each band with the editor. The contextual group is created on the first
 * getContextualTaskGroup() call; it wraps a task whose single band holds a FieldPropertiesPanel
 * built from the field given to setField(). Because the group is cached, set the field before that
 * first call, or rebuild the group with createContextualTaskGroup().
 */
package tr.gov.zenrozo.system.ribbon;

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
 * Alan band'ını oluşturan sınıf.
 * 
 */
public class FieldBandBuilder {

    //Params for field band
    private EditorContext editor;
    protected ActionMap actions;
    public JCommandButton templateConvertButton;
    public JCommandButton templateUnconvertButton;
    public JCommandButton addFieldButton;
    public JCommandButton addFieldGroupButton;
    public JCommandButton removeFieldGroupButton;
    public JCommandButton addParagraphFieldGroupButton;
    public JCommandButton removeParagraphFieldGroupButton;
    public JCommandButton fieldErasableButton;
    public JCommandButton tableErasableButton;
    private RibbonContextualTaskGroup contextualTaskGroup;
    /**
     * The field the properties panel is built for. It is null until setField() is called, and it
     * is read only when a panel is created.
     */
    private BlockTag fieldValue;

    public FieldBandBuilder(EditorContext parent) {

        this.editor = parent;
        this.actions = this.editor.getActions();

    }

    /**
     * Creates field band for ribbon menu.
     * 
     */
    public JRibbonBand createFieldBand() {

        JRibbonBand fieldBand = editor.getRibbonFactory().createRibbonBand("Alan");

        addFieldButton = editor.getRibbonFactory().createButton(actions.get("add-field"));
        addFieldGroupButton = editor.getRibbonFactory().createButton(actions.get("add-field-group"));
        removeFieldGroupButton = editor.getRibbonFactory().createButton(actions.get("remove-field-group"));
        addParagraphFieldGroupButton = editor.getRibbonFactory().createButton(actions.get("add-paragraph-field-group"));
        removeParagraphFieldGroupButton = editor.getRibbonFactory().createButton(actions.get("remove-paragraph-field-group"));
        fieldErasableButton = editor.getRibbonFactory().createButton(actions.get("field-erasable"));
        tableErasableButton = editor.getRibbonFactory().createButton(actions.get("table-erasable"));

        fieldBand.addCommandButton(addFieldButton, RibbonElementPriority.TOP);
        fieldBand.addCommandButton(addFieldGroupButton, RibbonElementPriority.TOP);
        fieldBand.addCommandButton(addParagraphFieldGroupButton, RibbonElementPriority.TOP);
        fieldBand.addCommandButton(fieldErasableButton, RibbonElementPriority.TOP);
        fieldBand.addCommandButton(tableErasableButton, RibbonElementPriority.TOP);
        // This button starts disabled, whatever state its action is in.
        tableErasableButton.setEnabled(false);
        editor.addBand(fieldBand);
        return fieldBand;
    }

    /**
     * Creates field band for Convert/Unconvert..
     */
    public JRibbonBand createConvertBand() {
        JRibbonBand convertedBand = editor.getRibbonFactory().createRibbonBand("D\u00f6n\u00fc\u015ft\u00fcr");
        templateConvertButton = editor.getRibbonFactory().createButton(actions.get("template-convert"));
        templateUnconvertButton = editor.getRibbonFactory().createButton(actions.get("template-unconvert"));
        convertedBand.addCommandButton(templateConvertButton, RibbonElementPriority.TOP);
        convertedBand.addCommandButton(templateUnconvertButton, RibbonElementPriority.TOP);
        editor.addBand(convertedBand);
        return convertedBand;
    }

    /**
     * Creates a "field properties panel " for field band.
     */
    public JRibbonBand createFieldPropertiesBand() {

        // Built directly rather than through the ribbon factory. Its only content is the
        // properties panel, wrapped as a ribbon component.
        JRibbonBand fieldBand = new JRibbonBand("Alan \u00d6zellikleri", null);
        // The panel takes the field current at this moment. A later setField() call does not reach
        // a panel that is already built.
        FieldPropertiesPanel panel = new FieldPropertiesPanel(editor, getField());
        panel.setVisible(true);
        fieldBand.addRibbonComponent(new JRibbonComponent(panel));
        editor.addBand(fieldBand);
        return fieldBand;

    }

    /**
     *  Creates "Field Task"
     */
    public RibbonTask createFieldTask() {

        // Each call builds a new properties band and panel, and registers that band with the
        // editor again.
        return new RibbonTask("Girdi Alan\u0131", createFieldPropertiesBand());

    }

    /**
     * Creates special task gruop which will appear when needed.
     * 
     */
    public RibbonContextualTaskGroup getContextualTaskGroup() {

        // The first call builds the group. Later calls return the same object until
        // createContextualTaskGroup() replaces it.
        if (contextualTaskGroup == null) {
            createContextualTaskGroup();
        }

        return contextualTaskGroup;
    }

    public void createContextualTaskGroup() {
        // Replaces any earlier group with one holding a fresh field task, using red as the group
        // colour.
        contextualTaskGroup = new RibbonContextualTaskGroup("Se\u00e7ili \u00d6\u011fenin", Color.red, createFieldTask());
    }

    public BlockTag getField() {
        return fieldValue;
    }

    public void setField(BlockTag field) {
        this.fieldValue = field;
    }

}
