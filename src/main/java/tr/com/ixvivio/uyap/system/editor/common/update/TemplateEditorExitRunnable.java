/*
 * Queued on the event dispatch thread after an update for an EditorContext frame. It fires the
 * current window's "exit" action with the given event, then shows the newly created editor.
 */
package tr.com.ixvivio.uyap.system.editor.common.update;

import java.awt.event.ActionEvent;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;

class TemplateEditorExitRunnable implements Runnable
{
	final DownloadThread owner;
	private final ActionEvent actionEvent;
	private final EditorComponent controller;

	TemplateEditorExitRunnable(DownloadThread owner, ActionEvent actionEvent,
			EditorComponent controller) {
		this.owner=owner;
		this.actionEvent = actionEvent;
		this.controller = controller;
	}

	@Override
	public void run()
	{
		((EditorContext)owner. owner.frame).getEditorWindow().getActionMap().get("exit").actionPerformed(actionEvent);
		controller.show();
	}
}
