package tr.com.ixvivio.uyap.system.editor.common.text;

import java.util.EventListener;

/**
 * Listener for editor events (ActionHandler and its subclasses), registered for one event class.
 */
public interface CaretListener2 extends EventListener {

	/** Handles the event; -1 when the listener did not act on it, else 0. */
	public int handle(ActionHandler event);
}
