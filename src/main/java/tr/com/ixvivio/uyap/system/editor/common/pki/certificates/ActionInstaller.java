package tr.com.ixvivio.uyap.system.editor.common.pki.certificates;

import javax.swing.Action;
import javax.swing.ActionMap;

/**
 * Strategy for putting actions into an action map. An implementation may register and return a
 * wrapper in place of the given action.
 */
public interface ActionInstaller {
    // Registers a new key-value in the given actionmap. Returns the action which was put
    // in this actionmap.
    public Action install(ActionMap map, Action action);
}
