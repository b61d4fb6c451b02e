/*
 * When run, builds the demo frame; main passes it to invokeLater.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

class DimmingPanelLauncher implements Runnable {

	public void run() {
		DimmingPanelDemo.showFrame();
	}
}
