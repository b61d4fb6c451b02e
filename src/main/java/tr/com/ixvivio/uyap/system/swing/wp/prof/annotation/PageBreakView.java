package tr.com.ixvivio.uyap.system.swing.wp.prof.annotation;

import javax.swing.JEditorPane;
import javax.swing.text.Element;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.swing.wp.view.PageLayout;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.LayoutUtils;

// A line in a pagebreak element
public class PageBreakView extends BoxViewBase {

    /**
     * Constructs a PageBreakView object
     */
    public PageBreakView(Element element, int axisInd) {
        super(element, axisInd);
    }
    /**
     * Returns true if the line can break at the position requested.
     */
    @Override
    public boolean canBreakAt(int position) {
        return true;
    }

    /**
     * Computes the position at which this view breaks along its layout axis.
     */
    @Override
    public int getBreakPosition(int position) {
        // Only axis 1 can break; any other axis returns the full span.
        if (getBoxAxis() == View.Y_AXIS) {

            // retrieve document version
            JEditorPane editor = (JEditorPane)getContainer();
            PageLayout lay = LayoutUtils.getPageLayout(editor);
            String ver = lay.getDocumentVersion();
            // A missing document version counts as 1.8.
            double document_version = Double.parseDouble(ver == null ? "1.8":ver);

            // A position inside the bottom inset grows the bottom padding so the view ends at that
            // position plus the scroll height, and the full span is returned.
            if (position > contentSpan + getTopInset() && position <= contentSpan + getTopInset()+ getBottomInset()) {

                PageLayout pgLayout = LayoutUtils.getPageLayout((EditorPane)getContainer());
                setBottomPadding((short)(getBottomInset()- getCurrentSpan()+ position + pgLayout.computeScrollHeight()));
                return contentSpan + getTopInset()+ getBottomInset();
            }
            //impossible to break in top and bottom inset
            if (position < getTopInset()) {
                return -2;
            }

            // a view with fewer than two children cannot break before document version 1.8
            if (getViewCount() < 2 && document_version < 1.8) {
                return -1;
            }

            // Stored before calculateSpan so the recomputed span and the size requirements reflect
            // this break.
            this.breakPosition = position;
            contentSpan = calculateSpan(View.Y_AXIS, 0f);
            requirements.minimum = contentSpan;
            requirements.preferred = contentSpan;

            return contentSpan+ getTopInset()+ getBottomInset();
        }
        return fullSpan;
    }
    @Override
    public void prepareLayout() {
        // Integer.MAX_VALUE lies past both inset ranges, so the normal break path runs; the cached
        // break is then cleared.
        getBreakPosition(Integer.MAX_VALUE);
        cachedBreak = -1;
    }
}
