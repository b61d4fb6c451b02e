/*
 * Logical view that holds an element's content before its FlowView parent flows it into rows. It
 * is never painted or hit-tested itself, so its geometry methods do nothing or return empty
 * answers. Its spans measure the content as if unbroken, per segment between forced breaks.
 * Structural edits make it ask the parent FlowView for a fresh layout.
 */
package tr.com.ixvivio.uyap.system.swing.wp.prof.annotation;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Shape;

import javax.swing.event.DocumentEvent;
import javax.swing.text.AttributeSet;
import javax.swing.text.ComponentView;
import javax.swing.text.CompositeView;
import javax.swing.text.Element;
import javax.swing.text.LabelView;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

public class LeafRowView extends CompositeView
{
    LeafRowView(final Element element) {
        super(element);
    }
    
    @Override
    protected int getViewIndexAtPosition(final int n) {
        // A leaf element gets a single LabelView child, so every offset maps to index 0.
        if (this.getElement().isLeaf()) {
            return 0;
        }
        return super.getViewIndexAtPosition(n);
    }
    
    @Override
    protected void loadChildren(final ViewFactory viewFactory) {
        final Element element;
        if ((element = this.getElement()).isLeaf()) {
            this.append(new LabelView(element));
        }
        else {
            super.loadChildren(viewFactory);
        }
    }
    
    @Override
    public AttributeSet getAttributes() {
        final View parent;
        // Attributes come from the parent, or are null while detached.
        if ((parent = this.getParent()) != null) {
            return parent.getAttributes();
        }
        return null;
    }
    
    /**
     * Returns the longest segment between forced breaks, counting the breaking view in the segment
     * it ends. Spans 30, 40 (forced), 50 give segments 70 and 50, so the result is 70.
     */
    @Override
    public float getPreferredSpan(final int n) {
        float max = 0.0f;
        float n2 = 0.0f;
        for (int viewCount = this.getViewCount(), i = 0; i < viewCount; ++i) {
            final View view;
            n2 += (view = this.getView(i)).getPreferredSpan(n);
            if (view.getBreakWeight(n, 0.0f, 2.1474836E9f) >= 3000) {
                max = Math.max(max, n2);
                n2 = 0.0f;
            }
        }
        return Math.max(max, n2);
    }
    
    /**
     * Returns the widest run of consecutive views with break weight 0; a breakable view ends a run
     * and adds nothing. Weights 0, 0, 1000, 0 with spans 10, 20, 5, 15 give 30. A ComponentView's
     * own minimum also counts toward the result.
     */
    @Override
    public float getMinimumSpan(final int n) {
        float max = 0.0f;
        float n2 = 0.0f;
        boolean b = false;
        for (int viewCount = this.getViewCount(), i = 0; i < viewCount; ++i) {
            final View view = this.getView(i);
            if (view.getBreakWeight(n, 0.0f, 2.1474836E9f) == 0) {
                n2 += view.getPreferredSpan(n);
                b = true;
            }
            else if (b) {
                max = Math.max(n2, max);
                b = false;
                n2 = 0.0f;
            }
            if (view instanceof ComponentView) {
                max = Math.max(max, view.getMinimumSpan(n));
            }
        }
        return Math.max(max, n2);
    }
    
    @Override
    protected void forwardUpdateToView(final View view, final DocumentEvent documentEvent, final Shape shape, final ViewFactory viewFactory) {
        // A child placed whole into a row has that row as parent, so it is parented here only
        // while the update runs and then handed back.
        final View parent = view.getParent();
        view.setParent(this);
        super.forwardUpdateToView(view, documentEvent, shape, viewFactory);
        view.setParent(parent);
    }
    
    @Override
    public void paint(final Graphics graphics, final Shape shape) {
    }
    
    @Override
    protected boolean isBefore(final int n, final int n2, final Rectangle rectangle) {
        return false;
    }
    
    @Override
    protected boolean isAfter(final int n, final int n2, final Rectangle rectangle) {
        return false;
    }
    
    @Override
    protected View getViewAtPoint(final int n, final int n2, final Rectangle rectangle) {
        return null;
    }
    
    @Override
    protected void childAllocation(final int n, final Rectangle rectangle) {
    }
    
    @Override
    protected void updateLayout(final DocumentEvent.ElementChange elementChange, final DocumentEvent documentEvent, final Shape shape) {
        // Only structural changes with an allocation trigger a relayout; the parent must be a
        // FlowView for the casts.
        if (elementChange != null && shape != null) {
            ((FlowView)this.getParent()).markDirty(null, true, true);
            ((FlowView)this.getParent()).reloadLayout();
        }
    }
}
