/*
 * Implements ActionRegistry for the certificate selection dialog. Each action passed to wrapAction
 * is wrapped in a WrappedTextAction bound to the editor window. The wrapper is then stored in the
 * given ActionMap under the wrapper's own NAME value, replacing any entry with that key.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.text.TextAction;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.pki.certificate.ActionRegistry;

class CertificateActionWrapper implements ActionRegistry
{
    final CertificateReadThread thread;
    private final EditorWindow editorWindow;

    CertificateActionWrapper( CertificateReadThread thread, EditorWindow editorWindow )
    {
        this.thread = thread;
        this.editorWindow = editorWindow;
    }

    @Override
    public Action wrapAction( ActionMap map, Action action )
    {
        Action ret = null;
        // The cast needs a TextAction; passing any other Action type throws ClassCastException
        // before the map is touched.
        ret = new WrappedTextAction(this.editorWindow, (TextAction) action);
        map.put(ret.getValue(Action.NAME), ret);
        return ret;
    }
}
