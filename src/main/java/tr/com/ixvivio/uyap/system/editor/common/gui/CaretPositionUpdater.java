/*
 * Runnable that points the owner's tracker at the paragraph under the text pane's current caret
 * position; any exception raised, such as from an uninitialized pane, is logged and ignored.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Pushes the text pane's current caret position to the tracker.
 */
class CaretPositionUpdater implements Runnable {
    final DeferredUpdateHandler owner;

    CaretPositionUpdater(final DeferredUpdateHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            owner.tracker.setParagraphAt(owner.tracker.getTextPane().getCaretPosition());
        }
        catch (final Exception e) {
            // Logged at info only, so an Exception never propagates out of run.
            EditorLogger.getLogger().info("fTextPane caret not initialized. Continue...");
        }
    }
}
