package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;

import javax.swing.text.DefaultEditorKit;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorAction;

/**
 * Built under the standard select-all name so that it replaces the kit's own select-all action.
 */
class SelectAllAction extends EditorAction {
	public SelectAllAction() {
		super(DefaultEditorKit.selectAllAction);
		super.setDirectMode(true);
	}

	@Override
	public void perform(ActionEvent evt) {
		// Does nothing; the action only overrides the kit's default select-all.
	}
}
