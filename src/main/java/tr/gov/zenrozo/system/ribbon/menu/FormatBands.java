/*
 * Builds the three ribbon bands of the format task from the editor's action map. Each create
 * method does the same four steps: it asks the editor's settings object for a band, builds
 * controls bound to actions looked up by string key, adds them, and has the editor set the band's
 * resize policies. The constructor must run first, because it takes the action map and hands the
 * editor to the settings object. Each create call assigns fresh controls to the public fields.
 */
package tr.gov.zenrozo.system.ribbon.menu;

import javax.swing.ActionMap;
import javax.swing.JCheckBoxMenuItem;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.ribbon.JRibbonBand;
import org.pushingpixels.flamingo.api.ribbon.JRibbonComponent;
import org.pushingpixels.flamingo.api.ribbon.RibbonElementPriority;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorBase;

/**
 * Builds the bands of the format task ("Biçim"): text properties, spelling and colours. The three
 * spelling check boxes are public; the editor sets them from the saved settings.
 */
public class FormatBands {

    EditorBase editor;
    /**
     * Filled once in the constructor. Every control below is bound to an entry looked up here by
     * its exact string key.
     */
    protected ActionMap actionMap;
    public JCommandButton fontButton;
    public JCommandButton paragraphButton;
    public JCommandButton spellCheckButton;
    public JCommandButton pageColorButton;
    public JCommandButton pageBackgroundButton;
    public JCommandButton editColorsButton;
    public JCheckBoxMenuItem toUpperCaseBox;
    public JCheckBoxMenuItem firstLetterUpperBox;
    public JCheckBoxMenuItem spellCheckBox;

    public FormatBands(EditorBase editor) {
        this.editor = editor;
        this.actionMap = editor.getActionMap2();
        // Gives the settings object its editor before any band is made; every create method below
        // gets its bands and buttons through getSettings().
        this.editor.getSettings().setEditor(editor);
    }

    /**
     * Yazı Özellikleri: the font and paragraph dialogs.
     */
    public JRibbonBand createFirstBand() {
        JRibbonBand band = editor.getSettings().createBand("Yazı Özellikleri");
        // ActionMap.get returns null for a key found nowhere in the map, and that null is what
        // reaches createCommandButton.
        fontButton = editor.getSettings().createCommandButton(actionMap.get("font-action"));
        paragraphButton = editor.getSettings().createCommandButton(actionMap.get("paragraph-action"));
        band.addCommandButton(fontButton, RibbonElementPriority.TOP);
        band.addCommandButton(paragraphButton, RibbonElementPriority.TOP);
        // Runs only after every button is in the band, as in each bordered band built in this
        // class.
        editor.createResizePolicies(band);
        return band;
    }

    /**
     * Harf Denetimi: the spell check of the whole text, then the automatic upper case, first
     * letter upper case and spell check switches.
     */
    public JRibbonBand createSecondBand() {
        JRibbonBand band = editor.getSettings().createBand("Harf Denetimi");
        // Calling this again makes new controls and overwrites the public fields, so references
        // taken earlier still point at the older band's controls.
        spellCheckButton = editor.getSettings().createCommandButton(actionMap.get("full-spellCheck"));
        toUpperCaseBox = new JCheckBoxMenuItem("Otomatik Büyük Harf");
        // An Action is itself an ActionListener, so the looked-up action is attached to the check
        // box directly.
        toUpperCaseBox.addActionListener(actionMap.get("To-Uppercase"));
        toUpperCaseBox.setFocusable(true);
        firstLetterUpperBox = new JCheckBoxMenuItem("Baş Harfler Büyük");
        firstLetterUpperBox.addActionListener(actionMap.get("first Letter Upper"));
        firstLetterUpperBox.setFocusable(true);
        spellCheckBox = new JCheckBoxMenuItem("Kelime Denetimi");
        spellCheckBox.addActionListener(actionMap.get("spell-check"));
        spellCheckBox.setFocusable(true);
        // The first group holds the full spell check button alone, and the three switches share
        // the second group.
        band.startGroup();
        band.addCommandButton(spellCheckButton, RibbonElementPriority.TOP);
        band.startGroup();
        // Plain Swing menu items have to be wrapped in a JRibbonComponent before the band takes
        // them.
        band.addRibbonComponent(new JRibbonComponent(toUpperCaseBox));
        band.addRibbonComponent(new JRibbonComponent(firstLetterUpperBox));
        band.addRibbonComponent(new JRibbonComponent(spellCheckBox));
        editor.createResizePolicies(band);
        return band;
    }

    /**
     * Renkler: page colour, page background and the editor colours.
     */
    public JRibbonBand createThirdBand() {
        JRibbonBand band = editor.getSettings().createBand("Renkler");
        pageColorButton = editor.getSettings().createCommandButton(actionMap.get("page-color"));
        // The key has spaces around the dash, and the lookup only matches if the key is written
        // exactly so.
        pageBackgroundButton = editor.getSettings().createCommandButton(actionMap.get("page - background"));
        editColorsButton = editor.getSettings().createCommandButton(actionMap.get("edit-colors"));
        band.addCommandButton(pageColorButton, RibbonElementPriority.TOP);
        band.addCommandButton(pageBackgroundButton, RibbonElementPriority.TOP);
        band.addCommandButton(editColorsButton, RibbonElementPriority.TOP);
        editor.createResizePolicies(band);
        return band;
    }
}
