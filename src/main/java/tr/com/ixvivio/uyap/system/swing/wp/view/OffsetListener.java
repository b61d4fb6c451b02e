/*
 * Callback that receives an offset and a length when offsets shift.
 */
package tr.com.ixvivio.uyap.system.swing.wp.view;

public interface OffsetListener {
  void onOffsetChanged(int offset, int length);
}
