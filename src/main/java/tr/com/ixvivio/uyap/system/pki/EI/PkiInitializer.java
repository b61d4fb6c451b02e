package tr.com.ixvivio.uyap.system.pki.EI;

import tr.com.ixvivio.uyap.system.editor.actions.CryptoProviderInitializer;

/**
 * Start-up of the crypto provider before an office conversion (older editor generation:
 * DocumentEditorKit, DocumentExporter). officeReady records that an office instance already
 * listening on a port is used, so none has to be started.
 */
public class PkiInitializer {

	public static boolean officeReady = false;

	/** Looks up the certificate factory and the CAPI provider, as CryptoProviderInitializer does. */
	public static void initialize() {
		CryptoProviderInitializer.initProvider();
	}
}
