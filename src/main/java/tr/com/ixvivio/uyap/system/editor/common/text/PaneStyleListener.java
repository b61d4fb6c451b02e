package tr.com.ixvivio.uyap.system.editor.common.text;

/**
 * Handler of the style changes of the pane, registered by AbstractEditorPane under this type (addActionHandler) and
 * called with the events dispatched to it.
 */
public interface PaneStyleListener extends CaretListener2 {
}
