/*
 * An abstract paragraph box that keeps its content in a hidden child view and breaks it into lines
 * with a RunMerger strategy supplied by subclasses. The hidden view builds views for the element's
 * children but never paints, allocates or answers point queries; document updates are forwarded
 * through it. layout compares the incoming span with the last one, invalidates both axes when it
 * differs, has the strategy break lines, recomputes spans, and tells the parent and container when
 * the flow-axis size changes. Both requirement methods run a relayout first. Inserts go to the
 * strategy before the content view; removals and attribute changes go to the content view first.
 */
package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Shape;

import javax.swing.SizeRequirements;
import javax.swing.event.DocumentEvent;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.LabelView;
import javax.swing.text.Position;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

import tr.com.ixvivio.uyap.system.editor.common.text.RunMerger;
import tr.com.ixvivio.uyap.system.swing.wp.WpAttributes;

public abstract class ParagraphView2 extends GappedBox {
  
  protected boolean loaded = false;
  protected int requestedSpan = 0;
  /**
   * The last span given to layout along getAxis. It starts at 32767 so that the first span that
   * differs invalidates both axes.
   */
  protected int maxSpan = 32767;
  
  /**
   * View that holds all contents of the paragraph.
   */
  protected View contentView;
  
  protected RunMerger breakStrategy;
  
  public ParagraphView2(Element element, int axis) {
    super(element, axis);
    // Runs in the superclass constructor before the subclass's field initialisers, so
    // createBreakStrategy must not rely on subclass fields.
    breakStrategy = createBreakStrategy();
  }
  
  /**
   * Returns the axis opposite the minor axis: a Y minor axis gives X_AXIS, and any other gives
   * Y_AXIS.
   */
  public int getAxis() {
    return getMinorAxis() == Y_AXIS ? X_AXIS : Y_AXIS;
  }
  
  /**
   * The limit is the same for both axes: the requested span from the attributes.
   */
  public int getSpanLimit(int axis) {
    return getRequestedSpan();
  }
  
  public void setRequestedSpan(int requestedSpan) {
    this.requestedSpan = requestedSpan;
  }
  
  public int getMinSpan(int axis) {
    return 0;
  }
  
  /**
   * Creates the content view of the paragraph.
   * @return the content view
   */
  public abstract View createContentView();
  
  /**
   * The content view is created once and kept across reloads. Its parent is reset on every call,
   * and then the strategy is notified with a null event and a null allocation.
   */
  protected void loadChildren(ViewFactory factory) {
    if(contentView == null) {
      contentView = new ChildrenView(getElement()) {
        public void paint(Graphics g, Shape allocation) {
          // The content view is not painted.
        }
        
        protected boolean isBefore(int x, int y, Rectangle alloc) {
          return false;
        }
        
        protected boolean isAfter(int x, int y, Rectangle alloc) {
          return false;
        }
        
        protected View getViewAtPoint(int x, int y, Rectangle allocation) {
          return null;
        }
        
        protected void loadChildren(final ViewFactory factory) {
          final Element elem = getElement();
          // A leaf element has no children to build views from, so a single LabelView stands for
          // the element itself.
          if(elem.isLeaf()) {
            append(new LabelView(elem));
          } else {
            super.loadChildren(factory);
          }
        }
        
        protected void childAllocation(final int index, final Rectangle alloc) {
          // Children are not allocated here.
        }
        
        protected void updateLayout(final DocumentEvent.ElementChange ec,
            final DocumentEvent e, final Shape a) {
          // No layout update is done here.
        }
        
        // Attributes resolve through the paragraph; null while the view is detached.
        public AttributeSet getAttributes() {
          final View parent = getParent();
          return parent != null ? parent.getAttributes() : null;
        }
        
        // Adds up children's preferred spans and restarts the sum after each child with at least a
        // forced break weight; the longest run wins. Spans 30, 50 (forced) and 40 give runs of 80
        // and 40, so the result is 80.
        public float getPreferredSpan(final int axis) {
          float maxpref = 0;
          float pref = 0;
          int n = getViewCount();
          for (int i = 0; i < n; i++) {
            View v = getView(i);
            pref += v.getPreferredSpan(axis);
            if (v.getBreakWeight(axis, 0, 32767) >= ForcedBreakWeight) {
              maxpref = Math.max(maxpref, pref);
              pref = 0;
            }
          }
          maxpref = Math.max(maxpref, pref);
          return maxpref;
        }
        
        // Adds up the preferred spans of consecutive children that cannot break (BadBreakWeight);
        // the longest such run is the minimum. Spans 20 bad, 30 bad, 10 breakable, 15 bad give
        // runs of 50 and 15, so the result is 50.
        public float getMinimumSpan(final int axis) {
          float maxmin = 0;
          float min = 0;
          boolean nowrap = false;
          int n = getViewCount();
          for (int i = 0; i < n; i++) {
            View v = getView(i);
            if (v.getBreakWeight(axis, 0, 32767) == BadBreakWeight) {
              min += v.getPreferredSpan(axis);
              nowrap = true;
            } else if (nowrap) {
              maxmin = Math.max(min, maxmin);
              nowrap = false;
              min = 0;
            }
          }
          maxmin = Math.max(maxmin, min);
          return maxmin;
        }
        
        protected void forwardUpdate(final DocumentEvent.ElementChange ec,
            final DocumentEvent e, final Shape a, final ViewFactory factory) {
          final int offset = e.getOffset();
          final Element elem = getElement();
          int index0 = getViewIndex(offset, Position.Bias.Forward);
          // A removal at or past the end finds no view at the offset, so the last child is used
          // instead.
          if ((index0 == -1) && (e.getType() == DocumentEvent.EventType.REMOVE) &&
                  (offset >= getEndOffset())) {
            index0 = getViewCount() - 1;
          }
          int index1 = index0;
          View view0 = (index0 >= 0) ? getView(index0) : null;
          // When the change begins exactly at a child's start, and not at offset 0, the previous
          // child is included as well.
          if ((view0 != null) && (view0.getStartOffset() == offset) && (offset > 0)) {
            index0 = Math.max(index0 - 1, 0);
          }
          // For inserts and changes, the range reaches the view holding offset + length, or the
          // last child when that lies beyond the views.
          if (e.getType() != DocumentEvent.EventType.REMOVE) {
            index1 = getViewIndex(offset + e.getLength(), Position.Bias.Forward);
            if (index1 < 0) {
              index1 = getViewCount() - 1;
            }
          }
          // By default p0 is one past index1, so no index in the loop is skipped.
          int p0 = index1 + 1;
          int p1 = p0;
          final Element[] added = (ec != null) ? ec.getChildrenAdded() : null;
          if ((added != null) && (added.length > 0)) {
            // Views for newly added elements are skipped. With ec index 2 and three added
            // elements, children 2 to 4 get no update.
            p0 = ec.getIndex();
            p1 = p0;
            p1 += added.length - 1;
          }
          // Clamps an index of -1 to 0 so the loop starts at the first child.
          final int flIndex = Math.max(index0, 0);
          for (int i = flIndex; i <= index1; i++) {
            if (!((i >= p0) && (i <= p1))) {
              final View v = getView(i);
              if (v != null) {
                forwardUpdateToView(v, e, getChildAllocation(i, a), factory);
              }
            }
          }
        }

        protected void forwardUpdateToView(final View view, final DocumentEvent e,
            final Shape a, final ViewFactory f) {
          // The child belongs to the content view only for the forwarded call, and its own parent
          // is restored afterwards. A child without a parent stays attached to the content view.
          final View parent = view.getParent();
          view.setParent(this);
          super.forwardUpdateToView(view, e, a, f);
          if (parent != null) {
            view.setParent(parent);
          }
        }

        protected int getViewIndexAtPosition(final int pos) {
          final Element elem = getElement();
          // A leaf element has its single LabelView, so every position maps to view 0.
          if (elem.isLeaf()) {
            return 0;
          }
          return super.getViewIndexAtPosition(pos);
        } 
      };
    }
    contentView.setParent(this);
    breakStrategy.insertUpdate(this, null, null);
  }
  
  protected int getViewIndexAtPosition(int pos) {
    // Positions outside [start, end) give -1. The scan runs from the last view backwards, so where
    // views overlap, the later one is chosen.
    if (pos < getStartOffset() || pos >= getEndOffset()) {
      return -1; 
    }
    int count = getViewCount();
    for(int i = count - 1; i >= 0; i--) {
      final View view = getView(i);
      if (pos >= view.getStartOffset() && pos < view.getEndOffset()) {
        return i;
      }
    }
    return -1;
  }
  
  protected void layout(int width, int height) {
    final int axis = getAxis();
    // The span along getAxis decides whether everything must be laid out again.
    final int span = (axis == X_AXIS) ? width : height;
    if(maxSpan != span) {
      invalidateAxis(axis);
      invalidateAxis(getMinorAxis());
      maxSpan = span;
    }
    
    final int flowAxis = getMinorAxis();
    // The flow-axis size is read before relayout so that a change can be detected afterwards.
    final int targetSpan = (flowAxis == X_AXIS ? getWidth() : getHeight());
    if (!isAxisValid(axis)) {
      // Line breaking runs first, then the preferred span and then the minor layout, each only
      // while its axis is still invalid.
      breakStrategy.breakLines(this);
    }
    if(!isAxisValid(getMinorAxis())) {
      computePreferredSpan();
    }
    if(!isAxisValid(axis)) {
      layoutMinor();
    }
    // Notify parents when the span has changed
    final int layoutSpan = (flowAxis == X_AXIS ? getWidth() : getHeight());
    // When the flow-axis size changed, the parent is told which dimension changed, and the
    // container repaints.
    if(targetSpan != layoutSpan) {
      final View parent = getParent();
      if(parent != null) {
        parent.preferenceChanged(this, (flowAxis == X_AXIS), (flowAxis == Y_AXIS));
      }
      final Component container = getContainer();
      if(container != null) {
        container.repaint();
      }
    }
    super.layout(width, height);
  }
  
  protected int getRequestedSpan() {
    // Zero means not yet read, so the span is loaded from the attributes on demand and a missing
    // attribute (-1) gives 400. Setting 0 forces a reread.
    if(requestedSpan == 0) {
      requestedSpan = WpAttributes.getFlowSpan(getAttributes());
      if(requestedSpan == -1) {
        // default when the attribute is missing
        requestedSpan = 400;
      }
    }
    return requestedSpan;
  }
  
  protected void updateSpans() {
    // The default span goes along getAxis and majorSpan goes on the major axis, then the view is
    // laid out.
    final int span = getDefaultSpan(getAxis());
    if(majorAxis == X_AXIS) {
      layout(majorSpan, span);
    } else {
      layout(span, majorSpan);
    }
  }
  
  protected SizeRequirements computeMinorRequirements(final int axis, 
                          final SizeRequirements r) {
    // The r argument is ignored; the stored requirements are returned after a relayout.
    updateSpans();
    return minorRequirements;
  }
  
  protected SizeRequirements computeMajorRequirements(final int axis, SizeRequirements r) {
    updateSpans();
    return majorRequirements;
  }
  
  public void insertUpdate(DocumentEvent e, Shape a, ViewFactory f) {
    // The strategy sees the insert, with the inside allocation, before the content view builds
    // views for it.
    breakStrategy.insertUpdate(this, e, getInsideAllocation(a));
    contentView.insertUpdate(e, a, f);
  }
  
  public void removeUpdate(DocumentEvent e, Shape a, ViewFactory f) {
    contentView.removeUpdate(e, a, f);
    breakStrategy.removeUpdate(this, e, getInsideAllocation(a));
  }
  
  public void changedUpdate(DocumentEvent e, Shape a, ViewFactory f) {
    contentView.changedUpdate(e, a, f);
    breakStrategy.changedUpdate(this, e, getInsideAllocation(a));
  }
  
  public boolean isVertical(final int axis) {
    // Only the major axis is reported as vertical.
    if(axis == majorAxis) {
      return true;
    }
    return false;
  }
  
  protected abstract RunMerger createBreakStrategy();
}
