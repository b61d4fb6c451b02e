package tr.com.ixvivio.uyap.system.editor.fieldprops;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import javax.swing.JColorChooser;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import org.pushingpixels.flamingo.api.common.JCommandMenuButton;
import org.pushingpixels.flamingo.api.common.popup.JColorSelectorPopupMenu;
import org.pushingpixels.flamingo.api.common.popup.JColorSelectorPopupMenu.ColorSelectorCallback;
import org.pushingpixels.flamingo.api.common.popup.JPopupPanel;

import tr.com.ixvivio.uyap.system.editor.color.ColorSwatchIcon;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorBaseFrame;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.swing.wp.PageColors;

/**
 * The colour popups of an EditorBaseFrame's ribbon (the older frame generation; the built frame
 * uses ui.dialog.ColorChooser the same way). The colour type of createPopup is 1 text colour,
 * 2 text background, 3 page colour, 4 the background around the pages; pointing at a colour
 * previews it, choosing one applies it (the page and background colours are saved in the
 * settings), and the popup's end puts the committed colour back.
 */
public class ColorPopupFactory {

	protected final EditorBaseFrame frame;

	Color defaultColor = Color.red;
	Color foregroundColor;
	Color backgroundColor;

	private ColorSwatchIcon swatch = new ColorSwatchIcon(defaultColor);

	/** The pane the colours of the last built popup apply to. */
	EditorPane textPane;

	public ColorPopupFactory(EditorBaseFrame frame) {
		this.frame = frame;
	}

	/** The colour the swatch shows; the full palette opens with it. */
	public void setDefaultColor(Color color) {
		defaultColor = color;
		swatch.setColor(defaultColor);
	}

	public Color getDefaultColor() {
		return defaultColor;
	}

	/** Black until a text colour has been chosen. */
	public Color getForegroundColor() {
		if (foregroundColor == null) {
			foregroundColor = Color.black;
		}
		return foregroundColor;
	}

	public void setForegroundColor(Color color) {
		foregroundColor = color;
		if (frame.getForegroundColorItem() != null) {
			frame.getForegroundColorItem().setColor(color);
		}
	}

	public void setBackgroundColor(Color color) {
		backgroundColor = color;
		if (frame.getBackgroundColorItem() != null) {
			frame.getBackgroundColorItem().setColor(color);
		}
	}

	/** A null colour removes the colour attribute from the selection's character attributes. */
	public void applyTextColor(Color color, boolean isForeground) {
		if (color == null) {
			AttributeSet as = textPane.getCharacterAttributes();
			if (as != null) {
				MutableAttributeSet mat = new SimpleAttributeSet(as);
				mat.removeAttribute(isForeground ? StyleConstants.CharacterConstants.Foreground
						: StyleConstants.CharacterConstants.Background);
				if (isForeground) {
					// as the built ColorChooser does for the automatic text colour
					mat.removeAttribute("$ename");
				}
				textPane.setCharacterAttributes(mat, true);
			}
			return;
		}
		SimpleAttributeSet attr = new SimpleAttributeSet();
		if (isForeground) {
			StyleConstants.setForeground(attr, color);
		} else {
			StyleConstants.setBackground(attr, color);
		}
		textPane.applyAttributes(attr);
	}

	/** The page colour every page paints with; saved (as ARGB) only when immediate. */
	public void setPageColor(Color color, boolean isImmediate) {
		PageColors.pageColor = color;
		textPane.repaint();
		if (color != null && isImmediate) {
			WPAppManager.saveSetting("initValues", "pageColor", Integer.toString(color.getRGB()));
		}
		setDefaultColor(color);
	}

	/** The colour around the pages (the scroll pane's viewport); saved only when immediate. */
	public void applyEditorColors(Color color, boolean isImmediate) {
		frame.getEditorPanel().getScrollPane().getViewport().setBackground(color);
		frame.getEditorPanel().repaint();
		if (color != null && isImmediate) {
			WPAppManager.saveSetting("initValues", "backGroundColor", Integer.toString(color.getRGB()));
		}
	}

	public JPopupPanel createPopup(int colorType) {
		return createPopup(colorType, "Otomatik");
	}

	/**
	 * Text colours (1, 2) go to the pane that has the focus (the comment pane or the document);
	 * page and background colours (3, 4) to the document pane.
	 */
	public JPopupPanel createPopup(int colorType, String autoText) {
		if (colorType == 1 || colorType == 2) {
			textPane = frame.getEditorPanel().getSelectionModel();
		} else {
			textPane = frame.getTextModel();
		}

		final ColorSelectorCallback handler = new SelectionHandler(this, colorType);
		JColorSelectorPopupMenu popupMenu = new JColorSelectorPopupMenu(handler);

		final JCommandMenuButton automatic = new JCommandMenuButton(autoText, new ColorSwatchIcon(getForegroundColor()));
		automatic.getActionModel().addActionListener(new AutomaticColorAction(this, colorType, handler));
		automatic.getActionModel().addChangeListener(new AutomaticHoverListener(this, automatic, handler));
		popupMenu.addMenuButton(automatic);

		popupMenu.addColorSectionWithDerived("Tema Renkleri", new Color[] { new Color(255, 255, 255),
				new Color(0, 0, 0), new Color(160, 160, 160), new Color(16, 64, 128), new Color(80, 128, 192),
				new Color(180, 80, 80), new Color(160, 192, 80), new Color(128, 92, 160), new Color(80, 160, 208),
				new Color(255, 144, 64) });
		popupMenu.addColorSection("Ana Renkler", new Color[] { new Color(140, 0, 0), new Color(253, 0, 0),
				new Color(255, 160, 0), new Color(255, 255, 0), new Color(144, 240, 144), new Color(0, 128, 0),
				new Color(160, 224, 224), new Color(0, 0, 255), new Color(0, 0, 128), new Color(128, 0, 128) });
		popupMenu.addRecentSection("Önceki renkler");

		JCommandMenuButton moreButton = new JCommandMenuButton("Tüm Renkler", null);
		moreButton.getActionModel().addActionListener(new AllColorsAction(this, handler));
		popupMenu.addMenuButton(moreButton);

		return popupMenu;
	}

	/** Applies the colour chosen (and saves it) or pointed at (preview) in a popup. */
	static class SelectionHandler implements ColorSelectorCallback {
		final ColorPopupFactory owner;
		private final int mode;

		SelectionHandler(ColorPopupFactory owner, int mode) {
			this.owner = owner;
			this.mode = mode;
		}

		public void onColorSelected(Color color) {
			if (color != null) {
				if (mode == 1) {
					owner.setForegroundColor(color);
					owner.applyTextColor(color, true);
				} else if (mode == 2) {
					owner.setBackgroundColor(color);
					owner.applyTextColor(color, false);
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

		public void onColorRollover(Color color) {
			if (color != null) {
				if (mode == 1) {
					owner.applyTextColor(color, true);
				} else if (mode == 2) {
					owner.applyTextColor(color, false);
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
		 * The committed colours back: the text colours kept here, the page and background colours
		 * saved in the settings (white and gray 155,155,155 when missing or unreadable).
		 */
		protected void restore() {
			if (mode == 1) {
				owner.applyTextColor(owner.foregroundColor, true);
			} else if (mode == 2) {
				owner.applyTextColor(owner.backgroundColor, false);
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

	/** The automatic choice: removes the text background (type 2), else applies the text colour. */
	static class AutomaticColorAction implements ActionListener {
		final ColorPopupFactory owner;
		private final int colorType;
		private final ColorSelectorCallback callback;

		AutomaticColorAction(ColorPopupFactory owner, int colorType, ColorSelectorCallback callback) {
			this.owner = owner;
			this.colorType = colorType;
			this.callback = callback;
		}

		public void actionPerformed(ActionEvent e) {
			if (colorType == 2) {
				MutableAttributeSet attributes = new SimpleAttributeSet(owner.textPane.getCharacterAttributes());
				attributes.removeAttribute(StyleConstants.CharacterConstants.Background);
				owner.textPane.setCharacterAttributes(attributes, true);
			} else {
				callback.onColorSelected(owner.getForegroundColor());
			}
			JColorSelectorPopupMenu.addColorToRecentlyUsed(owner.getForegroundColor());
		}
	}

	/** Previews the text colour while the pointer is over the automatic choice. */
	static class AutomaticHoverListener implements ChangeListener {
		final ColorPopupFactory owner;
		private final JCommandMenuButton button;
		private final ColorSelectorCallback callback;
		boolean wasRollover;

		AutomaticHoverListener(ColorPopupFactory owner, JCommandMenuButton button, ColorSelectorCallback callback) {
			this.owner = owner;
			this.button = button;
			this.callback = callback;
			wasRollover = button.getActionModel().isRollover();
		}

		public void stateChanged(ChangeEvent e) {
			boolean isRollover = button.getActionModel().isRollover();
			if (wasRollover && !isRollover) {
				callback.onColorRollover(null);
			}
			if (!wasRollover && isRollover) {
				callback.onColorRollover(owner.getForegroundColor());
			}
			wasRollover = isRollover;
		}
	}

	/** "Tüm Renkler": the full palette, opened once the popup's action has finished. */
	static class AllColorsAction implements ActionListener {
		final ColorPopupFactory owner;
		private final ColorSelectorCallback callback;

		AllColorsAction(ColorPopupFactory owner, ColorSelectorCallback callback) {
			this.owner = owner;
			this.callback = callback;
		}

		public void actionPerformed(ActionEvent e) {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					JColorChooser.setDefaultLocale(new Locale("tr", "TR"));
					Color selectedColor = JColorChooser.showDialog(owner.frame, "Renk Paleti ", owner.defaultColor);
					if (selectedColor != null) {
						callback.onColorSelected(selectedColor);
						JColorSelectorPopupMenu.addColorToRecentlyUsed(selectedColor);
					}
				}
			});
		}
	}
}
