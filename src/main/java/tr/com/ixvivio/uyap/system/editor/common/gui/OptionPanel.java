package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;

import javax.swing.JPanel;
import javax.swing.text.SimpleAttributeSet;

import org.pushingpixels.flamingo.api.common.JCommandButton;

/**
 * A panel with two option labels (OptionOneMouseListener, OptionTwoMouseListener) and a colour
 * popup (ColorPopupMenu) opened from a label at its right edge (PopupHoverListener). The colour
 * picked there is applied as foreground to the editor of editorHolder (AttributePopupListener).
 * Older generation of the built popup panels such as 006 ListTypePopup (same border colours).
 */
class OptionPanel extends JPanel {
	private static final long serialVersionUID = 1L;

	// outer line of the selected option
	final Color borderColor = new Color(0xFF, 0x99, 0x33);
	// outer line of a hovered option that is not selected
	final Color hoverColor = new Color(0xFF, 0xB2, 0x66);
	// middle line and pressed background of the selected option
	final Color selectedColor = new Color(0xFF, 0xCC, 0x99);
	// middle line of a hovered option
	final Color hoverInnerColor = new Color(0xFF, 0xE5, 0xCC);

	/** The option in effect: 1 or 2 (0 none). */
	int selectedOption;
	/** The option last clicked; refresh() makes it the one in effect. */
	int lastClicked;

	ColorPopupMenu popupMenu;
	JPanel previewPanel;
	SimpleAttributeSet attributes;
	JCommandButton popupButton;
	EditorContext editorHolder;

	OptionPanel(EditorContext editorHolder, JCommandButton popupButton) {
		this.editorHolder = editorHolder;
		this.popupButton = popupButton;
		previewPanel = new JPanel();
		popupMenu = new ColorPopupMenu();
		popupMenu.addPopupMenuListener(new AttributePopupListener(this));
	}

	/** The colour popup; AttributePopupListener applies its colour when it closes. */
	ColorPopupMenu getPopupMenu() {
		return popupMenu;
	}

	/** Makes the last clicked option the selected one. */
	void refresh() {
		selectedOption = lastClicked;
		repaint();
	}
}
