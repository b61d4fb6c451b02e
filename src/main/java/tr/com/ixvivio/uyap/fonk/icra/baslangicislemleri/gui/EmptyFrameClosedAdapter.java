/*
 * Internal frame listener whose frame-closed callback does nothing, so closing the frame runs no
 * extra code.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import javax.swing.event.InternalFrameEvent;

import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;

final class EmptyFrameClosedAdapter extends UyapInternalFrameAdapter {
  public void internalFrameClosed(InternalFrameEvent e) {
  }
}
