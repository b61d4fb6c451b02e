package tr.com.ixvivio.uyap.system.swing.wp.layout;

import java.awt.Rectangle;

/**
 * A box that lines its edges up with the break points of a GapManager; children ask their
 * GapLayout parent, the top one asks the manager.
 */
public interface GapLayout {
  void setSpacing(int spacing);

  int getSpacing();

  int getChildSpan(GapLayout view, int axis, int offset, int span);

  int getChildAdjust(GapLayout layout, int axis, int offset, int span);

  Rectangle getChildBounds(GapLayout view, int axis, int offset);

  GapManager getGapManager();

  int getAxisGap(int axis);

  boolean canResize(int axis);

  void onAxisChanged(int axis);

  boolean isBreakPoint(int convGap, int axis);

  boolean isAxisFixed(int axis);

  boolean isLayoutDirty(int axis);

  void onAxisReset(int convGap);
}
