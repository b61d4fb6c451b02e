/*
 * Declares an element that can be numbered, measured and fitted over an index range within a span,
 * queried for bounds, content, joins and break points, split, and handed to a ViewRenderer.
 */
package tr.com.ixvivio.uyap.system.swing.wp.flow;

import java.awt.Rectangle;

public interface FlowElement {
    /**
     * VALUE_2 and VALUE_2_ALT are both 2, and VALUE_3 and VALUE_3_ALT are both 3, so comparing
     * against either name matches both.
     */
    public static final int VALUE_5 = 5;
    public static final int VALUE_2 = 2;
    public static final int VALUE_3 = 3;
    public static final int VALUE_NONE = -1;
    public static final int VALUE_2_ALT = 2;
    public static final int VALUE_3_ALT = 3;

    public void setNumber(int number);

    public int getCount();

    public boolean isBreakable(int index);

    public int getSpan(int index);

    public int measure(FlowElement other, int start, int end, int span);

    public int fit(FlowElement other, int start, int end, int span);

    public Rectangle computeBounds(FlowElement other, int start, int end);

    public ViewRenderer getRenderer();

    public boolean hasContent(int index);

    public boolean isJoined(int index);

    public void setBreak(int position);

    public void setSpan(int span);

    public boolean canSplit(int start, int end);
}
