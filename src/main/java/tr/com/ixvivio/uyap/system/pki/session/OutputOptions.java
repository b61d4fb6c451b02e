package tr.com.ixvivio.uyap.system.pki.session;

import tr.com.ixvivio.uyap.system.pki.options.SaveFormatOptions;

/**
 * Options BaseSignatureSession.write passes to the engine: the content in the default format.
 */
public class OutputOptions implements SaveFormatOptions
{
	final BaseSignatureSession owner;

	protected OutputOptions(BaseSignatureSession owner)
	{
		this.owner = owner;
	}

	@Override
	public boolean hasContent()
	{
		return true;
	}

	@Override
	public int getFormat()
	{
		return DEFAULT_FORMAT;
	}

	@Override
	public boolean isEnabled()
	{
		return false;
	}
}
