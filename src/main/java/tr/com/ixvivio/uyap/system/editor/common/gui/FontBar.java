package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.JComboBox;
import javax.swing.text.Style;

/**
 * The font family, size and style boxes of an EditorContext (the ones its home band shows), seen
 * as one bar by the code that makes them follow the text at the caret.
 */
public class FontBar {

	protected final EditorContext context;
	/** Set while the boxes are refilled or follow the caret, so their listeners apply nothing. */
	public boolean updating;

	public FontBar(EditorContext context) {
		this.context = context;
	}

	public JComboBox getSizeCombo() {
		return context.fontSizeCombo;
	}

	public JComboBox getFontSizeBox() {
		return context.fontSizeCombo;
	}

	public JComboBox getStyleCombo() {
		return context.styleCombo;
	}

	/**
	 * Selects the first family that matches ignoring case. Returns false when nothing matches, so
	 * a mixed value such as " " leaves the box as it is.
	 */
	public boolean selectFontFamily(String family) {
		JComboBox combo = context.fontFamilyCombo;
		for (int i = 0; i < combo.getItemCount(); i++) {
			if (family.equalsIgnoreCase(String.valueOf(combo.getItemAt(i)))) {
				combo.setSelectedIndex(i);
				return true;
			}
		}
		return false;
	}

	/** The index of the style box item named like the style, or -1 for none or a null style. */
	public int indexOfStyle(Style style) {
		if (style == null)
			return -1;
		JComboBox combo = context.styleCombo;
		for (int i = 0; i < combo.getItemCount(); i++) {
			if (style.getName().equals(String.valueOf(combo.getItemAt(i))))
				return i;
		}
		return -1;
	}
}
