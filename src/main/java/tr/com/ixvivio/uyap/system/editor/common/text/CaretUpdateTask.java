package tr.com.ixvivio.uyap.system.editor.common.text;

/**
 * Work an EditorCaret runs in place of its line refresh when the caret changes.
 */
public interface CaretUpdateTask {

	void perform();
}
