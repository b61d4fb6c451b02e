/*
 * Describes a border band along one axis from startPos up to endPos. It reports overlap with a
 * probed range, keeps an optional marker offset, and draws itself through a BorderPainter that is
 * created the first time it is needed.
 */
package tr.com.ixvivio.uyap.system.swing.wp.flow;

import java.awt.Graphics;
import java.awt.Shape;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.BitSet32;

public class BorderSpan implements ViewRenderer {

    protected int axis, startPos, endPos, marker;
    protected Drawable painter;
    protected BitSet32 buffer;

    public BorderSpan() { this(1, 310, 350); }

    public BorderSpan(int axis, int startPos, int endPos) {
        this.axis = axis;
        this.startPos = startPos;
        this.endPos = endPos;
        // -1 means no marker, and isBeyondMarker then answers false.
        this.marker = -1;
        this.buffer = new BitSet32();
        // The format bits record the axis: MODE_4 for axis 0 and MODE_5 for any other axis.
        if(axis == 0) { buffer.set(MODE_4); }
        else { buffer.set(MODE_5); }
    }

    @Override
    public boolean isSet(int axis) {
        if(this.axis == axis) return true;
        return false;
    }

    // Returns endPos when the range [pos, pos + span) overlaps or lies within this span.
    @Override
    public int measureSpan(int axis, int pos, int span, int policy) {
        if(!isSet(axis)) return -1;
        if(((pos <= startPos && (pos + span) > startPos) ||
            (pos < endPos && (pos + span) > endPos))    ||
            (pos >= startPos && (pos + span) <= endPos)) {
            // Example with 100..200: pos 50 with span 60 overlaps the start and returns 200, and
            // pos 250 returns -1. Pos 200 with span 0 passes the containment test but fails this
            // check.
            if(pos < endPos) return endPos;
        }
        return -1;
    }

    @Override
    public int measure(int axis, int pos, int policy) {
        return -1;
    }

    public Drawable getPainter() {
        if(painter == null) painter = new BorderPainter(this);
        return painter;
    }

    @Override
    public BitSet32 getFormat() { return buffer; }

    @Override
    public void render(Graphics g, Shape a) { getPainter().draw(g, a); }

    public void setMarker(int axis, int offset) {
        if(axis == this.axis) marker = offset;
    }

    public boolean isBeyondMarker(int axis, int offset) {
        // The axis argument is not consulted; any offset past the stored marker counts.
        if(marker != -1) {
            if(offset > marker) return true;
            else return false;
        }
        return false;
    }

    @Override
    public boolean isFloating() { return false; }

    public boolean isFixed() { return false; }
}
