package tr.com.ixvivio.uyap.system.editor.common.text;

import java.util.ArrayList;
import java.util.List;

import tr.com.ixvivio.uyap.system.swing.wp.event.ViewHost;
import tr.com.ixvivio.uyap.system.swing.wp.view.BreakAware;

/**
 * Passes the view events of an editor pane (a breakable view added, removed or changed) on to the
 * listeners registered with it, in the order they were added.
 */
public class ViewEventDispatcher {

	private BaseEditorPane editor;

	private final List<ViewHost> listeners = new ArrayList<ViewHost>();

	public void setEditor(BaseEditorPane editor) {
		this.editor = editor;
	}

	public BaseEditorPane getEditor() {
		return editor;
	}

	public void addListener(ViewHost listener) {
		listeners.add(listener);
	}

	public void removeListener(ViewHost listener) {
		listeners.remove(listener);
	}

	public void fireViewAdded(BreakAware view, int offset) {
		for (ViewHost l : new ArrayList<ViewHost>(listeners))
			l.fireViewAdded(view, offset);
	}

	public void fireViewRemoved(BreakAware view, int offset) {
		for (ViewHost l : new ArrayList<ViewHost>(listeners))
			l.fireViewRemoved(view, offset);
	}

	public void fireViewChanged(BreakAware view) {
		for (ViewHost l : new ArrayList<ViewHost>(listeners))
			l.fireViewChanged(view);
	}
}
