package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.awt.Graphics;
import java.awt.Shape;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;

public interface PageLayoutStrategy
{

    /**
     * The alignment flags are single bits, so they can be combined in a Flags32.
     */
    public static final int ALIGN_LEFT = Flags32.bit(2);

    public static final int ALIGN_CENTER = Flags32.bit(4);

    public static final int ALIGN_RIGHT = Flags32.bit(5);

    public static final int MODE_NONE = 0;

    /**
     * Same value as PageLayoutView.MODE_VIEW.
     */
    public static final int MODE_PAGE = 1;

    /**
     * Both sentinels are -1.
     */
    public static final int NO_POSITION = -1;

    public static final int INVALID_INDEX = -1;

    /**
     * MODE_LINE and MODE_WORD are also passed as the direction to findNearestPosition.
     */
    public static final int MODE_LINE = 2;

    public static final int MODE_WORD = 3;

    public abstract boolean isViewMode(int i);

    public abstract int findPosition(int mode, int position, int edge, int direction);

    public abstract int findNearestPosition(int mode, int position, int direction);

    public abstract Flags32 getTextLayout();

    public abstract void paintPage(Graphics graphics, Shape shape);

    public abstract boolean isPainting();
}
