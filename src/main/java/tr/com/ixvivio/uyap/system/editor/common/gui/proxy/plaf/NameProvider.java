package tr.com.ixvivio.uyap.system.editor.common.gui.proxy.plaf;

/**
 * Provides a <code>getName</code> method.
 *
 */
public interface NameProvider {

	/**
	 * Name source for PlafUtils; invokeOnEdt reads it only on the event dispatch thread.
	 */
	String getName();

}
