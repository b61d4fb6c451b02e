/*
 * Builds three Flamingo ribbon bands for text formatting, spelling and page colors from actions in
 * the editor's action map, using the editor's shared button factory for bands and buttons. The
 * constructor must run first: it caches the action map, points the factory at this editor and
 * creates a color chooser from the editor window. Each create method keeps its buttons in public
 * fields, registers the band with the editor and returns it. The spelling band also loads each
 * check item's starting state from settings held statically by WPAppManager.
 */
package tr.gov.zenrozo.system.ribbon.home;

import javax.swing.ActionMap;
import javax.swing.JCheckBoxMenuItem;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.JCommandButton.CommandButtonKind;
import org.pushingpixels.flamingo.api.common.JCommandMenuButton;
import org.pushingpixels.flamingo.api.ribbon.JRibbonBand;
import org.pushingpixels.flamingo.api.ribbon.JRibbonComponent;
import org.pushingpixels.flamingo.api.ribbon.RibbonElementPriority;

import tr.com.ixvivio.uyap.system.editor.color.picker.ColorChooserFrame;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;

public class FormatRibbonBands {

	/**
	 * Context that supplies the action map, the button factory and band registration for every
	 * create method.
	 */
	EditorContext editor;

	protected ActionMap actions;

	public JCommandButton fontButton;
	public JCommandButton paragraphButton;
	public JCommandButton iniDesignerButton;

	public JCommandButton spellCheckButton;

	public JCommandButton pageColorButton;
	public JCommandButton pageBackgroundButton;
	public JCommandButton editColorsButton;

	public JCommandMenuButton textMenuButton;
	public JCommandMenuButton colorMenuButton;

	/**
	 * Static, so they are shared by all instances; each createSpellBand call replaces them with
	 * new items.
	 */
	public static JCheckBoxMenuItem uppercaseItem;
	public static JCheckBoxMenuItem firstLetterItem;
	public static JCheckBoxMenuItem spellCheckItem;

	ColorChooserFrame styleHelper;

	public FormatRibbonBands(EditorContext editor) {

		this.editor = editor;
		// Actions are looked up by string key; a key missing from the map yields null, and
		// createButton then uses its default icon.
		this.actions = this.editor.getEditorActions();
		// Sets the factory's editor before any button is made, so factory code that reads that
		// field, such as refreshTaskbar, works on this context.
		this.editor.getButtonFactory().setEditor(this.editor);
		styleHelper = new ColorChooserFrame(this.editor.getEditorWindow());
	}

	public JRibbonBand createFontBand() {

		JRibbonBand band = editor.getButtonFactory().createRibbonBand(
				"Yaz\u0131 \u00d6zellikleri");

		fontButton = editor.getButtonFactory().createButton(
				actions.get("font-action"));

		paragraphButton = editor.getButtonFactory().createButton(
				actions.get("paragraph-action"));

		iniDesignerButton = editor.getButtonFactory().createButton(
				actions.get("ini-designer"));

		// Buttons appear in the order they are added, all at top priority.
		band.addCommandButton(fontButton, RibbonElementPriority.TOP);
		band.addCommandButton(paragraphButton, RibbonElementPriority.TOP);
		band.addCommandButton(iniDesignerButton, RibbonElementPriority.TOP);
		editor.registerBand(band);
		return band;
	}

	public JRibbonBand createSpellBand() {

		JRibbonBand band = editor.getButtonFactory().createRibbonBand(
				"Harf Denetimi");

		spellCheckButton = editor.getButtonFactory().createButton(
				actions.get("full-spellCheck"));

		// The check items call their actions through action listeners rather than being built from
		// them, so their captions come from the literal strings here.
		uppercaseItem = new JCheckBoxMenuItem(
				"Otomatik Büyük Harf");
		uppercaseItem.addActionListener(actions
				.get("To-Uppercase"));
		uppercaseItem.setFocusable(true);
		String uppercasesetting = WPAppManager.upperCaseSettings.getProperty("ToUpperCase");
		// The stored value must not be null. Any value other than the strings "false" and "true" leaves
		// the item at its default unselected state.
		if (uppercasesetting.equals(Boolean.FALSE.toString()))
			uppercaseItem.setSelected(false);
		else if (uppercasesetting.equals(
				Boolean.TRUE.toString()))
			uppercaseItem.setSelected(true);

		firstLetterItem = new JCheckBoxMenuItem(
				"Baş Harfler Büyük");
		firstLetterItem.addActionListener(actions
				.get("first Letter Upper"));
		firstLetterItem.setFocusable(true);
		String firstLettersettings = WPAppManager.firstLetterSettings.getProperty("FirstLetterUpperCase");
		if (firstLettersettings.equals(
				Boolean.FALSE.toString()))
			firstLetterItem.setSelected(false);
		else if (firstLettersettings.equals(
				Boolean.TRUE.toString()))
			firstLetterItem.setSelected(true);

		spellCheckItem = new JCheckBoxMenuItem("Kelime Denetimi");
		spellCheckItem.addActionListener(actions.get("spell-check"));
		spellCheckItem.setFocusable(true);
		String spellCheckSettings = WPAppManager.spellCheckSettings.getProperty("SpellCheck");
		if (spellCheckSettings.equals(
				Boolean.FALSE.toString()))
			spellCheckItem.setSelected(false);
		else if (spellCheckSettings.equals(
				Boolean.TRUE.toString()))
			spellCheckItem.setSelected(true);

		JRibbonComponent uppercaseRibbonComp = new JRibbonComponent(
				uppercaseItem);
		JRibbonComponent firstletterRibbonComp = new JRibbonComponent(
				firstLetterItem);
		JRibbonComponent checkbox = new JRibbonComponent(spellCheckItem);

		// The first group holds only the spell check button; the second group stacks the three
		// check items.
		band.startGroup();
		band.addCommandButton(spellCheckButton, RibbonElementPriority.TOP);
		band.startGroup();
		band.addRibbonComponent(uppercaseRibbonComp);
		band.addRibbonComponent(firstletterRibbonComp);
		band.addRibbonComponent(checkbox);

		editor.registerBand(band);
		return band;
	}

	public JRibbonBand createColorBand() {

		JRibbonBand band = editor.getButtonFactory().createRibbonBand(
				"Renkler");

		pageColorButton = editor.getButtonFactory().createButton(
				actions.get("page-color"),
				CommandButtonKind.POPUP_ONLY);
		// POPUP_ONLY makes a click open the popup rather than fire the action, and the factory
		// adds no RibbonMouseListener to such buttons; the popup callback is given this object.
		pageColorButton.setPopupCallback(new PageColorPopup(this));

		pageBackgroundButton = editor.getButtonFactory().createButton(
				actions.get("page - background"),
				CommandButtonKind.POPUP_ONLY);
		pageBackgroundButton.setPopupCallback(new PageBackgroundPopup(this));

		editColorsButton = editor.getButtonFactory().createButton(
				actions.get("edit-colors"));

		band.addCommandButton(pageColorButton, RibbonElementPriority.TOP);
		band.addCommandButton(pageBackgroundButton, RibbonElementPriority.TOP);
		band.addCommandButton(editColorsButton, RibbonElementPriority.TOP);

		editor.registerBand(band);
		return band;
	}

}
