package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

class PopupFocusListener implements FocusListener {

	PopupFocusListener(AnnotationTooltipHandler.ContextMenuOwner cowner, JPopupMenu menu) {
		this.owner = cowner;
		this.menu = menu;
	}
	
	final AnnotationTooltipHandler.ContextMenuOwner owner;
	private final JPopupMenu menu;


	public void focusGained(FocusEvent e) {
		// nothing to do
	}

	/**
	 * When focus leaves while the owner's annotation is being edited, showing the menu again
	 * is queued on the event dispatch thread.
	 */
	public void focusLost(FocusEvent e) {
		if (owner.isActive())
			SwingUtilities.invokeLater(new Runnable() { public void run() { menu.setVisible(true); } });
	}
}
