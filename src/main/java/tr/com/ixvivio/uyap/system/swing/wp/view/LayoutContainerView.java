package tr.com.ixvivio.uyap.system.swing.wp.view;

import javax.swing.text.Element;

/**
 * Base of the container views laid out along an axis given when they are made.
 */
public abstract class LayoutContainerView extends EditableView {

	public LayoutContainerView(Element elem, int axis) {
		super(elem, axis);
	}
}
