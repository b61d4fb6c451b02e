package tr.com.ixvivio.uyap.system.editor.color;

import tr.com.ixvivio.uyap.system.editor.ui.dialog.ColorChooser;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import org.pushingpixels.flamingo.api.common.popup.JColorSelectorPopupMenu;

/**
 * Listener that is trigerred when main button is clicked. This action records the
 * last used color and calls a callback registered at button creation time; for the
 * text background mode it clears the background attribute instead.
 *
 *
 */

class ColorMenuAction implements ActionListener {
    
    final ColorChooser owner;

    private final int mode;
    
    private final JColorSelectorPopupMenu.ColorSelectorCallback callback;

    ColorMenuAction( ColorChooser owner, int mod, JColorSelectorPopupMenu.ColorSelectorCallback back ) {
        this.owner = owner;
        mode = mod;
        callback = back;
    }

    /**
     * Callback method invoked when button has been clicked. This action 
     * records the last used color and calls the callback registered at the button
     * creation time.
     * 
     * @param e
     *            Action event.
     */
    @Override
    public void actionPerformed( ActionEvent e ) {
        // In mode 2 the main button clears the Background character attribute instead of applying
        // a color; replace set to true swaps in the copy without that key.
        if (mode == 2)// for background color button
        {
            AttributeSet set = owner.getTextPane().getCharacterAttributes( );
            MutableAttributeSet attrs = new SimpleAttributeSet( set );
            attrs.removeAttribute( StyleConstants.Background );
            owner.getTextPane().setCharacterAttributes(attrs, true);
        } else
            callback.onColorSelected( owner.getForegroundColor( ) );

        // This runs in every mode, so the owner's color joins the recent list even when mode 2
        // only cleared the background.
        JColorSelectorPopupMenu.addColorToRecentlyUsed( owner.getForegroundColor( ) );
    }
}
