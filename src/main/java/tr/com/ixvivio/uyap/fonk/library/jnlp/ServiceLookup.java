/*
 * Resolves a service object by class name, or throws UnavailableServiceException.
 */
package tr.com.ixvivio.uyap.fonk.library.jnlp;

public interface ServiceLookup
{

    public abstract Object lookup(String className)
     throws UnavailableServiceException;
}
