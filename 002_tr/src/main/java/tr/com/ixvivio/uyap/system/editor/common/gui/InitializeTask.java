package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.SwingWorker;

import tr.com.ixvivio.uyap.system.editor.common.text.SpellCheckKeyListener;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Started by EditorBase.loadInBackground before the frame is packed: loads off the event thread
 * what editing needs later and is slow to build, the spell checker's shared dictionary (as
 * BackgroundLoader does for EditorBaseFrame), so the first checked word does not stall the window.
 */
class InitializeTask extends SwingWorker<Object, Object> {
	final EditorBase editor;

	InitializeTask(EditorBase editor) {
		this.editor = editor;
	}

	@Override
	protected Object doInBackground() {
		return SpellCheckKeyListener.getZemberek();
	}

	@Override
	protected void done() {
		EditorLogger.getLogger().debug("### Background loading of " + editor.getTitle() + " done ###");
	}
}
