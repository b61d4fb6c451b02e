/*
 * Unchecked Error type whose only state is its message.
 */
package tr.com.ixvivio.uyap.system.swing.wp.prof.view;

public class ViewError
        extends Error {

    public ViewError(String msg) {
        super(msg);
    }
}
