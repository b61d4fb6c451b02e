/*
 * Puts the action unchanged into the ActionMap under its NAME value and returns it; an equal name
 * replaces the earlier entry.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificates;

import javax.swing.Action;
import javax.swing.ActionMap;

class DefaultActionInstaller implements ActionInstaller {
    final SignatureDialog owner;

    DefaultActionInstaller(SignatureDialog dialog) {
        this.owner = dialog;
    }

  @Override
  public Action install(ActionMap map, Action action) {
    map.put(action.getValue(Action.NAME), action);
    return action;
  }
}
