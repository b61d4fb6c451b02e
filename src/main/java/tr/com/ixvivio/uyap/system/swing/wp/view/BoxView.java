package tr.com.ixvivio.uyap.system.swing.wp.view;

import javax.swing.text.Element;
import javax.swing.text.View;

/**
 * Swing's BoxView with a setup step: setup() runs each time the view is given a parent, when its
 * view factory and settings can be read.
 */
public class BoxView extends javax.swing.text.BoxView {

	public BoxView(Element elem, int axis) {
		super(elem, axis);
	}

	public void setParent(View parent) {
		super.setParent(parent);
		if (parent != null)
			setup();
	}

	protected void setup() {
	}

	/** Index of the child view, -1 when it is not a child of this view. */
	protected int getCellIndex(View view) {
		for (int i = 0; i < getViewCount(); i++)
			if (getView(i) == view)
				return i;
		return -1;
	}
}
