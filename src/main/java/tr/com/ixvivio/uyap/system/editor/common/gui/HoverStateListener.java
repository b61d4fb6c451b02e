/*
 * Records hover transitions on the inner tool bar into the shared list, always at index 0: false
 * on entering, true on leaving.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

final class HoverStateListener extends MouseAdapter {

	private final ArrayList hoverStates;

	HoverStateListener(ArrayList hoverStates) {
		this.hoverStates = hoverStates;
	}

	@Override
	public void mouseEntered(MouseEvent event) {
		this.hoverStates.add(0, Boolean.valueOf(false));
	}

	@Override
	public void mouseExited(MouseEvent event) {
		this.hoverStates.add(0, Boolean.valueOf(true));
	}
}
