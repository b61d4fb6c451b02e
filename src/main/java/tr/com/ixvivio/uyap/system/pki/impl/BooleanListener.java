/*
 * Callback interface through which a caller is handed one boolean flag value.
 */
package tr.com.ixvivio.uyap.system.pki.impl;

public interface BooleanListener
{
    void setFlag(final boolean value);
}
