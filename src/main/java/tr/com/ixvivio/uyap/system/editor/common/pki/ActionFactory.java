/*
 * Callback interface that builds an Action from a given one and an ActionMap.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki;

import javax.swing.Action;
import javax.swing.ActionMap;

public interface ActionFactory {
	public Action createAction(ActionMap actionMap, Action action);
}
