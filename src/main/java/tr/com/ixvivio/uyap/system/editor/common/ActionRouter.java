package tr.com.ixvivio.uyap.system.editor.common;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;

/**
 * Macro recorder: while recording, every interactive action routed to it is kept with its event,
 * in order.
 */
public class ActionRouter {

	public static final int MODE_IDLE = 0;
	public static final int MODE_RECORDING = 1;
	/** Routing is switched off, e.g. while a macro plays its own actions. */
	public static final int MODE_OFF = 4;

	protected final String id;
	protected final List<Object[]> steps = new ArrayList<Object[]>();
	protected int mode = MODE_IDLE;

	public ActionRouter(String id) {
		this.id = id;
	}

	public int getMode() {
		return mode;
	}

	public void route(Action action, ActionEvent e) {
		if (mode == MODE_RECORDING) {
			steps.add(new Object[] { action, e });
		}
	}

	/** Ends any recording; the recorded steps are kept. */
	public void reset() {
		mode = MODE_IDLE;
	}

	/**
	 * Plays the recorded steps in order, each action again with its event. Routing is off while
	 * the macro plays, so its own actions are not recorded.
	 */
	public void play() {
		int previous = mode;
		mode = MODE_OFF;
		try {
			for (Object[] step : new ArrayList<Object[]>(steps))
				((Action) step[0]).actionPerformed((ActionEvent) step[1]);
		} finally {
			mode = previous;
		}
	}
}
