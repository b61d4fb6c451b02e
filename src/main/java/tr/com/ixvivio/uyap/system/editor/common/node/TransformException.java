package tr.com.ixvivio.uyap.system.editor.common.node;

/**
 * Checked exception from Transformer.apply. TreeTransformer throws it when the operation kind is
 * NONE. The constructors only pass the message and cause through to Exception.
 */
public class TransformException extends Exception
{
	/**
	 * Constructs a new TransformException on the current thread and stack trace.
	 */
	public TransformException()
	{
		super();
	}

	/**
	 * Constructs a new TransformException on the current thread and stack trace containing the specified message.
	 * 
	 * @param message Detail message.
	 */
	public TransformException(String message)
	{
		super(message);
	}

	/**
	 * Constructs a new TransformException on the current thread and stack trace containing the specified chain of Throwables.
	 */
	public TransformException(Throwable cause)
	{
		super(cause);
	}

	/**
	 * Constructs a new TransformException on the current thread and stack trace containing the specified message and chain of Throwables.
	 * 
	 * @param message Detail message.
	 */
	public TransformException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
