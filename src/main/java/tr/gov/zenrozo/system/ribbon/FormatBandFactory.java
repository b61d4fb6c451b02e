/*
 * Builds the three bands of the format ribbon tab (text, spelling and colors) for one editor
 * frame. Each button comes from the frame's button factory and is bound to a named action in the
 * frame's action map. The constructor fetches that map and points the button factory at the frame,
 * so it must run before any build method. Each build method keeps its buttons in public fields,
 * registers the band with the frame and returns it. The three check-box items are static, so each
 * call to buildSpellingBand replaces them for every instance.
 */
package tr.gov.zenrozo.system.ribbon;

import javax.swing.ActionMap;
import javax.swing.JCheckBoxMenuItem;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.JCommandButton.CommandButtonKind;
import org.pushingpixels.flamingo.api.common.JCommandMenuButton;
import org.pushingpixels.flamingo.api.ribbon.JRibbonBand;
import org.pushingpixels.flamingo.api.ribbon.JRibbonComponent;
import org.pushingpixels.flamingo.api.ribbon.RibbonElementPriority;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.text.FirstLetterUpperCaseListener;
import tr.com.ixvivio.uyap.system.editor.common.text.SpellCheckKeyListener;
import tr.com.ixvivio.uyap.system.editor.common.text.UpperCaseKeyListener;
import tr.com.ixvivio.uyap.system.editor.ui.dialog.ColorChooser;

public class FormatBandFactory {
    /**
     * Supplies the action map, the button factory and band registration to all three build
     * methods.
     */
    EditorContext frame;
    protected ActionMap actions;

    public JCommandButton fontButton;
    public JCommandButton paragraphButton;
    public JCommandButton iniDesignerButton;
    public JCommandButton spellCheckButton;
    public JCommandButton pageColorButton;
    public JCommandButton pageBackgroundButton;
    public JCommandButton editColorsButton;
    public JCommandMenuButton extraMenuButton;
    public JCommandMenuButton otherMenuButton;
    public static JCheckBoxMenuItem autoUppercaseItem;
    public static JCheckBoxMenuItem firstLetterUpperItem;
    public static JCheckBoxMenuItem spellCheckItem;

    /**
     * Created once in the constructor for this frame.
     */
    ColorChooser colorPalette;

    /**
     * The button factory is given this editor before any button is created, and the action map is
     * read once here for every build method.
     */
    public FormatBandFactory(EditorContext editorFrame) {
        frame = editorFrame;
        actions = frame.getEditorActions();
        frame.getButtonFactory().setEditor(frame);
        colorPalette = new ColorChooser(frame);
    }

    // buld band-1
    public JRibbonBand buildTextBand() {
        // The title passed here is the text the band shows.
        JRibbonBand textBand = frame.getButtonFactory().createRibbonBand("Yazı Özellikleri");

        fontButton = frame.getButtonFactory().createButton(actions.get("font-action"));

        paragraphButton = frame.getButtonFactory().createButton(actions.get("paragraph-action"));
        
        iniDesignerButton = frame.getButtonFactory().createButton(actions.get("ini-designer"));
    
        // All three buttons share TOP priority, so none is given precedence over the others when
        // the band shrinks.
        textBand.addCommandButton(fontButton, RibbonElementPriority.TOP);
        textBand.addCommandButton(paragraphButton, RibbonElementPriority.TOP);
        textBand.addCommandButton(iniDesignerButton, RibbonElementPriority.TOP);
        // The band is registered with the frame before it is returned to the caller that places it
        // in a task.
        frame.registerBand(textBand);
        return textBand;
    }

    // buld band-2
    public JRibbonBand buildSpellingBand() {
        JRibbonBand spellingBand = frame.getButtonFactory().createRibbonBand("Harf Denetimi");

        spellCheckButton = frame.getButtonFactory().createButton(actions.get("full-spellCheck"));

        // Each check box's start state comes from a stored setting string compared against "false"
        // and "true" with exact case, so any other value, such as "TRUE", matches neither branch
        // and leaves the item unselected, the JCheckBoxMenuItem default.
        autoUppercaseItem = new JCheckBoxMenuItem("Otomatik Büyük Harf");
        autoUppercaseItem.addActionListener(actions.get("To-Uppercase"));
        autoUppercaseItem.setFocusable(true);
        UpperCaseKeyListener upperCaseKeyListener = new UpperCaseKeyListener();
        // The setting getter is called once per comparison, so it runs twice when the first test
        // fails.
        if (upperCaseKeyListener.getToUpperCaseSetting().equals(Boolean.FALSE.toString())) {
            autoUppercaseItem.setSelected(false);
        } else if (upperCaseKeyListener.getToUpperCaseSetting().equals(Boolean.TRUE.toString())) {
            autoUppercaseItem.setSelected(true);
        }

        firstLetterUpperItem = new JCheckBoxMenuItem("Baş Harfler Büyük");
        firstLetterUpperItem.addActionListener(actions.get("first Letter Upper"));
        firstLetterUpperItem.setFocusable(true);
        FirstLetterUpperCaseListener firstLetterUpperCaseListener = new FirstLetterUpperCaseListener();
        if (firstLetterUpperCaseListener.syncFirstLetterSetting().equals(Boolean.FALSE.toString())) {
            firstLetterUpperItem.setSelected(false);
        } else if (firstLetterUpperCaseListener.syncFirstLetterSetting().equals(Boolean.TRUE.toString())) {
            firstLetterUpperItem.setSelected(true);
        }

        spellCheckItem = new JCheckBoxMenuItem("Kelime Denetimi");
        spellCheckItem.addActionListener(actions.get("spell-check"));
        spellCheckItem.setFocusable(true);
        SpellCheckKeyListener spellCheckKeyListener = new SpellCheckKeyListener();
        if (spellCheckKeyListener.syncSpellCheckSetting().equals(Boolean.FALSE.toString())) {
            spellCheckItem.setSelected(false);
        } else if (spellCheckKeyListener.syncSpellCheckSetting().equals(Boolean.TRUE.toString())) {
            spellCheckItem.setSelected(true);
        }

        // The menu items are wrapped in JRibbonComponent because a band takes plain Swing controls
        // only in that form.
        JRibbonComponent autoUppercaseJCheckBox = new JRibbonComponent(autoUppercaseItem);
        JRibbonComponent firstLetterUpperJCheckBox = new JRibbonComponent(firstLetterUpperItem);
        JRibbonComponent spellCheckJCheckBox = new JRibbonComponent(spellCheckItem);

        // Two groups are made: the first holds only the full spell-check button, the second the
        // three check boxes.
        spellingBand.startGroup();
        spellingBand.addCommandButton(spellCheckButton, RibbonElementPriority.TOP);
        spellingBand.startGroup();
        spellingBand.addRibbonComponent(autoUppercaseJCheckBox);
        spellingBand.addRibbonComponent(firstLetterUpperJCheckBox);
        spellingBand.addRibbonComponent(spellCheckJCheckBox);
        
        frame.registerBand(spellingBand);
        return spellingBand;
    }


    // buld band-3
    public JRibbonBand buildColorBand() {
        JRibbonBand colorBand = frame.getButtonFactory().createRibbonBand("Renkler");

        // POPUP_ONLY buttons do nothing but open a popup, whose content the callback supplies; the
        // callback is handed this factory.
        pageColorButton = frame.getButtonFactory().createButton(actions.get("page-color"), CommandButtonKind.POPUP_ONLY);
        pageColorButton.setPopupCallback(new PageColorPopupCallback(this));
        pageBackgroundButton = frame.getButtonFactory().createButton(actions.get("page - background"), CommandButtonKind.POPUP_ONLY);
        pageBackgroundButton.setPopupCallback(new PageBackgroundPopupCallback(this));
        // A plain action button, unlike the two popup buttons above it.
        editColorsButton = frame.getButtonFactory().createButton(actions.get("edit-colors"));

        colorBand.addCommandButton(pageColorButton, RibbonElementPriority.TOP);
        colorBand.addCommandButton(pageBackgroundButton, RibbonElementPriority.TOP);
        colorBand.addCommandButton(editColorsButton, RibbonElementPriority.TOP);
        frame.registerBand(colorBand);

        return colorBand;
    }

}
