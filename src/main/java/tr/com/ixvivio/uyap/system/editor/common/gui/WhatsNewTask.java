package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Point;

import javax.swing.JScrollPane;

/**
 * Shows the start of the "what is new" list: queued before the release notes dialog opens, it
 * scrolls the list back to its top once the dialog is showing.
 */
class WhatsNewTask implements Runnable {

	final EditorBase editor;
	final JScrollPane scrollPane;

	WhatsNewTask(EditorBase editor, JScrollPane scrollPane) {
		this.editor = editor;
		this.scrollPane = scrollPane;
	}

	@Override
	public void run() {
		scrollPane.getViewport().setViewPosition(new Point(0, 0));
	}
}
