/*
 * A BaseView whose replace first passes the affected range, as start and end offsets, together
 * with the incoming views to a subclass hook, before the children change.
 */
package tr.com.ixvivio.uyap.system.swing.wp.prof.view;

import javax.swing.text.Element;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.swing.wp.view.BaseView;

public abstract class ReplaceableView extends BaseView {

	public ReplaceableView(Element elem, int axis) {
		super(elem, axis);
	}

	protected abstract void beforeReplace(int offset, int end, View[] views);

	@Override
	public void replace(int offset, int length, View[] views) {
		beforeReplace(offset, offset + length, views);
		super.replace(offset, length, views);
	}

}
