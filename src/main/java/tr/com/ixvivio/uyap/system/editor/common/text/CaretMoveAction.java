package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.Action;

/**
 * Caret or selection move (forward, backward, up, down) of DocumentEditorKit: it runs the
 * inherited kit action of the same name, which the kit keeps in its actionsByName table when it
 * filters the inherited actions (the twin of RichTextEditorKit's NamedActionProxy).
 */
public class CaretMoveAction extends EditorAction {

	final DocumentEditorKit kit;

	public CaretMoveAction(DocumentEditorKit kit, String name) {
		super(name);
		this.kit = kit;
	}

	@Override
	public void performAction(ActionEvent e) {
		if (getTextComponent(e) != null) {
			String name = (String) getValue(Action.NAME);
			// The name must be in the kit's table; DocumentEditorKit.filterActions fills it with
			// the eight caret and selection move actions.
			Action action = (Action) kit.actionsByName.get(name);
			action.actionPerformed(e);
		}
	}
}
