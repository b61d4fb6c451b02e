/*
 * Creates the three bands of the edit task from actions looked up by key in the editor's second
 * action map. The constructor stores that map and hands the editor to its settings object, which
 * then makes every band and button. Each create method builds a band, keeps its buttons in the
 * public fields, adds them with TOP or MEDIUM priority, and lets the editor attach resize
 * policies. The bands are only returned; adding them to a task is up to the caller. Calling a
 * create method again replaces the buttons held in the fields.
 */
package tr.gov.zenrozo.system.ribbon.menu;

import javax.swing.ActionMap;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.ribbon.JRibbonBand;
import org.pushingpixels.flamingo.api.ribbon.RibbonElementPriority;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorBase;

/**
 * Builds the bands of the edit task ("Düzenle"): page layout, macros and record keeping.
 */
public class EditBands {

    EditorBase editor;
    protected ActionMap actionMap;
    public JCommandButton pageSetupButton;
    public JCommandButton editHfButton;
    public JCommandButton headerButton;
    public JCommandButton footerButton;
    public JCommandButton pageNumberButton;
    public JCommandButton macroStartButton;
    public JCommandButton macroStopButton;
    public JCommandButton macroRunButton;
    public JCommandButton selectAllButton;
    public JCommandButton undoButton;
    public JCommandButton redoButton;

    public EditBands(EditorBase editor) {
        this.editor = editor;
        this.actionMap = editor.getActionMap2();
        // This is done in the constructor, so the settings object has the editor before any create
        // method uses it as a factory.
        this.editor.getSettings().setEditor(editor);
    }

    /**
     * Sayfa Yapısı: page setup and header/footer large; header, footer and page number smaller.
     */
    public JRibbonBand createFirstBand() {
        JRibbonBand band = editor.getSettings().createBand("Sayfa Yapısı");
        pageSetupButton = editor.getSettings().createCommandButton(actionMap.get("page-setup"));
        editHfButton = editor.getSettings().createCommandButton(actionMap.get("edit-hf"));
        headerButton = editor.getSettings().createCommandButton(actionMap.get("edit-header"));
        footerButton = editor.getSettings().createCommandButton(actionMap.get("edit-footer"));
        pageNumberButton = editor.getSettings().createCommandButton(actionMap.get("edit-pageNumber"));
        // The order of the add calls is the left-to-right order in the band. The two TOP buttons
        // come before the three MEDIUM ones.
        band.addCommandButton(pageSetupButton, RibbonElementPriority.TOP);
        band.addCommandButton(editHfButton, RibbonElementPriority.TOP);
        band.addCommandButton(headerButton, RibbonElementPriority.MEDIUM);
        band.addCommandButton(footerButton, RibbonElementPriority.MEDIUM);
        band.addCommandButton(pageNumberButton, RibbonElementPriority.MEDIUM);
        // Resize policies are requested last, once every button of the band has been added; the
        // other two bands do the same.
        editor.createResizePolicies(band);
        return band;
    }

    /**
     * Makro: start recording, stop and run, in that order.
     */
    public JRibbonBand createSecondBand() {
        JRibbonBand band = editor.getSettings().createBand("Makro");
        macroStartButton = editor.getSettings().createCommandButton(actionMap.get("macro-start-new"));
        macroStopButton = editor.getSettings().createCommandButton(actionMap.get("macro-stop"));
        macroRunButton = editor.getSettings().createCommandButton(actionMap.get("macro-runCurrent"));
        band.addCommandButton(macroStartButton, RibbonElementPriority.TOP);
        band.addCommandButton(macroStopButton, RibbonElementPriority.TOP);
        band.addCommandButton(macroRunButton, RibbonElementPriority.TOP);
        editor.createResizePolicies(band);
        return band;
    }

    /**
     * Kayıt Yönetimi: select all, undo and redo.
     */
    public JRibbonBand createThirdBand() {
        JRibbonBand band = editor.getSettings().createBand("Kayıt Yönetimi");
        selectAllButton = editor.getSettings().createCommandButton(actionMap.get("select-all"));
        undoButton = editor.getSettings().createCommandButton(actionMap.get("undo"));
        redoButton = editor.getSettings().createCommandButton(actionMap.get("redo"));
        // This band has no TOP button. All three buttons are added with MEDIUM priority.
        band.addCommandButton(selectAllButton, RibbonElementPriority.MEDIUM);
        band.addCommandButton(undoButton, RibbonElementPriority.MEDIUM);
        band.addCommandButton(redoButton, RibbonElementPriority.MEDIUM);
        editor.createResizePolicies(band);
        return band;
    }
}
