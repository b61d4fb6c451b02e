/*
 * Builds two ribbon bands for the editor, one for field commands and one for template conversion.
 * Each build method creates its band through the editor's ribbon factory, turns named entries of
 * the editor's action map into command buttons, stores them in public fields, places them on the
 * band and lets the editor attach resize policies. The action map is read once in the constructor,
 * so the editor must already provide it at that point.
 */
package tr.zenrozo.editor.ribbon.attach;

import javax.swing.ActionMap;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.ribbon.JRibbonBand;
import org.pushingpixels.flamingo.api.ribbon.RibbonElementPriority;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorBaseFrame;

public class FieldRibbonBands {

    private EditorBaseFrame editor;
    protected ActionMap actionMap;
    /**
     * Public button fields stay null until buildFieldBand or buildConvertBand has run, and each
     * call replaces them with new buttons.
     */
    public JCommandButton convertButton;
    public JCommandButton unconvertButton;
    public JCommandButton addFieldButton;
    public JCommandButton addFieldGroupButton;
    public JCommandButton removeFieldGroupButton;
    public JCommandButton addParagraphFieldGroupButton;
    public JCommandButton removeParagraphFieldGroupButton;
    public JCommandButton fieldErasableButton;

    /**
     * <p> Constructor.</p>
     * @param editor Chief Frame object.
     */
    public FieldRibbonBands(EditorBaseFrame editor) {
        this.editor = editor;
        this.actionMap = this.editor.getEditorActionMap();
    }

    /**
     * <p> Creates band.</p>
     * Alan Bandı oluşturulur
     * @return Band.
     */
    public JRibbonBand buildFieldBand() {
        JRibbonBand band = editor.getRibbonFactory().createBand("Alan");//Fields
        // Each button is looked up by its action-map key, so the key string must match the name
        // under which the editor registered the action.
        addFieldButton = editor.getRibbonFactory().createCommandButton(actionMap.get("add-field"));
        addFieldGroupButton = editor.getRibbonFactory().createCommandButton(actionMap.get("add-field-group"));
        removeFieldGroupButton = editor.getRibbonFactory().createCommandButton(actionMap.get("remove-field-group"));
        addParagraphFieldGroupButton = editor.getRibbonFactory().createCommandButton(actionMap.get("add-paragraph-field-group"));
        removeParagraphFieldGroupButton = editor.getRibbonFactory().createCommandButton(actionMap.get("remove-paragraph-field-group"));
        fieldErasableButton = editor.getRibbonFactory().createCommandButton(actionMap.get("field-erasable"));

        // Buttons appear on the band in the order they are added here, all at TOP priority.
        band.addCommandButton(addFieldButton, RibbonElementPriority.TOP);
        band.addCommandButton(addFieldGroupButton, RibbonElementPriority.TOP);
        band.addCommandButton(addParagraphFieldGroupButton, RibbonElementPriority.TOP);
        band.addCommandButton(fieldErasableButton, RibbonElementPriority.TOP);
        // Resize policies are attached last, after the band holds all its buttons.
        editor.createResizePolicies(band);
        return band;
    }

    /**
     * <p> Creates band.</p>
     * Convert Bandı oluşturulur
     * @return Band.
     */
    public JRibbonBand buildConvertBand() {
        JRibbonBand band = editor.getRibbonFactory().createBand("Dönüştür");//Convert
        convertButton = editor.getRibbonFactory().createCommandButton(actionMap.get("template-convert"));
        unconvertButton = editor.getRibbonFactory().createCommandButton(actionMap.get("template-unconvert"));

        band.addCommandButton(convertButton, RibbonElementPriority.TOP);
        band.addCommandButton(unconvertButton, RibbonElementPriority.TOP);
        editor.createResizePolicies(band);
        return band;
    }
}
