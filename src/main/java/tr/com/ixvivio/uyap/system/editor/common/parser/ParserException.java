/*
 * Checked parser exception with a message, a cause, both or neither; it does not extend
 * BaseParseException, so a handler for one misses the other.
 */
package tr.com.ixvivio.uyap.system.editor.common.parser;

/**
 * DocumentNode parser related exceptions.
 *
 */
public class ParserException extends Exception
{
    public ParserException()
    {
        super();
    }

    public ParserException(String message)
    {
        super(message);
    }

    public ParserException(Throwable cause)
    {
        super(cause);
    }

    public ParserException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
