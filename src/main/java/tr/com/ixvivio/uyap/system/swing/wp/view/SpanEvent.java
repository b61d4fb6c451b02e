package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.util.EventObject;

/**
 * A change of a view's extent: which direction (SpanListener.VERTICAL or HORIZONTAL), the old and
 * the new span, and whether the change needs a repaint.
 */
public class SpanEvent extends EventObject {

    protected int kind;

    protected int oldSpan;

    protected int newSpan;

    protected boolean repaint;

    public SpanEvent(Object source) {
        super(source);
    }

    public int getKind() {
        return this.kind;
    }

    public int getOldSpan() {
        return this.oldSpan;
    }

    public int getNewSpan() {
        return this.newSpan;
    }

    public boolean isRepaint() {
        return this.repaint;
    }
}
