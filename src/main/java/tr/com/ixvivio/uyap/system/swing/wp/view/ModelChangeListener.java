package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.util.EventListener;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;

/**
 * Listener notified about changes of a {@link ViewModel}.
 *
 */
public interface ModelChangeListener extends EventListener {

	/**
	 * Kind values come from Flags32.bit with indices 2 and 3. NONE is a separate position marker.
	 */
	static final int KIND_WIDTH = Flags32.bit(2);
	static final int KIND_HEIGHT = Flags32.bit(3);

	/**
	 * Value indicating no position.
	 */
	static final int NONE = -1;

	/**
	 * Called when a change in the registered model occurs.
	 * @param model
	 *            The changed model.
	 */
	void modelChanged(ViewModel model);
}
