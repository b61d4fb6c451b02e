/*
 * Registers a "save-config" action whose performAction does nothing.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

public class SaveConfigAction extends EditorAction {

	public SaveConfigAction() {
		super("save-config");
	}

	@Override
	public void performAction(ActionEvent e) {
		// intentionally does nothing
	}

}
