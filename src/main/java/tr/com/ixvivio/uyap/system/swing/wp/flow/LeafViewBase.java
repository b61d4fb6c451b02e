package tr.com.ixvivio.uyap.system.swing.wp.flow;

import javax.swing.text.Element;

/**
 * Base of a view without children, laid out along one axis: layoutChildren lays it out, canBreak
 * tells whether a line may break inside it and getAlignment where it sits across the line.
 */
public abstract class LeafViewBase {
    protected Element element;
    protected int axis;

    public LeafViewBase(Element elem, int axis) {
        this.element = elem;
        this.axis = axis;
    }

    public Element getElement() {
        return element;
    }

    public int getAxis() {
        return axis;
    }

    protected abstract void layoutChildren();

    public abstract boolean canBreak();

    public abstract float getAlignment(int axis);
}
