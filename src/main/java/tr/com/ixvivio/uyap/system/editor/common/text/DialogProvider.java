package tr.com.ixvivio.uyap.system.editor.common.text;

import tr.com.ixvivio.uyap.editor.api.EditorController;

/**
 * An event source that knows the editor it belongs to; DocumentEditorKit.findDialogForEvent asks
 * it directly instead of climbing the component tree.
 */
public interface DialogProvider {

	EditorController getEditorController();
}
