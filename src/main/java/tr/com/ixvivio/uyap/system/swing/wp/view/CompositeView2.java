package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.text.Document;
import javax.swing.text.Element;

/**
 * Interface of the views in the composite layout tree.
 * Stored state is accessed only through get/set methods.
 */ 
public interface CompositeView2 extends ViewConstants {

  Element getElement();
  void setElement(Element elem);
  
  CompositeView2 getParentView();
  void setParentView(CompositeView2 view);
  
  boolean isLeaf();
  ViewFactory2 getLayoutInfo();
  
  // child views
  
  CompositeView2[] getChildViews();
  CompositeView2 getChildView(int index);
  int getChildCount();
  void insertChildren(int offset, int length, CompositeView2[] views);
  void addChild(CompositeView2 view);
  /**
   * Children are removed by index, not by view.
   */
  void remove(int index);
  void removeAll();
  Insets getInsets();
  
  // layout related methods
  
  void setAllocation(int axis, int start, int width, int height);
  boolean isVisibleAt(int axis);
  int getSpanAt(int axis);
  /**
   * Implementations may rebuild children here. FlowContainerView fills its rows before its first
   * axis layout.
   */
  void layoutAxis(int axis);
  void invalidate();
  
  float getAlignment(int axis);
  /**
   * Resetting one axis can drop more than its spans. FlowContainerView refills its rows after a
   * reset of its next axis.
   */
  void resetAxis(int axis);
  
  // rendering related methods
  void flush();
  void paintChildren(Graphics2D g2, Rectangle alloc);
  
  // offset mapping methods
  Document getDocument();
  int getStartOffset();
  int getEndOffset();
  
  int getOffsetAt(Rectangle r, int direction);
  Rectangle modelToRect(int pos, int direction);
  int getBreakOffset(int offset, int direction);
}
