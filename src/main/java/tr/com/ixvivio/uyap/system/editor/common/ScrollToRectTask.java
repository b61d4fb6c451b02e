/*
 * Runnable that scrolls the owning caret's component so the stored rectangle is visible, and does
 * nothing when that component is null.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import java.awt.Rectangle;

class ScrollToRectTask implements Runnable {
	final SelectionCaret owner;

	Rectangle bounds;

	ScrollToRectTask(SelectionCaret parent, Rectangle b) {
		owner = parent;
		bounds = b;
	}

	@Override
	public void run() {
		if(owner.getComponent() != null) {
			owner.getComponent().scrollRectToVisible(bounds);
		}
	}
}
