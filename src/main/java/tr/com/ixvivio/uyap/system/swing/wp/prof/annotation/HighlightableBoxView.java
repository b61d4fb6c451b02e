/*
 * Lays out paged children and repaints them with deferred overlays, while limiting document
 * updates to the children an edit touches. forwardUpdate picks the range of existing children
 * covered by an edit and skips children the element change just created. Caret movement hops
 * between neighbouring children and passes over page break children. During paint, children
 * register PaintHook objects through addPaintHook, and these run after all children have painted.
 * initPage must create the hook list before any hook is added or any paint runs. Two tree walks
 * return line end offsets and the X spans of MeasurableView descendants as arrays.
 */
package tr.com.ixvivio.uyap.system.swing.wp.prof.annotation;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.util.ArrayList;
import java.util.List;

import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.Position;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

import tr.com.ixvivio.uyap.system.swing.wp.view.AbstractPageView;
import tr.com.ixvivio.uyap.system.swing.wp.view.PaintHook;
import tr.com.ixvivio.uyap.system.swing.wp.view.PaintHookHolder;
import tr.com.ixvivio.uyap.system.swing.wp.view.ParagraphView;

public abstract class HighlightableBoxView extends AbstractPageView
    implements PaintHookHolder
{

    public HighlightableBoxView(Element elem, int axis, boolean alternateLayout)
    {
        super(elem, axis, alternateLayout);
    }

    /**
     * Creates the hook list together with page setup, because addPaintHook and paint dereference
     * it without a null check.
     */
    @Override
    protected void initPage()
    {
        super.initPage();
        this.paintHooks = new ArrayList(20);
    }

    /**
     * Collects the children that overlap the edit, from index0 to index1, and forwards the event
     * only to those that existed before it. Example: children start at 0, 50, 100 and 150, and
     * text of length 20 is inserted at 100. index0 is 2 and then steps back to 1. index1 is the
     * child holding 120, which is 2. With no added elements, children 1 and 2 receive the update.
     */
    @Override
    protected void forwardUpdate(javax.swing.event.DocumentEvent.ElementChange ec, javax.swing.event.DocumentEvent e, Shape alloc, ViewFactory vf)
    {
        getElement();
        int offset0 = e.getOffset();
        int index0 = getViewIndex(offset0, Position.Bias.Forward);
        // A removal at or past this view's end maps to no child, so the last child takes it.
        if(index0 == -1 && e.getType() == javax.swing.event.DocumentEvent.EventType.REMOVE && offset0 >= getEndOffset())
            index0 = getViewCount() - 1;
        int index1 = index0;
        View view = index0 >= 0 ? getView(index0) : null;
        // An edit that starts exactly where a child begins can also change the child before it.
        // Offset 0 has no predecessor.
        if(view != null && view.getStartOffset() == offset0 && offset0 > 0)
            index0 = Math.max(index0 - 1, 0);
        if(e.getType() != javax.swing.event.DocumentEvent.EventType.REMOVE)
        {
            // For inserts and changes, the range extends to the child that holds the end of the
            // edited text. If no child holds it, the range runs to the last child.
            index1 = getViewIndex(offset0 + e.getLength(), Position.Bias.Forward);
            if(index1 < 0)
                index1 = getViewCount() - 1;
        }
        // By default the excluded range lies just past index1, so no child in the loop is skipped.
        int index2 = index1 + 1;
        int index3 = index2;
        javax.swing.text.Element added[] = ec != null ? ec.getChildrenAdded() : null;
        if(added != null && added.length > 0)
        {
            // Children at ec.getIndex() through index + added - 1 were created for this change and
            // already reflect it, so the loop skips them.
            index2 = ec.getIndex();
            index3 = (index2 + added.length) - 1;
        }
        for(int counter = Math.max(index0, 0); counter <= index1; counter++)
            if(counter < index2 || counter > index3)
            {
                View child = getView(counter);
                if(child != null)
                    forwardUpdateToView(child, e, getChildAllocation(counter, alloc), vf);
            }

    }

    /**
     * Moves the caret across children and steps over page break children. Directions 1 and 7
     * (SwingConstants NORTH and WEST) move towards the start; pos -1 means entering from outside.
     */
    @Override
    public int getNextVisualPositionFrom(int pos, Position.Bias bias, Shape a, int direction, Position.Bias biasRet[])
        throws BadLocationException
    {
        // With no children there is nowhere to move, so the position comes back unchanged.
        int count = getViewCount();
        if(count == 0)
            return pos;
        boolean top = direction == 1 || direction == 7;
        int selectPos;
        int nv;
        if(pos == -1)
        {
            // When the caret enters from outside, it starts at the last child when moving up or
            // left, and at the first child otherwise.
            nv = top ? getViewCount() - 1 : 0;
            View nvView = getView(nv);
            selectPos = nvView.getNextVisualPositionFrom(pos, bias, getChildAllocation(nv, a), direction, biasRet);
            // If the first child gives no position when moving down or right, the second child is
            // entered from outside instead, using the bias the first child returned.
            if(selectPos == -1 && !top && getViewCount() > 1)
            {
                nv = 1;
                nvView = getView(nv);
                a = getChildAllocation(nv, a);
                selectPos = nvView.getNextVisualPositionFrom(-1, biasRet[0], a, direction, biasRet);
            }
        } else
        {
            nv = top ? -1 : 1;
            int index;
            // A Backward bias means the caret belongs to the character before pos, so the child
            // holding pos - 1 is used.
            if(bias == Position.Bias.Backward && pos > 0)
                index = getViewIndex(pos - 1, Position.Bias.Forward);
            else
                index = getViewIndex(pos, Position.Bias.Forward);
            View view = getView(index);
            Position.Bias orig;
            View childView = null;
            // A page break child never takes the caret, so -1 forces a move to a neighbour.
            if(!isRegularView(view))
                selectPos = -1;
            else
                selectPos = view.getNextVisualPositionFrom(pos, bias, getChildAllocation(index, a), direction, biasRet);
            int nextIndex = index + nv;
            if(selectPos == -1 && nextIndex >= 0 && nextIndex < count)
            {
                // skip floating views when moving to a neighbouring child
                for(childView = getView(nextIndex); childView != null && !isRegularView(childView); childView = (nextIndex += nv) >= 0 && nextIndex < count ? getView(nextIndex) : null);
                selectPos = childView != null ? childView.getNextVisualPositionFrom(-1, bias, getChildAllocation(nextIndex, a), direction, biasRet) : -1;
                // The neighbour returned the same offset with a different bias. Calling again with
                // that bias makes the caret actually advance instead of staying put.
                if(selectPos == pos && biasRet[0] != bias)
                    return getNextVisualPositionFrom(pos, biasRet[0], a, direction, biasRet);
            } else
            if(selectPos != -1 && biasRet[0] != bias && (nv == 1 && view.getEndOffset() == selectPos || nv == -1 && view.getStartOffset() == selectPos) && nextIndex >= 0 && nextIndex < count)
            {
                childView = getView(nextIndex);
                Shape ca = getChildAllocation(nextIndex, a);
                orig = biasRet[0];
                int nextPos = childView.getNextVisualPositionFrom(-1, bias, ca, direction, biasRet);
                if(biasRet[0] == bias)
                    selectPos = nextPos;
                else
                    biasRet[0] = orig;
            }
        }
        return selectPos;
    }

    /**
     * Overridable. By default only page break children are skipped during caret movement.
     */
    protected boolean isRegularView(View view)
    {
        return !(view instanceof tr.com.ixvivio.uyap.system.swing.wp.view.PageBreakView);
    }

    /**
     * Hooks are only kept for the paint pass in progress. The clear at the start of paint drops
     * any hook added outside it.
     */
    @Override
    public void addPaintHook(PaintHook ph)
    {
        this.paintHooks.add(ph);
    }

    /**
     * g must be a Graphics2D, because each hook receives a cast of it. The clear in finally keeps
     * hooks from carrying over into the next pass, even when painting throws.
     */
    @Override
    public void paint(Graphics g, Shape a)
    {
        try
        {
            this.paintHooks.clear();
            super.paint(g, a);
            // The count is read once, so hooks added while the hooks themselves run are not
            // painted in this pass.
            int count = this.paintHooks.size();
            for(int i = 0; i < count; i++)
                ((PaintHook)this.paintHooks.get(i)).paint((Graphics2D)g);

        }
        finally
        {
            this.paintHooks.clear();
        }
    }

    /**
     * Within a ParagraphView, each line's nested offsets are recorded first, then that line's own
     * end offset. The last line is left out. Example: lines ending at 10, 20 and 30 add 10 and 20.
     * Any other view only passes the walk on to its children.
     */
    protected void collectEndOffsets(View view, List endOffsets)
    {
        if(view instanceof ParagraphView)
        {
            ParagraphView paragraphview = (ParagraphView)view;
            for(int i = 0; i < view.getViewCount() - 1; i++)
            {
                View line = paragraphview.getView(i);
                collectEndOffsets(line, endOffsets);
                endOffsets.add(new Integer(line.getEndOffset()));
            }

        } else
        {
            int count = view.getViewCount();
            for(int i = 0; i < count; i++)
                collectEndOffsets(view.getView(i), endOffsets);

        }
    }

    /**
     * Gives the collected offsets in tree order as primitives. The result is an empty array when
     * no paragraph has more than one line. The initial capacity of ten per child is only a sizing
     * guess.
     */
    public int[] getEndOffsets()
    {
        ArrayList endOffsetList = new ArrayList(getViewCount() * 10);
        collectEndOffsets(this, endOffsetList);
        int endOffsets[] = new int[endOffsetList.size()];
        for(int i = 0; i < endOffsets.length; i++)
            endOffsets[i] = ((Integer)endOffsetList.get(i)).intValue();

        return endOffsets;
    }

    /**
     * Walks in pre-order: a MeasurableView adds its own X span before those of its descendants,
     * and the walk still descends into it.
     */
    protected void collectPreferredSpans(View view, List preferredSpans)
    {
        if(view instanceof MeasurableView)
            preferredSpans.add(new Float(view.getPreferredSpan(X_AXIS)));
        int count = view.getViewCount();
        for(int i = 0; i < count; i++)
            collectPreferredSpans(view.getView(i), preferredSpans);

    }

    /**
     * Gives the collected X spans in tree order. The array length equals the number of
     * MeasurableView nodes found, which may be zero.
     */
    public float[] getPreferredSpans()
    {
        ArrayList preferredSpanList = new ArrayList(getViewCount() * 5);
        collectPreferredSpans(this, preferredSpanList);
        float preferredSpans[] = new float[preferredSpanList.size()];
        for(int i = 0; i < preferredSpans.length; i++)
            preferredSpans[i] = ((Float)preferredSpanList.get(i)).floatValue();

        return preferredSpans;
    }

    /**
     * Raw list of PaintHook objects. It is null until initPage runs and holds entries only during
     * paint.
     */
    protected ArrayList paintHooks;
}
