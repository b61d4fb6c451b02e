package tr.com.ixvivio.uyap.system.swing.wp.prof.layout;

import javax.swing.text.Position;

import tr.com.ixvivio.uyap.system.swing.wp.view.CommentItem;

/**
 * A comment that stays as it is: showing or hiding comments does not open or close it.
 */
public class LockedCommentItem extends CommentItem {

	public LockedCommentItem(long id, int type, Position startElement, Position endElement) {
		super(id, type, startElement, endElement);
	}
}
