package tr.com.ixvivio.uyap.system.editor.color;

import tr.com.ixvivio.uyap.system.editor.ui.dialog.ColorChooser;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;

import org.pushingpixels.flamingo.api.common.popup.JColorSelectorPopupMenu;

/**
 * Listener that is trigerred when <code>more colors</code> button is clicked.
 * The listener opens the Swing color chooser dialog and passes the retrieved color
 * to the callback.
 *
 *
 */
class ColorChooserAction implements ActionListener {

    /**
     * Button that owns this action listener.
     */
    final ColorChooser owner;
    
    /**
     * Callback for selection events.
     */
    private final JColorSelectorPopupMenu.ColorSelectorCallback callback;
    
    /**
     * Created the action listener.
     * 
     * @param own
     *            Popup button with color swatches.
     * @param call
     *            Callback for selection events.
     */
    ColorChooserAction( ColorChooser own, JColorSelectorPopupMenu.ColorSelectorCallback call ) {
        this.owner = own;
        this.callback = call;
    }

    /**
     * Callback method invoked when more colors label has been clicked. 
     * The listener opens the Swing color chooser dialog later on the event
     * dispatch thread.
     * 
     * @param e
     *            Action event.
     */
    @Override
    public void actionPerformed( ActionEvent e ) {
        // Deferring to a later event-queue turn lets this listener return before the modal dialog
        // blocks; passing this gives the dialog access to the owner.
        SwingUtilities.invokeLater( new ColorChooserDialog( this, callback ) );
    }

    
}
