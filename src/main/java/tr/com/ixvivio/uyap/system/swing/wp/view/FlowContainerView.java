package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.awt.Graphics2D;
import java.awt.Rectangle;

import javax.swing.text.Element;

public abstract class FlowContainerView extends BoxContainerView {
  
  /**
   * Holds the flowing children views to make it possible to lay-out
   * inline elements without adding anything to the primary view hierarchy.
   */
  protected EditableView flowHolder;
  
  /** Stores whether rows are filled or not. */
  protected boolean laidOut;
  
  /**
   * Constructor.
   * @param element model
   * @param axis initial axis orientation
   */
  public FlowContainerView(Element element, int axis) {
    super(element, axis);
  }
  
  /**
   * Returns the holder for the flow view to flow child views.
   * 
   * @return the holder for the flow view to flow child views
   */
  protected EditableView getFlowHolder() {
    if(flowHolder == null) {
      // The holder only keeps the flowing children. It is never laid out or painted, so the offset
      // and bounds calls throw LayoutException.
      flowHolder = new EditableView(getElement()) {
        protected void loadAttributes() {}
        public void layoutAxis(int axis) {}
        public void paintChildren(Graphics2D g2, Rectangle bounds) {}
        public int findOffset(Rectangle bounds, int direction) {
          throw new LayoutException("Invalid call to flow holder...!");
        }
        public void updateBounds(Rectangle bounds, int direction) {
          throw new LayoutException("Invalid call to flow holder...!");
        }
        public int offsetAtPoint(int x, int y) {
          throw new LayoutException("Invalid call to flow holder...!");
        }
        public Rectangle getBoundsAt(int pos) {
          throw new LayoutException("Invalid call to flow holder...!");
        } 
      };
    }
    return flowHolder;
  }
  
  /**
   * Resets the layout and drops the flow information.
   */
  protected void resetLayout() {
    super.resetLayout();
    laidOut = false;
  }
  
  /**
   * Ensures that the flow holder is available.
   */
  protected void ensureFlowHolder() {
    getFlowHolder();
  }
  
  /**
   * Computes the start of a row.
   * @param axis the flow axis
   * @param span the span
   * @return the start
   */
  protected abstract int computeStart(int axis, int span);
  
  /**
   * Computes the span available to a row.
   * @param axis the flow axis
   * @param row the index of the row
   * @return the available span
   */
  protected abstract int computeEnd(int axis, int row);
  
  /**
   * Creates a row that receives the flowed child views.
   * 
   * @return the row
   */
  protected abstract CompositeView2 createRow();
  
  /**
   * Gets the next axis the flow container is laid out.
   * 
   * @return the axis
   */
  protected int getNextAxis() {
    // Axes are 0 and 1, and this returns the one that is not the box axis.
    return axis == 0 ? 1 : 0;
  }
  
  // override this to make sure the flat child views
  // are made into rows before the layout.
  public void layoutAxis(int axis) {
    // Rows are built once and reused until resetLayout or a reset of the next axis clears laidOut.
    if(!laidOut) {
      fillRows();
      laidOut = true;
    }
    super.layoutAxis(axis); 
  }
  
  // Rows are refilled after the next axis is reset.
  public void resetAxis(int axis) {
    if(axis == getNextAxis()) {
      laidOut = false;
    }
    super.resetAxis(axis);
  }
  
  /**
   * Fills the rows - creates rows one after the other and moves the
   * subviews from the flow holder into each row until the span
   * available to the row is used up. The rows are added to this
   * view as children.
   */
  protected void fillRows() {
    // Old rows are dropped first, so refilling never appends to the previous set.
    if(childCount > 0) {
      removeAll();
    }
    EditableView holder = getFlowHolder();
    int count = holder.getChildCount();
    int rowIndex = 0;
    // Rows are measured along the next axis, across the box axis.
    int axis = getNextAxis();
    int offset = 0;
    while(offset < count) {
      CompositeView2 row = createRow();
      int span = computeEnd(axis, rowIndex);
      // computeEnd must return a positive span, or no child is taken and offset never advances. A
      // row keeps taking children until its span reaches zero or less, so the last child may
      // overflow. For example, span 100 and children of 40 each gives 60, 20, -20, so all three go
      // into one row.
      while(span > 0 && offset < count) {
        CompositeView2 v = holder.getChildView(offset);
        row.addChild(v);
        // The row becomes the child's parent.
        v.setParentView(row);
        span -= v.getSpanAt(axis);
        offset++;
      }
      addChild(row); // Adds the row
      rowIndex++;
    }
    flush();
  }
}
