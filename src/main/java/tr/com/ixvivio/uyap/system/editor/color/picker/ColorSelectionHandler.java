/*
 * Receives picks and hover previews from the popup built by ColorChooserFrame.createColorMenu and
 * sends them to the owner for one of four modes. A non-null color is applied; a selection in mode
 * 3 or 4 is also saved. A null color means automatic: the saved page and canvas colors are
 * reloaded and the mode's stored color is reapplied. Both callbacks end by returning focus to the
 * owner's active pane.
 */
package tr.com.ixvivio.uyap.system.editor.color.picker;

import java.awt.Color;

import org.pushingpixels.flamingo.api.common.popup.JColorSelectorPopupMenu.ColorSelectorCallback;

import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.swing.wp.PageColors;

/* This class handles the selection and rollover for ColorMenu option buttons. */
class ColorSelectionHandler implements ColorSelectorCallback {
	/**
	 * The frame whose colors and active pane are changed.
	 */
	final ColorChooserFrame owner;
	/**
	 * 1 text foreground, 2 text background, 3 page, 4 canvas; any other value only returns focus.
	 */
	private final int mode;

	ColorSelectionHandler(ColorChooserFrame owner, int mode) {
		this.owner = owner;
		this.mode = mode;
	}

	@Override
	public void onColorSelected(Color color) {
		if (color != null) {
			// Mode 1 keeps the color in highlightColor, which the automatic path later reapplies
			// as the foreground.
			if (this.mode == 1) {
			    this.owner.setHighlightColor(color);
			    this.owner.applyTextColor(color, true);
            } else if (this.mode == 2) {
                this.owner.applyTextColor(color, false);
                this.owner.setBackgroundColor(color);
            } else if (this.mode == 3) {
                this.owner.applyPageColor(color, true);
            } else if (this.mode == 4) {
                this.owner.applyCanvasColor(color, true);
			}
		} else {
			try {
				// A missing property reaches parseInt as null and throws, so the fallback is
				// white; the saved value is the getRGB integer.
				this.owner.pageColor = new Color(Integer.parseInt(WPAppManager.pageColorSettings.getProperty("pageColor")));
			} catch (Exception e) {
				this.owner.pageColor = Color.white;
			}

			try {
				this.owner.canvasColor = new Color(Integer.parseInt(WPAppManager.backGroundColorSettings.getProperty("backGroundColor")));
			} catch (Exception e) {
				// The canvas falls back to gray 155,155,155 when nothing readable is saved.
				this.owner.canvasColor = new Color(155, 155, 155);
			}

			if (this.mode == 1) {
				// If no color was stored, null reaches applyTextColor and clears the text color
				// instead.
				this.owner.applyTextColor(this.owner.highlightColor, true);
			} else if (this.mode == 2) {
				this.owner.applyTextColor(this.owner.backgroundColor,false);
			} else if (this.mode == 3) {
				PageColors.pageColor = this.owner.pageColor;
                // Sets the pane background directly, so nothing is saved and the automatic icon is
                // unchanged.
                this.owner.activeTextPane.setBackground(this.owner.pageColor);
			} else if (this.mode == 4) {
                this.owner.applyCanvasColor(this.owner.canvasColor, false);
            }
		}

		this.owner.activeTextPane.requestFocus();
	}

	@Override
	public void onColorRollover(Color color) {
		if (color != null) {
            if (mode == 1) {
                owner.applyTextColor(color, true);
            } else if (mode == 2) {
                owner.applyTextColor(color, false);
            } else if (mode == 3) {
                owner.applyPageColor(color, false);
            } else if (mode == 4) {
                owner.applyCanvasColor(color, false);
            }

		} else {
			try {
				owner.pageColor = new Color(Integer.parseInt(WPAppManager.pageColorSettings.getProperty("pageColor")));
			} catch (Exception e) {
				owner.pageColor = Color.white;
			}

			try {
				owner.canvasColor = new Color(Integer.parseInt(WPAppManager.backGroundColorSettings.getProperty("backGroundColor")));
			} catch (Exception e) {
				owner.canvasColor = new Color(155, 155, 155);
			}

			if (this.mode == 1) {
                owner.applyTextColor(owner.highlightColor, true);
            } else if (this.mode == 2) {
                owner.applyTextColor(owner.backgroundColor,false);
            } else if (this.mode == 3) {
                PageColors.pageColor = owner.pageColor;
                // Only a repaint is needed here, since page painting reads the static color.
                this.owner.activeTextPane.repaint();
            } else if (this.mode == 4) {
                owner.applyCanvasColor(owner.canvasColor, false);
            }
		}

		this.owner.activeTextPane.requestFocus();
	}
}
