/*
 * Task that hides the given editor window through setVisibleState(false) each time it runs.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

class HideEditorTask implements Runnable {
    HideEditorTask(EditorWindow window) {
    	this.window = window;
    }

    @Override
    public void run() {
	window.setVisibleState(false);
    }

    final EditorWindow window;
}
