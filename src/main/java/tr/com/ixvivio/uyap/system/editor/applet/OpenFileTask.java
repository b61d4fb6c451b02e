package tr.com.ixvivio.uyap.system.editor.applet;

/**
 * Opens a file in the applet's panel on the event thread while the caller waits
 * (EditorApplet.openFile with delayed false). loadFile logs its own errors.
 */
class OpenFileTask implements Runnable {

	final EditorApplet applet;
	final String file;

	OpenFileTask(EditorApplet applet, String file) {
		this.applet = applet;
		this.file = file;
	}

	@Override
	public void run() {
		applet.loadFile(file);
	}
}
