package tr.com.ixvivio.uyap.system.pki.api;

/**
 * Save options given by value: the format, its flags, whether the content is saved with the
 * signatures and whether this runs on the client.
 */
public class DefaultSaveOptions implements SaveOptions {

	protected final int format;
	protected final int flags;
	protected final boolean saveWithContent;
	protected final boolean clientMode;

	public DefaultSaveOptions(int format, int flags, boolean saveWithContent, boolean clientMode) {
		this.format = format;
		this.flags = flags;
		this.saveWithContent = saveWithContent;
		this.clientMode = clientMode;
	}

	@Override
	public int getFormat() {
		return format;
	}
}
