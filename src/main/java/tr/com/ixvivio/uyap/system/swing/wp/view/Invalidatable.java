package tr.com.ixvivio.uyap.system.swing.wp.view;

/**
 * A view that tells whether its layout is done and can drop it, with its children's if asked.
 */
public interface Invalidatable {
	public boolean isLayoutComplete();
	public void invalidateRecursive(boolean invalidateChildren);
}
