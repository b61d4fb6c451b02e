/*
 * Lays out a toolbar by forwarding every layout call to a left-aligned FlowLayout, and refuses
 * vertical orientation both in the constructor and when an "orientation" property change arrives.
 * The add and remove callbacks do nothing because FlowLayout reads the container's children itself
 * at layout time. FlowLayout is not a LayoutManager2, so with the installed delegate the
 * instanceof branches fall through to fixed answers: a Short.MAX_VALUE square as maximum size, 0.0
 * and 0.5 as alignments, and no invalidation work.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.LayoutManager2;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;

import javax.swing.SwingConstants;
import javax.swing.plaf.UIResource;

/**
 * A simple layout for <code>ToolBar</code> which only applies FlowLayout but
 * throws a runtime exception when the toolbar is not in horizontal mode.
 */
public class HorizontalFlowToolBarLayout implements LayoutManager2, PropertyChangeListener, Serializable, UIResource {

  final ToolBar toolBar;

  /**
   * Delegate that receives every sizing and layout call; it is replaced whenever a horizontal
   * orientation change is reported.
   */
  LayoutManager layout;

  public HorizontalFlowToolBarLayout(ToolBar toolBar, int orientation) {
    super();
    this.toolBar = toolBar;
    if (orientation == SwingConstants.VERTICAL) {
      // Thrown after toolBar is assigned, but the caller gets no instance because construction
      // fails.
      throw new RuntimeException("HorizontalFlowToolBarLayout can " + "only be applied on horizontal toolbars");
    }
    layout = new FlowLayout(FlowLayout.LEFT);
  }

  public void addLayoutComponent(String name, Component comp) {
  }

  public void addLayoutComponent(Component comp, Object constraints) {
  }

  public void removeLayoutComponent(Component comp) {
  }

  public Dimension preferredLayoutSize(Container target) {
    return layout.preferredLayoutSize(target);
  }

  public Dimension minimumLayoutSize(Container target) {
    return layout.minimumLayoutSize(target);
  }

  public Dimension maximumLayoutSize(Container target) {
    if (layout instanceof LayoutManager2)
      return ((LayoutManager2)layout).maximumLayoutSize(target);
    return new Dimension(Short.MAX_VALUE, Short.MAX_VALUE);
  }

  public void layoutContainer(Container target) {
    layout.layoutContainer(target);
  }

  public float getLayoutAlignmentX(Container target) {
    if (layout instanceof LayoutManager2)
      return ((LayoutManager2)layout).getLayoutAlignmentX(target);
    return 0.0f;
  }

  public float getLayoutAlignmentY(Container target) {
    if (layout instanceof LayoutManager2)
      return ((LayoutManager2)layout).getLayoutAlignmentY(target);
    return 0.5f;
  }

  public void invalidateLayout(Container target) {
    if (layout instanceof LayoutManager2) {
      ((LayoutManager2)layout).invalidateLayout(target);
    }
  }

  public void propertyChange(PropertyChangeEvent event) {
    if (event.getPropertyName().equals("orientation")) {
      if (((Integer)event.getNewValue()).intValue() == SwingConstants.VERTICAL) {
        // The exception leaves the listener call, so whoever fired the change receives it, and the
        // previous delegate stays installed.
        throw new RuntimeException("HorizontalFlowToolBarLayout can " + "only be applied on horizontal toolbars");
      }
      // A fresh FlowLayout is installed on every horizontal orientation event, so any gaps or
      // alignment set on the old delegate are lost.
      layout = new FlowLayout(FlowLayout.LEFT);
    }
  }
}
