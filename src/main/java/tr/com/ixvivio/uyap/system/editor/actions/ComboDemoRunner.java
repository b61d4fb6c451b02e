/*
 * Opens the auto-complete combo box demo when run on the Swing event thread.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

class ComboDemoRunner implements Runnable {
	
	public void run() {
        ComboAutoCompleteDocument.showDemo();
    }
}
