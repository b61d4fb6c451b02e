package tr.com.ixvivio.uyap.system.swing.wp.prof.view;

import javax.swing.text.Element;

/**
 * The view of a "space" element: the space is laid out and painted as text, and a justified
 * paragraph widens views of this class to fill its lines.
 */
public class SpaceView extends ParagraphTextView {

	public SpaceView(Element elem) {
		super(elem);
	}
}
