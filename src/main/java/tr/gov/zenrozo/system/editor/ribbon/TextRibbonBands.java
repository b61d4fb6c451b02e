/*
 * Builds three Flamingo ribbon bands for the editor (formatting, spelling and case options,
 * colours) from actions looked up by key in the editor's ActionMap. The constructor must run
 * first: it captures the action map and points the ribbon factory at this editor, which every
 * build method uses. Each build method stores its buttons in public fields, registers the band
 * with the editor and returns it. The check box items are static, so they are shared by all
 * instances and replaced on every spell-check band build.
 */
package tr.gov.zenrozo.system.editor.ribbon;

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

public class TextRibbonBands {

	EditorContext editor;
	protected ActionMap actions;

	public JCommandButton fontButton;
	public JCommandButton paragraphButton;
	public JCommandButton designerButton;

	public JCommandButton spellCheckButton;

	public  JCommandButton pageColorButton;		
	
	public  JCommandButton pageBackgroundButton;
	
	public  JCommandButton editColorsButton;	
	
	public  JCommandMenuButton styleMenuButton;
	
	public  JCommandMenuButton colorMenuButton;
	
	/**
	 * Null until buildSpellCheckBand runs; being static, the most recent call decides which item
	 * every reader of this field sees.
	 */
	public static  JCheckBoxMenuItem uppercaseItem;
	
	public static  JCheckBoxMenuItem firstLetterUpperItem;
	
	public static JCheckBoxMenuItem spellCheckItem;

	ColorChooser colorController;

	public TextRibbonBands(EditorContext editor) {
		this.editor = editor;
		this.actions = this.editor.getActionMap();
		// Must happen before any band is built, since each build method creates its components
		// through this factory.
		this.editor.getRibbonFactory().setEditor(this.editor);
		colorController = new ColorChooser(this.editor);
	}

	public JRibbonBand buildFormatBand() {
		JRibbonBand formatBand = this.editor.getRibbonFactory().createRibbonBand("Yazı Özellikleri");

		// ActionMap.get returns null for an unmapped key, so each key string must match the
		// registered name exactly, spaces and case included.
		fontButton = this.editor.getRibbonFactory().createCommandButton(
				this.actions.get("font-action"));

		paragraphButton = this.editor.getRibbonFactory().createCommandButton(
				this.actions.get("paragraph-action"));
		
		designerButton   = this.editor.getRibbonFactory().createCommandButton(
				this.actions.get("ini-designer"));

		formatBand.addCommandButton(fontButton, RibbonElementPriority.TOP);
		formatBand.addCommandButton(paragraphButton, RibbonElementPriority.TOP);
		formatBand.addCommandButton(designerButton, RibbonElementPriority.TOP);
		editor.registerBand(formatBand);
		return formatBand;
	}
	
	public JRibbonBand buildSpellCheckBand() {
		JRibbonBand spellCheckBand = this.editor.getRibbonFactory().createRibbonBand("Harf Denetimi");

		spellCheckButton = 
				this.editor.getRibbonFactory().createCommandButton(
				this.actions.get("full-spellCheck"));
		
		// The listener is attached before the stored setting is applied. setSelected does not fire
		// action events, so loading the initial state does not run the action.
		uppercaseItem = new JCheckBoxMenuItem("Otomatik Büyük Harf");
		uppercaseItem.addActionListener(this.actions.get("To-Uppercase"));
		uppercaseItem.setFocusable(true);
		
		// Initial check state follows the stored setting value
		UpperCaseKeyListener uppercaseSetting = new UpperCaseKeyListener();
		
		// Comparison is exact and case-sensitive, so any value other than "true" or "false" leaves
		// the item unselected.
		if(uppercaseSetting.getToUpperCaseSetting().equals(Boolean.FALSE.toString())){
			uppercaseItem.setSelected(false);
		}
		else if(uppercaseSetting.getToUpperCaseSetting().equals(Boolean.TRUE.toString())){
			uppercaseItem.setSelected(true);
		}
		// Same pattern as the uppercase item, with its own settings object. The setting is read a
		// second time when the first comparison fails.
		firstLetterUpperItem = new JCheckBoxMenuItem("Baş Harfler Büyük");
		firstLetterUpperItem.addActionListener(this.actions.get("first Letter Upper"));
		firstLetterUpperItem.setFocusable(true);
		
		FirstLetterUpperCaseListener firstLetterSetting = new FirstLetterUpperCaseListener();
		
		if(firstLetterSetting.syncFirstLetterSetting().equals(Boolean.FALSE.toString())){
			firstLetterUpperItem.setSelected(false);
		}
		else if(firstLetterSetting.syncFirstLetterSetting().equals(Boolean.TRUE.toString())){
			firstLetterUpperItem.setSelected(true);
		}
		
		// This is the spell-check toggle, separate from spellCheckButton, which runs the
		// "full-spellCheck" action.
		spellCheckItem = new JCheckBoxMenuItem("Kelime Denetimi");
		spellCheckItem.addActionListener(this.actions.get("spell-check"));
		spellCheckItem.setFocusable(true);
		
		SpellCheckKeyListener spellCheckSetting = new SpellCheckKeyListener();
		
		if(spellCheckSetting.syncSpellCheckSetting().equals(Boolean.FALSE.toString())){
			spellCheckItem.setSelected(false);
		}
		else if(spellCheckSetting.syncSpellCheckSetting().equals(Boolean.TRUE.toString())){
			spellCheckItem.setSelected(true);
		}
		
		// Each check box is wrapped in a JRibbonComponent so it can be added to the band alongside
		// command buttons.
		JRibbonComponent uppercase = new JRibbonComponent(uppercaseItem);
		
		JRibbonComponent firstLetterUpper = new JRibbonComponent(firstLetterUpperItem);
		
		JRibbonComponent spellcheck = new JRibbonComponent(spellCheckItem);
		// The two startGroup calls put the full spell-check button in one group and the three
		// toggles together in a second group after it.
		spellCheckBand.startGroup();
		spellCheckBand.addCommandButton(spellCheckButton, RibbonElementPriority.TOP);
		spellCheckBand.startGroup();
		spellCheckBand.addRibbonComponent(uppercase);
		spellCheckBand.addRibbonComponent(firstLetterUpper);
		spellCheckBand.addRibbonComponent(spellcheck);
		editor.registerBand(spellCheckBand);
		return spellCheckBand;


	}
	

	public JRibbonBand buildColorsBand() {
		JRibbonBand colorsBand = this.editor.getRibbonFactory().createRibbonBand("Renkler");

		// POPUP_ONLY makes a click only open the popup supplied by the callback set next; the
		// callback is given this instance.
		pageColorButton = this.editor.getRibbonFactory().createButton(
				this.actions.get("page-color"), CommandButtonKind.POPUP_ONLY);

		pageColorButton.setPopupCallback(new WhiteColorPopupCallback(this));

		pageBackgroundButton = this.editor.getRibbonFactory().createButton(
				this.actions.get("page - background"), CommandButtonKind.POPUP_ONLY);
		
		pageBackgroundButton.setPopupCallback(new GrayColorPopupCallback(this));

		// Unlike the two page buttons, this one is created without a popup callback.
		editColorsButton = this.editor.getRibbonFactory().createCommandButton(
				this.actions.get("edit-colors"));


		colorsBand.addCommandButton(pageColorButton, RibbonElementPriority.TOP);
		colorsBand.addCommandButton(pageBackgroundButton, RibbonElementPriority.TOP);
		colorsBand.addCommandButton(editColorsButton, RibbonElementPriority.TOP);
		editor.registerBand(colorsBand);

		return colorsBand;
	}
}
