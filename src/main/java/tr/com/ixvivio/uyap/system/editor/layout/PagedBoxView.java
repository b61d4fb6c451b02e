/*
 * A Swing box view that lays out its children across printed pages and paints table borders split
 * at page bottoms. A caller asks breakView for a break offset; on the Y axis this stores the
 * inherited breakPosition and runs computeLayoutSpan, which calls layoutSpans. layoutSpans pushes
 * the first child that crosses the offset down by the PageLayout's scroll height. If that child is
 * taller than a page, findBreakSpan breaks it through nested PagedBoxView instances, using
 * breakDelta to shift breakPosition. canBreak answers beforehand whether a break at an offset can
 * succeed. layoutSpans always resets breakPosition to Integer.MAX_VALUE, so later relayouts do not
 * break again.
 */
package tr.com.ixvivio.uyap.system.editor.layout;

import java.awt.Container;
import tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.util.Arrays;

import javax.swing.JEditorPane;
import javax.swing.SizeRequirements;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.editor.common.EditorColors;
import tr.com.ixvivio.uyap.system.editor.common.EditorInitValues;
import tr.com.ixvivio.uyap.system.editor.common.Strokes;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane2;
import tr.com.ixvivio.uyap.system.swing.wp.view.DocumentRootView;
import tr.com.ixvivio.uyap.system.swing.wp.view.BoxView2;
import tr.com.ixvivio.uyap.system.swing.wp.view.BreakAware;
import tr.com.ixvivio.uyap.system.swing.wp.view.PageLayout;
import tr.com.ixvivio.uyap.system.swing.wp.model.TableAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.BreakableView;
import tr.com.ixvivio.uyap.system.swing.wp.prof.layout.ProfileBoxView;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.LayoutUtils;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class PagedBoxView extends BoxView2 implements BreakAware
{
    protected int cachedSpan;
    /**
     * Used for all four insets, so the view starts with no padding until breakView grows the
     * bottom inset.
     */
    protected static final short zeroInset = 0;
    public double[] percentages = null;
    private int breakDelta;

    public PagedBoxView(Element element, int axis)
    {
        super(element, axis);
        // Runs after super so the zero insets and box setup replace whatever the parent
        // constructor left.
        initInsets();
    }

    protected void initInsets()
    {
        setInsets(zeroInset, zeroInset, zeroInset, zeroInset);
        initializeBox();
    }

    /**
     * Each width becomes its share of the sum, in percent: widths {100, 300} give a total of 400
     * and return {25.0, 75.0}; an empty array returns an empty array.
     */
    protected static double[] computePercentages(int[] widths)
    {
        double total = 0.0D;
        double pFactor = 0.0D;
        double[] percentages = new double[widths.length];

        int i;
        for (i = 0; i < widths.length; i++)
        {
            total += (double) widths[i];
        }

        for (i = 0; i < widths.length; i++)
        {
            percentages[i] = 100.0D * (double) widths[i] / total;
            pFactor += percentages[i];
        }

        return percentages;
    }

    protected void paintContent(Graphics g, Shape allocation)
    {
    }

    @Override
    public void paint(Graphics g, Shape allocation)
    {
        super.paint(g, allocation);
        Graphics2D g2 = (Graphics2D) g;
        Rectangle rect = allocation.getBounds();
        Rectangle rect2;
        // In marker mode only a translucent outline of the allocation is drawn, with no table
        // border or guides.
        if (EditorInitValues.ELEMENT_MARKER_ENABLED)
        {
            g2.setColor(EditorColors.BLUE_TRANSLUCENT);
            rect2 = rect;
            g2.draw(rect2);
        }
        else
        {
            AttributeSet attribs = this.getElement().getAttributes();
            String style = StyleAttributes.getBorderStyle(attribs);
            // A "borderTable" row that crosses one or more page bottoms is painted as one border
            // slice per page, so no border line spans the gap between pages.
            if ((style != null) && (style.equals("borderTable")))
            {
                PageLayout metrics = LayoutUtils.getPageLayout((JEditorPane) this.getContainer());
                // The clip's page index selects which slices to paint: a slice is drawn only when
                // its page is the clip's page or the page right after it.
                int startPage = metrics.findPageIndex(rect.y);
                int clipPageIndex = metrics.findPageIndex(g.getClipBounds().y);
                int pageEnd = metrics.getPageBottom(startPage);
                int rowStart = rect.y;
                int rowHeight = rect.height;
                // Each pass clips the current slice at its page bottom, paints it, then moves to
                // the next page top and recomputes the remaining height. Example: y 900, height
                // 300, page 0 bottom 1000, page 1 top 1100: the first slice is 900..1000, then
                // rowStart is 1100 and rowHeight is 300 - 200 = 100.
                while ((rowStart + rowHeight > pageEnd) && (rowHeight > 0))
                {
                    if (rowStart + rowHeight > metrics.getPageBottom(startPage))
                    {
                        rowHeight = metrics.getPageBottom(startPage) - rowStart;
                    }
                    Rectangle rect4 = new Rectangle(rect);
                    rect4.y = rowStart;
                    rect4.height = rowHeight;
                    if ((clipPageIndex == startPage) || (clipPageIndex + 1 == startPage))
                    {
                        paintTableBorder(g2, rect4, attribs);
                    }
                    startPage++;
                    pageEnd = metrics.getPageBottom(startPage);
                    rowHeight = rect.height - (metrics.getPageTop(startPage) - rect.y);
                    rowStart = metrics.getPageTop(startPage);
                }
                // The last slice runs from rowStart down to the allocation's bottom edge.
                if ((clipPageIndex == startPage) || (clipPageIndex + 1 == startPage))
                {
                    Rectangle rect3 = new Rectangle(rect);
                    if (rowStart + rowHeight != rect.y + rect.height)
                    {
                        rect3.y = rowStart;
                        rect3.height = rowHeight + (rowStart + rowHeight) - (rect.y + rect.height);
                    }
                    else
                    {
                        rect3.y = rowStart;
                        rect3.height = rowHeight;
                    }
                    paintTableBorder(g2, rect3, attribs);
                }

            }
            else
            {
                if (!EditorInitValues.ELEMENT_MARKER_ENABLED)
                {
                    // Outside table borders, the dashed guide is drawn only when the editor's root
                    // view is a DocumentRootView with table guides turned on.
                    View parent = getContainerView();
                    if ((parent instanceof DocumentRootView) && ((DocumentRootView) parent).isTableGuidesVisible())
                    {
                        g2.setStroke(Strokes.tableGuide);
                        g2.setColor(EditorColors.tableBorderColor);
                        rect2 = rect;
                        g2.drawRect(rect2.x, rect2.y, rect2.width, rect2.height);

                    }
                }
            }
        }
    }

    /**
     * Returns the root view of the host pane when it is an EditorPane2, otherwise null.
     */
    public View getContainerView()
    {
        Container parent;
        if ((parent = this.getContainer()) instanceof EditorPane2)
        {
            return ((EditorPane2) parent).getRootView();
        }
        else
        {
            return null;
        }
    }

    @Override
    public int breakView(int offset)
    {

        // On an X layout axis no break is made and the cached minor span is returned.
        if (getLayoutAxis() == Y_AXIS)
        {
            // An offset inside the bottom-inset band grows the bottom inset by the offset, less
            // getInsetOffset(), plus the page layout's scroll height; the returned total span
            // includes the enlarged inset.
            if (offset > majorSpan + getTopInset() && offset <= majorSpan + getTopInset() + getBottomInset())
            {
                PageLayout metrics = LayoutUtils.getPageLayout((EditorPane2) getContainer());
                int offset1=getBottomInset() - getInsetOffset() + offset + metrics.computeScrollHeight();
                setBottomInset(((short) offset1));
                return majorSpan + getTopInset() + getBottomInset();
            }
            else
                if (offset < getTopInset())
                    return -2;
                else
                {
                    if (getViewCount() < 2) return -1;
                    // lay the children out from the break offset and cache the resulting span
                    this.breakPosition = offset;
                    // A target of 0 differs from any non-zero cached majorSpan, so
                    // computeLayoutSpan redoes the major layout, which then reads breakPosition.
                    int span = computeLayoutSpan(Y_AXIS, 0F);
                    majorSpan = span;
                    SizeRequirements request = majorRequest;
                    // Minimum and preferred are pinned to the broken span so the parent sizes this
                    // view to its paged height.
                    request.minimum = span;
                    request.preferred = span;
                    return span + getTopInset() + getBottomInset();
                }
        }

        return minorSpan;
    }

    @Override
    public int computeLayoutSpan(int axis, float target)
    {
        int span = 0;
        if (axis == this.majorAxis)
        {
            // A changed target invalidates the cached layout; an unchanged and valid one skips
            // relayout, and span stays 0.
            if (majorSpan != (int) target)
            {
                majorValid = false;
            }
            if (!majorValid)
            {
                majorSpan = (int) target;
                updateRequests(this.majorAxis);
                span = layoutSpans(majorSpan, axis, majorOffsets, majorSpans);
                majorValid = true;
            }
        }
        else
        {
            if ((int) target != minorSpan)
            {
                minorValid = false;
            }
            if (!minorValid)
            {
                minorSpan = (int) target;
                updateRequests(axis);
                span = layoutMinorSpans(minorSpan, axis, minorOffsets, minorSpans);
                minorValid = true;
            }
        }
        // When no layout ran, or it returned 0, the span falls back to the bottom edge of the last
        // child, its Y offset plus its Y span.
        if (span == 0)
        {
            span = getChildOffset(Y_AXIS, getViewCount() - 1) + getChildSpan(Y_AXIS, getViewCount() - 1);
        }
        return span;
    }

    @Override
    protected int layoutSpans(int targetMinorSpan, int minorAxis, int[] breakOffsets,
                                 int[] breakSpans)
    {
        // The parameter names say minor, but the Y branch is the paged layout that breakView
        // drives through breakPosition.
        if (Y_AXIS == minorAxis)
        {
            PageLayout metrics = LayoutUtils.getPageLayout((JEditorPane) this.getContainer());
            int availableSpan = 0;
            int childCount = getViewCount();
            int startPoint = this.breakPosition;
            int offset = 0;
            int consumedLines;
            final boolean traceDebug = true;
            boolean bLogged = false;
            int breakIndex = 0;

            // When the break offset maps to a child, the loop starts at that child and keeps its
            // current offset, so children above the break keep their positions.
            if ((consumedLines = getChildIndexAt(startPoint)) >= 0)
            {
                offset = breakOffsets[consumedLines];
                if (traceDebug)
                {
                    EditorLogger.getLogger().debug("offsets:{}", Arrays.toString(breakOffsets));
                    EditorLogger.getLogger().debug("spans:{}", Arrays.toString(breakSpans));
                    EditorLogger.getLogger().debug("breakOffset:{}", startPoint);
                }
                breakIndex = consumedLines;
            }
            //distance needed from top of page of offset lines
            int distanceNeed2Top = startPoint - getTopInset();

            for (int i = breakIndex; i < childCount; i++)
            {
                View view = getView(i);
                boolean isBreakedCell = false;
                breakSpans[i] = (int) view.getPreferredSpan(minorAxis);
                // isBreakedCell is reset on every pass and distanceNeed2Top is set to
                // Integer.MAX_VALUE once a child matches, so only one child per layout is moved or
                // split. Example: top inset 0, break 500, scroll height 50, spans 200,200,200 at
                // 0,200,400: the third child passes 500 and is placed at 550, and 750 is returned.
                if ((offset + breakSpans[i] > distanceNeed2Top) && !isBreakedCell)
                {
                    isBreakedCell = true;
                    availableSpan = metrics.getImageableHeight();
                    offset = distanceNeed2Top + metrics.computeScrollHeight();
                    distanceNeed2Top = Integer.MAX_VALUE;

                    // update children
                    if (i != childCount - 1)
                    {
                        // The following child's nested boxes are laid out again so their offsets
                        // are rebased before its span is read.
                        realignChildren(getView(i + 1));
                    }
                }

                // Before the break, availableSpan is still 0 but isBreakedCell is false, so this
                // branch can run only for the crossing child, and only when it is taller than a
                // whole page.
                if ((breakSpans[i] > availableSpan) && isBreakedCell)
                {

                    if (traceDebug)
                    {
                        bLogged = true;
                        EditorLogger.getLogger().debug("span is broken for i:{} breakOffset:{} minus:{}", i, this.breakPosition, getBreakDelta());
                    }

                    // The parent's breakDelta (the offset of the child where the break lands, set
                    // by findBreakSpan) is subtracted so breakPosition suits the nested view's
                    // coordinates.
                    this.breakPosition -= getBreakDelta();
                    breakSpans[i] = findBreakSpan(view);

                    // A split child is not pushed down; it stays right after the previous child
                    // (or at 0) and its own children carry the page break.
                    breakOffsets[i] = (i != 0 ? breakOffsets[i - 1] + breakSpans[i - 1] : 0);
                    offset = breakOffsets[i] + breakSpans[i];
                }
                else
                {
                    breakOffsets[i] = offset;
                    offset = (int) Math.min(offset + breakSpans[i], (long) Integer.MAX_VALUE);
                }

            }

            // Reset so any later layout that does not come through breakView makes no break.
            this.breakPosition = Integer.MAX_VALUE;

            if (traceDebug && bLogged)
            {
                EditorLogger.getLogger().debug("offsets:{}", Arrays.toString(breakOffsets));
                EditorLogger.getLogger().debug("spans:{}", Arrays.toString(breakSpans));
            }

            return offset;
        }
        else
        {
            long maxMajorSpan = 0;
            int childCount = getViewCount();
            for (int i = 0; i < childCount; i++)
            {
                View view = getView(i);
                breakSpans[i] = (int) view.getPreferredSpan(minorAxis);
                maxMajorSpan += breakSpans[i];
            }
            // A positive difference means spare room, so each child grows toward its maximum span;
            // a negative one means too little room, so each shrinks toward its minimum.
            long max = targetMinorSpan - maxMajorSpan;
            float adj = 0F;
            int[] diffs = null;

            if (max != 0L)
            {
                long totalLimitSpan = 0L;
                diffs = new int[childCount];
                for (int i = 0; i < childCount; i++)
                {
                    View v = getView(i);
                    int targetSpan;
                    if (max < 0)
                    {
                        targetSpan = (int) v.getMinimumSpan(minorAxis);
                        diffs[i] = breakSpans[i] - targetSpan;
                    }
                    else
                    {
                        targetSpan = (int) v.getMaximumSpan(minorAxis);
                        diffs[i] = targetSpan - breakSpans[i];
                    }
                    totalLimitSpan += targetSpan;
                }

                // The same fraction of each child's slack is applied to every child, clamped to
                // [-1, 1]. Example: target 300, preferred 100+100, maximums 200+200: adj is
                // 100/200 = 0.5, so the spans become 150 and 150 at offsets 0 and 150.
                adj = (float) max / Math.abs(totalLimitSpan - maxMajorSpan);
                adj = Math.min(adj, 1.0F);
                adj = Math.max(adj, -1.0F);
            }
            int offset = 0;
            for (int i = 0; i < childCount; i++)
            {
                breakOffsets[i] = offset;
                if (max != 0L)
                {
                    float temp = adj * (float) diffs[i];
                    breakSpans[i] += Math.round(temp);
                }
                // The running offset is capped at Integer.MAX_VALUE so very large spans cannot
                // wrap negative.
                offset = (int) Math.min((long) offset + breakSpans[i], (long) Integer.MAX_VALUE);

            }

            return offset;
        }
    }

    /**
     * For each nested BoxView2, invalidates and rebuilds its Y layout, asking vertical boxes for a
     * breakView at Integer.MAX_VALUE, then shifts all child Y offsets so the first child starts at
     * 0.
     */
    private void realignChildren(View view)
    {
        // Recursive all through
        if (view instanceof BoxView2)
        {
            BoxView2 boxView = (BoxView2) view;
            boxView.invalidateAxis(Y_AXIS);
            boxView.updateRequests(Y_AXIS);
            if (boxView.getLayoutAxis() == Y_AXIS)
            {
                boxView.breakView(Integer.MAX_VALUE);
            }
            int currentLineOffset = boxView.getChildOffset(Y_AXIS, 0); // offsets child of cell

            for (int j = 0; j < boxView.getViewCount(); j++)
            {
                // Both branches edit the Y offsets, since 1 minus X_AXIS is Y_AXIS.
                if (boxView.getLayoutAxis() == Y_AXIS)
                {
                    boxView.getOffsets(boxView.getLayoutAxis())[j] = (boxView.getOffsets(boxView.getLayoutAxis())[j] - currentLineOffset);
                }
                else
                {
                    boxView.getOffsets(1 - boxView.getLayoutAxis())[j] = (boxView.getOffsets(1 - boxView.getLayoutAxis())[j] - currentLineOffset);
                }
                realignChildren(boxView.getView(j));
            }
        }
    }

    /**
     * Find break point for view
     *
     * @param view view
     * @return span
     */
    private int findBreakSpan(View view)
    {
        // Defaults to the child's preferred height when no nested PagedBoxView is found.
        int span = (int) view.getPreferredSpan(Y_AXIS);
        for (int i = 0; i < view.getViewCount(); i++)
        {
            View view1 = view.getView(i);
            if (view1 instanceof PagedBoxView)
            {
                PagedBoxView pb = (PagedBoxView) view1;
                // A break offset outside every child breaks at child 0; that child's offset
                // becomes the nested view's breakDelta for its own layoutSpans.
                int breakIndex = (pb.getChildIndexAt(breakPosition) < 0) ? 0 : pb.getChildIndexAt(breakPosition);
                pb.setBreakDelta(pb.getChildOffset(Y_AXIS, breakIndex));
                span = pb.breakView(breakPosition);
                // The nested view's broken span is handed up to the view that holds it, and the
                // search stops at the first PagedBoxView.
                propagateChildSpan(view, span, i);
                break;

            }
            else if (view1.getViewCount() == 1)
            {
                // Single-child wrappers are searched through to reach a nested PagedBoxView deeper
                // down.
                span = findBreakSpan(view1);
            }

        }
        return span;
    }

    /*
    * Is break point found for given offset
    */
    @Override
    public boolean canBreak(int offset)
    {
        // Mirrors layoutSpans without changing any layout: it finds the child that would cross the
        // offset and checks whether it fits on one page.
        PageLayout metrics = LayoutUtils.getPageLayout((JEditorPane) this.getContainer());
        int breakOffset = 0;
        int breakSpan = 0;
        int breakIndex = 0;
        int availableSpan = metrics.getImageableHeight();
        int totalChildCount = getViewCount();

        // An offset outside every child starts the scan at child 0 with a running offset of 0.
        if ((breakIndex = getChildIndexAt(offset)) >= 0)
        {
            breakOffset = getChildOffset(Y_AXIS, breakIndex);
        }
        else
        {
            breakIndex = 0;
        }
        int breakSpanLocal = 0;
        int consumedLineCount = offset - getTopInset();
        int view1Span1 = 0;

        for (int i = breakIndex; i < totalChildCount; i++)
        {
            View childView = getView(i);
            breakSpanLocal = (int) childView.getPreferredSpan(Y_AXIS);
            breakSpanLocal=adjustSpanForControls(breakSpanLocal, childView);
            if (breakOffset + breakSpanLocal > consumedLineCount && view1Span1 == 0)
            {
                // A crossing child taller than a page can break only if a breakable view lies
                // inside it; one that fits on a page can always be moved down, so true is
                // returned.
                if (breakSpanLocal > availableSpan)
                {
                    return hasNestedBreak(childView);
                }
                return true;
            }
            breakOffset = (int) Math.min(breakOffset + breakSpanLocal, (long) Integer.MAX_VALUE);
        }
        // No child reaches past the offset, so there is nothing to break.
        return false;
    }

    /**
     * For a ProfileBoxView, sums the Y cell spans of the children of its ProfileBoxView children
     * and uses that sum when it beats the preferred span. Example: preferred 40, cells 30 and 25
     * give 55.
     */
    private int adjustSpanForControls(int breakSpanLocal, View childView)
    {
        int controlChildSpans = 0;
        if (childView instanceof ProfileBoxView)
        {
            for (int j = 0; j < childView.getViewCount(); j++)
            {
                View view1 = childView.getView(j);
                if (view1 instanceof ProfileBoxView)
                {
                    ProfileBoxView controlBox = (ProfileBoxView) view1;
                    for (int k = 0; k < controlBox.getViewCount(); k++)
                    {
                        controlChildSpans += controlBox.getCellSpan(Y_AXIS, k);
                    }
                }
            }
            if (breakSpanLocal<controlChildSpans)
            {
                EditorLogger.getLogger().debug("controlChildSpans:{} changed to:{}", breakSpanLocal, controlChildSpans);
                return   controlChildSpans;
            }
        }
        return breakSpanLocal;
    }

    /**
     * Depth-first check for a BreakableView, descending only through single-child views and
     * PagedBoxView children.
     */
    private boolean hasNestedBreak(View view)
    {
        for (int j = 0; j < view.getViewCount(); j++)
        {
            View childView = view.getView(j);

            if (childView instanceof BreakableView)
            {
                return true;
            }
            else if (childView.getViewCount() == 1)
            {
                // Returns the result of the first such descent right away, so later siblings are
                // not checked.
                return hasNestedBreak(childView);
            }
            else if (childView instanceof PagedBoxView)
            {

                return hasNestedBreak(childView);
            }
        }
        return false;
    }

    /**
     * The Y offset of the child where a parent's findBreakSpan made the break, subtracted from
     * breakPosition once this view splits a child.
     */
    public int getBreakDelta()
    {
        return breakDelta;
    }

    public void setBreakDelta(int breakDelta)
    {
        this.breakDelta = breakDelta;
    }


}
