package tr.com.ixvivio.uyap.fonk.library.appconnector;

/**
 * Custom platform exception class.
 */
public class AppConnectorException
	extends Exception
{
	public AppConnectorException()
	{
		super();
	}
	public AppConnectorException(String msg)
	{
		super(msg);
	}
	/**
	 * Constructs an exception from a jdk throwable
	 * @param t jdk based exception instance
	 */
	public AppConnectorException(Throwable t)
	{
		// Keeps t as the cause; the message then comes from t.toString(), or is null when t is
		// null.
		super(t);
	}
	public AppConnectorException(String msg, Throwable t)
	{
		super(msg, t);
	}
}
