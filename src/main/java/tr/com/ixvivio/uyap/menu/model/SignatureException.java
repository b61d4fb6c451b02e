package tr.com.ixvivio.uyap.menu.model;

/**
 * Checked exception for signature errors; each constructor passes its message and cause straight
 * to Exception.
 */
public class SignatureException extends Exception
{

	/**
	 * Constructor.
	 */
	public SignatureException()
	{
		super();
		
	}

	/**
	 * Constructor.
	 * @param message
	 */
	public SignatureException(String message)
	{
		super(message);
		
	}

	/**
	 * Constructor.
	 * @param cause
	 */
	public SignatureException(Throwable cause)
	{
		super(cause);
		
	}

	/**
	 * Constructor.
	 * @param message
	 * @param cause
	 */
	public SignatureException(String message, Throwable cause)
	{
		super(message, cause);		
	}


}
