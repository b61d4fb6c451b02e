package tr.com.ixvivio.uyap.system.editor.cell;

import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.util.Arrays;

import javax.swing.JEditorPane;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.Highlighter;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.editor.common.EditorColors;
import tr.com.ixvivio.uyap.system.editor.common.DebugFlags;
import tr.com.ixvivio.uyap.system.editor.common.Strokes;
import tr.com.ixvivio.uyap.system.editor.common.SelectionCaret;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane2;
import tr.com.ixvivio.uyap.system.swing.wp.view.ParagraphHolder;
import tr.com.ixvivio.uyap.system.swing.wp.view.BorderedBoxView;
import tr.com.ixvivio.uyap.system.swing.wp.view.BorderSettable;
import tr.com.ixvivio.uyap.system.swing.wp.view.PageBreakView;
import tr.com.ixvivio.uyap.system.swing.wp.view.DocumentSettings;
import tr.com.ixvivio.uyap.system.swing.wp.view.Layoutable;
import tr.com.ixvivio.uyap.system.swing.wp.view.PageContainerView;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils2;
import tr.com.ixvivio.uyap.system.swing.wp.view.LayoutException;
import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.BreakableView;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextHelper;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * A view implementation to display a table cell in the paragraph based document model.
 *
 */
public class CellView extends BorderedBoxView implements ParagraphHolder, Layoutable, BorderSettable {

    public CellView(Element elem, int aWritingDirection) {
        super(elem, aWritingDirection);
    }

    protected void resetInsets() {
        setInsets((short) 0, (short) 0, (short) 0, (short) 0);
    }

    @Override
    public void paint(Graphics g, Shape allocation) {
        Graphics2D g2d = (Graphics2D) g;
        Rectangle rect = allocation.getBounds();

        Container container = getContainer();
        if (container instanceof EditorPane) {
            EditorPane editorPane = (EditorPane) container;
            if (editorPane.getCaret() instanceof SelectionCaret) {
                SelectionCaret caret = (SelectionCaret) editorPane.getCaret();
                Highlighter highlighter = caret.getHighlighter();
                Highlighter.Highlight[] highlights = highlighter.getHighlights();

                for (Highlighter.Highlight h : highlights) {
                    // A highlight shades the cell only when it covers the cell element's whole
                    // range. A partial overlap leaves the background as it is. The fill comes
                    // before super.paint so the cell content is drawn over the gray.
                    if (h.getStartOffset() <= getElement().getStartOffset() && h.getEndOffset() >= getElement().getEndOffset()) {
                        g2d.setColor(Color.LIGHT_GRAY);
                        g2d.fillRect(rect.x, rect.y, rect.width, rect.height);
                    }
                }
            }
        }

        // Content is painted between the background fill and the border, so borders stay on top of
        // the text.
        super.paint(g, allocation);

        if (DebugFlags.elementMarkerEnabled) {
            g2d.setColor(EditorColors.tableCellColor);
            g2d.draw(rect);
        } else {
            AttributeSet attr = getAttributes();
            String borderStyleName = AttributeUtils2.getRoleName(attr);
            // A "borderCell" style draws its own border from the attributes. Otherwise grid lines
            // are drawn only when the table view reports its border as visible.
            if (borderStyleName != null && borderStyleName.equals("borderCell")) {
                paintLines(g, rect, attr);
            } else {
                if (!DebugFlags.elementMarkerEnabled) {
                    View parent = getContainerView();
                    if (parent instanceof PageContainerView && ((PageContainerView) parent).isPaginated()) {
                        g2d.setStroke(Strokes.OUTLINE_STROKE);
                        g2d.setColor(EditorColors.tableBorderColor);
                        g2d.drawRect(rect.x, rect.y, rect.width, rect.height);
                    }
                }
            }

        }
    }

    /**
     * Asks for the blank view count before a particular view. This is generally
     * used for row spanning
     *
     * @param pos any position
     * @return blank view count before a particular view
     */
    @Override
    public int getLeadingEmptySpan(int pos) {
        // pos must be at least 1, as getCellSpan ensures. Example: view 0 is not blank, views 1
        // and 2 are blank and pos is 3. The walk stops at i = 0 and 3 is returned. With no blank
        // view before pos, the result is 1.
        int i = pos - 1;

        View earlierView = getView(i);
        while (i > 0 && ParagraphAttributes.isEmptyCell(earlierView.getAttributes())) {
            i--;
            earlierView = getView(i);
        }
        // The loop stops at index 0 without testing it, so a blank view 0 is counted here.
        if (ParagraphAttributes.isEmptyCell(earlierView.getAttributes())) {
            i--;
        }
        return (pos - i);
    }

    /**
     * Asks for the row span of a particular view. This is generally used for
     * row spanning
     *
     * @param view The view to calculate row span for
     * @return the span of a particular view
     */
    @Override
    public int getCellSpan(View view) {
        int ix = indexOfView(view);

        // An index of 0, or -1 for a view that is not a child, gives a span of 1.
        return ix > 0 ? this.getLeadingEmptySpan(ix) : 1;
    }

    /**
     * Asks for the available column span. This is necessary for relative width
     * calculations
     *
     * @param offsIndex a major axis offset index.
     * @return span in pixels
     */
    @Override
    public int getWidth(int offsIndex) {
        View parent = getParent();

        int parentSpan = -1;
        // A CellHost parent supplies the span directly. Otherwise the nearest ParagraphHolder
        // ancestor is used, and having none is an error.
        if (parent instanceof CellHost) {
            parentSpan = ((CellHost) parent).getCellSpan(this);
        } else {
            while (!(parent == null || parent instanceof ParagraphHolder)) {
                parent = parent.getParent();
            }

            if (parent == null) {
                throw new LayoutException("No Paragraph Holder Parent is found above cell");
            }

            ParagraphHolder pc = (ParagraphHolder) parent;

            parentSpan = pc.getWidth(X_AXIS);
        }

        int availableSpan = -1;
        if (getAxis() == X_AXIS) {
            availableSpan = parentSpan - (getTopInset() + getBottomInset());
        } else {
            availableSpan = parentSpan - (getLeftInset() + getRightInset());
        }

        return availableSpan;
    }

    /**
     * This method defines the factor to be used for internal spans. For now
     * using FirstLineIndent as a scaling
     *
     * @return the factor to be used for internal spans.
     */
    protected float getScaleFactor() {
        float scaleFactor = AttributeUtils2.getRatioAttribute(getAttributes());
        // Only a negative indent falls back to DEFAULT_SPAN. Zero is kept as it is.
        if (scaleFactor < 0) {
            scaleFactor = DEFAULT_SPAN;
        }
        return scaleFactor;

    }

    /**
     * Default span defined to be 1 in case there is no first line indent
     */
    protected static final float DEFAULT_SPAN = 1f;

    /**
     * @see Resizable#resize
     */
    @Override
    public void onResize(int width, int height) {
        EditorLogger.getLogger().info("must resize");
    }

    /**
     * Getter for the table view of the containing editor
     *
     * @return tableview if found else return null
     */
    public View getContainerView() {
        // Returns null for any container that is not an Editor, so paint then draws no grid lines.
        Container c = getContainer();
        if (c instanceof EditorPane2) {
            return ((EditorPane2) c).getRootView();
        } else {
            return null;
        }
    }

    /**
     * Determines the index of the given child view
     *
     * @param v View to query
     * @return index of child view for which isn't found return -1
     */
    @Override
    public int indexOfView(View v) {
        int retIndex = -1;
        int childCount = getViewCount();
        for (int childIndex = 0; childIndex < childCount; childIndex++) {
            View childView = getView(childIndex);
            // Children are matched by identity, not by equals.
            if (v == childView) {
                retIndex = childIndex;
                break;
            }
        }
        return retIndex;
    }

    /**
     * Breaks the child views at the given offset.
     * <ul>
     * <li><b>breakReturn</b> : is offset for BreakableView which is provided currently
     * <li><b>childPrefSpan</b> : is preferred span for view which is to be broken
     * </ul>
     * @param offset at to break offset is majorAxisOffset
     * @return end offset of the last child view
     */
    @Override
    public int getBreakPosition(int offset) {
        int count = getViewCount();

        // An offset outside every child starts from child 0. The offset is then made relative to
        // that child's top. Example: a break at 500 with the child at 420 becomes 80.
        int childIndex = childIndexAt(offset);
        if (childIndex < 0) {
            childIndex = 0;
        }
        offset = offset - getOffset(Y_AXIS, childIndex);

        EditorLogger.getLogger().debug("CellView breakView::::::::::::::::{}", offset);
        EditorLogger.getLogger().debug("CellView majorOffs::::::::::::::::{}", Arrays.toString(getOffsets(Y_AXIS)));
        EditorLogger.getLogger().debug("CellView majorSpans:::::::::::::::{}", Arrays.toString(getSpans(Y_AXIS)));
        EditorLogger.getLogger().debug("CellView childIndex:::::::::::::::{}", childIndex);
        EditorLogger.getLogger().debug("CellView viewCount::::::::::::::::{}", count);

        // From the breaking child on, each child is restacked at the previous child's offset plus
        // span. After a break is applied, offset becomes Integer.MAX_VALUE, which marks the rest
        // as already moved.
        for (int i = childIndex; i < count; i++) {
            if (i != 0) {
                setOffset(getOffset(Y_AXIS, i - 1) + getSpan(Y_AXIS, i - 1), i);
            }
            View childView = getView(i);

            setSpan((int) childView.getPreferredSpan(Y_AXIS), i);
            setOffset(i == 0 ? 0 : getOffset(Y_AXIS, i - 1) + getSpan(Y_AXIS, i - 1), i);

            if (childView instanceof BreakableView) {
                ((BreakableView) childView).setBreakFlags((short) -1);
                int breakReturn = ((BreakableView) childView).getBreakPosition(offset);

                // A non-negative result means the child split inside itself. Its span becomes the
                // returned height, and the next child starts directly below it.
                if (breakReturn >= 0) {

                    this.setSpan(breakReturn, i);

                    if ((i != count - 1)) {
                        setOffset(getOffset(Y_AXIS, i) + breakReturn, i + 1);
                    }

                    offset = Integer.MAX_VALUE;
                    breakPosition = offset;

                } else if (breakReturn == -2) {
                    // break falls on the top inset
                    EditorLogger.getLogger().debug("breakReturn == BreakableView.OFFSET_AT_TOP_INSET {}", i);
                    // A break that lands on the child's top or bottom inset pushes the whole child
                    // to the next page.
                    offset = applyBreakAt(offset, i, childView);

                } else if (breakReturn == -3) {
                    // break falls on the bottom inset
                    EditorLogger.getLogger().debug("breakReturn == BreakableView.OFFSET_AT_BOTTOM_INSET {}", i);
                    offset = applyBreakAt(offset, i, childView);

                } else if (breakReturn == -1 && offset < Integer.MAX_VALUE) {
                    offset = applyBreakAt(offset, i, childView);
                }
            } else if (childView instanceof PageBreakView) {
                EditorLogger.getLogger().debug("breakReturn == PageBreakView {}", i);
                //put Offset which is end of page break view
                DocumentSettings pageContext = TextHelper.getDocumentModel((JEditorPane) getContainer());

                // Before any break, the next child starts after the remaining page height plus the
                // page gap. After a break, it starts at the page context's offset for the current
                // page.
                if (offset != Integer.MAX_VALUE) {
                    setOffset(getOffset(Y_AXIS, i) + offset + pageContext.getPageGap(), i + 1);
                } else {
                    int lastPageNumber = pageContext.getCurrentPage();

                    setOffset(pageContext.getPageOffset(lastPageNumber),
                            i + 1);

                }
                //put childSpan which is span from before PageBreakView to after PageBreakView
                if (i != 0) {
                    if (i == count - 1) {
                        int val = (offset == Integer.MAX_VALUE) ? pageContext.getContentHeight() + pageContext.getBottomMargin() : offset;

                        setSpan(val, i);
                    } else {
                        setSpan(getOffset(Y_AXIS, i + 1) - getOffset(Y_AXIS, i), i);
                    }
                }
                // Each PageBreakView advances the page context by exactly one page.
                pageContext.setCurrentPage(pageContext.getCurrentPage() + 1);
                offset = Integer.MAX_VALUE;
                EditorLogger.getLogger().debug("CellView After majorOffs::::::::::::::::{}", Arrays.toString(getOffsets(Y_AXIS)));
                EditorLogger.getLogger().debug("CellView After majorSpans:::::::::::::::{}", Arrays.toString(getSpans(Y_AXIS)));

            }

        }

        EditorLogger.getLogger().debug("CellView PageBreakView majorOffs::::::::::::::::{}", Arrays.toString(getOffsets(Y_AXIS)));
        EditorLogger.getLogger().debug("CellView PageBreakView majorSpans:::::::::::::::{}", Arrays.toString(getSpans(Y_AXIS)));

        // Bottom edge of the last child after relayout.
        return getOffset(Y_AXIS, count - 1) + getSpan(Y_AXIS, count - 1);
    }

    /**
     * Moves child i down by pageMaxHeight plus the page gap. The previous child's span is
     * stretched to close the gap. Example: child at 300, pageMaxHeight 200 and gap 20 moves the
     * child to 520, and a previous child at 250 gets a span of 270. Child 0 keeps its preferred
     * span. The result is always Integer.MAX_VALUE, which the caller stores as its offset.
     */
    private int applyBreakAt(int pageMaxHeight, int i, View childView) {
        //put before view offset

        DocumentSettings pageContext = TextHelper.getDocumentModel((JEditorPane) getContainer());

        setOffset(getOffset(Y_AXIS, i) + pageMaxHeight + pageContext.getPageGap(), i);
        //put childSpan which is span from before PageBreakView to after PageBreakView
        if (i != 0) {
            int val = getOffset(Y_AXIS, i) - getOffset(Y_AXIS, i - 1);

            setSpan(val, i - 1);
        } else {
            setSpan((int) childView.getPreferredSpan(Y_AXIS), 0);
        }

        return Integer.MAX_VALUE;
    }

    public void setBordersVisible(boolean expand) {
        // Both axes are invalidated on expand and on collapse, but only expansion is passed on to
        // BorderSettable children.
        invalidateAxis(X_AXIS);
        invalidateAxis(Y_AXIS);
        if (expand) {
            int vc = getViewCount();
            for (int i = 0; i < vc; i++) {
                View v = getView(i);
                if (v instanceof BorderSettable) {
                    ((BorderSettable) v).setBordersVisible(expand);
                }
            }
        }
    }
}
