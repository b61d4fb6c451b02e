package tr.com.ixvivio.uyap.system.pki.session;

/**
 * Per-session helper that BaseSignatureSession creates in initHelpers; it keeps its owner session.
 */
public class SessionHandler
{
	final BaseSignatureSession owner;

	protected SessionHandler(BaseSignatureSession owner)
	{
		this.owner = owner;
	}
}
