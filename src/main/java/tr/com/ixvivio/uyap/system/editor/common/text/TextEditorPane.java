package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.text.NavigationFilter;

import tr.com.ixvivio.uyap.system.editor.common.SelectionCaret;

/**
 * The document pane of the older editor window (EditorBase): an AbstractEditorPane with the
 * multi-range SelectionCaret and no navigation filter, so the caret moves freely. Its context menu
 * also offers the selection and template field items (AbstractEditorPane.buildPopupMenu).
 */
public class TextEditorPane extends AbstractEditorPane {

	private static final long serialVersionUID = 1L;

	public TextEditorPane() {
		super();
	}

	@Override
	protected NavigationFilter createNavigationFilter() {
		return null;
	}

	@Override
	protected SelectionCaret createCaret() {
		return new SelectionCaret();
	}
}
