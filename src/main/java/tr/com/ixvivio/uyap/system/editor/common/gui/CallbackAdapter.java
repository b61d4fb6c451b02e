/*
 * Passes timer callbacks on to the panel: start does nothing, and stop reports a request timeout
 * through onRequestTimeout.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.TimerListener;

class CallbackAdapter implements TimerListener{
	final AbstractWPPanel abstractWPPanel;

	CallbackAdapter(AbstractWPPanel abstractWPPanel) {
		this.abstractWPPanel = abstractWPPanel;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onStop() {
		abstractWPPanel.onRequestTimeout();
	}
}
