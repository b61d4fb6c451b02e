/*
 * Action listener for a color menu entry that works in one of two ways, fixed at construction by
 * mode. With mode 2 it strips the background attribute from the active text pane's current
 * character attributes; with any other mode it hands the frame's text color to the Flamingo
 * callback. Either way that color is then added to the recently-used list.
 */
package tr.com.ixvivio.uyap.system.editor.color.picker;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import org.pushingpixels.flamingo.api.common.popup.JColorSelectorPopupMenu;
import org.pushingpixels.flamingo.api.common.popup.JColorSelectorPopupMenu.ColorSelectorCallback;

/**
 * Seçilen yazı veya hücre rengini uygulamak için gerekli
 * aksiyonları yerine getiren sınıf.
 */
class ColorSelectListener implements ActionListener {
	
	final ColorChooserFrame  owner;
	
	private final int mode;
	private final ColorSelectorCallback callback;

	ColorSelectListener(final ColorChooserFrame    owner, 
				        final int                  mode, 
				        final ColorSelectorCallback callback) {
		
		this.owner   = owner;
		this.mode     = mode;
		this.callback = callback;
	}

	public void actionPerformed(final ActionEvent e) {

		if (mode == 2) {
            
            final AttributeSet att    = owner.activeTextPane.getCharacterAttributes();
            // A mutable copy is built because removeAttribute needs a MutableAttributeSet.
            final MutableAttributeSet matt = new SimpleAttributeSet(att);
            
            // Mevcut arka plan renk tanımı siliniyor.
            matt.removeAttribute(StyleConstants.CharacterConstants.Background);

            // replace=true makes the copy, which no longer has a background entry, stand in for
            // the old attributes; merging instead would keep the old background.
            owner.activeTextPane.setCharacterAttributes(matt, true);
        }
		else {
            callback.onColorSelected(owner.getTextColor());
        }
        
		// Outside the if, so it runs in both branches; mode 2 also records the frame's text color.
		JColorSelectorPopupMenu.addColorToRecentlyUsed(owner.getTextColor());
	}
}
