package tr.com.ixvivio.uyap.system.editor.applet;

/**
 * Opens a file in the applet's panel on the event thread, queued so the caller does not wait
 * (EditorApplet.openFile with delayed true). loadFile logs its own errors.
 */
class OpenFileLaterTask implements Runnable {

	final EditorApplet applet;
	final String file;

	OpenFileLaterTask(EditorApplet applet, String file) {
		this.applet = applet;
		this.file = file;
	}

	@Override
	public void run() {
		applet.loadFile(file);
	}
}
