package tr.com.ixvivio.uyap.system.editor.common;

import java.util.Hashtable;
import java.util.Iterator;

import tr.com.ixvivio.uyap.fonk.library.appconnector.EditorConnector;
import tr.com.ixvivio.uyap.system.swing.wp.ContentHolder;

/**
 * Holds action binders by key for one editor; replacing or detaching the editor discards every
 * cached binder.
 */
public class StateManager implements ContentHolder {

	protected Hashtable cache;
	protected EditorConnector processor;
	protected ActionBinder current;

	public StateManager() {
		this.resetState();
	}

	protected void resetState() {
		this.cache = new Hashtable(20);
		this.current = null;
	}

	public ActionBinder getState(String key) {
		return (ActionBinder) this.cache.get(key);
	}

	/**
	 * While no editor is set, this returns null and caches nothing; an existing binder under the
	 * key is replaced.
	 */
	public ActionBinder createState(String key) {
		if (this.processor != null) {
			ActionRecorder recorder = new ActionRecorder();
			recorder.attachInvoker(this.processor.getTextView());
			this.cache.put(key, recorder);
			return recorder;
		}
		return null;
	}

	public ActionBinder removeState(String key) {
		return (ActionBinder) this.cache.remove(key);
	}

	/**
	 * Returns the currently active action binder in the context.
	 */
	public ActionBinder getCurrent() {
		return this.current;
	}

	/**
	 * Sets the currently active action binder in the context.
	 */
	public void setCurrent(ActionBinder binder) {
		this.current = binder;
	}

	/**
	 * Sets the word processor of this context, releasing the previous one.
	 */
	public void setContent(Object content) throws IllegalArgumentException {
		if (content instanceof EditorConnector) {
			// The old editor is detached first, so cached binders drop its invoker before the
			// cache is reset.
			if (this.processor != null) {
				this.attach(this.processor);
			}
			this.processor = (EditorConnector) content;
			this.resetState();
		} else {
			// A null content also ends up here.
			throw new IllegalArgumentException("IWordProcessor instance is expected");
		}
	}

	/**
	 * Detaches the current invoker from all cached action binders,
	 * then clears the processor and the state.
	 */
	public void attach(Object target) throws IllegalArgumentException {
		// The invoker must be read before processor is cleared below, or no binder would be
		// detached.
		ActionInvoker ai = this.getModel();
		if (ai != null) {
			ActionBinder ab = null;
			Iterator its = this.cache.values().iterator();
			while (its.hasNext()) {
				ab = (ActionBinder) its.next();
				ab.attach(ai);
			}
		}
		this.processor = null;
		this.resetState();
	}

	public ActionInvoker getModel() {
		if (this.processor != null) {
			return this.processor.getTextView();
		}
		return null;
	}

	public boolean isEmpty() {
		return false;
	}

	public static void main(String[] args) {
	}

}
