package tr.com.ixvivio.uyap.system.swing.wp.view;

/**
 * SpanEvent that its source fills again before each notification, so one instance serves every
 * change of that source.
 */
public class SpanChangeEvent extends SpanEvent {

    public SpanChangeEvent(Object source) {
        super(source);
    }

    public void update(int kind, int oldSpan, int newSpan, boolean repaint) {
        this.kind = kind;
        this.oldSpan = oldSpan;
        this.newSpan = newSpan;
        this.repaint = repaint;
    }
}
