/*
 * Runs the signed-document load test when run on the Swing event thread.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

class EditorTestRunner implements Runnable {
	public void run() {
		EditorTestMain2.runLoadTest();
	}
}
