package tr.com.ixvivio.uyap.system.editor.utils;

/**
 * Wordprocessor uygulamasýnda hata olustuðunda vs... ortaya çýkan nesne
 */
public class EditorException extends Exception
{

    /**
     * Checked exception for editor failures; every constructor passes its arguments straight to
     * Exception.
     */
    public EditorException()
    {
        super();
    }

    /**
     * Constructor for EditorException.
     * 
     * @param arg0
     */
    public EditorException(String arg0)
    {
        super(arg0);
    }

    /**
     * Constructor for EditorException.
     * 
     * @param arg0
     */
    public EditorException(Throwable arg0)
    {
        super(arg0);
    }

    /**
     * Constructor for EditorException.
     * 
     * @param arg0
     * @param arg1
     */
    public EditorException(String arg0, Throwable arg1)
    {
        super(arg0, arg1);
    }

}
