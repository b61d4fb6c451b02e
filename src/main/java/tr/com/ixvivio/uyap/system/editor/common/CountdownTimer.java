package tr.com.ixvivio.uyap.system.editor.common;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;
import javax.swing.event.EventListenerList;

/**
 * A Swing timer that runs its action each time the delay (milliseconds) has passed and tells its
 * listeners when it starts and when the time has run out.
 */
public class CountdownTimer extends Timer {
	private static final long serialVersionUID = 1L;

	protected final EventListenerList countdownListeners = new EventListenerList();

	public CountdownTimer(int delay, ActionListener action) {
		super(delay, action);
		addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				CardEventListener[] l = countdownListeners.getListeners(CardEventListener.class);
				for (int i = 0; i < l.length; i++)
					l[i].onTimeout();
			}
		});
	}

	public void start() {
		super.start();
		CardEventListener[] l = countdownListeners.getListeners(CardEventListener.class);
		for (int i = 0; i < l.length; i++)
			l[i].onReady();
	}

	public void addListener(CardEventListener listener) {
		countdownListeners.add(CardEventListener.class, listener);
	}

	public void removeListener(CardEventListener listener) {
		countdownListeners.remove(CardEventListener.class, listener);
	}
}
