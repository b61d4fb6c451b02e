package tr.com.ixvivio.uyap.system.swing.wp.prof.view;

import javax.swing.text.BoxView;
import javax.swing.text.Element;
import javax.swing.text.View;

/**
 * The view of one comment in the comments pane; it can be selected (the caret is in it) and
 * highlighted.
 */
public class CommentView extends BoxView {

	private boolean selected;
	private boolean highlighted;

	public CommentView(Element elem) {
		super(elem, View.Y_AXIS);
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public void setHighlighted(boolean highlighted) {
		this.highlighted = highlighted;
	}
}
