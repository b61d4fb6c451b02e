/*
 * Logs a fixed info line through EditorLogger when the third item of the ButtonDropdown.main
 * window is pressed.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

class DemoButton3Listener implements ActionListener
{
	@Override
	public void actionPerformed(ActionEvent e)
	{
        EditorLogger.getLogger().info("btn3 is pressed");
	}

}
