/*
 * Coalesces caret refresh requests: request only sets a flag, and a Swing timer firing every 500
 * ms runs the owner's refreshLine once if any request arrived since the last tick.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;
import javax.swing.Timer;

public class RefreshScheduler implements ActionListener {

	protected static final int DELAY = 500;
	
	protected Timer timer;
	protected boolean pending;
	protected Runnable flushTask;
	final EditorCaret owner;
	
	/**
	 * Creates a new caret refresh scheduler
	 *  
	 * @param caret caret which to be used in refresh scheduler
	 */
	public RefreshScheduler(EditorCaret caret) {
		owner = caret;
		flushTask = new Runnable() {

			public void run() {
				owner.refreshLine();
			}
		};
		timer = new Timer(DELAY, this);
		pending = false;
		timer.start();
	}
	
	/**
	 * Several requests within one tick produce a single refresh, because the flag is cleared after
	 * the task is queued.
	 */
	public void actionPerformed(ActionEvent e) {
		if (pending) {
			SwingUtilities.invokeLater(flushTask);
			pending = false;
		}
	}
	
	public void request() {
		pending = true;
	}
	
}
