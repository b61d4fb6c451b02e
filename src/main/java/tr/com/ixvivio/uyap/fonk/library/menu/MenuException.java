/*
 * Checked exception thrown by Resolver.resolve; the four constructors pass message and cause
 * straight to Exception.
 */
package tr.com.ixvivio.uyap.fonk.library.menu;

public class MenuException extends Exception
{
	public MenuException()
	{
	}
	
	public MenuException(String msg)
	{
		super(msg);
	}

	public MenuException(Throwable cause)
	{
		super(cause);
	}

	public MenuException(String msg, Throwable cause)
	{
		super(msg, cause);
	}
}
