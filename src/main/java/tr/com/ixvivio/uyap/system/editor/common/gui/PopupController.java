package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * Opens the popup of an EditorButtonBar left-aligned right below the bar, and closes it.
 */
class PopupController {
	final EditorButtonBar owner;

	PopupController(EditorButtonBar owner) {
		this.owner = owner;
	}

	void show() {
		owner.getPopupMenu().show(owner, 0, owner.getHeight());
	}

	void hide() {
		owner.getPopupMenu().setVisible(false);
	}
}
