package tr.com.ixvivio.uyap.menu.model;

/**
 * Checked exception raised while reading signature elements, for example when an element has an
 * unexpected tag.
 */
public class SignatureReaderException extends Exception
{

	/**
	 * Constructor.
	 */
	public SignatureReaderException()
	{
		super();
		
	}

	/**
	 * Constructor.
	 * @param message
	 */
	public SignatureReaderException(String message)
	{
		super(message);
		
	}

	/**
	 * Constructor.
	 * @param cause
	 */
	public SignatureReaderException(Throwable cause)
	{
		super(cause);
		
	}

	/**
	 * Constructor.
	 * @param message
	 * @param cause
	 */
	public SignatureReaderException(String message, Throwable cause)
	{
		super(message, cause);		
	}


}
