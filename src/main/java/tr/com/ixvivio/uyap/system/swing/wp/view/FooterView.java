package tr.com.ixvivio.uyap.system.swing.wp.view;

import javax.swing.event.EventListenerList;
import javax.swing.text.Element;
import javax.swing.text.View;

/**
 * The footer band, repeated at the bottom of every page. Like the header band it tells its
 * model listeners when its height changes.
 */
public class FooterView extends HFBoxView {

	protected EventListenerList modelListeners = new EventListenerList();

	protected int lastHeight = -1;

	public FooterView(Element element, int axis) {
		super(element, axis);
	}

	public void addModelChangeListener(ModelChangeListener l) {
		modelListeners.add(ModelChangeListener.class, l);
	}

	public void removeModelChangeListener(ModelChangeListener l) {
		modelListeners.remove(ModelChangeListener.class, l);
	}

	public void preferenceChanged(View child, boolean width, boolean height) {
		super.preferenceChanged(child, width, height);
		final int h = (int) getPreferredSpan(Y_AXIS);
		if (h == lastHeight)
			return;
		lastHeight = h;
		// A KIND_WIDTH change whose start is the new height, as BaseBlockView reports it.
		ViewModel model = new ViewModel() {
			public Object getModel() {
				return FooterView.this;
			}

			public int getCount() {
				return ModelChangeListener.KIND_WIDTH;
			}

			public int getStart(int kind) {
				return h;
			}

			public int getEnd(int kind) {
				return h;
			}
		};
		Object[] listeners = modelListeners.getListenerList();
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[i] == ModelChangeListener.class) {
				((ModelChangeListener) listeners[i + 1]).modelChanged(model);
			}
		}
	}
}
