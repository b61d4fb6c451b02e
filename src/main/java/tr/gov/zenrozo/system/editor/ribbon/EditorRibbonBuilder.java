/*
 * Builds the clipboard, font, paragraph and find bands of a Flamingo ribbon for one editor. It
 * asks the editor's ribbon factory to turn named entries of the editor's action map into command,
 * toggle and menu buttons, then lays them into bands. Each control is kept in a public field so
 * that other code can reach and update it after its band exists. The constructor must run first:
 * it stores the action map and hands the editor to the factory before any band method uses them.
 * setLineSpacing works apart from the bands and writes a line-spacing attribute straight into the
 * editor pane.
 */
package tr.gov.zenrozo.system.editor.ribbon;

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
import tr.gov.zenrozo.system.ribbon.BackgroundPopupCallback;
import tr.gov.zenrozo.system.ribbon.FindPopupCallback;
import tr.gov.zenrozo.system.ribbon.ForegroundPopupCallback;
import tr.gov.zenrozo.system.ribbon.HomeRibbonBuilder;
import tr.gov.zenrozo.system.ribbon.LetterModePopupCallback;
import tr.gov.zenrozo.system.ribbon.LineGapPopupCallback;
import tr.gov.zenrozo.system.ribbon.MultilevelListPopupCallback;

/**
 * Ribbon Builder class
 *
 */
public class EditorRibbonBuilder {
	/** parent editor frame. */
	EditorContext editor;
	/** action map. */
	protected ActionMap actions;
	/** Bold button. */
	public JCommandToggleButton fontBoldToggle;
	/** Italic button. */
	public JCommandToggleButton fontItalicToggle;
	/** Underline button. */
	public JCommandToggleButton fontUnderlineToggle;
	/** Strike though. */
	public JCommandToggleButton strikeThroughToggle;
	/** SubScript button. */
	public JCommandToggleButton subScriptToggle;
	/** Super script button. */
	public JCommandToggleButton superScriptToggle;
	/** Left justify button. */
	public JCommandToggleButton leftJustifyToggle;
	/** Center Justify button. */
	public JCommandToggleButton centerJustifyToggle;
	/** Right justify button. */
	public JCommandToggleButton rightJustifyToggle;
	/** Both side justify button. */
	public JCommandToggleButton bothJustifyToggle;
	/** Decrease indent button. */
	public JCommandButton decreaseIndentButton;
	/** Increase indent button. */
	public JCommandButton increaseIndentButton;
	/** Increase font size button. */
	public JCommandButton increaseFontSizeButton;
	/** Decrease font size button. */
	public JCommandButton decreaseFontSizeButton;
	/** Show while space button. */	
	public JCommandButton showWhiteSpaceButton;
	/** multilevel listmenu button. */
	public JCommandButton multilevelListButton;
	/** Find menu button. */
	public JCommandButton findButton;
	/** letter mode menu button. */
	public JCommandButton letterModeMenuButton;
	/** line gap menu button. */
	public JCommandButton lineGapButton;
	/** clear format button. */
	public JCommandButton clearFormatButton;
	/** cut button. */
	public JCommandButton cutButton;
	/** copy button. */
	public JCommandButton copyButton;
	/** paste button. */
	public JCommandButton pasteButton;
	/** format brush button. */
	public JCommandButton formatBrushButton;

	/**
	 * Popup-only button for the "back-ground" action, created in createFontBand; until that method
	 * runs this field and every other control field stay null.
	 */
	JCommandButton backgroundColorButton;

	/**
	 * Popup-only button for the "fore-ground" action, built in createFontBand the same way as the
	 * background button.
	 */
	public JCommandButton foregroundColorButton;
	/** numbered list toggle button. */
	public ToggleCommandButton numberedListToggle;
	/** bulleted list toggle button. */
	public ToggleCommandButton bulletedListToggle;
	/** font selection combo. */
	public JComboBox fontFamilyCombo;
	/** font size selection combo. */
	public JComboBox fontSizeCombo;
	/** paragraph style selection combo. */
	public JComboBox styleCombo;

	/** menuButton1 */
	public JCommandMenuButton menuButton1;
	/** menuButton2 */
	public JCommandMenuButton menuButton2;
	/** menuButton3 */
	public JCommandMenuButton menuButton3;
	/** menuButton4 */
	public JCommandMenuButton menuButton4;
	/** menuButton5 */
	public JCommandMenuButton menuButton5;
	/** menuButton6 */
	public JCommandMenuButton menuButton6;
	/** menuButton7 */
	public JCommandMenuButton menuButton7;
	/** menuButton8 */
	public JCommandMenuButton menuButton8;
	/** menuButton9 */
	public JCommandMenuButton menuButton9;
	/** menuButton10 */
	public JCommandMenuButton menuButton10;
	/** font combo ribbon component. */
	public JRibbonComponent fontFamilyRibbonComponent;
	/** font size ribbon component. */
	public JRibbonComponent fontSizeRibbonComponent;
	/** paragraph style ribbon component. */
	public JRibbonComponent styleRibbonComponent;
	/** style support. */
	public tr.gov.zenrozo.system.ribbon.home.RibbonButtonFactory styleSupport;
	

	/**
	 * Default constructor for class EditorRibbonBuilder
	 *
	 * @param parent parent editor frame
	 */
	public EditorRibbonBuilder(EditorContext parent) {
		this.editor = parent;
		// The map reference is stored once; every band method resolves its action names against
		// it, so actions must be registered under exactly these keys before the bands are built.
		actions = editor.getEditorActions();
		// The factory gets the editor before any button is made from it. styleSupport then keeps
		// whatever getRibbonFactory returns at this moment.
		editor.getRibbonFactory().setEditor(editor);
		styleSupport = editor.getRibbonFactory();
	}

	

	/**
	 * Create clipboard band.
	 *
	 * @return the j ribbon band
	 */
	public JRibbonBand createClipboardBand() {
		// A regular band places its buttons by priority, unlike the flow bands below, which place
		// them in the order they are added.
		JRibbonBand band = editor.getRibbonFactory().createRibbonBand("Pano");
		pasteButton = editor.getRibbonFactory().createCommandButton(actions.get("paste-from-clipboard"));
		// Replaces the text the paste button was given at creation, so it shows this label.
		pasteButton.setText("Yapıştır");
		cutButton = editor.getRibbonFactory().createCommandButton(actions.get("cut-to-clipboard"));
		copyButton = editor.getRibbonFactory().createCommandButton(actions.get("copy-to-clipboard"));
		formatBrushButton = editor.getRibbonFactory().createCommandButton(actions.get("format-brush"));
		
		// The four clipboard buttons form one group. Paste gets TOP priority, so it keeps its
		// large form; the three MEDIUM buttons are the ones Flamingo may shrink when the band runs
		// short of space.
		band.startGroup();
		band.addCommandButton(pasteButton, RibbonElementPriority.TOP);
		band.addCommandButton(cutButton, RibbonElementPriority.MEDIUM);
		band.addCommandButton(copyButton, RibbonElementPriority.MEDIUM);
		band.addCommandButton(formatBrushButton, RibbonElementPriority.MEDIUM);

		// The clipboard band and the find band are registered with the editor here. The font and
		// paragraph flow bands are only returned, not registered.
		editor.registerRibbonBand(band);

		return band;
	}



	/**
	 * Creates the font band.
	 *
	 * @return the j flow ribbon band
	 */
	protected JFlowRibbonBand createFontBand() {
		// In a flow band the addFlowComponent calls at the end set the visual order of the
		// controls.
		JFlowRibbonBand band = editor.getRibbonFactory().createFlowRibbonBand("Font");

		// The three combos are not created here but taken from the editor's own fields, so the
		// ribbon shows and changes the same combo instances the editor holds.
		fontFamilyCombo = editor.fontFamilyCombo;
		fontFamilyRibbonComponent = new JRibbonComponent(fontFamilyCombo);
		// Key tips let a keyboard user reach each combo through the ribbon's key-tip mode; the
		// three combos get distinct tips.
		fontFamilyRibbonComponent.setKeyTip("05");

		fontSizeCombo = editor.fontSizeCombo;
		fontSizeRibbonComponent = new JRibbonComponent(fontSizeCombo);
		fontSizeRibbonComponent.setKeyTip("06");

		styleCombo = editor.styleCombo;
		styleRibbonComponent = new JRibbonComponent(styleCombo);
		styleRibbonComponent.setKeyTip("07");

		increaseFontSizeButton = editor.getRibbonFactory().createCommandButton(actions.get("increase-font-size"));
		// The 25 by 25 preferred size keeps the small icon buttons square and uniform across the
		// flow rows.
		increaseFontSizeButton.setPreferredSize(new Dimension(25, 25));
		decreaseFontSizeButton = editor.getRibbonFactory().createCommandButton(actions.get("decrease-font-size"));
		decreaseFontSizeButton.setPreferredSize(new Dimension(25, 25));

		fontBoldToggle = editor.getRibbonFactory().createToggleButton(actions.get("font-bold"));
		fontBoldToggle.setPreferredSize(new Dimension(25, 25));
		fontItalicToggle = editor.getRibbonFactory().createToggleButton(actions.get("font-italic"));
		fontItalicToggle.setPreferredSize(new Dimension(25, 25));
		fontUnderlineToggle = editor.getRibbonFactory().createToggleButton(actions.get("font-underline"));
		fontUnderlineToggle.setPreferredSize(new Dimension(25, 25));
		// ActionMap keys are compared with equals, so this key must match its registration
		// exactly, including the capital S.
		strikeThroughToggle = editor.getRibbonFactory().createToggleButton(actions.get("Strike-through"));
		strikeThroughToggle.setPreferredSize(new Dimension(25, 25));

		subScriptToggle = editor.getRibbonFactory().createToggleButton(actions.get("sub-script"));
		subScriptToggle.setPreferredSize(new Dimension(25, 25));
		superScriptToggle = editor.getRibbonFactory().createToggleButton(actions.get("super-script"));
		superScriptToggle.setPreferredSize(new Dimension(25, 25));
		clearFormatButton = editor.getRibbonFactory().createCommandButton(actions.get("clear-format"));
		clearFormatButton.setPreferredSize(new Dimension(25, 25));
		
		// A POPUP_ONLY button has no action part: a click opens its popup. The SMALL state with a
		// 45-pixel width leaves room for the icon and the popup arrow.
		backgroundColorButton = 
			editor.getRibbonFactory().createCommandButton(actions.get("back-ground"), CommandButtonKind.POPUP_ONLY);
		backgroundColorButton.setDisplayState(CommandButtonDisplayState.SMALL);
		backgroundColorButton.setPreferredSize(new Dimension(45, 25));
		// Each popup callback gets its own new HomeRibbonBuilder for the same editor, not this
		// builder. Flamingo asks the callback for a panel each time the popup opens.
		backgroundColorButton.setPopupCallback(new BackgroundPopupCallback(new HomeRibbonBuilder(editor)));

		foregroundColorButton = 
			editor.getRibbonFactory().createCommandButton(actions.get("fore-ground"), CommandButtonKind.POPUP_ONLY);
		foregroundColorButton.setDisplayState(CommandButtonDisplayState.SMALL);
		foregroundColorButton.setPreferredSize(new Dimension(45, 25));
		foregroundColorButton.setPopupCallback(new ForegroundPopupCallback(new HomeRibbonBuilder(editor)));
		letterModeMenuButton =
				editor.getRibbonFactory().createCommandButton(actions.get("letter-mode-select-menu"), CommandButtonKind.POPUP_ONLY);
		letterModeMenuButton.setDisplayState(CommandButtonDisplayState.SMALL);
		letterModeMenuButton.setPreferredSize(new Dimension(45, 25));
		letterModeMenuButton.setPopupCallback(new LetterModePopupCallback(new HomeRibbonBuilder(editor)));

		// Resulting order: the three combos, the two size buttons, six style toggles, clear
		// format, then the background, foreground and letter-mode popups.
		band.addFlowComponent(fontFamilyRibbonComponent);
		band.addFlowComponent(fontSizeRibbonComponent);
		band.addFlowComponent(styleRibbonComponent);

		band.addFlowComponent(increaseFontSizeButton);
		band.addFlowComponent(decreaseFontSizeButton);
		band.addFlowComponent(fontBoldToggle);
		band.addFlowComponent(fontItalicToggle);
		band.addFlowComponent(fontUnderlineToggle);
		band.addFlowComponent(strikeThroughToggle);
		band.addFlowComponent(subScriptToggle);
		band.addFlowComponent(superScriptToggle);

		band.addFlowComponent(clearFormatButton);
		band.addFlowComponent(backgroundColorButton);
		band.addFlowComponent(foregroundColorButton);
		band.addFlowComponent(letterModeMenuButton);

		return band;
	}


	/**
	 * Creates the paragraph band.
	 *
	 * @return the j flow ribbon band
	 */
	protected JFlowRibbonBand createParagraphBand() {
		// Paragraph controls go into a second flow band, built the same way as the font band.
		JFlowRibbonBand band = editor.getRibbonFactory().createFlowRibbonBand("Paragraf");

		// The list toggles come from createToggleCommandButton as the editor's ToggleCommandButton
		// type. ACTION_ONLY means a click runs the action and opens no popup. They are 40 pixels
		// wide, wider than the 25-pixel icon buttons.
		bulletedListToggle = editor.getRibbonFactory().createToggleCommandButton(actions.get("font-bulleted"), CommandButtonKind.ACTION_ONLY);
		bulletedListToggle.setPreferredSize(new Dimension(40, 25));

		numberedListToggle = editor.getRibbonFactory().createToggleCommandButton(actions.get("font-numbered"), CommandButtonKind.ACTION_ONLY);
		numberedListToggle.setPreferredSize(new Dimension(40, 25));

		// Unlike the colour and line-gap popups, this popup button is not put into the SMALL
		// display state.
		multilevelListButton = editor.getRibbonFactory().createCommandButton(actions.get("list-multilevellist"), CommandButtonKind.POPUP_ONLY);
		multilevelListButton.setPreferredSize(new Dimension(40, 25));
		multilevelListButton.setPopupCallback(new MultilevelListPopupCallback(new HomeRibbonBuilder(editor)));

		decreaseIndentButton = editor.getRibbonFactory().createCommandButton(actions.get("decrease-leftIndent"));
		decreaseIndentButton.setPreferredSize(new Dimension(25, 25));
		increaseIndentButton = editor.getRibbonFactory().createCommandButton(actions.get("increase-leftIndent"));
		increaseIndentButton.setPreferredSize(new Dimension(25, 25));

		// The four alignment toggles are created independently; nothing here groups them or makes
		// them exclusive.
		leftJustifyToggle = editor.getRibbonFactory().createToggleButton(actions.get("left-justify"));
		leftJustifyToggle.setPreferredSize(new Dimension(25, 25));
		centerJustifyToggle = editor.getRibbonFactory().createToggleButton(actions.get("center-justify"));
		centerJustifyToggle.setPreferredSize(new Dimension(25, 25));
		rightJustifyToggle = editor.getRibbonFactory().createToggleButton(actions.get("right-justify"));
		rightJustifyToggle.setPreferredSize(new Dimension(25, 25));
		bothJustifyToggle =  editor.getRibbonFactory().createToggleButton(actions.get("both-justify"));
		bothJustifyToggle.setPreferredSize(new Dimension(25, 25));
	
		// Line gap is a small popup button sized like the colour buttons in the font band; its
		// menu comes from LineGapPopupCallback.
		lineGapButton = editor.getRibbonFactory().createCommandButton(actions.get("line-gap"), CommandButtonKind.POPUP_ONLY);
		lineGapButton.setDisplayState(CommandButtonDisplayState.SMALL);
		lineGapButton.setPreferredSize(new Dimension(45, 25));
		lineGapButton.setPopupCallback(new LineGapPopupCallback(new HomeRibbonBuilder(editor)));

		// Whitespace display is a plain command button, not a toggle, so this class tracks no on
		// or off state for it.
		showWhiteSpaceButton = editor.getRibbonFactory().createCommandButton(actions.get("view-showWhiteSpace"));
		showWhiteSpaceButton.setPreferredSize(new Dimension(25, 25));

		// Visual order: bullet and numbered list toggles, multilevel list, the indent pair, the
		// four alignments, line gap, then whitespace.
		band.addFlowComponent(bulletedListToggle);
		band.addFlowComponent(numberedListToggle);

		band.addFlowComponent(multilevelListButton);	
		band.addFlowComponent(decreaseIndentButton);
		band.addFlowComponent(increaseIndentButton);
		band.addFlowComponent(leftJustifyToggle);
		band.addFlowComponent(centerJustifyToggle);
		band.addFlowComponent(rightJustifyToggle);
		band.addFlowComponent(bothJustifyToggle);
		band.addFlowComponent(lineGapButton);
		band.addFlowComponent(showWhiteSpaceButton);

		return band;
	}


	/**
	 * Creates the find band.
	 *
	 * @return the j ribbon band
	 */
	protected JRibbonBand createFindBand() {
		// The find band holds a single popup-only button at TOP priority, which keeps it large.
		JRibbonBand band = editor.getRibbonFactory().createRibbonBand("Arama");
		findButton = editor.getRibbonFactory().createCommandButton(actions.get("find"), CommandButtonKind.POPUP_ONLY);		
		findButton.setPopupCallback(new FindPopupCallback(new HomeRibbonBuilder(editor)));
		band.addCommandButton(findButton, RibbonElementPriority.TOP);
		editor.registerRibbonBand(band);
		return band;
	}



	/**
	 * Sets the value of line gap
	 *
	 * @param lineGap the new line gap
	 */
	public void setLineSpacing(float lineGap) {
		// Acts on whatever EditorPane the editor returns at call time, not on a pane captured
		// earlier.
		EditorPane target = editor.getEditorPane();
		SimpleAttributeSet set = new SimpleAttributeSet();
		// lineGap is taken as a multiplier in which 1 means single spacing, and the extra amount
		// is what gets stored. For example, 1.0 stores 0, 1.5 stores 0.5 and 2.0 stores 1.0; a
		// value below 1 stores a negative number.
		StyleConstants.setLineSpacing(set, lineGap - 1);
		target.applyParagraphAttributes(set);
		// A repaint is requested after the attributes change so the new spacing is drawn.
		target.repaint();
	}
}
