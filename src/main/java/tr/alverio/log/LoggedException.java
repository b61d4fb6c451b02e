/*
 * A runtime exception that either carries a plain message or, when built from another exception,
 * prints that exception's stack trace and writes it as a warning through a new EditorLogger.
 */
package tr.alverio.log;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class LoggedException extends RuntimeException
{
	/**
	 * Serializable class
	 */
    private static final long serialVersionUID = 1L;
    private int errorCode;
    private String errorMessage;
    private EditorLogger logger;

    /**
     * Captures the printStackTrace output in memory and returns it as a string decoded with the
     * platform default charset.
     */
    public String stackTraceOf(Exception e)
    {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(bo);
        e.printStackTrace(ps);
        ps.flush();
        return bo.toString();
    }

    public LoggedException(String message)
    {
        this.errorMessage=message;
    }

    public LoggedException(Exception ex)
    {
        ex.printStackTrace();
        if (logger==null){
            logger = new EditorLogger();
        }
        logger.warn(stackTraceOf(ex));
    }

    @Override
    public String getLocalizedMessage()
    {
        // errorCode is never assigned in this class, so it stays 0 and the stored message is
        // returned; after the Exception constructor that message is null.
        switch(errorCode)
        {
            case 0: return errorMessage;
            default:errorMessage= "tanimsiz hata";
        }
        return "tanimsiz hata";
    }

    public int getErrorCode()
    {
        return this.errorCode;
    }
}
