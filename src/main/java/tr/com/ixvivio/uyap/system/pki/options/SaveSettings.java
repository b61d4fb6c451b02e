/*
 * Keeps the format as an Integer attribute and marks content saving by the presence of a second
 * attribute, whose value is never read.
 */
package tr.com.ixvivio.uyap.system.pki.options;

public class SaveSettings
extends OptionsBase
implements SaveFormatOptions
{
	public static final Object FORMAT_KEY = "saveFormat";
	
	public static final Object SAVE_WITH_CONTENT_KEY = "saveWithContent";

	public static final Object SAVE_WITH_CONTENT_VALUE = "saveWithContent";
	
	
	public SaveSettings(int format, boolean hasContent, boolean enable)
	{
		super(enable);
		
		setAttribute(FORMAT_KEY, new Integer(format));
		// Only true adds the entry; hasContent tests for presence, not value, so false leaves no
		// entry.
		if (hasContent)
			setAttribute(SAVE_WITH_CONTENT_KEY, SAVE_WITH_CONTENT_VALUE);
		
		
	}
	
	@Override
	public boolean hasContent()
	{
		if (getAttribute(SAVE_WITH_CONTENT_KEY) != null)
			return true;
		
		return false;
	}
	
	
	@Override
	public int getFormat()
	{
		return ((Integer)getAttribute(FORMAT_KEY)).intValue();
	}
}
