/*
 * Takes over the editor's save: when the save action runs, handle writes the open document into an
 * in-memory buffer and passes the bytes to an EditorSaveListener, together with whether the active
 * document is a selection. It then sets a description on the shared SaveEvent and notifies the
 * editor frame. If anything in the try block throws, it uses a different description and
 * notification form instead.
 */
package tr.com.ixvivio.uyap.system.editor.utils.tray;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import tr.com.ixvivio.uyap.fonk.library.appconnector.SaveEvent;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.text.CaretListener2;
import tr.com.ixvivio.uyap.system.editor.common.text.ActionHandler;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

class EditorSaveCallback implements CaretListener2 {

    private final EditorContext editorWindow;
    private final EditorSaveListener saveListener;
    private final String evrakId;
    private final String documentKey;
    /**
     * The same SaveEvent instance is stored in this editor's EditorSession, so the description
     * written here is also what a later fireSaveEvent or disconnect sends.
     */
    private final SaveEvent saveEvent;
    final TrayUtils trayUtils;

    EditorSaveCallback(TrayUtils trayUtils, EditorContext docFrame, EditorSaveListener saveListener, String evrakId, String documentKey, SaveEvent saveEvent) {
        this.trayUtils = trayUtils;
        this.editorWindow = docFrame;
        this.saveListener = saveListener;
        this.evrakId = evrakId;
        this.documentKey = documentKey;
        this.saveEvent = saveEvent;
    }

    @Override
    public int handle(ActionHandler request) {
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            // The whole document is serialized into memory first; if writing fails, the listener
            // is never called and the error branch runs instead.
            editorWindow.getEditorWindow().writeDocument(byteArrayOutputStream);

            saveListener.editorSaved(this.evrakId, this.documentKey, byteArrayOutputStream.toByteArray(), editorWindow.getActiveDocument().isSelectionContent());
            saveEvent.setDescription("UYAP'a kaydediliyor");
            // Only the success path passes true to notifyEvent; the failure path below uses the
            // one-argument form.
            this.editorWindow.notifyEvent(saveEvent, true);
        } catch (Exception e) {
            EditorLogger.getLogger().error("openEditor", e);
            saveEvent.setDescription("UYAP'a kaydedilirken hata oluştu");
            this.editorWindow.notifyEvent(saveEvent);
        } finally {
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (IOException e) {
                    EditorLogger.getLogger().error("openEditor", e);
                }
            }
        }
        // The host has taken the document (the save goes to UYAP while the screen is connected), so
        // the editor's own save to a file stops here.
        return -1;
    }
}
