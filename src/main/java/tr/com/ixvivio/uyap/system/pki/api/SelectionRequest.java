package tr.com.ixvivio.uyap.system.pki.api;

import java.util.List;

/**
 * A request to pick a signing certificate: the signer entries to consider and whether the smart
 * card may be used.
 */
public interface SelectionRequest {

	public boolean allowsSmartCard();

	public List getEntries();
}
