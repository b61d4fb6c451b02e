/*
 * Single shared registry of editor sessions opened for the host application, keyed by documentKey.
 * openEditor builds the editor, wires an EditorSaveCallback and an EditorWindowListener to it,
 * shows it and then records its EditorSession; the window listener removes that entry when the
 * frame closes. disconnectEditor and disconnectOldEditor detach a session, found by key or by
 * evrakId, and drop it. cmSaved pushes a document id through a session's shared SaveEvent.
 */
package tr.com.ixvivio.uyap.system.editor.utils.tray;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import tr.com.ixvivio.uyap.fonk.library.appconnector.SaveEvent;
import tr.com.ixvivio.uyap.system.editor.common.DocumentInfo;
import tr.com.ixvivio.uyap.system.editor.common.EditorException;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.text.SaveAction;
import tr.com.ixvivio.uyap.system.editor.convert.PdfConverter;

public class TrayUtils {

    /**
     * Maps documentKey to EditorSession and is raw-typed, so every read casts.
     * EditorWindowListener removes entries with the two-argument remove, which leaves a newer
     * session under the same key in place.
     */
    ConcurrentHashMap documentEditorMap = new ConcurrentHashMap<>();

    /*
     * Double-checked locking ile Singleton Pattern
     * */
    private static volatile TrayUtils instance;

    private TrayUtils() {
    }

    ;

    /**
     * The volatile field lets the unlocked first check see a fully constructed instance; the
     * second check inside the lock stops two threads that both saw null from each creating one.
     */
    public static TrayUtils getInstance() {
        if (instance == null) {
            synchronized (TrayUtils.class) {
                if (instance == null) {
                    instance = new TrayUtils();
                }
            }
        }
        return instance;
    }

    // UDF içeriğini PDF olarak verilen akışa yazar
    public void udfToPdf(OutputStream fileOutputStream, ByteArrayInputStream byteArrayInputStream) {
        PdfConverter exporter = new PdfConverter();
        exporter.convert2Pdf(fileOutputStream, byteArrayInputStream, Integer.MAX_VALUE, true);
    }

    public void openEditor(String evrakId, String documentKey, Integer docType, boolean editable, EditorClosedListener listener, EditorSaveListener saveListener, HashMap ekBilgiler, ByteArrayInputStream byteArrayInputStream) {
        try {
            // The timestamp prefix makes the path distinct each time the same evrakId is opened;
            // the document id stays evrakId.
            DocumentInfo file = new DocumentInfo(System.currentTimeMillis() + "/" + evrakId);
            file.setId(evrakId);

            EditorContext editorFrame = (EditorContext) WPAppManager.getInstance().createEditor(docType, byteArrayInputStream, file);

            // One SaveEvent per opened editor, shared by its save callback and its session.
            SaveEvent saveEvent = new SaveEvent("savePerformed", -1);

            EditorSaveCallback saveCallback = new EditorSaveCallback(this, editorFrame, saveListener, evrakId, documentKey, saveEvent);


            EditorWindowListener closeListener = new EditorWindowListener(this, documentKey, listener, evrakId);
            editorFrame.setAdditionalInfo(ekBilgiler);
            editorFrame.addHandler(saveCallback, SaveAction.class);
            editorFrame.getEditorPane().setEditable(editable);

            editorFrame.addWindowListener(closeListener);

            editorFrame.show();

            EditorSession session = new EditorSession(editorFrame, saveEvent, saveCallback, evrakId);
            // Set before the map entry is added, so the close listener removes exactly this
            // session and not a later one with the same key.
            closeListener.session = session;

            // A session already stored under the same documentKey is replaced here without being
            // disconnected.
            documentEditorMap.put(documentKey, session);
        } catch (EditorException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void disconnectEditor(String key) {
        if (documentEditorMap.containsKey(key)) {

            ((EditorSession) documentEditorMap.get(key)).disconnect();
            documentEditorMap.remove(key);
        }
    }

    public boolean isEditorActive(String key) {
        return documentEditorMap.containsKey(key);
    }


    /**
     * The argument is used as the map key; if no session is registered under it, get returns null
     * and the call throws NullPointerException.
     */
    public void cmSaved(String evrakId, String trayEvrakId) {
        ((EditorSession) documentEditorMap.get(evrakId)).getSaveEvent().setDocumentId(trayEvrakId);
        ((EditorSession) documentEditorMap.get(evrakId)).fireSaveEvent();
    }

    public boolean isEditorActiveByEvrakId(String evrakId) {
        if (getEditorServerContainerDto(evrakId) != null)
            return true;
        return false;
    }

    /**
     * A linear scan that returns the first entry whose session has this evrakId. With several
     * matches, which one is found depends on ConcurrentHashMap's unspecified iteration order.
     */
    private Map.Entry getEditorServerContainerDto(String evrakId) {
        for (Object objEntry : documentEditorMap.entrySet()) {
            Map.Entry entry = (Map.Entry) objEntry;
            if (Objects.equals(((EditorSession) entry.getValue()).getEvrakId(), evrakId))
                return entry;
        }
        return null;
    }

    public void disconnectOldEditor(String evrakId) {
        Map.Entry entry = getEditorServerContainerDto(evrakId);
        if (entry != null) {
            ((EditorSession) documentEditorMap.get(entry.getKey())).disconnect();
            documentEditorMap.remove(entry.getKey());
        }
    }

    /*
     * Açık olan editörlerin sayısını döndürür.
     * */
    public int getOpenEditorCounts() {
        return documentEditorMap.size();
    }
}
