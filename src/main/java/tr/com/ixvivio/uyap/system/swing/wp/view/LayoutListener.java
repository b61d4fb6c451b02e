/*
 * Callback that receives the renderer whose layout has changed.
 */
package tr.com.ixvivio.uyap.system.swing.wp.view;

public interface LayoutListener {
  void onLayoutChanged(BoundedRenderer renderer);
}
