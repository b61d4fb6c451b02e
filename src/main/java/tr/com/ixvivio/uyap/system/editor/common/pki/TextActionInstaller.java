/*
 * Installs editor text actions: each action is wrapped in a ContextualTextAction bound to the
 * given editor component, and the wrapper, not the original, is registered under the action's NAME
 * and returned.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.text.TextAction;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.pki.certificates.ActionInstaller;
import tr.com.ixvivio.uyap.system.editor.common.text.ContextualTextAction;

class TextActionInstaller implements ActionInstaller {
    final SignaturesHolder owner;
    private final EditorComponent context;

    TextActionInstaller(SignaturesHolder holder, EditorComponent context) {
        owner = holder;
        this.context = context;
    }

  @Override
  public Action install(ActionMap map, Action action) {
    // The cast requires a TextAction; any other Action throws ClassCastException.
    Action a = new ContextualTextAction(context, (TextAction) action);
    map.put(a.getValue(Action.NAME), a);
    return a;
  }
}
