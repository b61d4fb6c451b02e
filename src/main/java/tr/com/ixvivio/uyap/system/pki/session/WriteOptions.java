package tr.com.ixvivio.uyap.system.pki.session;

import tr.com.ixvivio.uyap.system.pki.options.SaveFormatOptions;

/**
 * Options BaseSignatureSession.writeTo passes to the engine: the content in the format of the
 * session's output options.
 */
public class WriteOptions implements SaveFormatOptions
{
	final BaseSignatureSession owner;

	protected WriteOptions(BaseSignatureSession owner)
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
		return owner.outputOptions.getFormat();
	}

	@Override
	public boolean isEnabled()
	{
		return false;
	}
}
