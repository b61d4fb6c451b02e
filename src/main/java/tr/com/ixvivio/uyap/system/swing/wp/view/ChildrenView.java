package tr.com.ixvivio.uyap.system.swing.wp.view;

import javax.swing.text.CompositeView;
import javax.swing.text.Element;

/**
 * Holds the child views of an element without laying them out itself: the view that owns it
 * arranges the children (ParagraphView2 keeps its runs here and breaks them into lines).
 */
public abstract class ChildrenView extends CompositeView {

	public ChildrenView(Element elem) {
		super(elem);
	}
}
