package tr.com.ixvivio.uyap.system.editor.common;

import java.awt.Rectangle;

/**
 * When run, scrolls the caret's component to bounds. It does nothing once the component is null.
 */
class ScrollToRectTask implements Runnable {
	final BaseCaret owner;

	Rectangle bounds;

	ScrollToRectTask(BaseCaret parent, Rectangle b) {
		owner = parent;
		bounds = b;
	}

	@Override
	public void run() {
		if(owner.component != null) {
			owner.component.scrollRectToVisible(bounds);
		}
	}
}
