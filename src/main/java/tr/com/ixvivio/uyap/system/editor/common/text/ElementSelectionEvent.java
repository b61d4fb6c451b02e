package tr.com.ixvivio.uyap.system.editor.common.text;

/**
 * Key of a document panel's listeners (EditorWindow.registerListener) for the caret entering another
 * element; a listener gets the element as the context's target (UdfFormat enables the table button
 * inside cells by it, as the built CellSelectionHandler does for CaretEvent2).
 */
public class ElementSelectionEvent {
}
