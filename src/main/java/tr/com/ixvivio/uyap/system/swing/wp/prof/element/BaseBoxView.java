package tr.com.ixvivio.uyap.system.swing.wp.prof.element;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.Rectangle;

import javax.swing.SizeRequirements;
import javax.swing.text.Element;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.swing.wp.layout.LayoutBoxView;

/**
 * Box view with hooks for rows: clearIndices resets what a subclass remembers about its children,
 * updateMarkers sees every replace, the requests of each axis pass through getMajorRequest and
 * getMinorRequest, the major axis is laid out by computeOffsets and paintBackground paints under
 * the children.
 */
public class BaseBoxView extends LayoutBoxView {

    /** The last request along the major axis. */
    protected SizeRequirements sizeRequest = new SizeRequirements();
    protected int baseSpan;
    protected int offsetSpan;

    public BaseBoxView(Element elem, int axis) {
        super(elem, axis);
        clearIndices();
    }

    protected void clearIndices() {
    }

    /** Children p0 to p1 (exclusive) are about to be replaced by changes. */
    protected void updateMarkers(int p0, int p1, View[] changes) {
    }

    @Override
    public void replace(int offset, int length, View[] views) {
        updateMarkers(offset, offset + length, views);
        super.replace(offset, length, views);
    }

    protected SizeRequirements getMajorRequest(int axis, SizeRequirements r) {
        return super.calculateMajorAxisRequirements(axis, r);
    }

    protected SizeRequirements computeMinorRequest(int axis, SizeRequirements r) {
        return super.calculateMinorAxisRequirements(axis, r);
    }

    protected SizeRequirements getMinorRequest(int axis, SizeRequirements r) {
        return computeMinorRequest(axis, r);
    }

    @Override
    protected SizeRequirements calculateMajorAxisRequirements(int axis, SizeRequirements r) {
        sizeRequest = getMajorRequest(axis, r);
        return sizeRequest;
    }

    @Override
    protected SizeRequirements calculateMinorAxisRequirements(int axis, SizeRequirements r) {
        return getMinorRequest(axis, r);
    }

    /** Adds deltas to the target spans of children pos to end (exclusive). */
    protected void adjustSpans(int pos, int end, int[] targetSpans, int[] deltas) {
        for (int i = pos; i < end; i++)
            targetSpans[i] += deltas[i];
    }

    /** Places the children along the major axis in targetSpan. */
    protected void computeOffsets(int targetSpan, int axis, float[] offsets, float[] spans) {
        super.layoutAxis(axis, targetSpan, offsets, spans);
    }

    @Override
    protected void layoutAxis(int axis, int targetSpan, float[] offsets, float[] sizes) {
        if (axis == getAxis())
            computeOffsets(targetSpan, axis, offsets, sizes);
        else
            super.layoutAxis(axis, targetSpan, offsets, sizes);
    }

    public void paintBackground(Graphics2D g, Rectangle allocation) {
    }

    @Override
    public void paint(Graphics g, Shape allocation) {
        paintBackground((Graphics2D) g, allocation.getBounds());
        super.paint(g, allocation);
    }
}
