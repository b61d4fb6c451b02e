package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.SwingWorker;

import tr.com.ixvivio.uyap.system.editor.common.gui.base.BaseFrame;
import tr.com.ixvivio.uyap.system.editor.common.text.SpellCheckKeyListener;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Started by EditorBaseFrame.initUi (and the older EditorBase.loadInBackground) before the frame is
 * packed: loads off the event thread what the frame's editing needs later and is slow to build, the
 * spell checker's shared Zemberek dictionary (SpellCheckKeyListener.getZemberek creates it on first
 * use), so the first checked word does not stall the window.
 */
class BackgroundLoader extends SwingWorker<Object, Object> {
	final BaseFrame frame;

	BackgroundLoader(BaseFrame frame) {
		this.frame = frame;
	}

	@Override
	protected Object doInBackground() {
		return SpellCheckKeyListener.getZemberek();
	}

	@Override
	protected void done() {
		EditorLogger.getLogger().debug("### Background loading of " + frame.getTitle() + " done ###");
	}
}
