package tr.com.ixvivio.uyap.system.editor.common;

/**
 * The measures of an editor window a host asks for (DocumentEditor.getEditorMetrics). EditorBase
 * only passes it on from its window; no member of it is read.
 */
public class EditorMetrics {
}
