/*
 * Four kind constants built with Flags32.bit at positions 1 to 4.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;

public interface EditorKinds {
  final int KIND_ONE = Flags32.bit(1);
  final int KIND_TWO = Flags32.bit(2);
  final int KIND_THREE = Flags32.bit(3);
  final int KIND_FOUR = Flags32.bit(4);
}
