/*
 * Lays out and paints a vertical stack of fixed-height pages whose measurements come from a
 * PageLayout. refreshMetrics copies layout values into int fields that the span, layout and paint
 * code read. layoutPages places an optional header, then each body child at a running y position:
 * children that overflow move to the next page top, and BreakableView children are asked where to
 * split. The footer is then pinned near the bottom. The resulting page count is stored in
 * currentPage, which sets the preferred height, the size and how many page backgrounds paint draws
 * beneath the children.
 */
package tr.com.ixvivio.uyap.system.swing.wp.prof.annotation;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Shape;

import javax.swing.text.Element;
import javax.swing.text.View;

import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.com.ixvivio.uyap.system.swing.wp.view.FooterView;
import tr.com.ixvivio.uyap.system.swing.wp.view.HeaderView;
import tr.com.ixvivio.uyap.system.swing.wp.view.MouseForwardingView;
import tr.com.ixvivio.uyap.system.swing.wp.view.PageLayout;

public class PageView extends MouseForwardingView
{

    public PageView(Element elem)
    {
        super(elem, Y_AXIS);
    }

    /**
     * Nothing else here updates these cached fields, so spans, layout and paint see old values
     * until this runs again after the layout changes.
     */
    public void refreshMetrics()
    {
        pageHeight = layout.getPageRowHeight();
        topMargin = layout.getContentHeight();
        bottomMargin = layout.getContentWidth();
        pageWidth = layout.getPageWidth();
        contentHeight = layout.getPageHeight();
        leftMargin = layout.getImageableWidth();
        rightMargin = layout.getImageableHeight();
        headerHeight = layout.getMarginLeft();
        footerHeight = layout.getMarginTop();
    }

    /**
     * Maximum and minimum both equal the preferred span, so a parent cannot stretch or shrink the
     * page stack.
     */
    @Override
    public float getMaximumSpan(int axis)
    {
        return getPreferredSpan(axis);
    }

    @Override
    public float getMinimumSpan(int axis)
    {
        return getPreferredSpan(axis);
    }

    /**
     * Width is the page width plus the layout's margin width. Height is the page count times the
     * page row height, for example 3 pages × 1100 = 3300. Height is 0 before any layout has run.
     */
    @Override
    public float getPreferredSpan(int axis)
    {
        if(axis == X_AXIS)
            return pageWidth + layout.getMarginWidth();
        else
            return currentPage * pageHeight;
    }

    public int getCurrentPage()
    {
        return currentPage;
    }

    public void setCurrentPage(int page)
    {
        currentPage = page;
    }

    /**
     * Returns the y position just past the last body child. A missing document version counts as
     * 1.8, and a non-numeric version makes Double.parseDouble throw NumberFormatException.
     * Versions 1.8 and later also update the layout mode for each row.
     */
    @Override
    protected int layoutPages(int targetSpan, int axis, int offsets[], int spans[])
    {
        int viewCount = getViewCount();
        double version = Double.parseDouble(layout.getDocumentVersion() != null ? layout.getDocumentVersion() : "1.8");
        // A header takes child slot 0 and a footer takes the last slot, so only the slots between
        // are laid out as body.
        int start = headerView == null ? 0 : 1;
        int end = footerView == null ? viewCount : viewCount - 1;
        // Body placement starts at the top of page 1.
        int pos = layout.getPageTop(1);
        if(headerView != null)
        {
            // The header sits below the page gap and the header height, at its own preferred span.
            offsets[0] = headerHeight + LAYOUT_OFFSET;
            spans[0] = (int)headerView.getPreferredSpan(axis);
        }
        if(version >= 1.8D)
        {
            for(int i = start; i < end; i++)
            {
                View view = getView(i);
                BreakableView breakableView = null;
                if(view instanceof BreakableView)
                {
                    breakableView = (BreakableView)view;
                    breakableView.prepareLayout();
                }
                spans[i] = (int)view.getPreferredSpan(axis);
                // rows is the page holding pos. pageBottom is the lowest y a child may reach on
                // that page.
                int rows = layout.rowsForHeight(pos);
                int pageBottom = layout.getPageBottom(rows);
                layout.setLayoutMode(rows);
                if(breakableView != null)
                {
                    // split the view over page boundaries as long as it does not fit
                    int span = spans[i];
                    boolean broken = false;
                    // Each pass moves on one page, with gap being the space left on the current
                    // page. Example: pos 900, span 400, pageBottom 1000. gap is 100, and if
                    // getBreakPosition(100) returns 80, span becomes 80. Once pageBottom advances,
                    // 980 fits and the loop ends with spans[i] = 80.
                    while(pos + span > pageBottom)
                    {
                        rows++;
                        layout.setLayoutMode(rows);
                        int gap = pageBottom - pos;
                        // A view that cannot break within the gap moves whole to the top of the
                        // next page.
                        if(!breakableView.canBreakAt(gap))
                        {
                            pos = layout.getPageTop(rows);
                            break;
                        }
                        int breakResult = breakableView.getBreakPosition(gap);
                        EditorLogger.getLogger().debug("pageView is breakable and breakReturn:{}", Integer.valueOf(breakResult));
                        if(breakResult >= 0)
                        {
                            span = breakResult;
                            broken = true;
                        } else
                        if(breakResult == -2)
                        {
                            pos = layout.getPageTop(rows);
                        } else
                        {
                            // The value -3 matches BREAK_AT_END: the span stretches to the next
                            // page top, so the following child starts on a fresh page.
                            if(breakResult == -3)
                            {
                                spans[i] = layout.getPageTop(rows) - pos;
                                break;
                            }
                            // The value -1 matches BREAK_ABORT: the view starts at the next page
                            // top and the splitting stops.
                            if(breakResult == -1)
                            {
                                pos = layout.getPageTop(rows);
                                break;
                            }
                        }
                        // The bottom of the page now reached and the layout mode at pos are
                        // recomputed for the next check.
                        pageBottom = layout.getPageBottom(rows);
                        layout.setLayoutMode(layout.rowsForHeight(pos));
                    }

                    if(broken)
                        spans[i] = span;
                } else
                if(pos + spans[i] > pageBottom)
                    pos = layout.getPageTop(rows + 1);
                // The sum is done in long and capped at Integer.MAX_VALUE, so a huge span cannot
                // wrap pos to a negative value.
                long end2 = pos + spans[i];
                offsets[i] = pos;
                pos = (int)Math.min(end2, 0x7fffffffL);
                // The child after a page break view always starts on a new page.
                if(view instanceof tr.com.ixvivio.uyap.system.swing.wp.view.PageBreakView)
                    pos = layout.getPageTop(rows + 1);
            }

            if(footerView != null)
            {
                spans[end] = (int)footerView.getPreferredSpan(axis);
                // The footer is anchored from the view height, leaving the page gap and
                // footerHeight below it.
                offsets[end] = getHeight() - LAYOUT_OFFSET - footerHeight - spans[end];
            }
            // The page holding the final pos becomes currentPage, which sets the preferred height.
            int rows = layout.rowsForHeight(pos);
            setCurrentPage(rows);
            layout.setLayoutMode(rows);
        } else
        {
            // Layout for documents below version 1.8 uses the same placement rules but never sets
            // the layout mode.
            for(int i = start; i < end; i++)
            {
                View view = getView(i);
                BreakableView breakableView = null;
                if(view instanceof BreakableView)
                {
                    breakableView = (BreakableView)view;
                    breakableView.prepareLayout();
                }
                spans[i] = (int)view.getPreferredSpan(axis);
                int rows = layout.rowsForHeight(pos);
                int pageBottom = layout.getPageBottom(rows);
                if(breakableView != null)
                {
                    int span = spans[i];
                    boolean broken = false;
                    for(; pos + span > pageBottom; pageBottom = layout.getPageBottom(rows))
                    {
                        rows++;
                        int gap = pageBottom - pos;
                        if(!breakableView.canBreakAt(gap))
                        {
                            pos = layout.getPageTop(rows);
                            break;
                        }
                        int breakResult = breakableView.getBreakPosition(gap);
                        EditorLogger.getLogger().debug("pageView is breakable and breakReturn:", Integer.valueOf(breakResult));
                        if(breakResult >= 0)
                        {
                            span = breakResult;
                            broken = true;
                        } else
                        if(breakResult == -2)
                        {
                            pos = layout.getPageTop(rows);
                        } else
                        {
                            if(breakResult == -3)
                            {
                                spans[i] = layout.getPageTop(rows) - pos;
                                break;
                            }
                            if(breakResult == -1)
                            {
                                pos = layout.getPageTop(rows);
                                break;
                            }
                        }
                    }

                    if(broken)
                        spans[i] = span;
                } else
                if(pos + spans[i] > pageBottom)
                    pos = layout.getPageTop(rows + 1);
                long end2 = pos + spans[i];
                offsets[i] = pos;
                pos = (int)Math.min(end2, 0x7fffffffL);
                if(view instanceof tr.com.ixvivio.uyap.system.swing.wp.view.PageBreakView)
                    pos = layout.getPageTop(rows + 1);
            }

            if(footerView != null)
            {
                spans[end] = (int)footerView.getPreferredSpan(axis);
                offsets[end] = getHeight() - LAYOUT_OFFSET - footerHeight - spans[end];
            }
            int rows = layout.rowsForHeight(pos);
            setCurrentPage(rows);
        }
        // Once placement is done, the aligned view obtained from the layout, if one exists, is
        // synchronised on the same axis.
        if(hasSyncHelper())
            syncHelper.syncLayout(axis);
        return pos;
    }

    /**
     * Ignores the requested size. Width is leftMargin plus the insets, and height is pageHeight ×
     * currentPage.
     */
    @Override
    public void setSize(float width, float height)
    {
        super.setSize(leftMargin + getLeftInset() + getRightInset(), pageHeight * currentPage);
    }

    @Override
    public void paint(Graphics g, Shape allocation)
    {
        Rectangle a = allocation instanceof Rectangle ? (Rectangle)allocation : allocation.getBounds();
        Rectangle clip = g.getClipBounds();
        // Starts one row before the row holding the clip top, so a page that begins above the clip
        // still gets its background drawn. Example: with pageHeight 1100, if rowsForHeight gives
        // 3, painting starts at y = 2200 + LAYOUT_OFFSET.
        int rows = layout.rowsForHeight(clip.y);
        if(rows > 0)
            rows--;
        // Centres the page horizontally in the allocation, clamped so it never starts left of 0.
        int x0 = a.x + (a.width - (pageWidth + layout.getMarginWidth())) / 2;
        int y0 = pageHeight * rows + LAYOUT_OFFSET;
        Rectangle r = new Rectangle(x0 >= 0 ? x0 : 0, y0, pageWidth, contentHeight);
        // Draws one page rectangle per pageHeight step until past the clip bottom, with the page
        // number capped at currentPage. The children are painted over these backgrounds
        // afterwards.
        for(; r.y < clip.y + clip.height; r.y += pageHeight)
        {
            layout.getPainter().paintPage(g, r, Math.min(layout.rowsForHeight(r.y), getCurrentPage()));
        }

        super.paint(g, allocation);
    }

    /**
     * Returns false when there is no layout or the layout has no view to synchronise with.
     */
    protected boolean loadSyncHelper()
    {
        if(layout != null)
        {
            syncHelper = layout.getView();
            if(syncHelper != null)
                return true;
            return false;
        } else
        {
            return false;
        }
    }

    /**
     * Caches the helper once it is found. While it stays null, each call tries to load it again.
     */
    protected boolean hasSyncHelper()
    {
        if(syncHelper == null && !loadSyncHelper())
            return false;
        return true;
    }

    /**
     * Validity is whatever the layout reports as active. A null layout throws.
     */
    public boolean isLayoutValid()
    {
        return layout.isActive();
    }

    /**
     * Must be set before spans, layout or paint run, since all of them dereference it.
     */
    protected PageLayout layout;
    /**
     * When null, the body starts at child 0 and no header slot is reserved.
     */
    protected HeaderView headerView;
    /**
     * When null, the body runs to the last child and no footer slot is filled.
     */
    protected FooterView footerView;
    protected AlignedLayoutView syncHelper;
    /**
     * Gap taken from PageLayout.pageGap. It is added above the header and the first page, and
     * below the footer.
     */
    protected static final short LAYOUT_OFFSET;
    protected int pageHeight;
    protected int topMargin;
    protected int bottomMargin;
    protected int pageWidth;
    protected int contentHeight;
    protected int leftMargin;
    protected int rightMargin;
    protected int headerHeight;
    protected int footerHeight;
    /**
     * Number of pages found by the last layout. It is 0 until then, which makes the preferred
     * height and the set height both 0.
     */
    protected int currentPage;

    static 
    {
        LAYOUT_OFFSET = PageLayout.pageGap;
    }
}
