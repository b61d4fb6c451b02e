package tr.com.ixvivio.uyap.system.editor.common.text;

/**
 * The PaneStyleListener an AbstractEditorPane registers for itself: after a style change the pane is painted again.
 */
class DefaultPaneStyleListener implements PaneStyleListener {

	final AbstractEditorPane pane;

	DefaultPaneStyleListener(AbstractEditorPane pane) {
		this.pane = pane;
	}

	@Override
	public int handle(ActionHandler event) {
		pane.repaint();
		return 0;
	}
}
