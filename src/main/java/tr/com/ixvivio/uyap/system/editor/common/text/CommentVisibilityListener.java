package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorBase;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;

/**
 * The "Açıklamaları Göster / Gizle" item of the pane's context menu: shows the comment column
 * when it is hidden and hides it when it is shown.
 */
class CommentVisibilityListener implements ActionListener {

	final AbstractEditorPane pane;
	final EditorBase editorBase;

	CommentVisibilityListener(AbstractEditorPane pane, EditorBase editorBase) {
		this.pane = pane;
		this.editorBase = editorBase;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		EditorWindow panel = (EditorWindow) pane.getHostPanel();
		if (panel != null)
			panel.setCommentMode(panel.getCommentMode() == 1 ? 0 : 1);
	}
}
