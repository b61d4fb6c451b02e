package tr.com.ixvivio.uyap.system.editor.common.pki.certificate;

import javax.swing.Action;
import javax.swing.ActionMap;

/**
 * Puts the certificate dialog's actions into its action map. An implementation may register and
 * return a wrapper in place of the given action.
 */
public interface ActionRegistry {
	public Action wrapAction(ActionMap map, Action action);
}
