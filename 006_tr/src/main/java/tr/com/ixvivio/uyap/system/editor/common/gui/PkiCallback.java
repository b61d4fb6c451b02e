package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.NumberFormats;
import tr.com.ixvivio.uyap.system.pki.event.PkiResultListener;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.ValidationErrors;

class PkiCallback implements PkiResultListener
{
    final OpenFileHandler owner;
    private final ValidationErrors pkiState;
    
    PkiCallback(final OpenFileHandler owner, final ValidationErrors pkiState) {
        this.owner = owner;
        this.pkiState = pkiState;
    }
    
    @Override
    public void onPkiResult(final boolean result) {
        // Changes the object that OpenFileHandler stored as the document's "PKI" property, so a
        // result arriving later shows up without storing it again.
        if (result) {
            this.pkiState.add(NumberFormats.PKI_KEY);
        }
        else {
            this.pkiState.remove(NumberFormats.PKI_KEY);
        }
    }
}
