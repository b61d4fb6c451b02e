/*
 * Change listener on a Flamingo menu button that turns the button's rollover flag into enter and
 * leave events for the color callback. It keeps the last flag in wasRollover and reports only
 * transitions: entering previews the frame's text color, leaving sends null.
 */
package tr.com.ixvivio.uyap.system.editor.color.picker;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.pushingpixels.flamingo.api.common.JCommandMenuButton;
import org.pushingpixels.flamingo.api.common.popup.JColorSelectorPopupMenu.ColorSelectorCallback;

/**
 * Fare menü butonunun üzerine geldiğinde veya ayrıldığında
 * durumun takibinden sorumlu olan sınıf.
 */
class RolloverChangeListener implements ChangeListener {
	
	final ColorChooserFrame owner;
	
	private final JCommandMenuButton button;
	boolean wasRollover;
	private final ColorSelectorCallback callback;

	RolloverChangeListener(final ColorChooserFrame      owner, 
						  final JCommandMenuButton   button, 
						  final ColorSelectorCallback callback) {
		
		this.owner = owner;
		this.button    = button;
		this.callback = callback;
		// Seeded from the current state, so the first change event is not mistaken for a
		// transition.
		wasRollover    = button.getActionModel().isRollover();
	}

	/**
	 * The model fires for any state change, such as pressed or armed; equal old and new flags
	 * cause no call.
	 */
	public void stateChanged(final ChangeEvent e) {
		
		final boolean isRollover = button.getActionModel().isRollover();
		if (wasRollover && !isRollover) {
			
			// null as the rollover color ends the preview.
			callback.onColorRollover(null);
		}

		if (!wasRollover && isRollover) {
			
			callback.onColorRollover(owner.getTextColor());
		}

		// Updated after both checks so each comparison uses the previous value.
		wasRollover = isRollover;
	}
}
