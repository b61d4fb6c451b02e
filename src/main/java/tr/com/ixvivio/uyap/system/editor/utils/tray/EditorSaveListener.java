package tr.com.ixvivio.uyap.system.editor.utils.tray;

/**
 * Uygulama tarafında açılan editörün kaydetme işlemini yakalamak amacıyla editörün kaydet işleminin bilgisi uygulamaya döndürülür.
 */
public interface EditorSaveListener {
    /**
     * Receives the whole document written to memory on each save, and whether the active document
     * holds selection content.
     */
    void editorSaved(String evrakId, String documentKey, byte[] documentContent, boolean fromSelectionContent);
}
