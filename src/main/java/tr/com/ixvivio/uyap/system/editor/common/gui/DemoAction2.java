package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Action of button 2 in EditorButtonBar.main; it only logs.
 */
class DemoAction2 implements ActionListener {
	public void actionPerformed(ActionEvent e) {
		EditorLogger.getLogger().info("btn2 is pressed");
	}
}
