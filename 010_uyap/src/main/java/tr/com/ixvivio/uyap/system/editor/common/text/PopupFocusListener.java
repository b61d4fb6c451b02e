package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

class PopupFocusListener implements FocusListener {

	PopupFocusListener(ContextMenuOwner cowner, JPopupMenu menu) {
		this.owner = cowner;
		this.menu = menu;
	}
	
	final ContextMenuOwner owner;
	private final JPopupMenu menu;


	public void focusGained(FocusEvent e) {
		// nothing to do
	}

	/**
	 * When focus leaves while the owner's popup is flagged visible, a ShowPopupTask for the menu
	 * is queued on the event dispatch thread.
	 */
	public void focusLost(FocusEvent e) {
		if (owner.popupVisible)
			SwingUtilities.invokeLater(new ShowPopupTask(this, menu));
	}
}
