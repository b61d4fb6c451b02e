/*
 * Constants shared by the layout views: edge and position selectors, single-bit bias flags from
 * BitSet32.maskOf that callers combine with |, and negative child-index lookup results.
 */
package tr.com.ixvivio.uyap.system.swing.wp.layout;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.BitSet32;

@SuppressWarnings({"WeakerAccess"})
public interface ViewConstants {

  int LEADING_EDGE = 0;
  int TRAILING_EDGE = 1;

  boolean IS_ENABLED = false;

  int POSITION_BEFORE = 0;
  int POSITION_AFTER = 1;

  int BIAS_BACKWARD = BitSet32.maskOf(1);
  int BIAS_FORWARD = BitSet32.maskOf(2);
  int EXCLUDE_END = BitSet32.maskOf(3);
  int INCLUDE_START = BitSet32.maskOf(4);
  int ALLOW_LEAF = BitSet32.maskOf(5);
  int CHECK_BOUNDS = BitSet32.maskOf(6);
  int SKIP_CHILD = BitSet32.maskOf(7);

  int NOT_FOUND = -1;
  int BEFORE_START = -2;
  int AFTER_END = -3;

}
