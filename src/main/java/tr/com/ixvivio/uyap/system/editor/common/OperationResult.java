package tr.com.ixvivio.uyap.system.editor.common;

/**
 * Outcome of a signing step: a status code (0 for success; ERROR, possibly combined with flag
 * bits, or a numbered error) and the message to show the user.
 */
public class OperationResult
{
	/** Status bit of a failed operation. */
	public static final int ERROR = 1;
	/** The same bit, under the name the 004 signing code uses. */
	public static final int FAILURE = ERROR;
	/** Flag bit of a signing whose signature was added while some later steps did not complete (004 AbstractWPPanel). */
	public static final int PARTIAL = 2;
	/**
	 * The code on which the older signing code (004 AbstractWPPanel) stops without signing: the
	 * signing steps report a failed or refused signature with the ERROR bit.
	 */
	public static final int CANCELLED = ERROR;

	private final int status;
	private final String message;

	public OperationResult(int status, String message)
	{
		this.status = status;
		this.message = message;
	}

	public int getStatus()
	{
		return status;
	}

	/** The status, under the name the 004 signing code reads. */
	public int getCode()
	{
		return status;
	}

	public String getMessage()
	{
		return message;
	}
}
