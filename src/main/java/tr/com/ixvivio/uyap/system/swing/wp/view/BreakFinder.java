/*
 * Finds break positions in a view before or after a position; negative constants mark missing or
 * invalid breaks.
 */
package tr.com.ixvivio.uyap.system.swing.wp.view;

import javax.swing.text.View;

public interface BreakFinder {

  static final int NOT_FOUND = -1;
  static final int INVALID_BREAK = -2;
  
  boolean isBreakable();
  
  int findBreakBefore(View view, int position, int width, int height);
  
  int findBreakAfter(View view, int position, int width, int height);
}
