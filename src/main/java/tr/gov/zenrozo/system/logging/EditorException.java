/*
 * Exception that keeps its own message and error code apart from the superclass, which always gets
 * no message. The constructor taking an exception logs it and its stack trace, and leaves the
 * message null.
 */
package tr.gov.zenrozo.system.logging;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class EditorException extends java.lang.Exception
{
	private static final long serialVersionUID = -5866674723687653059L;
	private int errorCode;
	private String message;
	
	
	/**
	 * Renders the given exception's stack trace into a string through an in-memory print stream.
	 */
	public String stackTraceToString(Exception e)
	{
	    ByteArrayOutputStream baos = new ByteArrayOutputStream();
	    PrintStream s = new PrintStream(baos);
	    e.printStackTrace(s);
	    s.flush();
	    return baos.toString();
	}
	
	public EditorException(String msg){
		super();
		message = msg;		
	}
	
	public EditorException( Exception e){		
		super();		
		ErrorLogger.logWarningException(e);
		ErrorLogger.logWarning(stackTraceToString(e));
	}
	
	
	@Override
    public String getLocalizedMessage() {
		// A zero code returns the stored message. Any other code overwrites it with fixed text, so
		// later getMessage calls return that text too.
		if ( errorCode == 0 )
			return message;
		else {
			message = "tanimsiz hata";
		 	return  message;
		}
	}

	public int getErrorCode() {
		return errorCode;
	}

	
	@Override
	public String getMessage() {
		return message;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	
}
