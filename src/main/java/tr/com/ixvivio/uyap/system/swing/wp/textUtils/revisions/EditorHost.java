package tr.com.ixvivio.uyap.system.swing.wp.textUtils.revisions;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;

/**
 * The editor a revision comparison was started from; the approved document goes back into its
 * main pane.
 */
class EditorHost {

	final EditorPane mainPane;

	EditorHost(EditorPane mainPane) {
		this.mainPane = mainPane;
	}
}
