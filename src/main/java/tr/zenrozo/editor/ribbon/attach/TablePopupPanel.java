package tr.zenrozo.editor.ribbon.attach;

import org.pushingpixels.flamingo.api.common.JCommandMenuButton;
import org.pushingpixels.flamingo.api.common.popup.JCommandPopupMenu;

/**
 * The popup of the table tab's delete button: remove the cell, the column, the row or the whole
 * table (as the built TableRemoveMenu does for the newer ribbon).
 */
class TablePopupPanel extends JCommandPopupMenu {

	final TableRibbonTab owner;

	public TablePopupPanel(TableRibbonTab tableTab) {
		super();
		owner = tableTab;

		JCommandMenuButton removeTablecell = owner.editor.getRibbonFactory().createMenuButton(owner.actions.get("remove-tablecell"));
		JCommandMenuButton removeTablecolumn = owner.editor.getRibbonFactory().createMenuButton(owner.actions.get("remove-tablecolumn"));
		JCommandMenuButton removeTablerow = owner.editor.getRibbonFactory().createMenuButton(owner.actions.get("remove-tablerow"));
		JCommandMenuButton removeTable = owner.editor.getRibbonFactory().createMenuButton(owner.actions.get("remove-table"));

		// from the smallest unit to the largest
		addMenuButton(removeTablecell);
		addMenuButton(removeTablecolumn);
		addMenuButton(removeTablerow);
		addMenuButton(removeTable);
	}
}
