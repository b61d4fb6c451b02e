/*
 * Fills a popup menu with four table-removal commands, each made by the table tab's ribbon factory
 * from an entry in the tab's action map.
 */
package tr.gov.zenrozo.system.ribbon.home;

import org.pushingpixels.flamingo.api.common.JCommandMenuButton;
import org.pushingpixels.flamingo.api.common.popup.JCommandPopupMenu;

class TableRemoveMenu extends JCommandPopupMenu{

	
	final TableRibbonTab owner;
	
	public TableRemoveMenu(TableRibbonTab tableTab) {
		
		super();
		owner = tableTab;
	
		// All four buttons are created before any is added, so the creation order here has no
		// effect on the listed order; only the add calls below decide it.
		JCommandMenuButton removeTablecell = tableTab.editor.getRibbonFactory().createMenuButton(tableTab.actions.get("remove-tablecell"));
		JCommandMenuButton removeTablecolumn = tableTab.editor.getRibbonFactory().createMenuButton(tableTab.actions.get("remove-tablecolumn"));
		JCommandMenuButton removeTablerow = tableTab.editor.getRibbonFactory().createMenuButton(tableTab.actions.get("remove-tablerow"));
		JCommandMenuButton removeTable = tableTab.editor.getRibbonFactory().createMenuButton(tableTab.actions.get("remove-table"));
		
		// Items appear in the order added: cell, column, row, then the whole table, from the
		// smallest unit to the largest.
		addMenuButton(removeTablecell);
		addMenuButton(removeTablecolumn);
		addMenuButton(removeTablerow);
		addMenuButton(removeTable);
		
	}
}
