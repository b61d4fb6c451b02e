/*
 * Strategy that puts an action into an ActionMap and returns an Action.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificates;

import javax.swing.Action;
import javax.swing.ActionMap;

public interface ActionMapRegistrar {
	public Action register(ActionMap map, Action action);
}
