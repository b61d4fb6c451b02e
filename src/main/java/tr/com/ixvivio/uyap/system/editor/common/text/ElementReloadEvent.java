package tr.com.ixvivio.uyap.system.editor.common.text;

/**
 * Key of the pane's handlers (EditorPane.registerHandler) for an element being loaded again after
 * it changed; a handler gets the element as the context's target.
 */
public class ElementReloadEvent {
}
