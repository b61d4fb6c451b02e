package tr.com.ixvivio.uyap.api.editor.model;

/**
 * The kind of button a host adds to the editor window (DocumentEditor.addCommandButton): a push
 * button, or a toggle button that keeps its pressed state.
 */
public enum ButtonKind {
	PUSH, TOGGLE
}
