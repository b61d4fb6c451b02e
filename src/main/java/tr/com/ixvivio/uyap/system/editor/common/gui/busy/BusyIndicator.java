package tr.com.ixvivio.uyap.system.editor.common.gui.busy;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Window;

import javax.swing.SwingUtilities;

/**
 * Shows that a long job runs: the window holding the component gets the wait cursor until the
 * job turns it off again.
 */
public class BusyIndicator {

	private BusyIndicator() {
	}

	public static void setBusy(Component component, boolean busy) {
		if (component == null)
			return;
		Component target = component instanceof Window ? component : SwingUtilities.getWindowAncestor(component);
		if (target == null)
			target = component;
		target.setCursor(busy ? Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR) : Cursor.getDefaultCursor());
	}
}
