package tr.com.ixvivio.uyap.system.swing.wp.prof.layout;

import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.swing.wp.view.BoxView2;

/**
 * Box of a profile (form) document that holds control cells. Its cells may need more room than
 * the box reports, so a page break sums the cell spans.
 */
public class ProfileBoxView extends BoxView2 {

	public ProfileBoxView(Element elem, int axis) {
		super(elem, axis);
	}

	/** Span of cell index along axis from the last layout. */
	public int getCellSpan(int axis, int index) {
		return getSpan(axis, index);
	}
}
