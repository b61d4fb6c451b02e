/*
 * Filename filter that accepts only names starting with RecoveryPanel.RECOVERED_PREFIX, compared
 * case-sensitively and ignoring the directory; cleanupTempFiles uses it to list backups.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.io.File;
import java.io.FilenameFilter;

import tr.com.ixvivio.uyap.system.editor.common.gui.RecoveryPanel;

class AutoSaveFileFilter implements FilenameFilter {
    @Override
    public boolean accept(File directory, String fileName) {
        if (fileName.startsWith(RecoveryPanel.RECOVERED_PREFIX)) return true;
        return false;
    }
}
