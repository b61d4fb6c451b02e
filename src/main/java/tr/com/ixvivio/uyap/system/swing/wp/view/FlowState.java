package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.awt.Rectangle;

/**
 * Layout state that a flow strategy keeps between a document change and the next layout of its
 * rows: the kind and offset of the change, the rows it touches and the regions to repaint.
 * beginChange opens a change (the rows are not valid until they are laid out again), endChange
 * closes it. Nothing has been laid out at first, so the first layout rebuilds every row.
 */
public class FlowState {

    /** Change types, as the strategy sets them from the document event. */
    public static final int CHANGE = 2;
    public static final int INSERT = 3;
    public static final int REMOVE = 4;

    /** Set by the strategy when the change added or removed children of the flow view. */
    public boolean childrenChanged;

    /** Set when the change hit a row that is not edited in place; the next layout rebuilds all. */
    public boolean relayoutNeeded;

    /** Layout mode; in mode 7 the rows take no view. */
    protected int mode;

    /** Whether a row break is waiting at the row's child index. */
    protected boolean breakPending;

    protected boolean valid;

    protected boolean rebuildAll = true;

    /** The last character the change put in; a '\n' makes the next layout rebuild every row. */
    protected char lastChar;

    protected int changeType;

    protected int changeOffset = -1;

    /** First and last row the change touches, -1 while none is known. */
    protected int startRow = -1;

    protected int endRow = -1;

    /** Length of an insertion placed within one row by its event, -1 for other insertions. */
    protected int insertedLength;

    /** The view's allocation when the change came in, and the part of it still to repaint. */
    protected Rectangle dirtyRegion;

    protected Rectangle pendingRegion;

    /**
     * Opens a change: the rows become invalid, and the change's rows, offset, type and regions
     * are cleared for the caller to set.
     */
    public void beginChange() {
        valid = false;
        startRow = -1;
        endRow = -1;
        changeType = 0;
        changeOffset = -1;
        insertedLength = 0;
        dirtyRegion = null;
        pendingRegion = null;
    }

    /**
     * Closes a change once the rows are laid out again. The regions are kept, because they are
     * repainted after this.
     */
    public void endChange() {
        valid = true;
        rebuildAll = false;
        relayoutNeeded = false;
    }

    public boolean isValid() {
        return valid;
    }

    public boolean isRebuildAll() {
        return rebuildAll || relayoutNeeded;
    }

    /** A change stays within one row when its event placed the insertion there. */
    public boolean isSingleRowChange() {
        return insertedLength > 0;
    }

    public int getMode() {
        return mode;
    }

    public boolean isBreakPending() {
        return breakPending;
    }

    public char getLastChar() {
        return lastChar;
    }

    public int getChangeType() {
        return changeType;
    }

    public void setChangeType(int changeType) {
        this.changeType = changeType;
    }

    public int getChangeOffset() {
        return changeOffset;
    }

    public void setChangeOffset(int changeOffset) {
        this.changeOffset = changeOffset;
    }

    public int getStartRow() {
        return startRow;
    }

    public void setStartRow(int startRow) {
        this.startRow = startRow;
    }

    public int getEndRow() {
        return endRow;
    }

    public void setEndRow(int endRow) {
        this.endRow = endRow;
    }

    public void setInsertedLength(int insertedLength) {
        this.insertedLength = insertedLength;
    }

    public Rectangle getDirtyRegion() {
        return dirtyRegion;
    }

    public void setDirtyRegion(Rectangle dirtyRegion) {
        this.dirtyRegion = dirtyRegion;
    }

    public Rectangle getPendingRegion() {
        return pendingRegion;
    }

    public void setPendingRegion(Rectangle pendingRegion) {
        this.pendingRegion = pendingRegion;
    }
}
