package tr.com.ixvivio.uyap.system.editor.common.text;

/**
 * The PaneListener an AbstractEditorPane registers for itself: after an event about the pane the pane is painted again.
 */
class DefaultPaneListener implements PaneListener {

	final AbstractEditorPane pane;

	DefaultPaneListener(AbstractEditorPane pane) {
		this.pane = pane;
	}

	@Override
	public int handle(ActionHandler event) {
		pane.repaint();
		return 0;
	}
}
