/*
 * Hides the recovery panel by removing all its children and revalidating the editor, then
 * re-enables the open-backups action when the editor frame is an EditorContext.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class HidePanelListener implements ActionListener {
	
	final RecoveryPanel panel;
	
	HidePanelListener(RecoveryPanel panel) {
		this.panel = panel ;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		panel.removeAll();
		panel.editor.revalidate();
		
		if (panel.editor.getFrame() instanceof EditorContext)
		{
			EditorContext ec = ((EditorContext)panel.editor.getFrame());
			// The ribbon button and the menu item follow the action.
			ec.getActions().get("open-backups").setEnabled(true);
		}

	}

}
