package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.awt.Graphics;
import java.awt.Shape;

import javax.swing.event.EventListenerList;
import javax.swing.text.Element;
import javax.swing.text.View;

/**
 * A band that the page layout repeats on every page, such as the header or the footer. The page
 * layout reserves its height on each page, paints it there through paintPage, and listens for
 * changes of its height.
 */
public class BaseBlockView extends BaseView {

	protected EventListenerList modelListeners = new EventListenerList();

	/** The page being painted, counted from 1; 0 outside paintPage. */
	protected int currentPage;

	protected int lastHeight = -1;

	public BaseBlockView(Element elem, int axis) {
		super(elem, axis);
	}

	public void addModelChangeListener(ModelChangeListener l) {
		modelListeners.add(ModelChangeListener.class, l);
	}

	public void removeModelChangeListener(ModelChangeListener l) {
		modelListeners.remove(ModelChangeListener.class, l);
	}

	public int getViewHeight() {
		return (int) getPreferredSpan(Y_AXIS);
	}

	public int getViewWidth() {
		return (int) getPreferredSpan(X_AXIS);
	}

	public int getCurrentPage() {
		return currentPage;
	}

	/** Paints the band in the area given for it on the page. */
	public void paintPage(Graphics g, Shape allocation, int page) {
		currentPage = page;
		try {
			paint(g, allocation);
		} finally {
			currentPage = 0;
		}
	}

	public void preferenceChanged(View child, boolean width, boolean height) {
		super.preferenceChanged(child, width, height);
		int h = getViewHeight();
		if (h != lastHeight) {
			lastHeight = h;
			fireHeightChanged(h);
		}
	}

	/** Tells the listeners the new height, as a KIND_WIDTH change whose start is the height. */
	protected void fireHeightChanged(final int height) {
		ViewModel model = new ViewModel() {
			public Object getModel() {
				return BaseBlockView.this;
			}

			public int getCount() {
				return ModelChangeListener.KIND_WIDTH;
			}

			public int getStart(int kind) {
				return height;
			}

			public int getEnd(int kind) {
				return height;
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
