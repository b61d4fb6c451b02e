package tr.com.ixvivio.uyap.fonk.library.appconnector;

import tr.com.ixvivio.uyap.fonk.library.menu.MenuMethodSignature;

/**
 * You can add optional new menu commands to the editors through this interface.
 */
public interface MenuCommandHandler
{
	/**
	 * Runs the command described by the signature; failures surface as AppConnectorException.
	 */
	public Object execute(MenuMethodSignature cmd) throws AppConnectorException;
	public TaskRunner getRunner(MenuMethodSignature cmd);
}
