package tr.com.ixvivio.uyap.editor.api;

/**
 * Describes a view an editor is asked to create (EditorController.createView).
 */
public class ViewSpec {
}
