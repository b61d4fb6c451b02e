package tr.com.ixvivio.uyap.system.editor.common.pki.certificates;

import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEventHandler;
import tr.com.ixvivio.uyap.system.editor.common.text.ElementEvent;

/**
 * On any DocumentChangeEvent the label is fully detached and shown unsigned; it stops tracking the
 * document until attached again.
 */
class DetachSignatureHandler implements DocumentEventHandler
{
    final SignatureStateLabel owner;

    DetachSignatureHandler(SignatureStateLabel owner)
    {
        this.owner = owner;
    }

    @Override
    public int onEvent(ElementEvent event)
    {
        // detach ignores its argument and works on the stored document.
        owner.detach(owner.document);
        return 0;
    }
}
