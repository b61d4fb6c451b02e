/*
 * Unchecked error that carries a layout failure message.
 */
package tr.com.ixvivio.uyap.system.swing.wp.flow;

class LayoutError extends Error {

    public LayoutError( String message) { super( message); }
}
