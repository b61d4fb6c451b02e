/*
 * Caret-listener handler that queues a MemoryReportTask, built from this handler and the given
 * action context, on the Swing event thread and returns 0 at once.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import javax.swing.SwingUtilities;

import tr.com.ixvivio.uyap.system.editor.common.text.ActionHandler;
import tr.com.ixvivio.uyap.system.editor.common.text.CaretListener2;

class MemoryReportHandler implements CaretListener2 {
    MemoryReportHandler() {
    }

    @Override
    public int handle(ActionHandler textContext) {
        SwingUtilities.invokeLater(new MemoryReportTask(this, textContext));
        return 0;
    }
}
