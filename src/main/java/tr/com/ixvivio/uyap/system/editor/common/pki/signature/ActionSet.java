package tr.com.ixvivio.uyap.system.editor.common.pki.signature;

import javax.swing.Action;
import javax.swing.ActionMap;

/**
 * Puts the signature dialog's actions into its action map; an implementation may register and
 * return a wrapper in place of the given action.
 */
public interface ActionSet {
    public Action registerAction(ActionMap actionMap, Action action);
}
