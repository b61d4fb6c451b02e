package tr.com.ixvivio.uyap.system.swing.wp.prof.layout;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;

import javax.swing.SizeRequirements;
import javax.swing.text.BadLocationException;
import javax.swing.text.BoxView;
import javax.swing.text.Element;
import javax.swing.text.Position;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.swing.wp.view.ChildPainter;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * A row (line) of a paragraph: a box of the child views of one line. Subclasses keep indices of
 * their children up to date (updateViewIndices) and place the children along the row with
 * fractional spans (layoutSpans); a ChildPainter row paints over its children after them.
 */
public abstract class AbstractRowView extends BoxView {

    /** The requirements of the row across its axis (the line height), from the last layout request. */
    protected SizeRequirements lineRequirements = new SizeRequirements();

    /** The axis of the last requirements request. */
    protected int axisIndex;

    /** The axis the row was created for. */
    protected int requestedAxis;

    public AbstractRowView(Element elem, int axis) {
        super(elem, axis);
        requestedAxis = axis;
        resetIndices();
    }

    /** Forgets what is remembered about the children. */
    protected void resetIndices() {
    }

    /** Updates what is remembered about the children once views were put at offset in place of length views. */
    protected void updateViewIndices(int offset, int length, View[] views) {
    }

    @Override
    public void replace(int offset, int length, View[] views) {
        super.replace(offset, length, views);
        if (getViewCount() == 0) {
            resetIndices();
        } else {
            updateViewIndices(offset, length, views);
        }
    }

    public int getLayoutAxis() {
        return getAxis();
    }

    /** Places the children along the axis at their preferred spans; subclasses spread them over targetSpan. */
    protected void layoutSpans(int targetSpan, int axis, float[] offsets, float[] spans) {
        float x = 0;
        for (int i = 0; i < getViewCount(); i++) {
            offsets[i] = x;
            spans[i] = getView(i).getPreferredSpan(axis);
            x += spans[i];
        }
    }

    @Override
    protected void layoutMajorAxis(int targetSpan, int axis, int[] offsets, int[] spans) {
        float[] fOffsets = new float[offsets.length];
        float[] fSpans = new float[spans.length];
        layoutSpans(targetSpan, axis, fOffsets, fSpans);
        for (int i = 0; i < offsets.length; i++) {
            offsets[i] = (int) fOffsets[i];
            spans[i] = (int) fSpans[i];
        }
    }

    /** Lays the children out along the given axis. */
    protected void layoutAlongAxis(int targetSpan, int axis, int[] offsets, int[] spans) {
        if (axis == getAxis()) {
            layoutMajorAxis(targetSpan, axis, offsets, spans);
        } else {
            layoutMinorAxis(targetSpan, axis, offsets, spans);
        }
    }

    /** The requirements along the axis before adjustRequirements. */
    protected SizeRequirements getRequirements(int axis, SizeRequirements r) {
        return calculateRequirements(axis, r);
    }

    /** The requirements of the children along the axis, summed along the row and the largest across it. */
    protected SizeRequirements calculateRequirements(int axis, SizeRequirements r) {
        axisIndex = axis;
        if (axis == getAxis()) {
            return super.calculateMajorAxisRequirements(axis, r);
        }
        lineRequirements = super.calculateMinorAxisRequirements(axis, r);
        return lineRequirements;
    }

    /** Last changes to the requirements of the row. */
    protected SizeRequirements adjustRequirements(int axis, SizeRequirements r) {
        return r;
    }

    @Override
    protected SizeRequirements calculateMajorAxisRequirements(int axis, SizeRequirements r) {
        return adjustRequirements(axis, getRequirements(axis, r));
    }

    @Override
    protected SizeRequirements calculateMinorAxisRequirements(int axis, SizeRequirements r) {
        return adjustRequirements(axis, getRequirements(axis, r));
    }

    /** As the box's mapping; a position the row does not hold is logged and gives the row's allocation. */
    @Override
    public Shape modelToView(int pos, Shape a, Position.Bias b) {
        try {
            return super.modelToView(pos, a, b);
        } catch (BadLocationException e) {
            ErrorLogger.logError(e);
            return a;
        }
    }

    @Override
    public void paint(Graphics g, Shape allocation) {
        super.paint(g, allocation);
        if (this instanceof ChildPainter) {
            ((ChildPainter) this).paintChildren((Graphics2D) g, allocation.getBounds());
        }
    }
}
