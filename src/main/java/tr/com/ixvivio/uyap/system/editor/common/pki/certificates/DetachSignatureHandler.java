/*
 * Listener that, whenever a change event reaches it, fully detaches the owning SignatureStateLabel
 * from its editor and returns 0.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificates;

import tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewContext;

class DetachSignatureHandler implements ViewTypeListener
{
    final SignatureStateLabel owner;

    DetachSignatureHandler(SignatureStateLabel owner)
    {
        this.owner = owner;
    }

    @Override
    public int resolveIndex(ViewContext event)
    {
        owner.detach(owner.document);
        return 0;
    }
}
