/*
 * Base for option objects backed by a Hashtable of attributes. The enabled flag is itself an
 * attribute, present only when the constructor gets true. setAttribute with a null value removes
 * the key, which is needed because Hashtable rejects null values.
 */
package tr.com.ixvivio.uyap.system.pki.options;

import java.util.Hashtable;

public class OptionsBase implements ToggleOptions
{
	protected Hashtable attributes = new Hashtable(10);

	public static final Object SHOW_GUI_KEY = "isShowGui";
	public static final Object SHOW_GUI_VALUE = "showGui";
	
	public OptionsBase(boolean enable)
	{
		if (enable)
			setAttribute(SHOW_GUI_KEY, SHOW_GUI_VALUE);
	}
	
	@Override
	public boolean isEnabled()
	{
		if (getAttribute(SHOW_GUI_KEY) != null)
			return true;
		
		return false;
	}

	public Object getAttribute(Object key)
	{
		return attributes.get(key);
	}

	public void setAttribute(Object key, Object value)
	{
		if (value == null)
			attributes.remove(key);
		else
			attributes.put(key, value);
	}
}
