package tr.com.ixvivio.uyap.system.swing.wp.prof.annotation;

import javax.swing.text.Element;
import javax.swing.text.LabelView;

/**
 * View of a tab element. Its width runs to the next tab stop of the paragraph, which the page
 * views collect with getPreferredSpan along X.
 */
public class MeasurableView extends LabelView implements ProfSpanView {

    public MeasurableView(Element elem) {
        super(elem);
    }

    /** Asks the parent to measure the tab again. */
    @Override
    public void markLayoutDirty() {
        preferenceChanged(null, true, true);
    }

    /** A tab keeps no place of its own: it flows with its row. */
    @Override
    public boolean isFloating() {
        return false;
    }

    /** A row may end after a tab. */
    @Override
    public boolean isBreakable() {
        return true;
    }

    @Override
    public float getSpan() {
        return getPreferredSpan(X_AXIS);
    }
}
