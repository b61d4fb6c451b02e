package tr.com.ixvivio.uyap.system.swing.wp.prof.view;

import javax.swing.text.BoxView;
import javax.swing.text.Element;
import javax.swing.text.View;

/**
 * The root view of the comments pane: one CommentView per comment, top to bottom.
 */
public class CommentsView extends BoxView {

	public CommentsView(Element elem) {
		super(elem, View.Y_AXIS);
	}
}
