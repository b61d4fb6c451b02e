package tr.com.ixvivio.uyap.system.swing.wp.layout;

import java.awt.Graphics;
import java.awt.Shape;

/**
 * Knows the break points (page or column gaps) that boxes must line up with.
 */
public interface GapManager {
  /** Whether break points are kept on this axis. */
  boolean allowsAxis(int axis);

  /**
   * The break point on axis for a box starting at offset with the given span, or -1 when there
   * is none.
   */
  int findBreakPoint(int axis, int offset, int span, int gap);

  /** Paints the gaps that fall inside the box's allocation. */
  void paint(Graphics g, Shape alloc);
}
