package tr.com.ixvivio.uyap.system.editor.common.text;

/**
 * Lays the pages of a new AbstractEditorPane out once its defaults are installed (refreshLayout).
 */
class InitialLayoutTask implements Runnable {

	final AbstractEditorPane pane;

	InitialLayoutTask(AbstractEditorPane pane) {
		this.pane = pane;
	}

	@Override
	public void run() {
		if (pane.getRootView() instanceof tr.com.ixvivio.uyap.system.swing.wp.view.DocumentRootView)
			pane.refreshLayout();
	}
}
