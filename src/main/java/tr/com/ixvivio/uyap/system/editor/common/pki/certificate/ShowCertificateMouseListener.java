/*
 * Forwards double clicks to a show action as a synthetic ActionEvent, so a mouse gesture and a
 * button both reach the same code.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificate;

import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractAction;

/**
 * Runs the show action on a double click in the certificate tree.
 */
class ShowCertificateMouseListener extends MouseAdapter {
	final CertificateSelectionDialog dialog;
	private final AbstractAction showAction;

	ShowCertificateMouseListener(CertificateSelectionDialog dialog, AbstractAction showAction) {
		this.dialog = dialog;
		this.showAction = showAction;
	}

	public void mouseClicked(MouseEvent event) {
		// Two or more clicks count, so a triple click also fires. Consumed events are skipped to
		// avoid handling a click that another listener has already used.
		if (event.getClickCount() >= 2 && !event.isConsumed()) {
			showAction.actionPerformed(new ActionEvent(event.getSource(), event.getID(), "mouse-doubleClicked"));
		}
	}
}
