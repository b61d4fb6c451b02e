/*
 * Keeps one shared table of open editor windows keyed by document GUID, and converts UDF streams
 * to PDF. openEditor opens a document through WPAppManager, attaches a save handler and a close
 * handler, shows the editor and stores an EditorSession under the GUID. The other methods find
 * sessions by GUID or by document id, to report on them, finish a save or disconnect them. The map
 * is reached through one lazily created instance.
 */
package tr.com.ixvivio.uyap.system.editor.utils.tray;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import tr.com.ixvivio.uyap.framework.common.event.SaveEvent;
import tr.com.ixvivio.uyap.system.editor.common.EditorException;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.DocumentSource;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorBase;
import tr.com.ixvivio.uyap.system.editor.common.text.DssSaveListener;
import tr.com.ixvivio.uyap.system.editor.xslfo.UdfToPdfConverter;

public class TrayUtils {
	/**
	 * Keyed by GUID; each session also carries its document id, which the by-id lookups scan for.
	 */
	ConcurrentHashMap<String, EditorSession> documentEditorMap = new ConcurrentHashMap();
	private static volatile TrayUtils instance = null;
	private TrayUtils() {
	}
	/**
	 * Double-checked locking: because the field is volatile, threads that skip the lock still see
	 * the fully built instance.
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
	public void udfToPdf(OutputStream os, ByteArrayInputStream bis){
		UdfToPdfConverter udfToPdfConverter = new UdfToPdfConverter();
		udfToPdfConverter.convert(os,bis, Integer.MAX_VALUE, true);
	}
	public void openEditor(String dokumanId, String dokumanGuid, Integer windowTipi, boolean readOnly, EditorClosedListener
			editorClosedListener, EditorSaveListener editorSaveListener, HashMap userPermission, ByteArrayInputStream byteArrayInputStream) {
		try {
			// The time prefix gives each opening of the same document id a distinct source name.
			DocumentSource documentSource =
					new DocumentSource(System.currentTimeMillis() + "/" + dokumanId);
			documentSource.setDocumentId(dokumanId);
			// Unboxing makes a null windowTipi throw a NullPointerException, which neither catch
			// clause handles.
			int windowType = windowTipi;
			WPAppManager wpEditorapp = WPAppManager.getInstance();
			EditorBase editor = (EditorBase) wpEditorapp.openDocument(windowType,
					byteArrayInputStream,
					documentSource);
			SaveEvent saveEvent = new SaveEvent("savePerformed", -1);
			EditorSaveHandler editorSaveHandler = new EditorSaveHandler(this,editor, editorSaveListener, dokumanId, dokumanGuid, saveEvent);
			EditorCloseHandler editorCloseHandler = new EditorCloseHandler(this,dokumanGuid, editorClosedListener, dokumanId);
			editor.setUserPermissions(userPermission);
			editor.addListener(editorSaveHandler, DssSaveListener.class);
			editor.setReadOnly(readOnly);
			editor.addWindowListener(editorCloseHandler);
			editor.showEditor();
			// The session is stored only after showEditor returns, so a failure earlier leaves the
			// map unchanged. A second open with the same GUID replaces the entry without
			// disconnecting the earlier session.
			EditorSession editorServerContainerDto = new EditorSession(editor,saveEvent,editorSaveHandler,dokumanId);
			documentEditorMap.put(dokumanGuid, editorServerContainerDto);
		} catch (EditorException g) {
			throw new RuntimeException(g);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
	public void disconnectEditor(String dokumanGuid){
		if (documentEditorMap.containsKey(dokumanGuid)){
			documentEditorMap.get(dokumanGuid).disconnect();
			documentEditorMap.remove(dokumanGuid);
		}
	}
	public boolean isEditorActive(String dokumanGuid){
		if (documentEditorMap.containsKey(dokumanGuid)){
			return true;
		}
		return false;
	}
	/**
	 * The GUID must be registered, since get returns null for an unknown one. The save handler is
	 * told of completion before the session finishes the save.
	 */
	public void cmSaved(String dokumanGuid, String chcInt){
		documentEditorMap.get(dokumanGuid).getSaveHandler().saveCompleted(chcInt);
		documentEditorMap.get(dokumanGuid).finishSave();
	}
	public boolean isEditorActiveByEvrakId(String dokumanId) {
		if(getEditorServerContainerDto(dokumanId) != null){
			return true;
		}
		return false;
	}

	/**
	 * Returns the first entry whose session has this document id, or null. Map iteration order is
	 * unspecified, so "first" is arbitrary when ids repeat.
	 */
	private Map.Entry getEditorServerContainerDto(String dokumanId) {
		Iterator it = documentEditorMap.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry pair = (Map.Entry)it.next();
			EditorSession control = (EditorSession)pair.getValue();
			if (Objects.equals(control.getDocumentId(), dokumanId)) {
				return pair;
			}
		}
		return null;
	}
	/**
	 * Only one matching session is disconnected and removed per call.
	 */
	public void disconnectOldEditor(String docId) {
		Map.Entry editor = getEditorServerContainerDto(docId);
		if(editor != null){
			documentEditorMap.get(editor.getKey()).disconnect();
			documentEditorMap.remove(editor.getKey());
		}
	}

	public int getOpenEditorCounts() {
		return documentEditorMap.size();
	}
}
