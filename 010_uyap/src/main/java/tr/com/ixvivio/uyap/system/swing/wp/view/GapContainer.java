package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.awt.Rectangle;

/**
 * A view that lays its children out around gaps (page breaks, header and footer areas). Gap and
 * break queries go up the chain of gap containers, each translating the offset into its parent's
 * coordinates, until the outermost one asks its page layout. A result of -1 means no gap.
 */
public interface GapContainer {

    /** Parents set each child's phase before a layout pass. */
    public void setPhase(int phase);

    public int getIndex();

    /** True when the last layout pass on the axis moved a child past a gap. */
    public boolean isBreakable(int axis);

    /**
     * The next gap for the child at offset with the given span, in the child's coordinates, or -1.
     */
    public int findGap(GapContainer child, int axis, int offset, int span);

    /** Like findGap, but returns the nearest break position. */
    public int findBreak(GapContainer child, int axis, int offset, int span);

    public Rectangle getChildBounds(GapContainer child, int axis, int offset);

    /** The page layout that answers the gap queries, found up the parent chain. */
    public PageLayoutStrategy getGapManager();

    public boolean isVertical(int axis);

    public boolean isGappable(int axis);

    public void setSpanPhase(int axis);

    public boolean setRange(int axis, int targetSpan);

    public int getOffsetAt(int axis);
}
