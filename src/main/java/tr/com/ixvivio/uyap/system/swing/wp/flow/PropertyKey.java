/*
 * Key passed to getProperty; BoxView2 matches on its name alone.
 */
package tr.com.ixvivio.uyap.system.swing.wp.flow;

public interface PropertyKey {
    public String getName();

    public Object getValue();

    public PropertyProvider getProvider();
}
