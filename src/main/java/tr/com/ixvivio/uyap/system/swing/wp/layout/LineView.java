package tr.com.ixvivio.uyap.system.swing.wp.layout;

import javax.swing.text.AttributeSet;
import javax.swing.text.BoxView;
import javax.swing.text.Element;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

/**
 * One line of a ParagraphView2: the flow strategy fills it with the paragraph's views or their
 * fragments, and it covers the offsets of what it holds.
 */
public class LineView extends BoxView {
    protected final ParagraphView2 paragraph;

    public LineView(ParagraphView2 paragraph, Element elem) {
        super(elem, X_AXIS);
        this.paragraph = paragraph;
    }

    /** Filled by the flow strategy, not from the element. */
    @Override
    protected void loadChildren(ViewFactory f) {
    }

    @Override
    public AttributeSet getAttributes() {
        View p = getParent();
        return (p != null) ? p.getAttributes() : null;
    }

    @Override
    public int getStartOffset() {
        int offs = Integer.MAX_VALUE;
        for (int i = 0; i < getViewCount(); i++)
            offs = Math.min(offs, getView(i).getStartOffset());
        return (getViewCount() > 0) ? offs : super.getStartOffset();
    }

    @Override
    public int getEndOffset() {
        int offs = 0;
        for (int i = 0; i < getViewCount(); i++)
            offs = Math.max(offs, getView(i).getEndOffset());
        return (getViewCount() > 0) ? offs : super.getEndOffset();
    }

    /** The child holding pos, or -1. */
    @Override
    protected int getViewIndexAtPosition(int pos) {
        for (int i = 0; i < getViewCount(); i++) {
            View v = getView(i);
            if (pos >= v.getStartOffset() && pos < v.getEndOffset())
                return i;
        }
        return -1;
    }

    @Override
    public short getLeftInset() {
        return super.getLeftInset();
    }
}
