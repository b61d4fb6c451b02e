/*
 * Pageable that can also step to the next or previous page and report readiness.
 */
package tr.com.ixvivio.uyap.system.swing.wp;

import java.awt.print.Pageable;

public interface PrintablePages extends Pageable{

	public void nextPage();

	public void previousPage();

	public boolean isReady();
}
