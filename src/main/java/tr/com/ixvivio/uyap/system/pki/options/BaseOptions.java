/*
 * Stores option values in a Hashtable keyed by arbitrary objects, and the other options classes
 * here build on it. The GUI flag is recorded only as the presence of KEY_IS_SHOW_GUI.
 */
package tr.com.ixvivio.uyap.system.pki.options;

import java.util.Hashtable;

public class BaseOptions
    implements GuiOptions
{
    protected Hashtable values;

    public BaseOptions(boolean showGui)
    {
        values = new Hashtable(10);
        // Only the presence of the key matters. isEnabled never reads the stored value.
        if(showGui)
            set(KEY_IS_SHOW_GUI, KEY_SHOW_GUI);
    }

    @Override
    public boolean isEnabled()
    {
        return get(KEY_IS_SHOW_GUI) != null;
    }

    public Object get(Object key)
    {
        return values.get(key);
    }

    public void set(Object key, Object value)
    {
        // A Hashtable rejects null values, so a null value removes the key instead, and get then
        // returns null for it.
        if(value == null)
            values.remove(key);
        else
            values.put(key, value);
    }

    public static final Object KEY_IS_SHOW_GUI = "isShowGui";
    public static final Object KEY_SHOW_GUI = "showGui";
}
