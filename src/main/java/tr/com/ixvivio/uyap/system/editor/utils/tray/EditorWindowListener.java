package tr.com.ixvivio.uyap.system.editor.utils.tray;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Cleans up on windowClosed only, so a window that is closing but not yet closed stays registered.
 */
class EditorWindowListener extends WindowAdapter {
    private final String documentKey;
    private final EditorClosedListener closeListener;
    private final String evrakId;
    final TrayUtils trayUtils;
    EditorSession session;

    EditorWindowListener(TrayUtils trayUtils, String documentKey, EditorClosedListener listener, String evrakId) {
        this.trayUtils = trayUtils;
        this.documentKey = documentKey;
        this.closeListener = listener;
        this.evrakId = evrakId;
    }

    @Override
    public void windowClosed(WindowEvent e) {
        // The window's own entry is removed before the listener runs, so isEditorActive already
        // reports false inside editorClosed unless a newer session took the key.
        trayUtils.documentEditorMap.remove(this.documentKey, this.session);
        this.closeListener.editorClosed(this.evrakId, this.documentKey);
    }
}
