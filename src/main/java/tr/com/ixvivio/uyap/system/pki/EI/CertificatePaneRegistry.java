package tr.com.ixvivio.uyap.system.pki.EI;

import java.util.ArrayList;
import java.util.List;

import tr.com.ixvivio.uyap.system.pki.common.gui.CertificateTabbedPane;

/**
 * The certificate panes of the open certificate dialogs; a dialog's pane leaves it when the dialog
 * is disposed.
 */
public class CertificatePaneRegistry {

	protected static final List panes = new ArrayList();

	public static synchronized void unregister(CertificateTabbedPane pane) {
		panes.remove(pane);
	}
}
