package tr.com.ixvivio.uyap.system.swing.wp.prof.annotation;

import javax.swing.text.Position;

import tr.com.ixvivio.uyap.system.swing.wp.view.CommentState;

/**
 * The state of an annotation that belongs to no comment. It covers no text, has no type and sorts
 * before every real comment; the display flags and the row placement are kept like a comment's.
 */
public class ParagraphTableView implements CommentState {

    private boolean shaded;
    private boolean outlined;
    private boolean shown;
    private int row;
    private int y;

    public int getStartOffset() {
        return 0;
    }

    public int getEndOffset() {
        return 0;
    }

    public Position getStartPosition() {
        return null;
    }

    public Position getEndPosition() {
        return null;
    }

    public int getMode() {
        return 0;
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

    public void setShown(boolean shown) {
        this.shown = shown;
    }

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

    public int compareWith(CommentState other) {
        return (other instanceof ParagraphTableView) ? 0 : -1;
    }
}
