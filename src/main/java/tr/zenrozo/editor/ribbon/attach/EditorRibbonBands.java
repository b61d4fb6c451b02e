/*
 * Builds three ribbon bands for the editor frame: font, spelling and color. The constructor takes
 * the frame's action map and points the frame's ribbon factory at the frame. Each create method
 * then looks actions up by key, wraps them in buttons through that factory, stores the buttons in
 * public fields and lets the frame add resize policies. The spelling check-box items are static,
 * so the last band built replaces them for every instance. Their initial state comes from listener
 * settings compared as "true" or "false" strings.
 */
package tr.zenrozo.editor.ribbon.attach;

import javax.swing.ActionMap;
import javax.swing.JCheckBoxMenuItem;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.JCommandButton.CommandButtonKind;
import org.pushingpixels.flamingo.api.common.JCommandMenuButton;
import org.pushingpixels.flamingo.api.ribbon.JRibbonBand;
import org.pushingpixels.flamingo.api.ribbon.JRibbonComponent;
import org.pushingpixels.flamingo.api.ribbon.RibbonElementPriority;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorBaseFrame;
import tr.com.ixvivio.uyap.system.editor.common.text.UpperCaseKeyListener;
import tr.com.ixvivio.uyap.system.editor.common.text.FirstLetterCapsListener;
import tr.com.ixvivio.uyap.system.editor.common.text.SpellCheckKeyListener;
import tr.com.ixvivio.uyap.system.editor.fieldprops.ColorPopupFactory;

/**
 * Editor ribbon bands for font, spelling and color settings.
 *
 */
public class EditorRibbonBands {

    /**
     * Frame that supplies the action map, the ribbon factory and the resize policies.
     */
    EditorBaseFrame editor;
    /**
     * Actions looked up by string key; a key with no entry gives null from get.
     */
    protected ActionMap actions;

    public JCommandButton fontButton,
            paragraphButton,
            iniButton,
    spellCheckButton,
            pageColorButton,
            pageBackgroundButton,
            editColorsButton;

    public JCommandMenuButton wordMenuButton,
            pageMenuButton;

    //checkBoxItems
    public static JCheckBoxMenuItem uppercaseItem, firstLetterItem, spellCheckItem;

    /**
     * Shared with the color popup callbacks, which reach it through this field.
     */
    ColorPopupFactory colorPopups;

    /**
     * Sets the factory's editor before any band is built, because every create method makes its
     * buttons through that factory.
     */
    public EditorRibbonBands(EditorBaseFrame edt) {
        this.editor = edt;
        this.actions = edt.getEditorActionMap();
        // initialize helper class
        editor.getRibbonFactory().setEditor(this.editor);
        colorPopups = new ColorPopupFactory(editor);
    }

    public JRibbonBand createFontBand() {
        JRibbonBand band = editor.getRibbonFactory().createRibbonBand("Yazı Özellikleri");

        fontButton = editor.getRibbonFactory().createCommandButton(actions.get("font-action"));
        paragraphButton = editor.getRibbonFactory().createCommandButton(actions.get("paragraph-action"));
        iniButton = editor.getRibbonFactory().createCommandButton(actions.get("ini-designer"));

        // add the components to the band
        band.addCommandButton(fontButton, RibbonElementPriority.TOP);
        band.addCommandButton(paragraphButton, RibbonElementPriority.TOP);
        band.addCommandButton(iniButton, RibbonElementPriority.TOP);

        editor.createResizePolicies(band);
        return band;
    }

    public JRibbonBand createSpellBand() {
        JRibbonBand band = editor.getRibbonFactory().createRibbonBand("Harf Denetimi");

        spellCheckButton = editor.getRibbonFactory().createCommandButton(actions.get("full-spellCheck"));

        uppercaseItem = new JCheckBoxMenuItem("Otomatik Büyük Harf");
        uppercaseItem.addActionListener(actions.get("To-Uppercase"));
        // Each setting is compared with the strings of Boolean.FALSE and Boolean.TRUE. Any other
        // value leaves the item unselected, which is the check box's default.
        UpperCaseKeyListener aus = new UpperCaseKeyListener();
        if (aus.getToUpperCaseSetting().equals(Boolean.FALSE.toString())) {
            uppercaseItem.setSelected(false);
        } else if (aus.getToUpperCaseSetting().equals(Boolean.TRUE.toString())) {
            uppercaseItem.setSelected(true);
        }

        firstLetterItem = new JCheckBoxMenuItem("Baş Harfler Büyük");
        firstLetterItem.addActionListener(actions.get("first Letter Upper"));
        FirstLetterCapsListener flcl = new FirstLetterCapsListener();
        if (flcl.getFirstLetterUpperCaseStatus().equals(Boolean.FALSE.toString())) {
            firstLetterItem.setSelected(false);
        } else if (flcl.getFirstLetterUpperCaseStatus().equals(Boolean.TRUE.toString())) {
            firstLetterItem.setSelected(true);
        }

        spellCheckItem = new JCheckBoxMenuItem("Kelime Denetimi");
        spellCheckItem.addActionListener(actions.get("spell-check"));
        SpellCheckKeyListener sc = new SpellCheckKeyListener();
        // syncSpellCheckSetting is called again for the second comparison, so it can run twice per
        // band.
        if (sc.syncSpellCheckSetting().equals(Boolean.FALSE.toString())) {
            spellCheckItem.setSelected(false);
        } else if (sc.syncSpellCheckSetting().equals(Boolean.TRUE.toString())) {
            spellCheckItem.setSelected(true);
        }

        JRibbonComponent rc1 = new JRibbonComponent(uppercaseItem);
        JRibbonComponent rc2 = new JRibbonComponent(firstLetterItem);
        JRibbonComponent rc3 = new JRibbonComponent(spellCheckItem);

        // Two groups are formed: first the full spell-check button, then the three check boxes
        // wrapped as ribbon components.
        band.startGroup();
        band.addCommandButton(spellCheckButton, RibbonElementPriority.TOP);

        band.startGroup();
        band.addRibbonComponent(rc1);
        band.addRibbonComponent(rc2);
        band.addRibbonComponent(rc3);

        editor.createResizePolicies(band);
        return band;
    }

    public JRibbonBand createColorBand() {
        JRibbonBand band = editor.getRibbonFactory().createRibbonBand("Renkler");
        // POPUP_ONLY buttons only open their popup. Each callback gets this object so it can use
        // colorPopups.
        pageColorButton = editor.getRibbonFactory().createCommandButton(actions.get("page-color"), CommandButtonKind.POPUP_ONLY);
        pageColorButton.setPopupCallback(new PageColorPopupCallback(this));
        pageBackgroundButton = editor.getRibbonFactory().createCommandButton(actions.get("page - background"), CommandButtonKind.POPUP_ONLY);
        pageBackgroundButton.setPopupCallback(new PageBackgroundPopupCallback(this));

        // A plain action button with no popup callback.
        editColorsButton = editor.getRibbonFactory().createCommandButton(actions.get("edit-colors"));

        // add the components to the band
        band.addCommandButton(pageColorButton, RibbonElementPriority.TOP);
        band.addCommandButton(pageBackgroundButton, RibbonElementPriority.TOP);
        band.addCommandButton(editColorsButton, RibbonElementPriority.TOP);

        editor.createResizePolicies(band);
        return band;
    }
}
