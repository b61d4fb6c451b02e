package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.TimerListener;

/**
 * The request dialog of the older EditorBase frame (createRequestDialog) hands its time-out to the
 * frame (onRequestTimeout), as FrameTimeoutListener does for EditorBaseFrame.
 */
class RequestTimeoutListener implements TimerListener {
	final EditorBase editor;

	RequestTimeoutListener(EditorBase editor) {
		this.editor = editor;
	}

	/** Nothing to do on start; only the time-out is passed on. */
	public void onStart() {
	}

	public void onStop() {
		editor.onRequestTimeout();
	}
}
