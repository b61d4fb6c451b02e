/*
 * Stores the pre-format as an Integer attribute beside the format, content and enable settings of
 * SaveSettings; getPreFormat unboxes it.
 */
package tr.com.ixvivio.uyap.system.pki.options;

public class PreSaveSettings
extends SaveSettings
implements PreSaveOptions
{
	public static final Object PRE_FORMAT_KEY = "preFormat";
	
	public PreSaveSettings(int preFormat, int format, 
			boolean hasContent, boolean enable)
	{
		super(format, hasContent, enable);
		
		setAttribute(PRE_FORMAT_KEY, new Integer(preFormat));
	}
	
	@Override
	public int getPreFormat()
	{
		return ((Integer)getAttribute(PRE_FORMAT_KEY)).intValue();
	}

}
