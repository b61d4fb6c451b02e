/*
 * Checked exception thrown when a requested service cannot be provided; carries an optional
 * message.
 */
package tr.com.ixvivio.uyap.fonk.library.jnlp;

public class UnavailableServiceException 
extends Exception
{
    public UnavailableServiceException() 
    {
    }
    
    public UnavailableServiceException(final String message) 
    {
        super(message);
    }
    
}
