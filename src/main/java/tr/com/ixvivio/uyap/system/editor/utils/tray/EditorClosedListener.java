package tr.com.ixvivio.uyap.system.editor.utils.tray;

/**
 * Uygulama tarafında açılan editörün kapandığının bilgisi uygulamaya döndürülür.
 */
public interface EditorClosedListener {
    /**
     * Called after the window has closed, once its session has already been removed from the tray
     * map.
     */
    void editorClosed(String evrakId, String documentKey);
}
