package tr.com.ixvivio.uyap.system.editor.common;

import java.util.HashSet;

/**
 * Names of the entries of the data directory that hold the user's own data (shortcuts, auto
 * texts, backups, updates, certificates, signature libraries, proxy and start-up settings). These are kept
 * when an old profile tree is cleared; everything else there belongs to the profile.
 */
class ProfileFileSet extends HashSet {

    private static final long serialVersionUID = 1L;

    ProfileFileSet() {
        addName(Utils.getShortcutsDir());
        addName(Utils.getAutoTextDir());
        addName(Utils.getBackupDir());
        addName(Utils.getUpdateDir());
        addName(Utils.getCertificateDepotDir());
        addName(Utils.signLibDir);
        addName(Utils.proxyFilePath);
        addName(Utils.getStartupSettingsFile());
    }

    /** Adds the last part of the path; the paths may use either separator. */
    private void addName(String path) {
        if (path == null)
            return;
        int i = Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'));
        add(path.substring(i + 1));
    }
}
