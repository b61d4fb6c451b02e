package tr.com.ixvivio.uyap.system.swing.wp.view;

import javax.swing.text.Element;

/**
 * The footer band, repeated at the bottom of every page.
 */
public class FooterView extends HFBoxView {

	public FooterView(Element element, int axis) {
		super(element, axis);
	}
}
