package tr.com.ixvivio.uyap.system.editor.common;

import java.io.File;
import java.io.IOException;

import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Copies a user file of the profile to its new path. A failed copy is logged.
 */
class FileCopyTask implements Runnable {

    final Profiler profiler;
    private final String targetPath;
    private final String sourcePath;

    FileCopyTask(Profiler profiler, String targetPath, String sourcePath) {
        this.profiler = profiler;
        this.targetPath = targetPath;
        this.sourcePath = sourcePath;
    }

    public void run() {
        try {
            Utils.copyFile(new File(sourcePath), new File(targetPath));
        } catch (IOException e) {
            ErrorLogger.log(e);
        }
    }
}
