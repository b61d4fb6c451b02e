package tr.com.ixvivio.uyap.system.editor.common.node;

/**
 * Checked exception for editor operations. The constructors only pass the message and cause
 * through to Exception.
 */
public class EditorException extends Exception
{
	/**
	 * Constructs a new EditorException on the current thread and stack trace.
	 */
	public EditorException()
	{
		super();
	}

	/**
	 * Constructs a new EditorException on the current thread and stack trace containing the specified message.
	 * 
	 * @param message Detail message.
	 */
	public EditorException(String message)
	{
		super(message);
	}

	/**
	 * Constructs a new EditorException on the current thread and stack trace containing the specified chain of Throwables.
	 */
	public EditorException(Throwable cause)
	{
		super(cause);
	}

	/**
	 * Constructs a new EditorException on the current thread and stack trace containing the specified message and chain of Throwables.
	 * 
	 * @param message Detail message.
	 */
	public EditorException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
