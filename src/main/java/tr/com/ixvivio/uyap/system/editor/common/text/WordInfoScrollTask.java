package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.JScrollPane;

/**
 * Moves the vertical scroll bar of the word info pane to 0; it is meant to run on the event thread
 * through invokeLater.
 */
class WordInfoScrollTask implements Runnable {
	final WordInfoAction owner;
	private final JScrollPane scrollPane;

	WordInfoScrollTask(WordInfoAction owner, JScrollPane scrollPane) {
		this.owner = owner;
		this.scrollPane = scrollPane;
	}

	@Override
	public void run() {
		scrollPane.getVerticalScrollBar().setValue(0);
	}
}
