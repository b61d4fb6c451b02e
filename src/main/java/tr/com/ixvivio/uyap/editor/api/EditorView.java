package tr.com.ixvivio.uyap.editor.api;

/**
 * A view an editor created for its host (EditorController.createView).
 */
public interface EditorView {
}
