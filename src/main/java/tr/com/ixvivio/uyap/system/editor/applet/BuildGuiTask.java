package tr.com.ixvivio.uyap.system.editor.applet;

/**
 * Builds the applet's panel on the event thread when its size is asked before init ran
 * (EditorApplet.getPreferredSize).
 */
class BuildGuiTask implements Runnable {

	final EditorApplet applet;

	BuildGuiTask(EditorApplet applet) {
		this.applet = applet;
	}

	@Override
	public void run() {
		applet.buildGui();
	}
}
