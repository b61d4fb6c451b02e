package tr.com.ixvivio.uyap.system.editor.color;

import tr.com.ixvivio.uyap.system.editor.ui.dialog.ColorChooser;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.pushingpixels.flamingo.api.common.JCommandMenuButton;
import org.pushingpixels.flamingo.api.common.popup.JColorSelectorPopupMenu;

/**
 * Listener that is trigerred when rollover state of the command button has
 * changed. Activation of the main button sends the current color of the popup 
 * button to the callback. Deactivation of the main button sends a <code>null</code>
 * to the callback.
 * 
 *
 */
class ColorRolloverListener implements ChangeListener {

    final ColorChooser owner;
    /**
     * Records whether the rollover has been set in previous update notification.
     */
    boolean wasRollover;

    /**
     * Button that owns this rollover listener.
     */
    private final JCommandMenuButton button;

    /**
     * Callback for color selection.
     */
    private final JColorSelectorPopupMenu.ColorSelectorCallback callback;

    
    /**
     * Creates rollover listener for popup button.
     * 
     * @param button
     *            Button that owns this rollover listener.
     * @param callback
     *            Callback to be invoked on rollover state change.
     */
    ColorRolloverListener( ColorChooser owner, JCommandMenuButton button,
            JColorSelectorPopupMenu.ColorSelectorCallback callback ) {
        this.owner = owner;
        this.button = button;
        this.callback = callback;
        // Seeded from the current state, so a listener attached during an active rollover does not
        // report a false start.
        wasRollover = button.getActionModel( ).isRollover( );
    }
    @Override
    public void stateChanged( ChangeEvent e ) {
        // Only transitions fire the callback; change events that leave the rollover state
        // unchanged call nothing.
        boolean isNowRollover = button.getActionModel( ).isRollover( );
        // fire null if the rollover has just ended
        if (wasRollover && !isNowRollover) {
            // Null tells the callback to restore the colors that were in effect before the
            // preview.
            callback.onColorRollover( null );
        }
        // callback color if the rollover has just started
        if (!wasRollover && isNowRollover) {
            callback.onColorRollover( owner.getForegroundColor( ) );
        }
        // Updated after both checks so that each transition fires exactly once.
        wasRollover = isNowRollover;
    }
}
