package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.text.TextAction;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.pki.certificate.ActionRegistry;

/**
 * Wraps each action of the certificate dialog in a WrappedTextAction bound to this editor
 * component, and registers the wrapper in the dialog's map.
 */
@SuppressWarnings( { "ClassWithoutLogger" })
class CertificateActionRegistrar implements ActionRegistry
{
    final CertificateLoadThread loader;
    private final EditorWindow editorComponent;

    CertificateActionRegistrar(CertificateLoadThread loader,
        EditorWindow editorComponent)
    {
        this.loader = loader;
        this.editorComponent = editorComponent;
    }

    @Override
    public Action wrapAction(ActionMap localMap, Action a)
    {
        Action rval;

        // Every action passed in must be a TextAction; any other Action throws ClassCastException.
        rval = new WrappedTextAction(editorComponent, (TextAction) a);
        // Putting under the same NAME replaces the original entry with the wrapper.
        localMap.put(rval.getValue(Action.NAME), rval);

        return rval;
    }
}
