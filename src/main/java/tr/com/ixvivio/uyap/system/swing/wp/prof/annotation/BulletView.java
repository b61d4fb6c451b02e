package tr.com.ixvivio.uyap.system.swing.wp.prof.annotation;

import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.swing.wp.view.ParagraphFragment;

/**
 * One line of a list item.
 */
public class BulletView extends ParagraphFragment {

    /**
     * Index of the row's marker (bullet or number) child, -1 when the row holds none: the list
     * item view paints its marker itself, so its rows hold only text.
     */
    public int markerIndex = -1;

    /** Child index at which a pending row break is to happen, -1 when none waits. */
    protected int breakIndex = -1;

    public BulletView(Element elem, int axis) {
        super(elem, axis);
    }

    /** Whether the row holds its marker and nothing else. */
    public boolean isMarkerOnly() {
        return markerIndex >= 0 && getViewCount() == 1;
    }

    /** The marker's index when the row holds only the marker, else -1. */
    public int getMarkerRow() {
        return isMarkerOnly() ? markerIndex : -1;
    }

    public float getMarkerWidth() {
        return markerIndex >= 0 ? getView(markerIndex).getPreferredSpan(X_AXIS) : 0;
    }

    public float getMarkerHeight() {
        return markerIndex >= 0 ? getView(markerIndex).getPreferredSpan(Y_AXIS) : 0;
    }

    public int getChildIndex() {
        return breakIndex;
    }

    /** Made public for the flow strategy, which measures a row with its insets. */
    @Override
    public short getTopInset() {
        return super.getTopInset();
    }

    @Override
    public short getBottomInset() {
        return super.getBottomInset();
    }

    @Override
    public short getRightInset() {
        return super.getRightInset();
    }
}
