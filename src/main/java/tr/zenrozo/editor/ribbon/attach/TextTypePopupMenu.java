/*
 * Popup offering plain and rich text variants. It creates both menu buttons and stores them into
 * the owner's menuButton and secondMenuButton fields, replacing whatever an earlier popup left
 * there.
 */
package tr.zenrozo.editor.ribbon.attach;

import java.awt.FlowLayout;

import org.pushingpixels.flamingo.api.common.popup.JCommandPopupMenu;

/**
 * Popup  for text type
 *
 */
class TextTypePopupMenu extends JCommandPopupMenu
{
	final ToolsRibbonBands owner;
	public  TextTypePopupMenu(final ToolsRibbonBands owner)
	{
		super();
		this.owner = owner;
		
		owner.menuButton = owner.editor.getRibbonFactory().createMenuButton(owner.actionMap.get("plain-auto-text"));
		// Setting the label after creation replaces the text the factory took from the action.
		owner.menuButton.setText("Düz Metin");
		owner.secondMenuButton = owner.editor.getRibbonFactory().createMenuButton(owner.actionMap.get("auto-Text"));
		owner.secondMenuButton.setText("Zengin Metin");
		this.setLayout(new FlowLayout());
		this.setVisible(true);
		this.add(owner.menuButton);
		this.add(owner .secondMenuButton);
    }
}
