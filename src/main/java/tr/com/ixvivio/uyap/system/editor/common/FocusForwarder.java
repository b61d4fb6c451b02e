package tr.com.ixvivio.uyap.system.editor.common;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

/**
 * A simple class to forward FocusListener events to another FocusListener.
 */
class FocusForwarder implements FocusListener {
	/**
	 * Every focus event is passed on unchanged. Because the field is transient, it is not kept
	 * when serialized.
	 */
	private transient FocusListener delegate;

	FocusForwarder(FocusListener delegate) {
		this.delegate = delegate;
	}

	@Override
	public void focusGained(FocusEvent e) {
		delegate.focusGained(e);
	}

	@Override
	public void focusLost(FocusEvent e) {
		delegate.focusLost(e);
	}
}
