/*
 * A checked exception for editor errors. Its four constructors forward the message and cause
 * unchanged to Exception.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class EditorException extends Exception
{
	
	public EditorException()
	{
		super();
	}

	public EditorException(String message)
	{
		super(message);
	}

	public EditorException(Throwable cause)
	{
		super(cause);
	}

	public EditorException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
