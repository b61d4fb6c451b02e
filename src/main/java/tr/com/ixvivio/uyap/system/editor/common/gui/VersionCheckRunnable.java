package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.JOptionPane;

/**
 * Shows the outdated notice when a newer version exists, otherwise
 * optionally tells the user that the current version is in use.
 */
 class VersionCheckRunnable implements Runnable {
    private final int versionCode;
    private final boolean showDialog;

    final EditorWindow owner;

    VersionCheckRunnable(EditorWindow owner, int versionCode, boolean showDialog) {
        this.owner = owner;
        this.versionCode = versionCode;
        this.showDialog = showDialog;
    }

    @Override
    public void run() {
        // Only a strictly greater code counts as newer. For an equal or lower code, the "up to
        // date" confirmation appears only when showDialog is set.
        if(versionCode>EditorWindow.currentVersion()) {
            owner.showOutdatedNotice();
        }
        else {
            if(showDialog) {
                JOptionPane.showConfirmDialog(owner, "Editörün en güncel versiyonu kullanılmaktadır",
                                              "Editor", JOptionPane.DEFAULT_OPTION);
            }
        }
    }
}
