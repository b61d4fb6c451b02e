/*
 * Popup with two text-type buttons created from the tools tab's "plain-auto-text" and "auto-Text"
 * actions and given fixed captions. The buttons are stored back into the tools tab's menuButton
 * and secondMenuButton fields, so each new popup replaces what those fields held.
 */
package tr.gov.zenrozo.system.ribbon.home;

import java.awt.FlowLayout;

import org.pushingpixels.flamingo.api.common.popup.JCommandPopupMenu;

class TextTypeMenu extends JCommandPopupMenu{
	
	final ToolsRibbonTab owner;

	public TextTypeMenu(ToolsRibbonTab toolsRibbon) {
		
		super();
		owner = toolsRibbon;
		
		toolsRibbon.menuButton = toolsRibbon.editor.getRibbonFactory().createMenuButton(toolsRibbon.actions.get("plain-auto-text"));
		toolsRibbon.menuButton.setText("Düz Metin");
		
		toolsRibbon.secondMenuButton = toolsRibbon.editor.getRibbonFactory().createMenuButton(toolsRibbon.actions.get("auto-Text"));
		toolsRibbon.secondMenuButton.setText("Zengin Metin");
		
		// FlowLayout places the two buttons side by side instead of using the popup's menu-button
		// layout.
		setLayout(new FlowLayout());
		setVisible(true);
		
		this.add(toolsRibbon.menuButton);
		this.add(toolsRibbon.secondMenuButton);
		
		
	}

}
