/*
 * Checked exception for PKI operations; its four constructors pass message and cause straight to
 * Exception.
 */
package tr.com.ixvivio.uyap.system.pki.options;

public class PkiException extends Exception
{

	private static final long serialVersionUID = 2120419606039924777L;
	
	public PkiException(){super();}

	public PkiException(String message)
	{
		super(message);
	}

	public PkiException(Throwable cause)
	{
		super(cause);
	}
	
	public PkiException(String message, Throwable cause)
	{
		super(message, cause);
	}
	
}
