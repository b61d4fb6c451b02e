/*
 * Callback that receives the criteria the tensip query panel builds when its query button is
 * pressed.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui;

import java.util.EventListener;

public interface TensipSorgulaKriterPanelBaseListener extends EventListener
{
	public void sorgulaActionPerformed(TensipSorgulaPanelBaseActionEvent e);
}
