package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

/**
 * Lays the pages of the current document out again (XmlEditorKit's "reload-action").
 */
public class ReloadAction extends EditorAction {

	public ReloadAction() {
		super("reload-action");
	}

	public void perform(ActionEvent evt) {
		EditorPane pane = getEditorPane(evt);
		if (pane != null)
			pane.refresh();
	}
}
