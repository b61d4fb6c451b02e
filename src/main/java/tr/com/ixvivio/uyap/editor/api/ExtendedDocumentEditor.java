/*
 * Adds session bracketing with beginSession and endSession, a canClose check, and four operations
 * that apply, remove, update or reset styles for a listener over a raw List.
 */
package tr.com.ixvivio.uyap.editor.api;

import java.util.List;

import tr.com.ixvivio.uyap.system.editor.common.DocumentDescriptor;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener;

public interface ExtendedDocumentEditor extends DocumentEditor
{
    public void beginSession();

    public void endSession();

    /**
     * Redeclares setModel with the same signature as the parent interface.
     */
    @Override
    public void setModel(DocumentDescriptor docDescriptor);

    public boolean canClose();

    public void applyStyles(ViewTypeListener listener, List works);

    public void removeStyles(ViewTypeListener listener, List works);

    public void updateStyles(ViewTypeListener listener, List works);

    public void resetStyles(ViewTypeListener listener, List works);

}
