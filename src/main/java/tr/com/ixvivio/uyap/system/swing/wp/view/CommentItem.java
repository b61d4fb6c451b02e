package tr.com.ixvivio.uyap.system.swing.wp.view;

import javax.swing.text.Position;

/**
 * A comment on a range of the main document: its id and type, the positions that mark the
 * commented range, whether it is shown open (state 1) or closed (state 2), and whether it is the
 * active or a selected comment. It is stored under CellAttributes.COMMENT on the paragraphs of the
 * comment document.
 */
public class CommentItem implements CommentState {

	public static final int STATE_OPEN = 1;
	public static final int STATE_CLOSED = 2;

	protected long id;
	protected int type;
	protected Position startElement;
	protected Position endElement;
	protected int state = STATE_OPEN;
	protected boolean active;
	protected boolean selected;

	public CommentItem(long id, int type, Position startElement, Position endElement) {
		this.id = id;
		this.type = type;
		this.startElement = startElement;
		this.endElement = endElement;
	}

	public long getId() {
		return id;
	}

	public int getType() {
		return type;
	}

	/** The position of the first commented character. */
	public Position getStartElement() {
		return startElement;
	}

	/** The position of the last commented character. */
	public Position getEndElement() {
		return endElement;
	}

	public int getStartOffset() {
		return startElement.getOffset();
	}

	public int getEndOffset() {
		return endElement.getOffset();
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	/** As a comment state (the comment column reads it so): the commented range and the type as mode. */
	protected boolean shaded;
	protected boolean outlined;
	protected int row;
	protected int y;

	public Position getStartPosition() {
		return startElement;
	}

	public Position getEndPosition() {
		return endElement;
	}

	public int getMode() {
		return type;
	}

	public boolean isShaded() {
		return shaded;
	}

	public void setShaded(boolean shaded) {
		this.shaded = shaded;
	}

	public boolean isOutlined() {
		return outlined;
	}

	public void setOutlined(boolean outlined) {
		this.outlined = outlined;
	}

	/** An open comment is shown. */
	public void setShown(boolean shown) {
		setState(shown ? STATE_OPEN : STATE_CLOSED);
	}

	/** The page row the comment column placed the comment on. */
	public int getPageNumber() {
		return row;
	}

	public void setRow(int row) {
		this.row = row;
	}

	public void setY(int y) {
		this.y = y;
	}

	public int getTop() {
		return y;
	}

	/** Comments come in the order of their commented text. */
	public int compareWith(CommentState other) {
		return getStartOffset() - other.getStartOffset();
	}
}
