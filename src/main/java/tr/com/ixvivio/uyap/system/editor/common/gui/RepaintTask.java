package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * Runnable wrapper around repaint so the repaint can be queued.
 */
class RepaintTask implements Runnable {
    RepaintTask(EditorWindow window) {
    	this.window = window;
    }

    @Override
    public void run() {
	window.repaint();
    }

    final EditorWindow window;
}
