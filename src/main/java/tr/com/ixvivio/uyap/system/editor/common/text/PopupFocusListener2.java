package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

class PopupFocusListener2 implements FocusListener {
	final AnnotationTooltipHandler.ContextMenuOwner owner;
	private final JPopupMenu popupMenu;

    PopupFocusListener2(AnnotationTooltipHandler.ContextMenuOwner owner, JPopupMenu popupMenu) {
		this.owner = owner;
		this.popupMenu = popupMenu;
    }

    public void focusGained(FocusEvent e) {}

    public void focusLost(FocusEvent e) {
		if (!owner.isActive()) {
			// Closing is posted with invokeLater so it runs after the current focus change
			// completes. It happens only while the owner's annotation is not being edited.
			SwingUtilities.invokeLater(new Runnable() { public void run() { popupMenu.setVisible(false); } });
		}
    }
}
