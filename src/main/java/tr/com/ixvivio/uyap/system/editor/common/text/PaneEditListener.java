package tr.com.ixvivio.uyap.system.editor.common.text;

import java.util.EventListener;

/**
 * Told by an AbstractEditorPane (addEditListener) before and after an edit, and when an edit is
 * aborted.
 */
public interface PaneEditListener extends EventListener {

	void editStarting(PaneEditEvent event);

	void editFinished(PaneEditEvent event);

	void editAborted(PaneEditEvent event);
}
