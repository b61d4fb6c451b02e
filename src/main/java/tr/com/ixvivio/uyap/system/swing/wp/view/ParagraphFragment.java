package tr.com.ixvivio.uyap.system.swing.wp.view;

import javax.swing.text.AttributeSet;
import javax.swing.text.BoxView;
import javax.swing.text.Element;
import javax.swing.text.StyleConstants;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

/**
 * One line of a paragraph: a box of the pieces the flow strategy put on it. Its model range is the
 * range of those pieces, and it takes its attributes from the paragraph.
 */
public class ParagraphFragment extends BoxView {

    public ParagraphFragment(ParagraphView paragraph, Element elem) {
        this(elem, X_AXIS);
        setParent(paragraph);
    }

    /** A line of another paragraph view (the older flow paragraph), set as its parent. */
    public ParagraphFragment(View paragraph, Element elem) {
        this(elem, X_AXIS);
        setParent(paragraph);
    }

    protected ParagraphFragment(Element elem, int axis) {
        super(elem, axis);
    }

    /** The pieces come from the flow strategy, not from the element. */
    @Override
    protected void loadChildren(ViewFactory f) {
    }

    @Override
    public AttributeSet getAttributes() {
        View parent = getParent();
        return (parent != null) ? parent.getAttributes() : null;
    }

    /** Across the paragraph a line sits as the paragraph is aligned: left, centred or right. */
    @Override
    public float getAlignment(int axis) {
        if (axis == X_AXIS && getParent() instanceof ParagraphView) {
            switch (((ParagraphView) getParent()).getAlignmentMode()) {
                case StyleConstants.ALIGN_CENTER:
                    return 0.5f;
                case StyleConstants.ALIGN_RIGHT:
                    return 1f;
                default:
                    return 0f;
            }
        }
        return super.getAlignment(axis);
    }

    /** The paragraph's first line starts after its first-line indent. */
    @Override
    public short getLeftInset() {
        View parent = getParent();
        if (parent instanceof ParagraphView && parent.getView(0) == this)
            return (short) (super.getLeftInset() + ((ParagraphView) parent).getFirstLineIndentValue());
        return super.getLeftInset();
    }

    @Override
    public int getStartOffset() {
        int offset = Integer.MAX_VALUE;
        for (int i = 0; i < getViewCount(); i++) {
            offset = Math.min(offset, getView(i).getStartOffset());
        }
        return getViewCount() > 0 ? offset : super.getStartOffset();
    }

    @Override
    public int getEndOffset() {
        int offset = 0;
        for (int i = 0; i < getViewCount(); i++) {
            offset = Math.max(offset, getView(i).getEndOffset());
        }
        return getViewCount() > 0 ? offset : super.getEndOffset();
    }

    /**
     * The last piece that starts at or before pos; -1 when pos lies outside the line.
     */
    @Override
    protected int getViewIndexAtPosition(int pos) {
        if (pos < getStartOffset() || pos >= getEndOffset()) {
            return -1;
        }
        for (int i = getViewCount() - 1; i >= 0; i--) {
            if (pos >= getView(i).getStartOffset()) {
                return i;
            }
        }
        return -1;
    }
}
