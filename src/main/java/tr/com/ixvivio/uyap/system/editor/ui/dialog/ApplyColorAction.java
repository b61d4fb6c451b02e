package tr.com.ixvivio.uyap.system.editor.ui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import org.pushingpixels.flamingo.api.common.popup.JColorSelectorPopupMenu;
import org.pushingpixels.flamingo.api.common.popup.JColorSelectorPopupMenu.ColorSelectorCallback;

/**
 * The automatic choice of a colour popup. For the text background (type 2) it removes the
 * background of the selected text; for the page colour (type 3) it applies the default colour its
 * popup set (white), for the other types the chooser's foreground colour.
 */
class ApplyColorAction implements ActionListener {

	final ColorChooser owner;
	private final int colorType;
	private final ColorSelectorCallback callback;

	ApplyColorAction(ColorChooser owner, int colorType, ColorSelectorCallback callback) {
		this.owner = owner;
		this.colorType = colorType;
		this.callback = callback;
	}

	public void actionPerformed(ActionEvent e) {
		if (colorType == 2) {
			MutableAttributeSet attributes = new SimpleAttributeSet(owner.textPane.getCharacterAttributes());
			attributes.removeAttribute(StyleConstants.CharacterConstants.Background);
			// Replacing the set clears the background; merging would keep the old one.
			owner.textPane.setCharacterAttributes(attributes, true);
		} else {
			callback.onColorSelected(colorType == 3 ? owner.getDefaultColor() : owner.getForegroundColor());
		}
		JColorSelectorPopupMenu.addColorToRecentlyUsed(owner.getForegroundColor());
	}
}
