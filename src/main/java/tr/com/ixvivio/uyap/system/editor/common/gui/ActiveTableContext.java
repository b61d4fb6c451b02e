package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.text.TableEditState;

/**
 * Gives the state of the table edit running in an editor (see TableSplitDialog).
 */
public interface ActiveTableContext {
	TableEditState getTableEditState();
}
