/*
 * Runs a ProgressDialog's showCentered call on a separate thread, keeping the UpdateChecker
 * reference alongside the dialog.
 */
package tr.com.ixvivio.uyap.system.editor.common.update;

import tr.com.ixvivio.uyap.system.editor.common.gui.ProgressDialog;

class DialogRunnerThread extends Thread
{
	final UpdateChecker owner;
    private final ProgressDialog dialog;

	DialogRunnerThread(UpdateChecker owner, ProgressDialog dialog) {
		super();
		this.owner=owner;
        this.dialog = dialog;
	}

	@Override
	public void run()
	{
		dialog.showCentered();
	}
}
