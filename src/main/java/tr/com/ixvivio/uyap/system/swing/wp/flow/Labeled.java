/*
 * Declares a single accessor returning the implementer's text label.
 */
package tr.com.ixvivio.uyap.system.swing.wp.flow;

public interface Labeled {
    public String getLabel();
}
