/*
 * Holds an action with its order number and the tool bar that owns it.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.Action;

public class ActionEntry {
	ActionEntry(EditorToolBar2 toolbar, int i, Action a) {
		this.toolbar = toolbar;
		this.order = i;
		this.action = a;
	}

	int order;
	Action action;
	final EditorToolBar2 toolbar;
}
