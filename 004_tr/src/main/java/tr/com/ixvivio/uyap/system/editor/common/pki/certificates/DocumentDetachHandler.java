package tr.com.ixvivio.uyap.system.editor.common.pki.certificates;

import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEventHandler;
import tr.com.ixvivio.uyap.system.editor.common.text.ElementEvent;

/**
 * Registered for SetDocumentAction events: resets the label to unsigned and stops the old document
 * from sending it property changes.
 */
class DocumentDetachHandler implements DocumentEventHandler
{
    final SignatureStateLabel owner;

    DocumentDetachHandler(SignatureStateLabel owner)
    {
        this.owner = owner;
    }

    @Override
    public int onEvent(ElementEvent event)
    {
        // The unsigned state is shown before the label is removed as a listener.
        owner.markUnsigned();
        ((DocumentEx) event.getDocument()).removeListener(owner);
        return 0;
    }
}
