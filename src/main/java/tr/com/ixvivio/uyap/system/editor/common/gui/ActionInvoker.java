/*
 * A Runnable that, when run, looks up the named action in the dialog's current action map and
 * fires it with an event whose source is the dialog.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;

class ActionInvoker implements Runnable {
	
	final AbstractOkCancelDialog dialog;
	private final String actionName;

	ActionInvoker(AbstractOkCancelDialog dialog, String actionName) {
		this.dialog = dialog;
		this.actionName = actionName;
	}

	@Override
	public void run() {
		ActionEvent event = new ActionEvent(dialog,
				0, actionName);
		dialog.actions.get(actionName).actionPerformed(event);
	}
}
