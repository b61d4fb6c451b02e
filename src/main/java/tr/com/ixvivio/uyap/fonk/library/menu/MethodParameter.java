package tr.com.ixvivio.uyap.fonk.library.menu;

/**
 * Menu komutunun cagiracagi metodun bir parametresi: adi, turu (sinif adi) ve metin degeri.
 */
public class MethodParameter extends MenuEntry
{
    public MethodParameter( String name, String type, String value )
    {
        super();
        putIfPresent( "key_MethodParameter_name", name );
        putIfPresent( "key_MethodParameter_type", type );
        putIfPresent( "key_MethodParameter_value", value );
    }

    /** Hashtable bos deger almaz; eksik alanlar konmaz. */
    private void putIfPresent( String key, String value )
    {
        if( value != null )
        {
            put( key, value );
        }
    }
}
