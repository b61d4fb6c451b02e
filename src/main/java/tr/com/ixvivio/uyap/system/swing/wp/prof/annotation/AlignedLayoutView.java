/*
 * Lays out annotation child views in a column beside a paged editor view. layoutPages picks one of
 * three strategies: sequential packing along page rows, proportional stretching to a target span,
 * or wrapped placement at each annotation's anchor height. The rows Vector mirrors the children in
 * sorted order, while each child's page index is reset to its position in the view list, and the
 * offset and span arrays are indexed by that page index. The editor pane, page view and page
 * layout are looked up lazily from the container's editor window and dropped again in
 * releaseResources. Mouse drags shade the annotation under the pointer and presses outline it.
 */
package tr.com.ixvivio.uyap.system.swing.wp.prof.annotation;

import com.sun.star.beans.Pair;

import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.swing.event.DocumentEvent;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.VisibleRectTextPaneUI;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.ScaledPageView;
import tr.com.ixvivio.uyap.system.swing.wp.view.CommentState;
import tr.com.ixvivio.uyap.system.swing.wp.view.DocumentChangeListener;
import tr.com.ixvivio.uyap.system.swing.wp.view.LayoutInfo;
import tr.com.ixvivio.uyap.system.swing.wp.view.MouseForwardingView;
import tr.com.ixvivio.uyap.system.swing.wp.view.PageLayout;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class AlignedLayoutView extends MouseForwardingView implements DocumentChangeListener {
    /**
     * Sorted copy of the child views, used as the iteration order for layout; replace and
     * changedUpdate keep it in step with the view list.
     */
    protected Vector rows;
    protected PageLayout layout;
    protected ScaledPageView document;
    protected EditorPane editor;
    protected VisibleRectTextPaneUI editorUi;
    /**
     * Returned by getWidth; setWidth changes it and invalidates the X axis only when the value
     * differs.
     */
    protected int width = 420;
    /**
     * True selects sequential or proportional layout, depending on highlighted; false selects
     * wrapped layout.
     */
    protected boolean flowed;
    /**
     * Scratch list for layoutWrapped, holding (span, view) pairs of annotations taller than their
     * share of a page; it is cleared before and after each use.
     */
    protected List pendingRows = Collections.synchronizedList(new LinkedList());
    /**
     * Annotations whose span layoutWrapped cut to fit a page; they are marked at the end of that
     * pass and the set is then cleared.
     */
    protected Set changedRows = Collections.synchronizedSet(new HashSet());
    /**
     * Annotations collected for the page currently being placed by layoutWrapped.
     */
    protected List currentRow = Collections.synchronizedList(new ArrayList());
    protected RowComparator rowComparator = new RowComparator(this);
    protected LayoutInfo pageLayout;
    /**
     * When set together with flowed, layout is sequential, and setSize takes the width from
     * pageLayout instead of the requested width.
     */
    protected boolean highlighted;
    /**
     * Set by layoutSequential to the row index reached after the last annotation.
     */
    protected int depth;
    
    public PageLayout getLayout() {
        // Returns null when no page view can be found through the container.
        if (ensureInitialized()) {
            return this.layout;
        }
        return null;
    }

    /**
     * Returns true only when the container's editor component is an EditorWindow whose pane has a
     * page view. The editor and UI fields are still assigned when the page view is null; layout is
     * then null.
     */
    protected boolean initFromContainer() {
        EditorPane container = (EditorPane)getContainer();
        if (container != null) {
            EditorComponent pane = container.getEditorComponent();
            if (pane instanceof EditorWindow) {
                this.editor = ((EditorWindow)pane).getEditorPane();
                this.document = (ScaledPageView)this.editor.getPageView();
                this.layout = (this.document != null) ? this.document.getPageLayout() : null;
                this.editorUi = (VisibleRectTextPaneUI)this.editor.getUI();
                if (this.document != null) {
                    return true;
                }
                else {
                    return false;
                }
            }
        }
        return false;
    }
    
    private boolean ensureInitialized() {
        // The lookup runs only while document is null, so after releaseResources clears it, the
        // next call looks everything up again.
        if (((document == null)) && (!initFromContainer())) return false;
        return true;
    }

    public void releaseResources() {
        int i = 0;
        // Children are released before removeAll, because getView has nothing to return after it.
        for (; i < getViewCount(); i++) {
            AnnotationView view = (AnnotationView)getView(i);
            view.release();
        }
        setParent(null);
        removeAll();
        
        // Unregisters this view from the shared page layout info so that it no longer receives its
        // callbacks.
        if (pageLayout != null) {
            pageLayout.unregisterView(this);
            pageLayout = null;
        }
        this.editor = null;
        this.document = null;
        this.layout = null;
        this.editorUi = null;
    }
    
    public boolean isHighlighted() {
        return highlighted;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }
    
    public int getDepth() {
        return this.depth;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }
    
	public Vector getRows() {
		return this.rows;
	}
    
    /**
     * flowed is stored to choose the layout strategy; element and second go straight to the
     * superclass.
     */
    public AlignedLayoutView(Element element, int second, boolean flowed) {
        super(element, second);
        this.rows = new Vector();
        this.flowed = flowed;
    }
    
    @Override
    public short getLeftInset() {
        return super.getLeftInset();
    }
    
    @Override
    public void paint(Graphics g, Shape bounds) {
        super.paint(g, bounds);
    }
    
    /**
     * Packs annotations one after another in rows order, starting at row 1 of pageLayout. An
     * annotation that does not fit the rest of its row is either cut at a break position or moved
     * to the start of the next row.
     */
    protected void layoutSequential(int targetSpan, int axis, int[] offsets, int[] spans) {
        int start = this.pageLayout.rowStart(1);
        Enumeration rows = this.rows.elements();
        int spanCnt = 0;
        while (rows.hasMoreElements()) {
            AnnotationView row = (AnnotationView)rows.nextElement();
            int idx = row.getPageIndex();
            // Spans and offsets are written at the annotation's page index, not at its position in
            // rows.
            spans[idx] = (int)row.getPreferredSpan(axis);
            int rowIdx = this.pageLayout.rowAt(start);
            int rowEnd = this.pageLayout.rowEnd(rowIdx);
            if ((row instanceof BreakableView) && (row.canBreakAt(2147483647))) {
                row.getBreakPosition(2147483647);
            }
            // Example: the row ends at 100, start is 80 and the span is 30, so 110 > 100 and 20 is
            // available. A breakable view gets the break position for 20 as its span; any other
            // view moves to the next row's start.
            if (start + spans[idx] > rowEnd) {
                int availWidth = rowEnd - start;
                if ((row instanceof BreakableView) && (row.canBreakAt(availWidth))) {
                    spans[idx] = row.getBreakPosition(availWidth);
                }
                else {
                    start = this.pageLayout.rowStart(rowIdx + 1);
                }
            }
            long next = start + spans[idx];
            offsets[idx] = start;
            // The end is clamped to Integer.MAX_VALUE before it becomes the next start.
            start = (int)Math.min((next), 2147483647);
        }
        // spanCnt starts at 0, so depth becomes the index of the row that holds the end of the
        // last annotation.
        spanCnt += this.pageLayout.rowAt(start);
        setDepth(spanCnt);
    }
    
    /**
     * Scales each annotation's preferred span toward its minimum (when shrinking) or maximum (when
     * growing) so that the total approaches targetSpan, then stacks them from 0 in rows order.
     */
    protected void layoutProportional(int targetSpan, int axis, int[] offsets, int[] spans) {
        int i = 0; long totalPrefSize = 0; int itemCount = getViewCount();
        long expand = 0;
        int[] allocated = null;
        float scaleFactor = 0.0f;
        // totalPrefSize is summed in the loop's update step, after the body has stored spans[i].
        for (; i < itemCount; totalPrefSize += spans[i], ++i) {
            View view = getView(i);
            spans[i] = (int)view.getPreferredSpan(axis);
        }
        expand = targetSpan - totalPrefSize;
        if (expand != 0) {
            allocated = new int[itemCount];
            i = 0;
            long sum = 0;
            Enumeration rows = this.rows.elements();
            while (rows.hasMoreElements()) {
                AnnotationView view = (AnnotationView)rows.nextElement();
                int available = -1;
                // The sign of expand selects the limit. When shrinking, a view can give up
                // preferred minus minimum; when growing, it can take maximum minus preferred.
                if (expand < 0) {
                    available = (int)view.getMinimumSpan(axis);
                    allocated[view.getPageIndex()] = spans[view.getPageIndex()] - available;
                }
                else {
                    available = (int)view.getMaximumSpan(axis);
                    allocated[view.getPageIndex()] = available - (spans[view.getPageIndex()]);
                }
                sum += available;
            }
            // Example: two views with preferred 100 and maximum 150 each, and a target of 300.
            // Then expand is 100 and sum is 300, so the factor is 100 / |300 - 200| = 1, and each
            // span grows by 50 to 150. The clamp to [-1, 1] keeps a view from passing its limit.
            scaleFactor = Math.max(Math.min(((float)expand) / Math.abs(sum - (totalPrefSize)), 1.0f), -1.0f);
        }
        int start = 0;
        Enumeration rows = this.rows.elements();
        while (rows.hasMoreElements()) {
            AnnotationView view = (AnnotationView)rows.nextElement();
            offsets[view.getPageIndex()] = start;
            if (expand != 0) {
                float value = scaleFactor * allocated[view.getPageIndex()];
                spans[view.getPageIndex()] += Math.round(value);
            }
            // Offsets accumulate in long and are capped at Integer.MAX_VALUE, so start never wraps
            // negative.
            long sum = (long)start + spans[view.getPageIndex()];
            sum = Math.min(sum, 2147483647L);
            start = (int)sum;
        }
    }
    
    /*
     * Places each annotation at the height of its anchor text. Annotations on the
     * same page that run past the page bottom are pushed up and, if they still do
     * not fit, shrunk so that they share the page height.
     */
    protected void layoutWrapped(int targetSpan, int axis, int[] offsets, int[] spans) {
        int minStart = 0;
        AnnotationView rows[];
        boolean first = true;
        // currentRow is locked before changedRows, and pendingRows is locked inside both.
        synchronized (this.currentRow) {
            synchronized (this.changedRows) {
                VisibleRectTextPaneUI ui = this.editorUi;
                Rectangle visbleRect = ui.getVisibleEditorRect();
                int index = 0;
                int buffer = 0;
                int currentRowNo = 0;
                int prefHeight = 0;
                int pageTop = 0;
                int pageHeight = 0;
                int pageStart = 0;
                int rowIndex = 0;
                Enumeration rowEnum = this.rows.elements();
                while (rowEnum.hasMoreElements()) {
                    AnnotationView row = (AnnotationView)rowEnum.nextElement();
                    prefHeight = (int)row.getPreferredSpan(axis);
                    
                    // Stays -1 when the annotation has no comment state or its anchor offset
                    // cannot be mapped.
                    int loc = -1;
    
                    CommentState style = row.getStyle();
                    if (style != null) {
                        try {
                            // The anchor's y is the top of the comment's start offset as mapped by
                            // the page view within the visible editor rect.
                            Shape bounds = this.document.modelToView(style.getStartOffset(), visbleRect);
                            Rectangle pos = bounds.getBounds();
                            loc = pos.y;
                        }
                        catch (BadLocationException e) {
                            loc = -1;
                            ErrorLogger.logError(e);
                        }
                    }
                    // The page row holding the anchor is stored back in the comment state and
                    // decides which page the annotation is grouped with.
                    rowIndex = this.layout.rowsForHeight(loc);
                    if (style != null) {
                        style.setRow(rowIndex);
                    }
                    int realPageTop = this.layout.getPageTop(rowIndex);
                    int realPageBottom = this.layout.getPageBottom(rowIndex);
                    pageTop = realPageTop;
                    pageHeight = realPageBottom - pageTop;    
                    
                    if (first) {
                        pageStart = pageTop;
                        currentRowNo = rowIndex;
                        first = false;
                    }
                    // The annotation lies on a different page row, so the group collected for the
                    // previous page is settled before a new group starts.
                    if (currentRowNo != rowIndex) {
                        // buffer > 0 means the previous page's last annotation runs past that
                        // page's bottom by buffer pixels.
                        if (buffer > 0) {
                            rows = new AnnotationView[this.currentRow.size()];
                            this.currentRow.toArray(rows);
                            index = 0;
                            // Walks the group from last to first, moving each annotation up by
                            // buffer; the next amount is how far the one above now overlaps it,
                            // and the walk stops at the first gap. Example: bottom 1000, last at
                            // 950 with span 100 gives buffer 50, so it moves to 900; the one above
                            // at 850 with span 80 ends at 930, overlaps by 30 and moves to 820.
                            for (int i = rows.length - 1; i >= 0; --i) {
                                offsets[rows[i].getPageIndex()] -= buffer;
                                if (i > 0) {
                                    int rowBottom = offsets[rows[i - 1].getPageIndex()] + spans[rows[i - 1].getPageIndex()];
                                    int space = rowBottom - offsets[rows[i].getPageIndex()];
                                    if (space > 0) {
                                        buffer = space;
                                    }
                                    else {
                                        break;
                                    }
                                }
                                else {
                                    // index receives the first annotation's new top only if the
                                    // walk reaches it.
                                    index = offsets[rows[i].getPageIndex()];
                                }
                            }
                            // The group would now start above its page, so the page height is
                            // divided among its annotations.
                            if (index < pageStart) {
                                synchronized(this.pendingRows) {
                                    this.pendingRows.clear();
                                    int itemCount = rows.length;
                                    // maxWidth is each annotation's even share of the page height.
                                    // dy is the height still unassigned, and dz is the slack: the
                                    // division remainder plus whatever the shorter annotations
                                    // leave of their shares.
                                    int maxWidth = pageHeight / itemCount;
                                    int dx = pageHeight - (maxWidth * itemCount);
                                    int dy = pageHeight;
                                    int dz = dx;
                                    for (int j = 0; j < itemCount; j++) {
                                        int span = spans[rows[j].getPageIndex()];
                                        if (span > maxWidth) {
                                            this.pendingRows.add(new Pair(new Integer(span), rows[j]));
                                        }
                                        else {
                                            dy = dy - span;
                                            dz += (maxWidth - span);
                                        }
                                    }
                                    if (this.pendingRows.size() > 1) {
                                        Collections.sort(this.pendingRows, this.rowComparator);
                                    }
                                    Iterator pending = this.pendingRows.iterator();
                                    while (pending.hasNext()) {
                                        Pair pair = (Pair)pending.next();
                                        int value = ((Integer)pair.First).intValue();
                                        int dt = value - maxWidth;
                                        // Example: page height 900 and spans 100, 500, 600 give a
                                        // share of 300; the 100 leaves dz 200 and dy 800. If 500
                                        // comes first, its excess of 200 is covered, so dz = 0 and
                                        // dy = 300. Then 600 is cut to min(300, 300 + 0) = 300 and
                                        // recorded as changed, and 100 + 500 + 300 fills 900.
                                        if (dz >= dt) {
                                            dz -= dt;
                                            dy -= value;
                                        }
                                        else {
                                            spans[((AnnotationView)pair.Second).getPageIndex()] = Math.min(dy, maxWidth + dz);
                                            dy -= Math.min(dy, maxWidth + dz);
                                            this.changedRows.add((AnnotationView)pair.Second);
                                            dz = 0;
                                        }
                                    }
                                    this.pendingRows.clear();
                                    // Restacks the group from the page top, so that no annotation
                                    // starts above the bottom of the one before it.
                                    int y = pageStart;
                                    index = 0;
                                    for (int i = 0; i < rows.length; i++) {
                                        int rowNo = rows[i].getPageIndex();
                                        int cy = offsets[rowNo];
                                        if (cy < y) {
                                            cy = y;
                                        }
                                        offsets[rowNo] = cy;
                                        y = cy + spans[rowNo];
                                    }
                                }
                            }
                        }
                        // Starts the new page's group: minStart and buffer are reset, so the first
                        // annotation on a page can sit at its anchor.
                        currentRowNo = rowIndex;
                        pageStart = pageTop;
                        minStart = 0;
                        buffer = 0;
                        this.currentRow.clear();
                    }
                    this.currentRow.add(row);
                    // Pushes the annotation below the previous one on the same page, so
                    // annotations never overlap there.
                    if (loc < minStart) {
                        loc = minStart;
                    }
    
                    int pos = loc;
                    offsets[row.getPageIndex()] = pos;
                    spans[row.getPageIndex()] = prefHeight;
                    minStart = pos + prefHeight;
                    // buffer records how far the latest annotation passes the page bottom; it is
                    // reset only when the page changes.
                    if (minStart > realPageBottom) {
                        buffer = minStart - realPageBottom;
                    }
                }
                
                // Settles the group for the last page in the same way, measured against that
                // page's pageTop.
                if (buffer > 0) {
                    rows = new AnnotationView[this.currentRow.size()];
                    this.currentRow.toArray(rows);
                    index = 0;
                    for (int i = rows.length - 1; i >= 0; --i) {
                        offsets[rows[i].getPageIndex()] -= buffer;
                        if (i > 0) {
                            int rowBottom = offsets[rows[i - 1].getPageIndex()] + spans[rows[i - 1].getPageIndex()];
                            int space = rowBottom - offsets[rows[i].getPageIndex()];
                            if (space > 0) {
                                buffer = space;
                            }
                            else {
                                break;
                            }
                        }
                        else {
                            index = offsets[rows[i].getPageIndex()];
                        }
                    }
                    if (index < pageTop) {
                        int itemCount = rows.length;
                        int maxWidth = pageHeight / itemCount;
                        int dx = pageHeight - (maxWidth * itemCount);
                        int dy = pageHeight;
                        int dz = dx;
    
    synchronized(this.pendingRows) {
                        this.pendingRows.clear();
                        for (int j = 0; j < itemCount; j++) {
                            int span = spans[rows[j].getPageIndex()];
                            if (span > maxWidth) {
                                this.pendingRows.add(new Pair(new Integer(span), rows[j]));
                            }
                            else {
                                dy = dy - span;
                                dz += (maxWidth - span);
                            }
                        }
                        if (this.pendingRows.size() > 1) {
                            Collections.sort(this.pendingRows, this.rowComparator);
                        }
                        Iterator pending = this.pendingRows.iterator();
                        while (pending.hasNext()) {
                            Pair pair = (Pair)pending.next();
                            int value = ((Integer)pair.First).intValue();
                            int dt = value - maxWidth;
                            if (dz >= dt) {
                                dz -= dt;
                                dy -= value;
                            }
                            else {
                                spans[((AnnotationView)pair.Second).getPageIndex()] = Math.min(dy, maxWidth + dz);
                                dy -= Math.min(dy, maxWidth + dz);
                                this.changedRows.add((AnnotationView)pair.Second);
                                dz = 0;
                            }
                        }
                        this.pendingRows.clear();
                        int y = pageTop;
                        index = 0;
                        for (int i = 0; i < rows.length; i++) {
                            int rowNo = rows[i].getPageIndex();
                            int cy = offsets[rowNo];
                            if (cy < y) {
                                cy = y;
                            }
                            offsets[rowNo] = cy;
                            y = cy + spans[rowNo];
                        }
                    }
                    }
                }

                // No annotation was cut in this pass: all marks are cleared and each comment state
                // gets its annotation's offset, read by view index, which equals the page index
                // set in replace.
                if (this.changedRows.isEmpty()) {
                    for (index = 0; index < getViewCount(); index++) {
                        ((AnnotationView)getView(index)).setMarked(false);
                        CommentState style = null;
                        if ((style = ((AnnotationView)getView(index)).getStyle()) != null) {
                            style.setY(offsets[index]);
                        }
                    }
                }
                else {
                    // If the annotation at the caret was shrunk and was not marked before, its
                    // annotation is scrolled into view again. goBack is read before the marks are reset
                    // below.
                    AnnotationView currentRow = null;
                    int pos = ((EditorPane)getContainer()).getCaretPosition();
                    // Finds the annotation at the caret, if any, to decide whether it has to be
                    // scrolled back into view.
                    int idx = getViewIndexAtPosition(pos);
                    if (idx >= 0) {
                        currentRow = (AnnotationView)getView(idx);
                    }
                    boolean goBack = false;
                    if (this.changedRows.contains(currentRow)) {
                        goBack = !currentRow.isMarked();
                    }
                    for (index = 0; index < getViewCount(); index++) {
                        ((AnnotationView)getView(index)).setMarked(false);
                        CommentState style = null;
                        if ((style = ((AnnotationView)getView(index)).getStyle()) != null) {
                            style.setY(offsets[index]);
                        }
                    }
                    // Only annotations cut in this pass keep a mark.
                    Iterator rowSet = this.changedRows.iterator();
                    while (rowSet.hasNext()) {
                        ((AnnotationView)rowSet.next()).setMarked(true);
                    }
                    if (goBack) {
                        // The shrunk annotation is scrolled back into view in this pane.
                        try {
                            Rectangle shown = ((EditorPane)getContainer()).modelToView(currentRow.getStartOffset());
                            if (shown != null) {
                                ((EditorPane)getContainer()).scrollRectToVisible(shown);
                            }
                        }
                        catch (BadLocationException ex) {
                            ErrorLogger.logError(ex);
                        }
                    }
                    this.changedRows.clear();
                }
            }
            // Emptied so the next layout pass starts with no group.
            this.currentRow.clear();
        }
        // Repaints the main editor pane as well, since annotation offsets and marks changed.
        this.editor.repaint();
    }
    
    @Override
    protected int layoutPages(int targetSpan, int axis, int[] offsets, int[] spans) {
        // Without a page view the arrays are left untouched. The result is 0 in every case.
        if (ensureInitialized()) {
            if (this.flowed) {
                if (isHighlighted()) {
                    layoutSequential(targetSpan, axis, offsets, spans);
                }
                else {
                    layoutProportional(targetSpan, axis, offsets, spans);
                }
            }
            else {
                layoutWrapped(targetSpan, axis, offsets, spans);
            }
        }
        return 0;
    }
    
    @Override
    public void changedUpdate(DocumentEvent e, Shape a, ViewFactory f) {
        super.changedUpdate(e, a, f);
        // Re-sorts rows after a document change, so that layout iterates in the views' natural
        // order.
        Collections.sort(this.rows);
    }
    
    @Override
    public View getViewAtPoint(int x, int y, Rectangle alloc) {
        int nchildren = getViewCount();
        if (getAxis() == View.X_AXIS) {
            for (int i = 0; i < nchildren; i++) {
                int start = alloc.x + getOffset(X_AXIS, i);
                int end = start + getSpan(X_AXIS, i);
                if ((y < end) && (y > start)) {
                    childAllocation(i, alloc);
                    return getView(i);
                }
            }
        }
        else {
            for (int i = 0; i < nchildren; i++) {
                int start = alloc.y + getOffset(Y_AXIS, i);
                int end = start + getSpan(Y_AXIS, i);
                if ((y < end) && (y > start)) {
                    childAllocation(i, alloc);
                    return getView(i);
                }
            }
        }
        return null;
    }
    
    @Override
    public void replace(final int offset, final int length, View[] views) {
        // Removed views are dropped from rows before super.replace, while getView(i) still returns
        // them.
        if (length > 0) {
            for (int i = offset; i < (offset + length); i++) {
                this.rows.remove(getView(i));
            }
        }
        if ((views != null) && (views.length > 0)) {
            for (int i = 0; i < views.length; i++) {
                AnnotationView r = (AnnotationView)views[i];
                this.rows.add(r);
            }
        }
        Collections.sort(this.rows);
        super.replace(offset, length, views);
        // Page indices are renumbered to view positions, because every layout method indexes
        // offsets and spans by getPageIndex.
        for (int i = 0; i < getViewCount(); i++) {
            AnnotationView r = (AnnotationView)getView(i);
            r.setPageIndex(i);
        }
    }
    
    public int getWidth(int axis) {
        return this.width;
    }

    /**
     * Called after the page view this pane accompanies has been laid out: the annotations are
     * placed again along axis, against the new positions of their anchors.
     */
    public void syncLayout(int axis) {
        invalidateAxis(axis);
        if (getContainer() != null) {
            getContainer().repaint();
        }
    }
    
    public void setWidth(int width) {
        // Skipping equal widths avoids needless relayout, since setSize calls this on every
        // resize.
        if (this.width != width) {
            this.width = width;
            invalidateAxis(X_AXIS);
        }
    }

    @Override
    public float getMinimumSpan(int axis) {
        // The X minimum is fixed at 420; other axes use the preferred span.
        if (axis == View.X_AXIS) {
            return 420;
        }
        return getPreferredSpan(axis);
    }
    
    @Override
    public float getMaximumSpan(int axis) {
        return 2147483647;
    }
    
    @Override
    public void setSize(float width, float height) {
        // Unless highlighted, the requested width is taken as this view's width.
        if (this.highlighted == false) {
            setWidth((int)width);
        }
        else {
            setWidth(this.pageLayout.getAvailableWidth());
        }
        super.setSize(width, height);
    }

    @Override
    public void mouseDragged(MouseEvent mouseevent, float realX, float realY) {
        EditorPane editorPane = (EditorPane)this.getContainer();
        Rectangle alloc = new Rectangle();

        // Mouse coordinates are divided by the pane's zoom to get unscaled view coordinates before
        // hit testing.
        View view = this.getViewAtPoint((int)(mouseevent.getX() / editorPane.getZoom()),
                (int)(mouseevent.getY() / editorPane.getZoom()), alloc);
        // Shading is cleared on all annotations, so at most the one under the pointer stays
        // shaded.
        for (int idx = 0; idx < getViewCount(); idx++) {
            ((AnnotationView)this.getView(idx)).setShaded(false);
        }
        if (view == null) {
            editorPane.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        } else {
			editorPane
					.setCursor(Cursor
							.getPredefinedCursor(Cursor.HAND_CURSOR));
			((AnnotationView)view).setShaded(true);
		}
		// Both this container and the editor window's own pane are repainted so that both show the
		// new shading.
		editorPane.repaint();
		((EditorWindow) editorPane.getEditorComponent())
				.getEditorPane().repaint();
		
		super.mouseDragged(mouseevent, realX, realY);
	}

	@Override
	public void mousePressed(MouseEvent mouseevent, float realX, float realY) {
		EditorPane editorPane = (EditorPane)this.getContainer();
        Rectangle alloc = new Rectangle();

        View view = this.getViewAtPoint((int)(mouseevent.getX() / editorPane.getZoom()),
                (int)(mouseevent.getY() / editorPane.getZoom()), alloc);
		// A press on empty space leaves the current outline and cursor as they are; only a hit
		// moves the outline.
		if (view != null) {
			for (int idx = 0;
                     idx < getViewCount();
                     idx++) ((AnnotationView) this.getView(idx)).setOutlined(false);
			editorPane.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
			((AnnotationView)view).setOutlined(true);
			editorPane.repaint();
			((EditorWindow) editorPane.getEditorComponent())
					.getEditorPane().repaint();
		}
		super.mousePressed(mouseevent, realX, realY);
	}

    @Override
    public int getOffset(int axis, int index) {
        return super.getOffset(axis, index);
    }

}
