/*
 * Builds the Home tab's ribbon bands for one editor context: clipboard, font, paragraph and
 * search. Each build method creates its buttons through the context's ribbon factory from actions
 * looked up by name in the context's ActionMap. It then lays them into a band and keeps every
 * control in a field, so other code can reach them after the band is built. Popup buttons get
 * callbacks that build their panels on demand, each holding its own HomeRibbonBuilder or this
 * object. setLineSpacing writes a line spacing value into the editor pane's paragraph attributes.
 */
package tr.gov.zenrozo.system.ribbon;

import java.awt.Dimension;

import javax.swing.ActionMap;
import javax.swing.JComboBox;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import org.pushingpixels.flamingo.api.common.CommandButtonDisplayState;
import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.JCommandMenuButton;
import org.pushingpixels.flamingo.api.common.JCommandToggleButton;
import org.pushingpixels.flamingo.api.ribbon.JFlowRibbonBand;
import org.pushingpixels.flamingo.api.ribbon.JRibbonBand;
import org.pushingpixels.flamingo.api.ribbon.JRibbonComponent;
import org.pushingpixels.flamingo.api.ribbon.RibbonElementPriority;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.ZonedCommandButton;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.gov.zenrozo.system.ribbon.home.RibbonButtonFactory;

/**
 * The constructor builds no controls; each band and its fields are created by the matching build
 * method.
 */
public class RibbonBands
{
	EditorContext editorContext;
	protected ActionMap actions;
	
	/**
	 * Assigned in buildFontBand.
	 */
	public JCommandToggleButton boldToggle;
	public JCommandToggleButton italicToggle;
	public JCommandToggleButton underlineToggle;
	public JCommandToggleButton strikeToggle;
	public JCommandToggleButton subScriptToggle;
	public JCommandToggleButton superScriptToggle;

	/**
	 * Assigned in buildParagraphBand, together with the indent, list, line gap and whitespace
	 * buttons.
	 */
	public JCommandToggleButton leftJustifyToggle;
	public JCommandToggleButton centerJustifyToggle;
	public JCommandToggleButton rightJustifyToggle;
	public JCommandToggleButton bothJustifyToggle;

	public JCommandButton decreaseIndentButton;
	public JCommandButton increaseIndentButton;
	/**
	 * The font size buttons come from buildFontBand, unlike the indent buttons above them, which
	 * come from buildParagraphBand.
	 */
	public JCommandButton increaseFontSizeButton;
	public JCommandButton decreaseFontSizeButton;

	public JCommandButton showWhitespaceButton;
	public JCommandButton multilevelListButton;
	public JCommandButton findButton;

	public JCommandButton letterModeButton;
	public JCommandButton lineGapButton;

	public JCommandButton clearFormatButton;
	public JCommandButton cutButton;
	public JCommandButton copyButton;
	public JCommandButton pasteButton;
	public JCommandButton formatBrushButton;
	JCommandButton backgroundButton;
	public JCommandButton foregroundButton;
	public ZonedCommandButton numberedListButton;
	public ZonedCommandButton bulletedListButton;

	/**
	 * These hold the context's own combo boxes rather than new ones, so the ribbon shows the same
	 * components the context keeps.
	 */
	public JComboBox fontNameCombo;
	public JComboBox fontSizeCombo;
	public JComboBox zoomCombo;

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
	
	/**
	 * Wrappers that let the combos sit in a flow band; each one gets a key tip.
	 */
	public JRibbonComponent fontNameComponent;
	public JRibbonComponent fontSizeComponent;
	public JRibbonComponent zoomComponent;
	/**
	 * Holds the same factory that the build methods fetch again through
	 * editorContext.getRibbonFactory().
	 */
	public RibbonButtonFactory ribbonHelper;

    public RibbonBands(EditorContext editorContext)
    {
		super();
		this.editorContext = editorContext;
		actions = this.editorContext.getActionMap();		
		// The factory is bound to this context here, before any build method asks it for buttons.
		this.editorContext.getRibbonFactory().setEditor(this.editorContext);		
		ribbonHelper = this.editorContext.getRibbonFactory();
	}
	    
    /**
     * Builds the clipboard band and registers it with the context. Paste is added at TOP priority
     * so it gets the largest display, while cut, copy and format brush share MEDIUM.
     */
    public JRibbonBand buildClipboardBand() 
	{
		JRibbonBand band = editorContext.getRibbonFactory().createRibbonBand("Pano");
		
		pasteButton = editorContext.getRibbonFactory().createButton(actions.get("paste-from-clipboard"));
		// Only paste has its text replaced, with the Turkish "Yapıştır"; the other buttons keep
		// what the factory gives them.
		pasteButton.setText("Yapıştır");
		cutButton = editorContext.getRibbonFactory().createButton(actions.get("cut-to-clipboard"));
		copyButton = editorContext.getRibbonFactory().createButton(actions.get("copy-to-clipboard"));
		formatBrushButton = editorContext.getRibbonFactory().createButton(actions.get("format-brush"));
		
		band.startGroup();
		band.addCommandButton(pasteButton, RibbonElementPriority.TOP);
		band.addCommandButton(cutButton, RibbonElementPriority.MEDIUM);
		band.addCommandButton(copyButton, RibbonElementPriority.MEDIUM);
		band.addCommandButton(formatBrushButton, RibbonElementPriority.MEDIUM);
		// Unlike the font and paragraph bands, this band is registered with the context here
		// rather than by the caller.
		editorContext.addBand(band);
		
		return band;
	}
	
	/**
	 * A flow band lays out its components in rows in the order they are added, so the
	 * addFlowComponent calls below fix the on-screen order. This band is returned without being
	 * registered with the context.
	 */
	protected JFlowRibbonBand buildFontBand() {
		JFlowRibbonBand band = editorContext.getRibbonFactory().createFlowRibbonBand("Font");
		
		fontNameCombo = editorContext.fontFamilyCombo;
		fontNameComponent = new JRibbonComponent(fontNameCombo);
		// Key tips 05, 06 and 07 give the three combos keyboard access in the ribbon.
		fontNameComponent.setKeyTip("05");
		
		fontSizeCombo = editorContext.fontSizeCombo;
		fontSizeComponent = new JRibbonComponent(fontSizeCombo);
		fontSizeComponent.setKeyTip("06");
				
		zoomCombo = editorContext.zoomComboBox;
		zoomComponent = new JRibbonComponent(zoomCombo);
		zoomComponent.setKeyTip("07");
		
		increaseFontSizeButton = editorContext.getRibbonFactory().createButton(actions.get("increase-font-size"));
		// Plain buttons are squares of 25 by 25 pixels; the popup buttons below are 45 wide.
		increaseFontSizeButton.setPreferredSize(new Dimension(25,25));
		
		decreaseFontSizeButton = editorContext.getRibbonFactory().createButton(actions.get("decrease-font-size"));
		decreaseFontSizeButton.setPreferredSize(new Dimension(25,25));
		
		boldToggle = editorContext.getRibbonFactory().createToggleButton(actions.get("font-bold"));
		boldToggle.setPreferredSize(new Dimension(25,25));
		
		italicToggle = editorContext.getRibbonFactory().createToggleButton(actions.get("font-italic"));
		italicToggle.setPreferredSize(new Dimension(25,25));
		
		underlineToggle = editorContext.getRibbonFactory().createToggleButton(actions.get("font-underline"));
		underlineToggle.setPreferredSize(new Dimension(25,25));
		
		strikeToggle = editorContext.getRibbonFactory().createToggleButton(actions.get("Strike-through"));
		strikeToggle.setPreferredSize(new Dimension(25,25));
		
		subScriptToggle = editorContext.getRibbonFactory().createToggleButton(actions.get("sub-script"));
		subScriptToggle.setPreferredSize(new Dimension(25,25));
		
		superScriptToggle = editorContext.getRibbonFactory().createToggleButton(actions.get("super-script"));
		superScriptToggle.setPreferredSize(new Dimension(25,25));
		
		clearFormatButton = editorContext.getRibbonFactory().createButton(actions.get("clear-format"));
		clearFormatButton.setPreferredSize(new Dimension(25,25));
		
		// A POPUP_ONLY button opens the panel from its callback. The callback receives a HomeRibbonBuilder
		// on the same context, so it can reach the actions and the context.
		backgroundButton = editorContext.getRibbonFactory().createButton(actions.get("back-ground"), JCommandButton.CommandButtonKind.POPUP_ONLY);
		backgroundButton.setDisplayState(CommandButtonDisplayState.SMALL);
		backgroundButton.setPreferredSize(new Dimension(45, 25));
		backgroundButton.setPopupCallback(new BackgroundPopupCallback(new HomeRibbonBuilder(editorContext)));
		
		foregroundButton = editorContext.getRibbonFactory().createButton(actions.get("fore-ground"), JCommandButton.CommandButtonKind.POPUP_ONLY);
		foregroundButton.setDisplayState(CommandButtonDisplayState.SMALL);
		foregroundButton.setPreferredSize(new Dimension(45, 25));
		foregroundButton.setPopupCallback(new ForegroundPopupCallback(new HomeRibbonBuilder(editorContext)));
		
		letterModeButton = editorContext.getRibbonFactory().createButton(actions.get("letter-mode-select-menu"), JCommandButton.CommandButtonKind.POPUP_ONLY);
		letterModeButton.setDisplayState(CommandButtonDisplayState.SMALL);
		letterModeButton.setPreferredSize(new Dimension(45, 25));
		letterModeButton.setPopupCallback(new LetterModePopupCallback(new HomeRibbonBuilder(editorContext)));
		
		// Added in this order: the three combos, the two size buttons, the six style toggles,
		// clear format, then the background, foreground and letter mode popups.
		band.addFlowComponent(fontNameComponent);
		band.addFlowComponent(fontSizeComponent);
		band.addFlowComponent(zoomComponent);
		band.addFlowComponent(increaseFontSizeButton);
		band.addFlowComponent(decreaseFontSizeButton);
		band.addFlowComponent(boldToggle);
		band.addFlowComponent(italicToggle);
		band.addFlowComponent(underlineToggle);
		band.addFlowComponent(strikeToggle);
		band.addFlowComponent(subScriptToggle);
		band.addFlowComponent(superScriptToggle);
		band.addFlowComponent(clearFormatButton);
		band.addFlowComponent(backgroundButton);
		band.addFlowComponent(foregroundButton);
		band.addFlowComponent(letterModeButton);
		
		return band;
	}
	
	/**
	 * Builds the paragraph flow band and returns it to the caller without registering it with the
	 * context.
	 */
	protected JFlowRibbonBand buildParagraphBand() {
		JFlowRibbonBand band = editorContext.getRibbonFactory().createFlowRibbonBand("Paragraf");
		
		// List buttons come back as ZonedCommandButton rather than JCommandButton, and they only
		// fire their action.
		bulletedListButton = editorContext.getRibbonFactory().createRibbonButton(actions.get("font-bulleted"), JCommandButton.CommandButtonKind.ACTION_ONLY);
		// List buttons are 40 pixels wide, between the 25-pixel plain buttons and the 45-pixel
		// popup buttons.
		bulletedListButton.setPreferredSize(new Dimension(40,25));
		
		numberedListButton = editorContext.getRibbonFactory().createRibbonButton(actions.get("font-numbered"), JCommandButton.CommandButtonKind.ACTION_ONLY);
		numberedListButton.setPreferredSize(new Dimension(40,25));
		
		multilevelListButton = editorContext.getRibbonFactory().createButton(actions.get("list-multilevellist"), JCommandButton.CommandButtonKind.POPUP_ONLY);
		multilevelListButton.setPreferredSize(new Dimension(40,25));
		// The callback reads multilevelListButton and editorContext back from this object each
		// time the popup opens, so the field assigned above must stay set.
		multilevelListButton.setPopupCallback(new MultilevelListPopup(this));
		
		decreaseIndentButton = editorContext.getRibbonFactory().createButton(actions.get("decrease-leftIndent"));
		decreaseIndentButton.setPreferredSize(new Dimension(25,25));
		
		increaseIndentButton = editorContext.getRibbonFactory().createButton(actions.get("increase-leftIndent"));
		increaseIndentButton.setPreferredSize(new Dimension(25,25));
		
		leftJustifyToggle = editorContext.getRibbonFactory().createToggleButton(actions.get("left-justify"));
		leftJustifyToggle.setPreferredSize(new Dimension(25,25));
		
		centerJustifyToggle = editorContext.getRibbonFactory().createToggleButton(actions.get("center-justify"));
		centerJustifyToggle.setPreferredSize(new Dimension(25,25));
		
		rightJustifyToggle = editorContext.getRibbonFactory().createToggleButton(actions.get("right-justify"));
		rightJustifyToggle.setPreferredSize(new Dimension(25,25));
		
		bothJustifyToggle = editorContext.getRibbonFactory().createToggleButton(actions.get("both-justify"));
		bothJustifyToggle.setPreferredSize(new Dimension(25,25));
		
		lineGapButton = editorContext.getRibbonFactory().createButton(actions.get("line-gap"), JCommandButton.CommandButtonKind.POPUP_ONLY);
		lineGapButton.setDisplayState(CommandButtonDisplayState.SMALL);
		lineGapButton.setPreferredSize(new Dimension(45, 25));
		// Like the font band's popups, the line gap panel gets its own HomeRibbonBuilder on the
		// same context.
		lineGapButton.setPopupCallback(new LineGapPopupCallback(new HomeRibbonBuilder(editorContext)));
		
		showWhitespaceButton = editorContext.getRibbonFactory().createButton(actions.get("view-showWhiteSpace"));
		showWhitespaceButton.setPreferredSize(new Dimension(25,25));
		
		// Display order: bulleted and numbered lists, multilevel list, the indent pair, the four
		// justify toggles, line gap, then show whitespace.
		band.addFlowComponent(bulletedListButton);
		band.addFlowComponent(numberedListButton);
		band.addFlowComponent(multilevelListButton);
		band.addFlowComponent(decreaseIndentButton);
		band.addFlowComponent(increaseIndentButton);
		band.addFlowComponent(leftJustifyToggle);
		band.addFlowComponent(centerJustifyToggle);
		band.addFlowComponent(rightJustifyToggle);
		band.addFlowComponent(bothJustifyToggle);
		band.addFlowComponent(lineGapButton);
		band.addFlowComponent(showWhitespaceButton);
		return band;
	}
	
	/**
	 * Holds a single popup-only find button at TOP priority whose panel comes from
	 * FindPopupCallback; the band is registered with the context.
	 */
	protected JRibbonBand buildFindBand() {
		JRibbonBand band = editorContext.getRibbonFactory().createRibbonBand("Arama");
		findButton = editorContext.getRibbonFactory().createButton(actions.get("find"), JCommandButton.CommandButtonKind.POPUP_ONLY);
		findButton.setPopupCallback(new FindPopupCallback(new HomeRibbonBuilder(editorContext)));
		band.addCommandButton(findButton, RibbonElementPriority.TOP);
		editorContext.addBand(band);
		return band;
	}
	
	/**
	 * In Swing's paragraph views, line spacing is extra space given as a fraction of the line
	 * height, so one is subtracted: 1.0 gives 0, single spacing, and 1.5 gives 0.5, half a line
	 * more.
	 */
	public void setLineSpacing(float value) {
		EditorPane textPane = editorContext.getTextPane();
		SimpleAttributeSet attributeSet = new SimpleAttributeSet();
		StyleConstants.setLineSpacing(attributeSet, value - 1);
		textPane.applyParagraphAttributes(attributeSet);
		// The pane is repainted after the attributes change so that the new spacing is drawn.
		textPane.repaint();
	}
}
