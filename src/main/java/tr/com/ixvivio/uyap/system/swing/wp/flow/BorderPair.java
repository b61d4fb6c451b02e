/*
 * Combines two BorderSpans, one per axis, and answers each query by passing it to the span whose
 * axis matches, so callers see one renderer that covers both axes. Rendering paints both spans in
 * turn, and the format is the union of their bits.
 */
package tr.com.ixvivio.uyap.system.swing.wp.flow;

import java.awt.Graphics;
import java.awt.Shape;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.BitSet32;

public class BorderPair implements ViewRenderer {

    BorderSpan horizontal, vertical;

    public BorderPair() { setup(); }

    protected void setup() { createChildren(); }

    protected void createChildren() {
        // The horizontal span covers axis 0 from 100 to 200 and the vertical one covers axis 1
        // from 100 to 150. setMarker and isBeyondMarker rely on these axis values.
        horizontal = new BorderSpan(0, 100, 200);
        vertical   = new BorderSpan(1, 100, 150);
    }

    @Override
    public boolean isSet(int axis) {
        if(horizontal.isSet(axis) || vertical.isSet(axis)) return true;
        return false;
    }

    @Override
    public int measureSpan(int axis, int pos, int span, int policy) {
        // The caller's policy is not passed on; both spans receive 3. An axis that matches neither
        // span yields -1.
        if(axis == horizontal.axis) return horizontal.measureSpan(axis, pos, span, 3);
        else if(axis == vertical.axis) return vertical.measureSpan(axis, pos, span, 3);
        return -1;
    }

    @Override
    public int measure(int axis, int pos, int policy) {
        if(axis == horizontal.axis) return horizontal.measure(axis, pos, 3);
        else if(axis == vertical.axis) return vertical.measure(axis, pos, 3);
        return -1;
    }

    public Drawable getPainter() {
        throw new Error("Will be used internally. Call paint(Graphics, Shape) instead...");
    }

    @Override
    public BitSet32 getFormat() {
        // A new BitSet32 is built on each call, so changing it does not touch either span's
        // buffer.
        return new BitSet32(horizontal.getFormat().getBits() | vertical.getFormat().getBits());
    }

    @Override
    public void render(Graphics g, Shape a) {
        horizontal.render(g, a);
        vertical.render(g, a);
    }

    public void setMarker(int axis, int offset) {
        if(axis == 0) horizontal.setMarker(axis, offset);
        else if(axis == 1) vertical.setMarker(axis, offset);
    }

    public boolean isBeyondMarker(int axis, int offset) {
        if(axis == 0) return horizontal.isBeyondMarker(axis, offset);
        else if(axis == 1) return vertical.isBeyondMarker(axis, offset);
        return false;
    }

    @Override
    public boolean isFloating( ) { return false; }

    public boolean isFixed() { return false; }
}
