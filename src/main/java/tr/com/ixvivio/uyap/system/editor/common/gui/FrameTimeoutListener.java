package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.TimerListener;

/**
 * The wait dialog of an EditorBaseFrame (createWaitDialog) hands its time-out to the frame, as
 * CallbackAdapter does for a document panel's wait dialog.
 */
class FrameTimeoutListener implements TimerListener {
	final EditorBaseFrame frame;

	FrameTimeoutListener(EditorBaseFrame frame) {
		this.frame = frame;
	}

	/** Nothing to do on start; only the time-out is passed on. */
	public void onStart() {
	}

	public void onStop() {
		frame.onRequestTimeout();
	}
}
