package tr.com.ixvivio.uyap.system.editor.ui.dialog;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import javax.swing.JColorChooser;
import javax.swing.SwingUtilities;

import org.pushingpixels.flamingo.api.common.popup.JColorSelectorPopupMenu;
import org.pushingpixels.flamingo.api.common.popup.JColorSelectorPopupMenu.ColorSelectorCallback;

/**
 * Opens the full colour palette ("Tüm Renkler") once the popup's action has finished, and applies
 * the colour chosen there.
 */
class AllColorsAction implements ActionListener {

	final ColorChooser owner;
	private final ColorSelectorCallback callback;

	AllColorsAction(ColorChooser owner, ColorSelectorCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	public void actionPerformed(ActionEvent e) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				JColorChooser.setDefaultLocale(new Locale("tr", "TR"));
				// Modal; null when the dialog is cancelled or closed, and then nothing changes.
				Color selectedColor = JColorChooser.showDialog(owner, "Renk Paleti ", owner.defaultColor);
				if (selectedColor != null) {
					callback.onColorSelected(selectedColor);
					JColorSelectorPopupMenu.addColorToRecentlyUsed(selectedColor);
				}
			}
		});
	}
}
