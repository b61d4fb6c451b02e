/*
 * Runs on the event thread after OpenColorChooserAction queues it: shows a modal Swing color
 * chooser titled "Renk Paleti" over the frame reached through owner.owner, starting from that
 * frame's defaultColor. A confirmed color goes to the callback and into the Flamingo recently-used
 * list.
 */
package tr.com.ixvivio.uyap.system.editor.color.picker;

import java.awt.Color;
import java.util.Locale;

import javax.swing.JColorChooser;

import org.pushingpixels.flamingo.api.common.popup.JColorSelectorPopupMenu;
import org.pushingpixels.flamingo.api.common.popup.JColorSelectorPopupMenu.ColorSelectorCallback;

/**
 * Renk paleti penceresini açıp seçilen rengi uygulayan sınıf.
 */
class ColorChooserDialogTask implements Runnable {
	
	final OpenColorChooserAction owner;
	
	private final ColorSelectorCallback callback;

	ColorChooserDialogTask(final OpenColorChooserAction owner, 
						    final ColorSelectorCallback callback) {
		
		this.owner    = owner;
		this.callback = callback;
	}

	public void run() {
		
		final JColorChooser cc = new JColorChooser(); 
		// Sets the static default locale before showDialog builds its dialog, so that dialog is
		// created with the Turkish locale.
		JColorChooser.setDefaultLocale(new Locale("tr", "TR")); 

		final Color selectedColor = JColorChooser.showDialog(owner.owner,
				  													"Renk Paleti ", owner.owner.defaultColor);
		
		// showDialog returns null on cancel or close, so nothing is applied or recorded then.
		if (selectedColor != null) {
			callback.onColorSelected(selectedColor);
			JColorSelectorPopupMenu.addColorToRecentlyUsed(selectedColor);
		}
	}
}
