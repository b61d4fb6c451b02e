/*
 * Runs a named dialog action on the event dispatch thread, where performAction queues it with
 * invokeLater when called from any other thread.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;

class DialogActionRunnable implements Runnable {
    
    private final String command;
    
    final OkCancelDialog dialog;

	DialogActionRunnable(OkCancelDialog dialogInstance, String actionCommand) {
        dialog = dialogInstance;
        command = actionCommand;
	}

	/**
	 * @see java.lang.Runnable#run()
	 */
	public void run() {
		ActionEvent event = new ActionEvent(dialog, 0, command);
		// The action is looked up by name only when run, so it uses the map that initialize last
		// built.
		dialog.actions.get(command).actionPerformed(event);
	}
}
