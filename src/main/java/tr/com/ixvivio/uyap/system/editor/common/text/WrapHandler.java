package tr.com.ixvivio.uyap.system.editor.common.text;

/**
 * The line wrap handler an AbstractEditorPane keeps (setWrapHandler / getWrapHandler). The pane
 * only holds it; no member of it is called by the pane.
 */
public interface WrapHandler {
}
