package tr.com.ixvivio.uyap.system.swing.wp;

import java.util.EventObject;

/**
 * Tells a StateListener that the state of a Selectable changed; the source is the Selectable and
 * the state one of its STATE_ codes.
 */
public class StateEvent extends EventObject {

	private static final long serialVersionUID = 1L;

	private final int state;

	public StateEvent(Selectable source, int state) {
		super(source);
		this.state = state;
	}

	public int getState() {
		return state;
	}
}
