/*
 * A single-method callback for anything that can refresh itself on request.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

public interface DocumentRefresher {

	/**
	 * apply/update/refresh
	 */
	public void refresh();
	
}
