/*
 * Applies a stored position interval to a document editor when run, then calls getTextSettings on
 * that editor.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import tr.com.ixvivio.uyap.editor.document.DocumentEditor;
import tr.com.ixvivio.uyap.system.editor.common.document.PositionInterval;
import tr.com.ixvivio.uyap.system.editor.common.exceptions.RangeException;
import tr.gov.zenrozo.system.logging.ErrorLogger;

class ApplyRangeTask implements Runnable {
    private final DocumentEditor editor;
    private final PositionInterval range;

    ApplyRangeTask(DocumentEditor editor, PositionInterval range) {
        this.editor = editor;
        this.range = range;
    }

    @Override
    public void run() {
        // A RangeException from either call is logged, so run still returns normally, for example
        // when queued on the event thread.
        try {
            editor.applyRange(range);
            editor.getTextSettings();
        } catch (RangeException e) {
            ErrorLogger.logError(e);
        }
    }
}
