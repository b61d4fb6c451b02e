/*
 * Checked exception caught around menu command resolution and reported; it provides the standard
 * message and cause constructors.
 */
package tr.com.ixvivio.uyap.menu.action;

public class CommandException extends Exception{
	public CommandException() {
		super();
	}

	public CommandException(String message) {
		super(message);
	}

	public CommandException(Throwable cause) {
		super(cause);
	}

	public CommandException(String message, Throwable cause) {
		super(message, cause);
	}

}
