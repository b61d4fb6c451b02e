package tr.com.ixvivio.uyap.system.swing.wp.layout;

import java.awt.Shape;

import javax.swing.SizeRequirements;
import javax.swing.event.DocumentEvent;
import javax.swing.text.BoxView;
import javax.swing.text.Element;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

/**
 * BoxView that keeps its requirements and the spans and offsets of its children along both axes
 * in fields, valid until the axis is invalidated; the axes are laid out through fillSpans and
 * fillAlternateSpans, a new size on an axis is reported to onAxisSpanChanged, and the border is
 * read again whenever the attributes change.
 */
public class BaseBoxView extends BoxView {

    protected int majorAxis;
    protected boolean majorValid;
    protected boolean minorValid;
    protected boolean layoutCached;
    protected boolean minorLayoutCached;
    protected SizeRequirements majorRequirements = new SizeRequirements();
    protected SizeRequirements minorRequirements = new SizeRequirements();
    protected float[] offsets = new float[0];
    protected float[] spans = new float[0];
    protected float[] minorOffsets = new float[0];
    protected float[] minorSpans = new float[0];
    protected int majorSpan;
    protected int minorSpan;

    public BaseBoxView(Element elem, int axis) {
        super(elem, axis);
        majorAxis = axis;
        resetFixedFlags();
        updateBorder();
    }

    /** Clears what is fixed on the axes. */
    protected void resetFixedFlags() {
    }

    /** Reads the border from the attributes. */
    protected void updateBorder() {
    }

    public int getMajorAxis() {
        return majorAxis;
    }

    public int getMinorAxis() {
        return (majorAxis == X_AXIS) ? Y_AXIS : X_AXIS;
    }

    /** The manager of the gaps this box lines up with, null when there is none. */
    public GapManager resolveGapManager() {
        return null;
    }

    /** Index of the child view v, or -1. */
    public int indexOfChild(View v) {
        for (int i = 0; i < getViewCount(); i++)
            if (getView(i) == v)
                return i;
        return -1;
    }

    /** Requirements along the major axis; the children's spans and offsets are kept. */
    protected SizeRequirements computeMajorRequirements(int axis, SizeRequirements r) {
        r = super.calculateMajorAxisRequirements(axis, r);
        int n = getViewCount();
        offsets = new float[n];
        spans = new float[n];
        int pos = 0;
        for (int i = 0; i < n; i++) {
            spans[i] = (int) getView(i).getPreferredSpan(axis);
            offsets[i] = pos;
            pos += spans[i];
        }
        majorSpan = r.preferred;
        majorValid = true;
        return r;
    }

    /** Requirements along the minor axis; the children's spans are kept, their offsets are 0. */
    protected SizeRequirements computeMinorRequirements(int axis, SizeRequirements r) {
        r = super.calculateMinorAxisRequirements(axis, r);
        int n = getViewCount();
        minorOffsets = new float[n];
        minorSpans = new float[n];
        for (int i = 0; i < n; i++)
            minorSpans[i] = (int) getView(i).getPreferredSpan(axis);
        minorSpan = r.preferred;
        minorValid = true;
        return r;
    }

    @Override
    protected SizeRequirements calculateMajorAxisRequirements(int axis, SizeRequirements r) {
        majorRequirements = computeMajorRequirements(axis, r);
        return majorRequirements;
    }

    @Override
    protected SizeRequirements calculateMinorAxisRequirements(int axis, SizeRequirements r) {
        minorRequirements = computeMinorRequirements(axis, r);
        return minorRequirements;
    }

    /** Lays the children out along the major axis in span. */
    protected void fillSpans(int span, int axis, float[] offsets, float[] spans) {
        int[] o = new int[offsets.length];
        int[] s = new int[spans.length];
        super.layoutMajorAxis(span, axis, o, s);
        copy(o, s, offsets, spans);
        this.offsets = offsets;
        this.spans = spans;
        layoutCached = true;
    }

    /** Lays the children out along the minor axis in span. */
    protected void fillAlternateSpans(int span, int axis, float[] offsets, float[] spans) {
        int[] o = new int[offsets.length];
        int[] s = new int[spans.length];
        super.layoutMinorAxis(span, axis, o, s);
        copy(o, s, offsets, spans);
        minorOffsets = offsets;
        minorSpans = spans;
        minorLayoutCached = true;
    }

    private static void copy(int[] o, int[] s, float[] offsets, float[] spans) {
        for (int i = 0; i < o.length; i++) {
            offsets[i] = o[i];
            spans[i] = s[i];
        }
    }

    @Override
    protected void layoutMajorAxis(int targetSpan, int axis, int[] offsets, int[] spans) {
        float[] o = new float[offsets.length];
        float[] s = new float[spans.length];
        fillSpans(targetSpan, axis, o, s);
        for (int i = 0; i < o.length; i++) {
            offsets[i] = (int) o[i];
            spans[i] = (int) s[i];
        }
    }

    @Override
    protected void layoutMinorAxis(int targetSpan, int axis, int[] offsets, int[] spans) {
        float[] o = new float[offsets.length];
        float[] s = new float[spans.length];
        fillAlternateSpans(targetSpan, axis, o, s);
        for (int i = 0; i < o.length; i++) {
            offsets[i] = (int) o[i];
            spans[i] = (int) s[i];
        }
    }

    /** Gives each child the size kept for it. */
    protected void applySizes() {
        for (int i = 0; i < getViewCount() && i < spans.length && i < minorSpans.length; i++) {
            if (majorAxis == X_AXIS)
                getView(i).setSize(spans[i], minorSpans[i]);
            else
                getView(i).setSize(minorSpans[i], spans[i]);
        }
    }

    /** Computes the requirements of the axis again when they are not valid. */
    void updateAxis(int axis) {
        if (axis == majorAxis) {
            if (!majorValid)
                majorRequirements = computeMajorRequirements(axis, majorRequirements);
        } else if (!minorValid) {
            minorRequirements = computeMinorRequirements(axis, minorRequirements);
        }
    }

    public void invalidateAxis(int axis) {
        layoutChanged(axis);
        if (axis == majorAxis) {
            layoutCached = false;
            majorValid = false;
        } else {
            minorLayoutCached = false;
            minorValid = false;
        }
    }

    /** Invalidates both axes, and with deep those of the BaseBoxView children too. */
    public void invalidateLayout(boolean deep) {
        invalidateAxis(X_AXIS);
        invalidateAxis(Y_AXIS);
        if (deep)
            for (int i = 0; i < getViewCount(); i++)
                if (getView(i) instanceof BaseBoxView)
                    ((BaseBoxView) getView(i)).invalidateLayout(true);
    }

    /** The box was given span on the axis. */
    protected void onAxisSpanChanged(int axis, float span) {
    }

    @Override
    public void setSize(float width, float height) {
        super.setSize(width, height);
        onAxisSpanChanged(X_AXIS, width);
        onAxisSpanChanged(Y_AXIS, height);
    }

    @Override
    public void changedUpdate(DocumentEvent e, Shape a, ViewFactory f) {
        updateBorder();
        super.changedUpdate(e, a, f);
    }
}
