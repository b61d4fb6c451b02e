package tr.com.ixvivio.uyap.system.swing.wp.view;

import javax.swing.text.Position;

/**
 * The state of one comment: the text range it is attached to, its type (mode 1 comments are
 * numbered), how its note is drawn (shaded, outlined, shown), and where the note sits in the
 * comment column (row, y, top, page). The document keeps it as an attribute of the comment
 * element; the comment views read and update it.
 */
public interface CommentState {

	int getStartOffset();

	int getEndOffset();

	Position getStartPosition();

	Position getEndPosition();

	/** The comment type; 1 for numbered comments. */
	int getMode();

	boolean isShaded();

	void setShaded(boolean shaded);

	boolean isOutlined();

	void setOutlined(boolean outlined);

	/** Marks the comment's note as shown in its popup. */
	void setShown(boolean shown);

	/** The page the commented text is on. */
	int getPageNumber();

	/** Index of the comment's row in the comment column. */
	void setRow(int row);

	/** Y offset the comment's row was laid out at. */
	void setY(int y);

	/** Top of the commented text, unscaled. */
	int getTop();

	/** Orders comments as their rows are shown: negative, zero or positive as this comes first. */
	int compareWith(CommentState other);
}
