package tr.com.ixvivio.uyap.system.swing.wp.layout;

import javax.swing.SizeRequirements;
import javax.swing.text.BoxView;
import javax.swing.text.Element;

/**
 * BoxView under the names the layout views use: initialize runs from the constructor, the size
 * given on each axis passes through setAxisSpan, the layout through layoutContent and layoutAxis
 * (float offsets and spans), and calculateAxisRequirements may change the requirements of either
 * axis.
 */
public class LayoutBoxView extends BoxView {

    /** Size last given on each axis, insets included. */
    protected float[] axisSpans = new float[2];

    public LayoutBoxView(Element elem, int axis) {
        super(elem, axis);
        initialize();
    }

    /** Runs from the constructor, before the subclass's own field initializers. */
    protected void initialize() {
    }

    /** The axis the children are stacked along. */
    public int getLayoutAxis() {
        return getAxis();
    }

    /** The axis across the layout axis, whose span is kept fixed. */
    public int getFixedAxis() {
        return (getAxis() == Y_AXIS) ? X_AXIS : Y_AXIS;
    }

    public int getCurrentWidth() {
        return getWidth();
    }

    public int getCurrentHeight() {
        return getHeight();
    }

    public void invalidateAxis(int axis) {
        layoutChanged(axis);
    }

    protected void setAxisSpan(int axis, float len) {
        axisSpans[axis] = len;
    }

    protected float getAxisSpan(int axis) {
        return axisSpans[axis];
    }

    @Override
    public void setSize(float width, float height) {
        setAxisSpan(X_AXIS, width);
        setAxisSpan(Y_AXIS, height);
        super.setSize(axisSpans[X_AXIS], axisSpans[Y_AXIS]);
    }

    @Override
    protected void layout(int width, int height) {
        layoutContent(width, height);
    }

    /** Lays the children out in width by height, insets excluded. */
    protected void layoutContent(int width, int height) {
        super.layout(width, height);
    }

    /** The requirements r computed for axis, changed where a subclass needs. */
    protected SizeRequirements calculateAxisRequirements(int axis, SizeRequirements r) {
        return r;
    }

    @Override
    protected SizeRequirements calculateMajorAxisRequirements(int axis, SizeRequirements r) {
        return calculateAxisRequirements(axis, super.calculateMajorAxisRequirements(axis, r));
    }

    @Override
    protected SizeRequirements calculateMinorAxisRequirements(int axis, SizeRequirements r) {
        return calculateAxisRequirements(axis, super.calculateMinorAxisRequirements(axis, r));
    }

    /** Places the children along axis in targetSpan. */
    protected void layoutAxis(int axis, int targetSpan, float[] offsets, float[] sizes) {
        int n = offsets.length;
        int[] o = new int[n];
        int[] s = new int[n];
        if (axis == getAxis())
            super.layoutMajorAxis(targetSpan, axis, o, s);
        else
            super.layoutMinorAxis(targetSpan, axis, o, s);
        for (int i = 0; i < n; i++) {
            offsets[i] = o[i];
            sizes[i] = s[i];
        }
    }

    @Override
    protected void layoutMajorAxis(int targetSpan, int axis, int[] offsets, int[] spans) {
        layoutInts(targetSpan, axis, offsets, spans);
    }

    @Override
    protected void layoutMinorAxis(int targetSpan, int axis, int[] offsets, int[] spans) {
        layoutInts(targetSpan, axis, offsets, spans);
    }

    private void layoutInts(int targetSpan, int axis, int[] offsets, int[] spans) {
        float[] o = new float[offsets.length];
        float[] s = new float[spans.length];
        layoutAxis(axis, targetSpan, o, s);
        for (int i = 0; i < offsets.length; i++) {
            offsets[i] = (int) o[i];
            spans[i] = (int) s[i];
        }
    }
}
