package tr.com.ixvivio.uyap.system.editor.common.signing;

/**
 * The document could not be signed; the message tells why (e.g. the signing library refused
 * without a licence).
 */
public class SigningException extends Exception
{
	public SigningException( String message )
	{
		super( message );
	}

	public SigningException( String message, Throwable cause )
	{
		super( message, cause );
	}
}
