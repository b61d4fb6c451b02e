package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Passes each new size of the contained component on to the overlay's dimension listeners.
 */
class ComponentBoundsListener extends ComponentAdapter {

	final PaintOverlay owner;

	ComponentBoundsListener(PaintOverlay owner) {
		this.owner = owner;
	}

	public void componentResized(ComponentEvent e) {
		owner.fireDimensionChanged(e.getComponent().getSize());
	}
}
