/*
 * Runs on the Swing event thread once MemoryReportHandler schedules it, logging used memory after
 * a collection and then an estimate of the component's size.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import tr.com.ixvivio.uyap.system.editor.common.text.ActionHandler;
import tr.com.ixvivio.uyap.system.editor.utils.MemoryUtils;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Logs a memory mark, then the document's measured size in megabytes, e.g. 2097152 bytes logs 2.0.
 */
class MemoryReportTask implements Runnable {
    /**
     * The component is read in run, not at construction, so the task measures whatever component
     * the context holds when it runs.
     */
    private final ActionHandler context;
    final MemoryReportHandler handler;

    MemoryReportTask(MemoryReportHandler memoryReportHandler, ActionHandler textContext) {
        handler = memoryReportHandler;
        context = textContext;
    }

    @Override
    public void run() {
        MemoryUtils.printUsedMemoryAfterGc("After open (gc)");
        StringBuilder builder = (new StringBuilder()).append("Mem Computed = ");
        // bytes to megabytes
        EditorLogger.getLogger().info(builder.append(MemoryUtils.estimateSize(context.getComponent(), 0) / 1048576.0F).toString());
    }
}
