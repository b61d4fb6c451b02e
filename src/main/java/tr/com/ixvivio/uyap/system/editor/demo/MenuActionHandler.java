package tr.com.ixvivio.uyap.system.editor.demo;

import tr.com.ixvivio.uyap.editor.api.ActionRunner;
import tr.com.ixvivio.uyap.editor.menu.MenuCommand;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Runs the commands of the demo menu: logs each one.
 */
class MenuActionHandler implements ActionRunner
{
	public void run(MenuCommand command)
	{
		EditorLogger.getLogger().info("menu command: " + command);
	}
}
