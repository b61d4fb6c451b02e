/*
 * Looks up a value by key; BoxView2 answers only pageInfo and returns null otherwise.
 */
package tr.com.ixvivio.uyap.system.swing.wp.flow;

public interface PropertyProvider {
    public Object getProperty(PropertyKey key);
}
