package tr.com.ixvivio.uyap.system.editor.common.pki.certificates;

import javax.swing.Action;
import javax.swing.ActionMap;

/**
 * The registrar a certificate list dialog uses when it is given none: the action goes into the map
 * unchanged under its NAME value.
 */
class DefaultActionRegistrar implements ActionMapRegistrar {
	final CertificateListDialog2 owner;

	DefaultActionRegistrar(CertificateListDialog2 dialog) {
		this.owner = dialog;
	}

	public Action register(ActionMap map, Action action) {
		map.put(action.getValue(Action.NAME), action);
		return action;
	}
}
