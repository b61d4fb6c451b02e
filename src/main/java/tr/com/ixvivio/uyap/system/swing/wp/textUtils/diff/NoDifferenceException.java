/*
 * Checked exception whose fixed message reports that no difference was found between the
 * documents.
 */
package tr.com.ixvivio.uyap.system.swing.wp.textUtils.diff;

public class NoDifferenceException extends Exception {
	public NoDifferenceException() {
		super("Belgeler arasında bir fark bulunamadı");
	}
}
