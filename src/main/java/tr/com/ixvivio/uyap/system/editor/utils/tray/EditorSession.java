/*
 * Keeps what is needed to reach one editor opened through TrayUtils: its frame, the SaveEvent
 * shared with its save callback, that callback and its evrakId. disconnect cuts the editor off
 * from the host in four steps: it fires the save event, gives the document an untitled name,
 * unregisters the save callback and warns the user to save locally.
 */
package tr.com.ixvivio.uyap.system.editor.utils.tray;

import tr.com.ixvivio.uyap.fonk.library.appconnector.SaveEvent;
import tr.com.ixvivio.uyap.system.editor.common.DocumentInfo;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageBoxes;
import tr.com.ixvivio.uyap.system.editor.common.text.SaveAction;
import tr.com.ixvivio.uyap.system.editor.common.text.CaretListener2;

public class EditorSession {

    private EditorContext editorWindow;
    private SaveEvent saveEvent;
    /**
     * Kept so disconnect can unregister the exact instance that openEditor registered for
     * SaveAction.
     */
    private CaretListener2 saveCallback;
    private String evrakId;

    public EditorSession(EditorContext editorWindow, SaveEvent saveEvent, CaretListener2 saveCallback, String evrakId) {
        this.editorWindow = editorWindow;
        this.saveEvent = saveEvent;
        this.saveCallback = saveCallback;
        this.evrakId = evrakId;
    }

    public void fireSaveEvent() {
        this.editorWindow.notifyEvent(saveEvent);
    }

    public void disconnect() {

        // The event goes out before the document info is replaced and the callback removed.
        fireSaveEvent();

        // Path and id are both replaced, so the frame no longer carries the timestamped evrakId
        // path.
        DocumentInfo docFile = new DocumentInfo("isimsiz.udf");
        docFile.setId("isimsiz.udf");

        this.editorWindow.getEditorWindow().setDocumentInfo(docFile);

        this.editorWindow.getEditorWindow().unregisterListener(this.saveCallback, SaveAction.class);
        MessageBoxes.showWarning(this.editorWindow, "Ekran ile bağlantı koptuğu için değişiklikleriniz Uyap'a kaydedilemeyecek," +
                "değişikliklerinizi kendi bilgiiyarınıza kaydetmeniz gerekmektedir");
    }


    public SaveEvent getSaveEvent() {
        return this.saveEvent;
    }

    public String getEvrakId() {
        return this.evrakId;
    }
}
