/*
 * Turns rollover changes of a colour popup button into preview calls on its colour callback:
 * entering previews a colour and leaving restores the committed one.
 */
package tr.com.ixvivio.uyap.system.editor.ui.dialog;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.pushingpixels.flamingo.api.common.JCommandMenuButton;
import org.pushingpixels.flamingo.api.common.popup.JColorSelectorPopupMenu.ColorSelectorCallback;

/**
 * Previews the automatic choice's colour (as ApplyColorAction applies it) while the pointer is over
 * it, and ends the preview when it leaves.
 */
class ColorHoverListener implements ChangeListener {

	final ColorChooser owner;
	private final JCommandMenuButton button;
	private final ColorSelectorCallback callback;
	boolean wasRollover;

	ColorHoverListener(ColorChooser owner, JCommandMenuButton button, ColorSelectorCallback callback) {
		this.owner = owner;
		this.button = button;
		this.callback = callback;
		// Starting from the model's current state means the first event is compared against the
		// real rollover state.
		wasRollover = button.getActionModel().isRollover();
	}

	public void stateChanged(ChangeEvent e) {
		boolean isRollover = button.getActionModel().isRollover();
		// A null colour makes the handler restore the committed colour.
		if (wasRollover && !isRollover) {
			callback.onColorRollover(null);
		}
		if (!wasRollover && isRollover) {
			// The mode is read from ColorSelectionHandler, so the callback must be one. Mode 3
			// previews the default colour, any other mode the foreground colour.
			callback.onColorRollover(((ColorSelectionHandler) callback).mode == 3 ? owner.getDefaultColor() : owner.getForegroundColor());
		}
		wasRollover = isRollover;
	}
}
