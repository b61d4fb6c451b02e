package tr.com.ixvivio.uyap.system.editor.ui.dialog;

import java.awt.Color;

import org.pushingpixels.flamingo.api.common.popup.JColorSelectorPopupMenu.ColorSelectorCallback;

import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;

/**
 * Applies the colour chosen or pointed at in a colour popup of the ColorChooser. The mode is the
 * colour type of createColorPopup: 1 text colour, 2 text background, 3 page colour, 4 editor
 * background. A null colour restores the last committed one.
 */
class ColorSelectionHandler implements ColorSelectorCallback {

	final ColorChooser owner;
	final int mode;

	ColorSelectionHandler(ColorChooser owner, int mode) {
		this.owner = owner;
		this.mode = mode;
	}

	@Override
	public void onColorSelected(Color color) {
		if (color != null) {
			owner.lastSelectedColor = color;
			if (mode == 1) {
				owner.setForegroundColor(color);
				owner.applyTextColor(color, true);
			} else if (mode == 2) {
				owner.setBackgroundColor(color);
				owner.applyHighlightColor(color);
			} else if (mode == 3) {
				owner.setPageColor(color, true);
			} else if (mode == 4) {
				owner.applyEditorColors(color, true);
			}
		} else {
			restore();
		}
		owner.textPane.requestFocus();
	}

	/**
	 * Previews the colour without saving it.
	 */
	@Override
	public void onColorRollover(Color color) {
		if (color != null) {
			if (mode == 1) {
				owner.applyTextColor(color, true);
			} else if (mode == 2) {
				owner.applyHighlightColor(color);
			} else if (mode == 3) {
				owner.setPageColor(color, false);
			} else if (mode == 4) {
				owner.applyEditorColors(color, false);
			}
		} else {
			restore();
		}
		owner.textPane.requestFocus();
	}

	/**
	 * Puts back the committed colours: the text colours kept by the chooser, the page and editor
	 * colours saved in the settings (white and gray 155,155,155 when missing or unreadable).
	 */
	protected void restore() {
		if (mode == 1) {
			owner.applyTextColor(owner.foregroundColor, true);
		} else if (mode == 2) {
			owner.applyHighlightColor(owner.backgroundColor);
		} else if (mode == 3) {
			Color pageColor;
			try {
				pageColor = new Color(Integer.parseInt(WPAppManager.pageColorSettings.getProperty("pageColor")));
			} catch (Exception e) {
				pageColor = Color.white;
			}
			owner.setPageColor(pageColor, false);
		} else if (mode == 4) {
			Color canvasColor;
			try {
				canvasColor = new Color(Integer.parseInt(WPAppManager.backGroundColorSettings.getProperty("backGroundColor")));
			} catch (Exception e) {
				canvasColor = new Color(155, 155, 155);
			}
			owner.applyEditorColors(canvasColor, false);
		}
	}
}
