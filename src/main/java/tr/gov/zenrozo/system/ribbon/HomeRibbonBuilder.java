/*
 * Builds the Home tab's ribbon bands (clipboard, font, paragraph, find) for one editor, and sets
 * paragraph line spacing. Each build method asks the editor's ribbon factory for a band and for
 * buttons bound to named actions in the editor's ActionMap, stores each button in a field, and
 * adds it to the band. The constructor must run first, because it caches the ActionMap and hands
 * the editor to the factory that every build method uses. Popup buttons get callbacks built with
 * this builder, so the popup code can reach its fields and setLineSpacing.
 */
package tr.gov.zenrozo.system.ribbon;

import java.awt.Dimension;

import javax.swing.ActionMap;
import javax.swing.JComboBox;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import org.pushingpixels.flamingo.api.common.CommandButtonDisplayState;
import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.JCommandButton.CommandButtonKind;
import org.pushingpixels.flamingo.api.common.JCommandMenuButton;
import org.pushingpixels.flamingo.api.common.JCommandToggleButton;
import org.pushingpixels.flamingo.api.ribbon.JFlowRibbonBand;
import org.pushingpixels.flamingo.api.ribbon.JRibbonBand;
import org.pushingpixels.flamingo.api.ribbon.JRibbonComponent;
import org.pushingpixels.flamingo.api.ribbon.RibbonElementPriority;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.ToggleCommandButton;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.gov.zenrozo.system.ribbon.home.RibbonButtonFactory;

public class HomeRibbonBuilder {

    /**
     * The editor that supplies the ActionMap, the ribbon factory, the shared combo boxes and the
     * editor pane, and that bands are registered with.
     */
    EditorContext editor;
    /**
     * Cached once in the constructor, so every action lookup in the build methods uses the map the
     * editor had at that moment.
     */
    protected ActionMap actionMap;
    public JCommandToggleButton boldButton;
    public JCommandToggleButton italicButton;
    public JCommandToggleButton underlineButton;
    public JCommandToggleButton strikeThroughButton;
    public JCommandToggleButton subScriptButton;
    public JCommandToggleButton superScriptButton;
    public JCommandToggleButton alignLeftButton;
    public JCommandToggleButton alignCenterButton;
    public JCommandToggleButton alignRightButton;
    public JCommandToggleButton alignJustifyButton;
    public JCommandButton decreaseIndentButton;
    public JCommandButton increaseIndentButton;
    public JCommandButton increaseFontSizeButton;
    public JCommandButton decreaseFontSizeButton;
    public JCommandButton showWhiteSpaceButton;
    public JCommandButton multilevelListButton;
    public JCommandButton findButton;
    public JCommandButton letterModeButton;
    public JCommandButton lineGapButton;
    public JCommandButton clearFormatButton;
    public JCommandButton cutButton;
    public JCommandButton copyButton;
    public JCommandButton pasteButton;
    public JCommandButton formatBrushButton;
    /**
     * Package-private, unlike the other buttons, so only code in this package can reach the
     * background button.
     */
    JCommandButton backgroundButton;
    public JCommandButton foregroundButton;
    public ToggleCommandButton numberedListButton;
    public ToggleCommandButton bulletedListButton;
    public JComboBox fontFamilyCombo;
    public JComboBox fontSizeCombo;
    public JComboBox styleCombo;
    public JCommandMenuButton menuItem1;
    public JCommandMenuButton menuItem2;
    public JCommandMenuButton menuItem3;
    public JCommandMenuButton menuItem4;
    public JCommandMenuButton menuItem5;
    public JCommandMenuButton menuItem6;
    public JCommandMenuButton menuItem7;
    public JCommandMenuButton menuItem8;
    public JCommandMenuButton menuItem9;
    public JCommandMenuButton menuItem10;
    public JRibbonComponent fontFamilyComponent;
    public JRibbonComponent fontSizeComponent;
    public JRibbonComponent styleComponent;
    /**
     * The same factory object that the build methods fetch through editor.getRibbonFactory(), kept
     * so outside code can reach it.
     */
    public RibbonButtonFactory toolbarHelper;

    public HomeRibbonBuilder(EditorContext editor) {
        this.editor = editor;
        this.actionMap = this.editor.getActionMap();
        // The factory is given the editor before any build method asks it for bands or buttons.
        this.editor.getRibbonFactory().setEditor(editor);
        this.toolbarHelper = editor.getRibbonFactory();
    }

    /**
     * Paste, cut, copy and format brush go into one group; paste gets TOP priority so it keeps the
     * largest display, and the three MEDIUM buttons can be shrunk first when the band runs short
     * of room.
     */
    public JRibbonBand buildClipboardBand() {
        JRibbonBand band = editor.getRibbonFactory().createRibbonBand("Pano");
        pasteButton = editor.getRibbonFactory().createCommandButton(actionMap.get("paste-from-clipboard"));
        // Sets the paste button's label after it is created from the action.
        pasteButton.setText("Yap\u0131\u015ft\u0131r");
        cutButton = editor.getRibbonFactory().createCommandButton(actionMap.get("cut-to-clipboard"));
        copyButton = editor.getRibbonFactory().createCommandButton(actionMap.get("copy-to-clipboard"));
        formatBrushButton = editor.getRibbonFactory().createCommandButton(actionMap.get("format-brush"));

        band.startGroup();
        band.addCommandButton(pasteButton, RibbonElementPriority.TOP);
        band.addCommandButton(cutButton, RibbonElementPriority.MEDIUM);
        band.addCommandButton(copyButton, RibbonElementPriority.MEDIUM);
        band.addCommandButton(formatBrushButton, RibbonElementPriority.MEDIUM);

        // Only the clipboard and find bands are registered with the editor in this class; the font
        // and paragraph bands are just returned.
        editor.registerBand(band);
        return band;
    }

    /**
     * The font-family, font-size and style combo boxes belong to the editor and are only wrapped
     * here, so each call wraps the same boxes again and adds the two listeners again; call it once
     * per editor.
     */
    protected JFlowRibbonBand buildFontBand() {
        JFlowRibbonBand band = editor.getRibbonFactory().createFlowRibbonBand("Font");
        fontFamilyCombo = editor.fontFamilyCombo;
        fontFamilyComponent = new JRibbonComponent(fontFamilyCombo);
        // Key tips let the keyboard reach each wrapped combo box.
        fontFamilyComponent.setKeyTip("05");
        fontSizeCombo = editor.fontSizeCombo;
        fontSizeComponent = new JRibbonComponent(fontSizeCombo);
        fontSizeComponent.setKeyTip("06");
        styleCombo = editor.styleCombo;
        styleComponent = new JRibbonComponent(styleCombo);
        styleComponent.setKeyTip("07");
        // picking a family or a size in the boxes sets it on the text, as the tool bar's boxes did
        fontFamilyCombo.addActionListener(actionMap.get("font-family"));
        fontSizeCombo.addActionListener(actionMap.get("font-size"));

        increaseFontSizeButton = editor.getRibbonFactory().createCommandButton(actionMap.get("increase-font-size"));
        // Plain and toggle buttons here get a 25 by 25 size, which keeps the flow band's rows of
        // small buttons even.
        increaseFontSizeButton.setPreferredSize(new Dimension(25, 25));

        decreaseFontSizeButton = editor.getRibbonFactory().createCommandButton(actionMap.get("decrease-font-size"));
        decreaseFontSizeButton.setPreferredSize(new Dimension(25, 25));

        boldButton = editor.getRibbonFactory().createToggleButton(actionMap.get("font-bold"));
        boldButton.setPreferredSize(new Dimension(25, 25));
        italicButton = editor.getRibbonFactory().createToggleButton(actionMap.get("font-italic"));
        italicButton.setPreferredSize(new Dimension(25, 25));

        underlineButton = editor.getRibbonFactory().createToggleButton(actionMap.get("font-underline"));
        underlineButton.setPreferredSize(new Dimension(25, 25));
        // The action key here starts with a capital letter, unlike its neighbours, and must match
        // the ActionMap entry exactly or the lookup finds nothing.
        strikeThroughButton = editor.getRibbonFactory().createToggleButton(actionMap.get("Strike-through"));
        strikeThroughButton.setPreferredSize(new Dimension(25, 25));

        subScriptButton = editor.getRibbonFactory().createToggleButton(actionMap.get("sub-script"));
        subScriptButton.setPreferredSize(new Dimension(25, 25));

        superScriptButton = editor.getRibbonFactory().createToggleButton(actionMap.get("super-script"));
        superScriptButton.setPreferredSize(new Dimension(25, 25));

        clearFormatButton = editor.getRibbonFactory().createCommandButton(actionMap.get("clear-format"));
        clearFormatButton.setPreferredSize(new Dimension(25, 25));

        // POPUP_ONLY buttons open a popup from their callback instead of running the action; SMALL
        // display and the wider 45 by 25 size leave room for the popup arrow.
        backgroundButton = editor.getRibbonFactory().createCommandButton(actionMap.get("back-ground"), CommandButtonKind.POPUP_ONLY);
        backgroundButton.setDisplayState(CommandButtonDisplayState.SMALL);
        backgroundButton.setPreferredSize(new Dimension(45, 25));
        // The callback gets this builder, so the popup it builds can use the builder's fields and
        // methods.
        backgroundButton.setPopupCallback(new BackgroundPopupCallback(this));

        foregroundButton = editor.getRibbonFactory().createCommandButton(actionMap.get("fore-ground"), CommandButtonKind.POPUP_ONLY);
        foregroundButton.setDisplayState(CommandButtonDisplayState.SMALL);
        foregroundButton.setPreferredSize(new Dimension(45, 25));
        foregroundButton.setPopupCallback(new ForegroundPopupCallback(this));

        letterModeButton = editor.getRibbonFactory().createCommandButton(actionMap.get("letter-mode-select-menu"), CommandButtonKind.POPUP_ONLY);
        letterModeButton.setDisplayState(CommandButtonDisplayState.SMALL);
        letterModeButton.setPreferredSize(new Dimension(45, 25));
        letterModeButton.setPopupCallback(new LetterModePopupCallback(this));

        // Flow components are laid out in the order they are added: the three combos, then size,
        // style, clear-format and colour buttons, then the letter-mode popup.
        band.addFlowComponent(fontFamilyComponent);
        band.addFlowComponent(fontSizeComponent);
        band.addFlowComponent(styleComponent);
        band.addFlowComponent(increaseFontSizeButton);
        band.addFlowComponent(decreaseFontSizeButton);
        band.addFlowComponent(boldButton);
        band.addFlowComponent(italicButton);
        band.addFlowComponent(underlineButton);
        band.addFlowComponent(strikeThroughButton);
        band.addFlowComponent(subScriptButton);
        band.addFlowComponent(superScriptButton);
        band.addFlowComponent(clearFormatButton);
        band.addFlowComponent(backgroundButton);
        band.addFlowComponent(foregroundButton);
        band.addFlowComponent(letterModeButton);

        return band;
    }

    /**
     * Builds list, indent, alignment, line-spacing and white-space controls into one flow band, in
     * the order they are added at the end.
     */
    protected JFlowRibbonBand buildParagraphBand() {
        JFlowRibbonBand band = editor.getRibbonFactory().createFlowRibbonBand("Paragraf");

        // The bulleted and numbered list buttons are the editor's own toggle command buttons,
        // ACTION_ONLY so a click runs the action, and 40 wide to fit their icons.
        bulletedListButton = editor.getRibbonFactory().createToggleCommandButton(actionMap.get("font-bulleted"), CommandButtonKind.ACTION_ONLY);
        bulletedListButton.setPreferredSize(new Dimension(40, 25));
        numberedListButton = editor.getRibbonFactory().createToggleCommandButton(actionMap.get("font-numbered"), CommandButtonKind.ACTION_ONLY);
        numberedListButton.setPreferredSize(new Dimension(40, 25));
        // The multilevel list button only opens a popup, filled by its callback with this builder.
        multilevelListButton = editor.getRibbonFactory().createCommandButton(actionMap.get("list-multilevellist"),
                CommandButtonKind.POPUP_ONLY);
        multilevelListButton.setPreferredSize(new Dimension(40, 25));
        multilevelListButton.setPopupCallback(new MultilevelListPopupCallback(this));

        decreaseIndentButton = editor.getRibbonFactory().createCommandButton(actionMap.get("decrease-leftIndent"));
        decreaseIndentButton.setPreferredSize(new Dimension(25, 25));

        increaseIndentButton = editor.getRibbonFactory().createCommandButton(actionMap.get("increase-leftIndent"));
        increaseIndentButton.setPreferredSize(new Dimension(25, 25));

        // The four alignment buttons are toggles, so each can show whether the current paragraph
        // has that alignment.
        alignLeftButton = editor.getRibbonFactory().createToggleButton(actionMap.get("left-justify"));
        alignLeftButton.setPreferredSize(new Dimension(25, 25));

        alignCenterButton = editor.getRibbonFactory().createToggleButton(actionMap.get("center-justify"));
        alignCenterButton.setPreferredSize(new Dimension(25, 25));

        alignRightButton = editor.getRibbonFactory().createToggleButton(actionMap.get("right-justify"));
        alignRightButton.setPreferredSize(new Dimension(25, 25));

        alignJustifyButton = editor.getRibbonFactory().createToggleButton(actionMap.get("both-justify"));
        alignJustifyButton.setPreferredSize(new Dimension(25, 25));

        // Line spacing is chosen from a popup; its callback gets this builder, which offers
        // setLineSpacing for applying a value.
        lineGapButton = editor.getRibbonFactory().createCommandButton(actionMap.get("line-gap"), CommandButtonKind.POPUP_ONLY);
        lineGapButton.setDisplayState(CommandButtonDisplayState.SMALL);
        lineGapButton.setPreferredSize(new Dimension(45, 25));
        lineGapButton.setPopupCallback(new LineGapPopupCallback(this));
        showWhiteSpaceButton = editor.getRibbonFactory().createCommandButton(actionMap.get("view-showWhiteSpace"));
        showWhiteSpaceButton.setPreferredSize(new Dimension(25, 25));


        band.addFlowComponent(bulletedListButton);
        band.addFlowComponent(numberedListButton);
        band.addFlowComponent(multilevelListButton);
        band.addFlowComponent(decreaseIndentButton);
        band.addFlowComponent(increaseIndentButton);
        band.addFlowComponent(alignLeftButton);
        band.addFlowComponent(alignCenterButton);
        band.addFlowComponent(alignRightButton);
        band.addFlowComponent(alignJustifyButton);
        band.addFlowComponent(lineGapButton);
        band.addFlowComponent(showWhiteSpaceButton);

        return band;
    }

    /**
     * Holds a single find button at TOP priority; a click opens the popup from FindPopupCallback
     * rather than running an action.
     */
    protected JRibbonBand buildFindBand() {
        JRibbonBand band = editor.getRibbonFactory().createRibbonBand("Arama");
        findButton = editor.getRibbonFactory().createCommandButton(actionMap.get("find"), CommandButtonKind.POPUP_ONLY);
        findButton.setPopupCallback(new FindPopupCallback(this));
        band.addCommandButton(findButton, RibbonElementPriority.TOP);

        editor.registerBand(band);
        return band;
    }

    /**
     * Takes spacing as a multiple of the line height; for example 1.5 is stored as 0.5 and 1 as 0.
     */
    public void setLineSpacing(float spacing) {
        // This local shadows the editor field and holds the editor's text pane, which receives the
        // attributes.
        EditorPane editor = this.editor.getEditorPane();
        SimpleAttributeSet attrs = new SimpleAttributeSet();
        // the style's line spacing is the extra space on top of single spacing
        StyleConstants.setLineSpacing(attrs, spacing - 1);
        // Applies the new spacing as a paragraph attribute, then repaints the pane so the new
        // spacing shows on screen.
        editor.applyParagraphAttributes(attrs);
        editor.repaint();
    }
}
