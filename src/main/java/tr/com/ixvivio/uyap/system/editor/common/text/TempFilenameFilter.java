/*
 * Narrows a directory listing to names that start with the recovery prefix, case-sensitively and
 * whatever their extension; cleanupTempFiles uses it.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.io.File;
import java.io.FilenameFilter;

import tr.com.ixvivio.uyap.system.editor.common.gui.RecoveryPanel;

/**
 * Accepts the files carrying the recovery prefix.
 */
class TempFilenameFilter implements FilenameFilter {
	@Override
	public boolean accept (File dir,String name) {
        if(name.startsWith(RecoveryPanel.RECOVERED_PREFIX)) {
            return true;
        } else {
            return false;
        }
    }  
}
