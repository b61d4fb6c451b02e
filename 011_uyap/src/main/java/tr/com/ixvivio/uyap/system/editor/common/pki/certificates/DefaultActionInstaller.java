/*
 * Installs an action unchanged, keyed in the ActionMap by its NAME value; installing another
 * action with the same name replaces the earlier entry.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificates;

import javax.swing.Action;
import javax.swing.ActionMap;

class DefaultActionInstaller implements ActionInstaller {
    final SignatureViewerDialog owner;

    DefaultActionInstaller(SignatureViewerDialog anOwner) {
        this.owner = anOwner;
    }

    public Action install(ActionMap anActionMap, Action anAction) {
        anActionMap.put(anAction.getValue(Action.NAME), anAction);
        return anAction;
    }
}
