package tr.com.ixvivio.uyap.system.swing.wp.view;

import javax.swing.text.Element;

/**
 * The header band, repeated at the top of every page.
 */
public class HeaderView extends HFBoxView {

	public HeaderView(Element element, int axis) {
		super(element, axis);
	}
}
