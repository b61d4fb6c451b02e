/*
 * Lets callers register an action in an ActionMap, returning whatever action got stored.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificates;

import javax.swing.Action;
import javax.swing.ActionMap;

public interface ActionInstaller {
    Action install(ActionMap anActionMap, Action anAction);
}
