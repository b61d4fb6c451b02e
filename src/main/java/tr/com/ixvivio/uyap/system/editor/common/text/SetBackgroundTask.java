/*
 * Runnable that sets one editor pane's background to a fixed color when run; TemplateColorAction
 * queues it on the Swing event thread.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Color;

class SetBackgroundTask implements Runnable {
    private final EditorPane2 pane;
    private final Color color;
    final TemplateColorAction action;

    SetBackgroundTask(final TemplateColorAction action, final EditorPane2 pane, final Color color) {
        this.action = action;
        this.pane = pane;
        this.color = color;
    }

    @Override
    public void run() {
        pane.setBackground(color);
    }
}
