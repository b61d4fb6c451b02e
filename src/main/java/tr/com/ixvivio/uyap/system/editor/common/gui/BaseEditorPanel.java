package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * A document panel (WPDocumentPanel) that can be made for a given editor frame: the constructor
 * with a context ties the panel to that frame, as EditorContext does for the panel it creates
 * (setEditorContext). Without one the panel stands alone until a frame takes it.
 */
public class BaseEditorPanel extends WPDocumentPanel {

	private static final long serialVersionUID = 1L;

	public BaseEditorPanel() {
		super();
	}

	public BaseEditorPanel(EditorContext context) {
		super();
		setEditorContext(context);
	}
}
