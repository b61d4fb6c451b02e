package tr.com.ixvivio.uyap.system.editor.common.document;

import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Position;

import lombok.SneakyThrows;
import tr.com.ixvivio.uyap.system.editor.common.EditorException;

/**
 * A utility class which represents an interval on text. This interval is defined by position like 
 * Position. Positions are used for metrics not be changed. 
 * Therefore referring position is like referring character at a position
 */
public class PositionInterval {

    /**
     * Start position of this interval.
     */
    Position start;
    /**
     * End position of this interval.
     */
    Position end;
    /**
     * Document which has position parameters
     */
    Document document;
    /**
     * Selection mode used during selecting. Selection mode is one of 
     * <ul>
     *  <li> CHAR
     *  <li> LINE
     * </ul>
     */
    int mode;
    /**
     * Used as selection mode. 
     */
    public static final int CHAR_MODE = 2;
    /**
     * Used as selection mode
     */
    public static final int LINE_MODE = 3;

    public PositionInterval() {
        init();
    }

    public PositionInterval(Position start, Position end, Document document) {
        this();
        this.start = start;
        this.end = end;
        this.document = document;
    }

    protected void init() {
        clear();
    }

    /**
     * clears the parameters belong to position interval.
     */
    protected void clear() {
        this.start = null;
        this.end = null;
        this.document = null;
        this.mode = CHAR_MODE;
    }

    /**
     * @return text specified by this interval, in line mode without a leading line break
     */
    @SneakyThrows
    public String getText() {
        int endOffset;
        int startOffset;
        try {
            endOffset = end.getOffset();
            startOffset = start.getOffset();
            // in line mode the interval must hold more than its first character
            if (mode == LINE_MODE) {
                startOffset++;
            }
            if (endOffset <= startOffset) {
                throw new BadLocationException("Text may be removed!!", startOffset);
            }
            if (mode == LINE_MODE) {
                startOffset--;
            }
            String text = document.getText(startOffset, endOffset - startOffset);
            if (text.startsWith("\n") && mode == LINE_MODE) {
                text = text.substring(1);
            }
            return text;
        } catch (BadLocationException ex) {
            String errorString = "Hatal\ufffd aral\ufffdk: " + this.toString() + "\n";
            throw new EditorException(errorString + ex.getMessage());
        }
    }

    /**
     * @return end position
     */
    public int getEndOffset() {
        return this.end.getOffset();
    }

    /**
     * @return start position
     */
    public int getStartOffset() {
        return this.start.getOffset();
    }

    /**
     * @return selection mode
     */
    public int getMode() {
        return mode;
    }

    /**
     * Changes selection mode.
     * @param mode new selection mode 
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Resets parameters belong to this interval
     */
    public void reset() {
        clear();
    }

    /**
     * @return textual representation of this class
     */
    public String toString() {
        return "PositionInterval(" +
                "start:" + ((start == null) ? "null" : "" + start.getOffset()) +
                ", end:" + ((end == null) ? "null" :
            (end.getOffset() + ", mode:" + getModeName())) +
                ").";
    }

    protected String getModeName() {
        switch (mode) {
            case CHAR_MODE:
                return "CHAR";
            case LINE_MODE:
                return "LINE";
            default:
                return "NONE";
        }
    }
}
