/*
 * A root container view that paints its children and then runs the paint hooks they register
 * during that pass, so hook output lies on top. It forwards document changes only to the children
 * a change touches, skipping children just added. Caret movement passes across children while page
 * break views are skipped. Line break offsets and preferred widths are gathered from the view tree
 * by depth-first recursion. init creates pendingPainters, and paint clears it before and after
 * each pass.
 */
package tr.com.ixvivio.uyap.system.swing.wp.prof.layout;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.util.ArrayList;
import java.util.List;

import javax.swing.event.DocumentEvent;
import javax.swing.text.Element;
import javax.swing.text.Position;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.MeasurableView;
import tr.com.ixvivio.uyap.system.swing.wp.view.DocumentRootView;
import tr.com.ixvivio.uyap.system.swing.wp.view.PageBreakView;
import tr.com.ixvivio.uyap.system.swing.wp.view.PaintHook;
import tr.com.ixvivio.uyap.system.swing.wp.view.PaintHookHolder;
import tr.com.ixvivio.uyap.system.swing.wp.view.ParagraphView;

/**
 * View that runs the collected painters after painting its children.
 */
public abstract class PainterContainerView extends DocumentRootView implements PaintHookHolder {

    /**
     * addPaintHook fills this during super.paint. The painters run after all children, so their
     * output lies on top.
     */
    protected ArrayList pendingPainters;

    /**
     * Construct a new view wrapped on the given element.
     */
    public PainterContainerView( Element elem, int axis ) {
        super( elem, axis );
    }

    /**
     * Creates the list of pending painters.
     */
    @Override
    protected void init()
    {
        super.init();
        // addPaintHook and paint use this list, so both need init to have run.
        pendingPainters = new ArrayList( 20 );
    }

    /**
     * Forward update to given child.
     */
	@Override
	protected void forwardUpdate(DocumentEvent.ElementChange ec, DocumentEvent de, Shape a, ViewFactory vf) {

		int pos = de.getOffset();
		// Child holding the change's start offset, or -1 when no child holds it.
		int startIndex = getViewIndex(pos, Position.Bias.Forward);
		if ((startIndex == -1)
				&& (de.getType() == DocumentEvent.EventType.REMOVE)
				&& (pos >= getEndOffset())) {
			// Treat a remove that starts after the end offset as a remove
			// from the end offset.
			startIndex = getViewCount() - 1;
		}
		int endIndex = startIndex;
		int firstIndex = startIndex;
		View view = (startIndex >= 0 ? getView(startIndex) : null);
		// A change that starts exactly at a child's start also reaches the child before it, which
		// ends at that offset. Example: children [0,10) and [10,20) with pos 10 give startIndex 1
		// and firstIndex 0.
		if (view != null && view.getStartOffset() == pos && pos > 0) {
			firstIndex = Math.max(startIndex - 1, 0);
		}

		if (de.getType() != DocumentEvent.EventType.REMOVE) {
			// Inserts and changes reach through the child holding the change's end. When that lies
			// past every child, the range runs to the last child. Removes stay at startIndex.
			endIndex = getViewIndex(pos + de.getLength(), Position.Bias.Forward);
			if (endIndex < 0) {
				endIndex = getViewCount() - 1;
			}
		}
		// children that were just added are skipped
		int skipStart = endIndex + 1;
		int skipEnd = skipStart;
		Element[] addedElems = ec != null ? ec.getChildrenAdded() : null;
		// Newly added children are skipped. When none were added, skipStart is endIndex + 1, which lies
		// outside the loop, so nothing is skipped.
		if (addedElems != null && addedElems.length > 0) {
			skipStart = ec.getIndex();
			skipEnd = skipStart + addedElems.length - 1;
		}
		// A startIndex of -1 makes the loop start at 0; if endIndex is also -1, no child is
		// updated.
		for (int i = Math.max(firstIndex, 0); i <= endIndex; i++) {
			if ((i < skipStart) || (i > skipEnd)) {
				View child = getView(i);
				if (child != null) {
					forwardUpdateToView(child, de, getChildAllocation(i, a), vf);
				}
			}
		}
	}
    
    /**
     * Returns the next visual position in the given direction.
     */
    @Override
    public int getNextVisualPositionFrom(
        int pos, Position.Bias b, Shape a, int direction, Position.Bias[] biasRet )
    {
        // Any throwable from the children goes on unchanged through sneakyThrow.
        try {
            int vc = getViewCount();
            if ( vc == 0 )
                return pos;
            boolean backward = direction == View.NORTH || direction == View.WEST;
            int nextPos;
            if ( pos == -1 ) {
                // Entering from outside (pos -1) starts at the last child when moving north or
                // west and at the first child otherwise.
                int childIndex = ( backward ? getViewCount() - 1 : 0 );
                nextPos = getView( childIndex ).getNextVisualPositionFrom(
                            pos, b, getChildAllocation( childIndex, a ), direction, biasRet );
                // Only when moving forward, a first child that offers no position is passed over
                // for the second child, once.
                if ( nextPos == -1 && !backward && getViewCount() > 1 ) {
                    View child = getView( 1 );
                    Shape childRect = getChildAllocation( 1, a );
                    nextPos = child.getNextVisualPositionFrom( -1, biasRet[0], childRect, direction, biasRet );
                }
            } else {
                int increment = ( backward ? -1 : 1 );
                int childIndex;
                // With Backward bias the position belongs to the character before it, so the child
                // holding pos - 1 is asked.
                if ( b == Position.Bias.Backward && pos > 0 )
                    childIndex = getViewIndex( pos - 1, Position.Bias.Forward );
                else
                    childIndex = getViewIndex( pos, Position.Bias.Forward );
                View child = getView( childIndex );
                if ( !isNavigable( child ) ) {
                    // A non-navigable child gives -1, which hands the move to the neighbouring
                    // child below.
                    nextPos = -1;
                } else {
                    nextPos = child.getNextVisualPositionFrom(
                                pos, b, getChildAllocation( childIndex, a ), direction, biasRet );
                }
                int nextIndex = childIndex + increment;
                if ( nextPos == -1 && nextIndex >= 0 && nextIndex < vc ) {
                    View next = getView( nextIndex );
                    while ( next != null && !isNavigable( next ) )
                        next = ( nextIndex + increment >= 0 && nextIndex + increment < vc ) ? getView( nextIndex += increment ) : null;
                    nextPos = next == null ? -1 : next.getNextVisualPositionFrom(
                                -1, b, getChildAllocation( nextIndex, a ), direction, biasRet );
                    if ( nextPos == pos && biasRet[0] != b ) {
                        // The neighbour returned the same offset with another bias, so the move is
                        // retried from there with that bias.
                        return getNextVisualPositionFrom( pos, biasRet[0], a, direction, biasRet );
                    }
                } else if ( nextPos != -1 && biasRet[0] != b
                        && ( ( increment == 1 && child.getEndOffset() == nextPos )
                        || ( increment == -1 && child.getStartOffset() == nextPos ) )
                        && nextIndex >= 0 && nextIndex < vc ) {
                    // The position lies on the boundary of two children; try the neighbour.
                    View next = getView( nextIndex );
                    Shape childRect = getChildAllocation( nextIndex, a );
                    // Saved so that, if the neighbour answers with another bias, the first child's
                    // answer and bias stand.
                    Position.Bias retBias = biasRet[0];
                    int p = next.getNextVisualPositionFrom( -1, b, childRect, direction, biasRet );
                    if ( biasRet[0] == b ) {
                        nextPos = p;
                    } else {
                        biasRet[0] = retBias;
                    }
                }
            }
            return nextPos;
        } catch ( Throwable thrown ) {
            // The throw always happens inside sneakyThrow; the throw statement only tells the
            // compiler the method ends here.
            throw sneakyThrow( thrown );
        }
    }

    /**
     * Returns true if the passed in View should be taken into account when
     * searching for positions to navigate to. The default implementation
     * returns true if <code>view</code> is not an instance of
     * <code>PageBreakView</code>, false otherwise.
     */
    protected boolean isNavigable( View v ) {
        return !( v instanceof PageBreakView );
    }

    @Override
    public void addPaintHook( PaintHook painter )
    {
        pendingPainters.add( painter );
    }

    @Override
    public void paint( Graphics g, Shape a )
    {
        try {
            // Clearing first drops hooks left over if an earlier pass ended oddly; super.paint
            // refills the list through addPaintHook.
            pendingPainters.clear();
            super.paint( g, a );
            // The count is taken once, so hooks added while hooks run are not run in this pass;
            // the finally clear then drops them.
            int n = pendingPainters.size();
            for ( int i = 0; i < n; i++ ) {
                PaintHook painter = (PaintHook) pendingPainters.get( i );
                painter.paint( (Graphics2D) g );
            }
        } finally {
            pendingPainters.clear();
        }
    }

    /**
     * Each ParagraphView adds the end offset of every child but its last, after first recursing
     * into that child. Example: rows ending at 40, 80 and 100 add 40 and 80. Other views only
     * recurse.
     */
    protected void collectOffsets( View view, List rv )
    {
        if ( view instanceof ParagraphView ) {
            ParagraphView p = ( ParagraphView ) view;
            int n = view.getViewCount();
            int last = n - 1;
            // The last child is neither recorded nor descended into, so a paragraph with zero or
            // one child adds nothing.
            for ( int i = 0; i < last; i++ ) {
                View v = p.getView( i );
                collectOffsets( v, rv );
                rv.add( new Integer( v.getEndOffset() ) );
            }
        } else {
            int n = view.getViewCount();
            for ( int i = 0; i < n; i++ ) {
                collectOffsets( view.getView( i ), rv );
            }
        }
    }

    /**
     * Offsets come out in depth-first tree order; n * 10 is only the list's starting capacity.
     */
    public int[] getBreakOffsets()
    {
        ArrayList breaks = null;
        int n = getViewCount();
        breaks = new ArrayList( n * 10 );
        collectOffsets( this, breaks );
        int[] rv = new int[ breaks.size()];
        for ( int i = 0; i < rv.length; i++ ) {
            rv[i] = ( ( Integer ) breaks.get( i ) ).intValue();
        }
        return rv;
    }

    protected void collectSpans( View v, List rv )
    {
        // The recursion continues below a MeasurableView, so nested MeasurableViews each add a span, in
        // depth-first order.
        if ( v instanceof MeasurableView ) {
            rv.add( new Float( v.getPreferredSpan( View.X_AXIS ) ) );
        }
        int n = v.getViewCount();
        for ( int i = 0; i < n; i++ ) {
            collectSpans( v.getView( i ), rv );
        }
    }

    /**
     * One width per MeasurableView in depth-first order, including this view if it is one; n * 5
     * is only the starting capacity.
     */
    public float[] getPreferredSpans()
    {
        ArrayList spans = null;
        int n = getViewCount();
        spans = new ArrayList( n * 5 );
        collectSpans( this, spans );
        float[] rv = new float[ spans.size()];
        for ( int i = 0; i < rv.length; i++ ) {
            rv[i] = ( ( Float ) spans.get( i ) ).floatValue();
        }
        return rv;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow( Throwable thrown ) throws T {
        // The cast to T is erased, so the throwable leaves as it is and no value is ever returned.
        throw (T) thrown;
    }
}
