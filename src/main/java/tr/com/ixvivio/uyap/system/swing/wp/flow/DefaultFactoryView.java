/*
 * A box view that takes its view factory from a new WpEditorKit, treats every child as vertical,
 * and asks the nearest ParagraphHolder parent for paragraph spans.
 */
package tr.com.ixvivio.uyap.system.swing.wp.flow;

import javax.swing.text.Element;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

import tr.com.ixvivio.uyap.system.swing.wp.WpEditorKit;
import tr.com.ixvivio.uyap.system.swing.wp.view.GappedBox;

public class DefaultFactoryView extends GappedBox implements ParagraphHolder {
	ViewFactory viewFactory;

	public DefaultFactoryView(final Element elem, final int axis) {
		super(elem, axis);
	}

	@Override
	protected void layout(final int w, final int h) {
		super.layout(w, h);
	}

	@Override
	public ViewFactory getViewFactory() {

		// The factory is created on the first call and reused afterwards.
		if (viewFactory == null) {
			viewFactory = new WpEditorKit().getViewFactory();
		}

		return viewFactory;
	}

	@Override
	public boolean isVertical(final int viewIndex) {
		return true;
	}

	@Override
	public int getParagraphSpan(final int typeIdx) {
		final View parent = getParent();
		if (parent != null && parent instanceof ParagraphHolder) {
			return ((ParagraphHolder) parent).getParagraphSpan(typeIdx);
		}
		// With no parent, or a parent that is not a ParagraphHolder, any typeIdx gets 200.
		return 200;
	}
}
