package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Timer tick: starts a save unless one is still running, then schedules the next tick.
 */
class TimerListener implements ActionListener {
	final AutoSaveWorker worker;

	TimerListener(AutoSaveWorker worker) {
		this.worker = worker;
	}

	public void actionPerformed(ActionEvent e) {
		if (worker.isDirty()) {
			worker.scheduleSave();
			return;
		}
		try {
			worker.startSaveWorker();
			worker.scheduleSave();
		} catch (Exception ex) {
			EditorLogger.getLogger().error("Could not autosave file " + ex.getMessage());
		}
		worker.saveTimer.stop();
	}
}
