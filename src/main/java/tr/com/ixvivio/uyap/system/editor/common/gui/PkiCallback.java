/*
 * Receives the result of the PKI request made after a file is opened and records it in the flag
 * set it was given. A true result sets PKI_REQUIRED and a false result clears it. Other flags in
 * the set are left as they are.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags64;
import tr.com.ixvivio.uyap.system.editor.common.PkiFlags;
import tr.com.ixvivio.uyap.system.pki.event.PkiResultListener;

class PkiCallback implements PkiResultListener
{
    final OpenFileHandler owner;
    private final Flags64 pkiState;
    
    PkiCallback(final OpenFileHandler owner, final Flags64 pkiState) {
        this.owner = owner;
        this.pkiState = pkiState;
    }
    
    @Override
    public void onPkiResult(final boolean result) {
        if (result) {
            this.pkiState.set(PkiFlags.PKI_REQUIRED);
        }
        else {
            this.pkiState.clear(PkiFlags.PKI_REQUIRED);
        }
    }
}
