/*
 * Empty marker interface; it declares no members for implementers.
 */
package tr.com.ixvivio.uyap.system.swing.wp.model;

public interface LayoutHint {

}
