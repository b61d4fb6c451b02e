package tr.com.ixvivio.uyap.system.swing.wp;

/**
 * A helper that installs itself on an editor (listeners, actions) and removes itself again.
 */
public interface PageHost {

	/** Installs this helper on the given editor. */
	public void install(Object root);

	/** Removes this helper from the given editor. */
	public void uninstall(Object root);

	/** Whether the helper stays installed when its editor is reused. */
	public boolean isPersistent();
}
