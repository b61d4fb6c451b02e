package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

/**
 * Registered as "save-config". Its doAction has an empty body, so invoking it changes nothing.
 */
public class SaveConfigAction extends WPTextAction {

	/**
	 * <code>SaveConfigAction</code> constructor.
	 */
	public SaveConfigAction() {
		super("save-config");		
	}

	/**
	 * $Action interface method
	 * 
	 * @param e
	 */
	@Override
	public void doAction(ActionEvent e) {			
	}

}
