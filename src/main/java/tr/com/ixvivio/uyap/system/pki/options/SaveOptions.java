/*
 * Save options holding a format code and a with-content flag in the base table. The format is
 * boxed and always stored, while the flag exists only as the presence of KEY_SAVE_WITH_CONTENT.
 */
package tr.com.ixvivio.uyap.system.pki.options;

public class SaveOptions
    extends BaseOptions
    implements SignOptions
{
    public SaveOptions(int saveFormat, boolean saveWithContent, boolean showGui)
    {
        super(showGui);
        set(KEY_SAVE_FORMAT, new Integer(saveFormat));
        if(saveWithContent)
            set(KEY_SAVE_WITH_CONTENT, VALUE_SAVE_WITH_CONTENT);
    }

    @Override
    public boolean isSaveWithContent()
    {
        return get(KEY_SAVE_WITH_CONTENT) != null;
    }

    @Override
    public int getSaveFormat()
    {
        // This throws NullPointerException if the entry was later removed through
        // set(KEY_SAVE_FORMAT, null).
        return ((Integer)get(KEY_SAVE_FORMAT)).intValue();
    }

    public static final Object KEY_SAVE_FORMAT = "saveFormat";
    public static final Object KEY_SAVE_WITH_CONTENT = "saveWithContent";
    public static final Object VALUE_SAVE_WITH_CONTENT = "saveWithContent";
}
