/*
 * Static entry point for service lookup: it delegates to the held ServiceLookup and, while none is
 * set, throws UnavailableServiceException with the message "uninitialized".
 */
package tr.com.ixvivio.uyap.fonk.library.jnlp;

public final class ServiceManager
{
    private ServiceManager()
    {
    }

    public static Object lookup(String className)
     throws UnavailableServiceException
    {
        if(ServiceManager.serviceLookup != null)
            return ServiceManager.serviceLookup.lookup(className);
        throw new UnavailableServiceException("uninitialized");
    }

    private static ServiceLookup serviceLookup = null;

}
