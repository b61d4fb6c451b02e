package tr.com.ixvivio.uyap.system.editor.common.text;

/**
 * The PaneContentListener an AbstractEditorPane registers for itself: after a content change the pane is painted again.
 */
class DefaultPaneContentListener implements PaneContentListener {

	final AbstractEditorPane pane;

	DefaultPaneContentListener(AbstractEditorPane pane) {
		this.pane = pane;
	}

	@Override
	public int handle(ActionHandler event) {
		pane.repaint();
		return 0;
	}
}
