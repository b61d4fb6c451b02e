/*
 * Popup with two row-insertion buttons built from the table tab's actions; insert-before is added
 * first although it is created second, so it appears above insert-after.
 */
package tr.gov.zenrozo.system.ribbon.home;

import org.pushingpixels.flamingo.api.common.JCommandMenuButton;
import org.pushingpixels.flamingo.api.common.popup.JCommandPopupMenu;

class TableInsertMenu extends JCommandPopupMenu{
	
	
	final TableRibbonTab owner;

	public TableInsertMenu(TableRibbonTab tableTab) {
		
		super();
		owner = tableTab;
	
		JCommandMenuButton insertTablerowAfter = tableTab.editor.getRibbonFactory().createMenuButton(tableTab.actions.get("insert-tablerow-after"));
		JCommandMenuButton insertTablerowBefore = tableTab.editor.getRibbonFactory().createMenuButton(tableTab.actions.get("insert-tablerow-before"));
		
		addMenuButton(insertTablerowBefore);
		addMenuButton(insertTablerowAfter);
		
	}
}
