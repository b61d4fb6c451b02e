package tr.com.ixvivio.uyap.system.editor.common.pki.certificate;

import java.awt.Dialog;

import javax.swing.Action;
import javax.swing.ActionMap;

/**
 * Registers each action unchanged under its NAME value; used when the dialog is given no registry.
 */
class DefaultCertificateActionProvider implements ActionRegistry {
	/** The certificate or signature dialog whose actions are registered. */
	final Dialog dialog;

	DefaultCertificateActionProvider(Dialog dialog) {
		this.dialog = dialog;
	}

	public Action wrapAction(ActionMap map, Action action) {
		map.put(action.getValue(Action.NAME), action);
		return action;
	}
}
