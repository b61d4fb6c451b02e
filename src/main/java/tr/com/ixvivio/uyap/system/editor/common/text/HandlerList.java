package tr.com.ixvivio.uyap.system.editor.common.text;

import java.util.EventListener;

import javax.swing.event.EventListenerList;

/**
 * The action handlers of an editor pane, kept as (event class, handler) pairs. The key is the event class the handler
 * is registered for, not the handler's own type, so EventListenerList's add/remove (which check that) are bypassed.
 */
public class HandlerList extends EventListenerList {

	public synchronized void addHandler(Class eventType, EventListener handler) {
		if (handler == null) {
			return;
		}
		Object[] tmp = new Object[listenerList.length + 2];
		System.arraycopy(listenerList, 0, tmp, 0, listenerList.length);
		tmp[listenerList.length] = eventType;
		tmp[listenerList.length + 1] = handler;
		listenerList = tmp;
	}

	@Override
	public synchronized void remove(Class eventType, EventListener handler) {
		if (handler == null) {
			return;
		}
		for (int i = listenerList.length - 2; i >= 0; i -= 2) {
			if (listenerList[i] == eventType && listenerList[i + 1].equals(handler)) {
				Object[] tmp = new Object[listenerList.length - 2];
				System.arraycopy(listenerList, 0, tmp, 0, i);
				System.arraycopy(listenerList, i + 2, tmp, i, tmp.length - i);
				listenerList = tmp;
				return;
			}
		}
	}
}
