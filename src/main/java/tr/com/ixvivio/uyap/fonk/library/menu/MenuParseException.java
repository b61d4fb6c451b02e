package tr.com.ixvivio.uyap.fonk.library.menu;

/**
 * Specialized exception class for parsing menu specific
 * cases. 
 */
public class MenuParseException extends Exception
{
	/**
	 * Thrown by MenuXmlReader.parseNode for a node with the wrong tag or with neither code nor
	 * name.
	 */
	public MenuParseException()
	{
	}
	
	public MenuParseException(String msg)
	{
		super(msg);
	}

	public MenuParseException(Throwable cause)
	{
		super(cause);
	}

	public MenuParseException(String msg, Throwable cause)
	{
		super(msg, cause);
	}
}
