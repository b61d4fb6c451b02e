/*
 * Internal-frame listener that overrides the closed callback with an empty body, so closing a
 * frame triggers nothing here.
 */
package tr.com.ixvivio.uyap.fonk.icra.exchangeavukat.gui;

import javax.swing.event.InternalFrameEvent;

import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;

final class ClosedFrameAdapter extends UyapInternalFrameAdapter {
	public void internalFrameClosed(InternalFrameEvent e) {
	}
}
