/*
 * Listener that, on a document event, marks the owning label unsigned and removes the label as a
 * listener from the event's document, then returns 0. The event value must be a DocumentEx.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificates;

import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewContext;

class DocumentDetachHandler implements ViewTypeListener
{
    final SignatureStateLabel owner;

    DocumentDetachHandler(SignatureStateLabel owner)
    {
        this.owner = owner;
    }

    @Override
    public int resolveIndex(ViewContext event)
    {
        owner.markUnsigned();
        ((DocumentEx) event.getValue()).removeListener(owner);
        return 0;
    }
}
