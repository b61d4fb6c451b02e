package tr.com.ixvivio.uyap.system.editor.actions;

import javax.swing.SwingUtilities;

import tr.com.ixvivio.uyap.system.editor.common.text.TextContext;
import tr.com.ixvivio.uyap.system.editor.common.text.TextHandler;

class MemoryReportHandler implements TextHandler {
    MemoryReportHandler() {
    }

    @Override
    public int handle(TextContext textContext) {
        // The report runs later on the Swing event thread; this method always returns 0 at once.
        SwingUtilities.invokeLater(new MemoryReportTask(this, textContext));
        return 0;
    }
}
