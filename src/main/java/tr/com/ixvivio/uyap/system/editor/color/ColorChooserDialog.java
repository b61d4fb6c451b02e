/*
 * Runnable that the more-colors action queues: it opens the Swing color chooser dialog over the
 * owning ColorChooser, starting from that chooser's default color, and reports a confirmed pick.
 */
package tr.com.ixvivio.uyap.system.editor.color;

import java.awt.Color;
import java.util.Locale;

import javax.swing.JColorChooser;

import org.pushingpixels.flamingo.api.common.popup.JColorSelectorPopupMenu;

class ColorChooserDialog implements Runnable {

    final ColorChooserAction parent;
    private final JColorSelectorPopupMenu.ColorSelectorCallback callback;

    ColorChooserDialog( ColorChooserAction apa, JColorSelectorPopupMenu.ColorSelectorCallback ond ) {
        parent = apa;
        callback = ond;
    }

    @Override
    public void run( ) {
        JColorChooser chooser = new JColorChooser( );
        // setDefaultLocale is a static JComponent method, so this sets the default locale for
        // components created afterwards.
        chooser.setDefaultLocale( new Locale("tr", "TR"));
        Color newColor = JColorChooser.showDialog( parent.owner,
                "Renk Paleti ",
                parent.owner.getDefaultColor());
        // showDialog returns null on cancel, so then nothing is reported or recorded.
        if (newColor != null) {
            callback.onColorSelected( newColor );
            JColorSelectorPopupMenu.addColorToRecentlyUsed( newColor );
        }
    }
    
}
