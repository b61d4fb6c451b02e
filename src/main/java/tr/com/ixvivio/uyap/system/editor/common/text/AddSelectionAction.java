package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

public class AddSelectionAction extends WPTextAction {
	
	/**
	 * <code>EditorActions</code> class is initialize with this kit.
	*/
	final EditorActions kit;

	/**
	 * <code>AddSelectionAction </code> constructor.
	 */
	public AddSelectionAction(EditorActions actions) {
		super("add-selection");
		kit = actions;
	}

	/**
	 * $Action interface method
	 * 
	 * @param e
	 */
	@Override
	public void doAction(ActionEvent e) {
		// Returns when there is no pane. Otherwise the method also ends without changing anything.
		EditorPane2 pnSource = getTextPane(e);
		if (pnSource == null)
			return;
	}
}
