/*
 * Builds the four ribbon bands of the home task from the editor's action map and from the editor's
 * own font combo boxes. Each create method asks the editor's settings object for a band and for
 * buttons bound to looked-up actions. The clipboard and find bands are bordered bands, and the
 * editor sets their resize policies. The font and paragraph bands are flow bands, and two helpers
 * fix the preferred size of their small controls. The constructor must run before any band is
 * built, and each create call assigns new controls to the public fields.
 */
package tr.gov.zenrozo.system.ribbon.menu;

import java.awt.Dimension;

import javax.swing.ActionMap;
import javax.swing.JComboBox;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.JCommandToggleButton;
import org.pushingpixels.flamingo.api.ribbon.JFlowRibbonBand;
import org.pushingpixels.flamingo.api.ribbon.JRibbonBand;
import org.pushingpixels.flamingo.api.ribbon.JRibbonComponent;
import org.pushingpixels.flamingo.api.ribbon.RibbonElementPriority;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorBase;

/**
 * Builds the bands of the home task ("Giriş"): clipboard, font, paragraph and find. Each button
 * field stays null until the band that makes it is built. The font and paragraph buttons are
 * public, as the caret listeners keep their selected and enabled state in step with the text.
 */
public class HomeBands {

    EditorBase editor;
    /**
     * Filled in the constructor, and every button is looked up in it by string key. A key with no
     * entry passes null on to the settings object.
     */
    protected ActionMap actionMap;

    public JCommandButton pasteButton;
    public JCommandButton cutButton;
    public JCommandButton copyButton;
    public JCommandButton formatBrushButton;

    /**
     * These two are not made here; createSecondBand copies the editor's own combo box fields into
     * them, and either may be null.
     */
    public JComboBox fontFamilyCombo;
    public JComboBox fontSizeCombo;
    public JCommandButton increaseFontSizeButton;
    public JCommandButton decreaseFontSizeButton;
    public JCommandToggleButton boldButton;
    public JCommandToggleButton italicButton;
    public JCommandToggleButton underlineButton;
    public JCommandToggleButton strikeThroughButton;
    public JCommandToggleButton subscriptButton;
    public JCommandToggleButton superscriptButton;
    public JCommandButton clearFormatButton;
    public JCommandButton backgroundButton;
    public JCommandButton foregroundButton;
    public JCommandButton letterModeButton;

    public JCommandToggleButton bulletButton;
    public JCommandToggleButton numberButton;
    public JCommandButton decreaseIndentButton;
    public JCommandButton increaseIndentButton;
    public JCommandToggleButton leftButton;
    public JCommandToggleButton centerButton;
    public JCommandToggleButton rightButton;
    public JCommandToggleButton justifyButton;
    public JCommandButton lineGapButton;
    public JCommandButton showWhiteSpaceButton;
    /** Information on the field at the caret; enabled only while the caret is in a field. */
    public JCommandButton fieldButton;
    /** Paragraph settings; enabled only while the caret is in a paragraph field. */
    public JCommandButton paragraphButton;

    public JCommandButton findButton;

    public HomeBands(EditorBase editor) {
        this.editor = editor;
        this.actionMap = editor.getActionMap2();
        // As in the format bands, the settings object gets its editor before any band is built.
        this.editor.getSettings().setEditor(editor);
    }

    /**
     * Pano: paste (large), cut, copy and the format brush.
     */
    public JRibbonBand createFirstBand() {
        JRibbonBand band = editor.getSettings().createBand("Pano");
        pasteButton = editor.getSettings().createCommandButton(actionMap.get("paste-from-clipboard"));
        // Replaces the text the settings object set from the action with a fixed label; the
        // action's own values are left as they are.
        pasteButton.setText("Yapıştır");
        cutButton = editor.getSettings().createCommandButton(actionMap.get("cut-to-clipboard"));
        copyButton = editor.getSettings().createCommandButton(actionMap.get("copy-to-clipboard"));
        formatBrushButton = editor.getSettings().createCommandButton(actionMap.get("format-brush"));
        // TOP gives paste the large slot of the band, while cut, copy and the format brush at
        // MEDIUM share the smaller stacked slots.
        band.addCommandButton(pasteButton, RibbonElementPriority.TOP);
        band.addCommandButton(cutButton, RibbonElementPriority.MEDIUM);
        band.addCommandButton(copyButton, RibbonElementPriority.MEDIUM);
        band.addCommandButton(formatBrushButton, RibbonElementPriority.MEDIUM);
        editor.createResizePolicies(band);
        return band;
    }

    /**
     * Font: the editor's family and size boxes, size steps, the character styles, clearing the
     * format, the text colours and the letter case, in that order.
     */
    public JFlowRibbonBand createSecondBand() {
        JFlowRibbonBand band = editor.getSettings().createFlowBand("Yazı Tipi");
        // The band holds the very combo boxes the editor owns, so their state and listeners stay
        // the editor's.
        fontFamilyCombo = editor.fontFamilyCombo;
        fontSizeCombo = editor.fontSizeCombo;
        // smallButton returns its argument after giving it a 25 by 25 preferred size, so creating
        // and sizing fit in one assignment.
        increaseFontSizeButton = smallButton(editor.getSettings().createCommandButton(actionMap.get("increase-font-size")));
        decreaseFontSizeButton = smallButton(editor.getSettings().createCommandButton(actionMap.get("decrease-font-size")));
        boldButton = smallToggle(editor.getSettings().createToggleButton(actionMap.get("font-bold")));
        italicButton = smallToggle(editor.getSettings().createToggleButton(actionMap.get("font-italic")));
        underlineButton = smallToggle(editor.getSettings().createToggleButton(actionMap.get("font-underline")));
        // Keys in this band mix case and dash styles, such as "Strike-through" and "sub-script",
        // and each must match the action map name exactly.
        strikeThroughButton = smallToggle(editor.getSettings().createToggleButton(actionMap.get("Strike-through")));
        subscriptButton = smallToggle(editor.getSettings().createToggleButton(actionMap.get("sub-script")));
        superscriptButton = smallToggle(editor.getSettings().createToggleButton(actionMap.get("super-script")));
        clearFormatButton = smallButton(editor.getSettings().createCommandButton(actionMap.get("clear-format")));
        backgroundButton = smallButton(editor.getSettings().createCommandButton(actionMap.get("back-ground")));
        foregroundButton = smallButton(editor.getSettings().createCommandButton(actionMap.get("fore-ground")));
        letterModeButton = smallButton(editor.getSettings().createCommandButton(actionMap.get("letter-mode-select-menu")));
        // A missing family box is left out. The band then starts with the size box, or, if that is
        // missing too, with the size step buttons.
        if (fontFamilyCombo != null) {
            JRibbonComponent family = new JRibbonComponent(fontFamilyCombo);
            // Key tips "05" and "06" go on the ribbon wrappers, because a Swing combo box has no
            // key tip of its own.
            family.setKeyTip("05");
            band.addFlowComponent(family);
        }
        if (fontSizeCombo != null) {
            JRibbonComponent size = new JRibbonComponent(fontSizeCombo);
            size.setKeyTip("06");
            band.addFlowComponent(size);
        }
        // Flow components are laid out in the order added. Unlike the bordered bands, no resize
        // policies are set here.
        band.addFlowComponent(increaseFontSizeButton);
        band.addFlowComponent(decreaseFontSizeButton);
        band.addFlowComponent(boldButton);
        band.addFlowComponent(italicButton);
        band.addFlowComponent(underlineButton);
        band.addFlowComponent(strikeThroughButton);
        band.addFlowComponent(subscriptButton);
        band.addFlowComponent(superscriptButton);
        band.addFlowComponent(clearFormatButton);
        band.addFlowComponent(backgroundButton);
        band.addFlowComponent(foregroundButton);
        band.addFlowComponent(letterModeButton);
        return band;
    }

    /**
     * Paragraf: lists, indents, the four alignments, line gap, paragraph marks and the field and
     * paragraph information, in that order.
     */
    public JFlowRibbonBand createThirdBand() {
        JFlowRibbonBand band = editor.getSettings().createFlowBand("Paragraf");
        bulletButton = editor.getSettings().createToggleButton(actionMap.get("font-bulleted"));
        // The two list toggles are wider than the rest, at 40 by 25 against 25 by 25 for the
        // controls passed through the helpers.
        bulletButton.setPreferredSize(new Dimension(40, 25));
        numberButton = editor.getSettings().createToggleButton(actionMap.get("font-numbered"));
        numberButton.setPreferredSize(new Dimension(40, 25));
        decreaseIndentButton = smallButton(editor.getSettings().createCommandButton(actionMap.get("decrease-leftIndent")));
        increaseIndentButton = smallButton(editor.getSettings().createCommandButton(actionMap.get("increase-leftIndent")));
        // Nothing here links the four alignment toggles to each other; each is bound only to its
        // own action.
        leftButton = smallToggle(editor.getSettings().createToggleButton(actionMap.get("left-justify")));
        centerButton = smallToggle(editor.getSettings().createToggleButton(actionMap.get("center-justify")));
        rightButton = smallToggle(editor.getSettings().createToggleButton(actionMap.get("right-justify")));
        justifyButton = smallToggle(editor.getSettings().createToggleButton(actionMap.get("both-justify")));
        lineGapButton = smallButton(editor.getSettings().createCommandButton(actionMap.get("line-gap")));
        showWhiteSpaceButton = smallButton(editor.getSettings().createCommandButton(actionMap.get("view-showWhiteSpace")));
        fieldButton = smallButton(editor.getSettings().createCommandButton(actionMap.get("info-selection")));
        // This uses the same "paragraph-action" key as the format task's paragraph button, so for
        // one editor both buttons fire the same Action object.
        paragraphButton = smallButton(editor.getSettings().createCommandButton(actionMap.get("paragraph-action")));
        band.addFlowComponent(bulletButton);
        band.addFlowComponent(numberButton);
        band.addFlowComponent(decreaseIndentButton);
        band.addFlowComponent(increaseIndentButton);
        band.addFlowComponent(leftButton);
        band.addFlowComponent(centerButton);
        band.addFlowComponent(rightButton);
        band.addFlowComponent(justifyButton);
        band.addFlowComponent(lineGapButton);
        band.addFlowComponent(showWhiteSpaceButton);
        band.addFlowComponent(fieldButton);
        band.addFlowComponent(paragraphButton);
        return band;
    }

    /**
     * Arama: find.
     */
    public JRibbonBand createFourthBand() {
        JRibbonBand band = editor.getSettings().createBand("Arama");
        findButton = editor.getSettings().createCommandButton(actionMap.get("find"));
        band.addCommandButton(findButton, RibbonElementPriority.TOP);
        // A bordered band, so the editor sets its resize policies only after the find button has
        // been added.
        editor.createResizePolicies(band);
        return band;
    }

    /**
     * Returns the same button it was given, so a creation call can be wrapped inline.
     */
    private static JCommandButton smallButton(JCommandButton button) {
        button.setPreferredSize(new Dimension(25, 25));
        return button;
    }

    /**
     * A separate helper keeps the JCommandToggleButton type, so the toggle fields need no cast.
     */
    private static JCommandToggleButton smallToggle(JCommandToggleButton button) {
        button.setPreferredSize(new Dimension(25, 25));
        return button;
    }
}
