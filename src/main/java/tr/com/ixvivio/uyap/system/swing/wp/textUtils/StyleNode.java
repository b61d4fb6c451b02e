/*
 * Named style node that reports its own name and its parent's name.
 */
package tr.com.ixvivio.uyap.system.swing.wp.textUtils;

public interface StyleNode {
	public java.lang.Object getName();
	public java.lang.Object getParentName();
	public StyleNode attachParent(StyleNode styleNode);
}
