/*
 * Listener that, on a document event, reads the "PKI" property of the event's DocumentEx. It shows
 * the signed state when the Flags contain PKI_FLAG and the unsigned state otherwise, including
 * when the property is null.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificates;

import tr.com.ixvivio.uyap.system.editor.common.AppConstants;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewContext;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags;

class PkiChangeHandler implements ViewTypeListener
{
    final SignatureStateLabel owner;

    PkiChangeHandler(SignatureStateLabel owner)
    {
        this.owner = owner;
    }

    @Override
    public int resolveIndex(ViewContext event)
    {
        DocumentEx d = (DocumentEx) event.getValue();
        Flags instanceFlags = (Flags) d.getProperty("PKI");
        if (instanceFlags != null && instanceFlags.has(AppConstants.PKI_FLAG)) {
            owner.markSigned();
        }
        else {
            // remove has seal icon.
            owner.markUnsigned();
        }
        // The label is registered as a listener in both branches, so a document that is unsigned
        // now still reaches the label if it changes later.
        d.addListener(owner);
        return 0;
    }
}
