package tr.com.ixvivio.uyap.system.editor.common.text;

/**
 * Key of a document panel's listeners (EditorWindow.registerListener) for a change of a table.
 */
public class TableEvent {
}
