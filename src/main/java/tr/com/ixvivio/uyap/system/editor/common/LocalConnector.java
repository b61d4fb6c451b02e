package tr.com.ixvivio.uyap.system.editor.common;

import java.awt.Container;
import java.awt.Window;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.swing.SwingUtilities;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.fonk.library.appconnector.EditorConnector;
import tr.com.ixvivio.uyap.system.editor.common.gui.DocumentEditorFrame;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.TemplateEditor2;

/**
 * The connector of the stand-alone editor: it opens editor frames on this machine and keeps them
 * by type (2 documents, 3 templates, 4 user templates) until they are closed.
 */
public class LocalConnector implements IWPConnector {

	private static LocalConnector instance;

	protected final Vector mainWindows = new Vector();
	protected final Vector openWindows = new Vector();
	protected final Vector dialogWindows = new Vector();

	public static synchronized LocalConnector getInstance() {
		if (instance == null)
			instance = new LocalConnector();
		return instance;
	}

	protected Vector cacheFor(int editorType) {
		switch (editorType) {
			case 3 :
				return openWindows;
			case 4 :
				return dialogWindows;
			default :
				return mainWindows;
		}
	}

	/** Frames that were closed (no longer displayable) are dropped before the list is returned. */
	public synchronized Vector getEditors(int editorType) {
		Vector ret = new Vector();
		Vector[] caches = (editorType >= 2 && editorType <= 4)
				? new Vector[]{cacheFor(editorType)}
				: new Vector[]{mainWindows, openWindows, dialogWindows};
		for (int i = 0; i < caches.length; i++) {
			for (int j = caches[i].size() - 1; j >= 0; j--) {
				EditorContext frame = (EditorContext) caches[i].get(j);
				if (!frame.isDisplayable() && !frame.isVisible())
					caches[i].remove(j);
			}
			ret.addAll(caches[i]);
		}
		return ret;
	}

	/**
	 * Type 2 opens a document frame, 3 and 4 a template frame. The stream, when given, is read into
	 * the new editor; when it cannot be read, the frame is dropped and the error goes to the caller.
	 */
	public synchronized EditorComponent createEditor(int editorType, InputStream inputStream, DocumentInfo documentInfo)
			throws IOException, EditorException {
		EditorContext frame;
		if (editorType == 3 || editorType == 4) {
			frame = new EditorContext() {
				private static final long serialVersionUID = 1L;

				public void initTitle() {
					this.title = "Şablon Editörü";
				}

				public EditorWindow createPanel() {
					return new TemplateEditor2();
				}
			};
		} else {
			frame = new DocumentEditorFrame();
		}
		frame.setEditorMode(editorType);
		String path = documentInfo == null ? null : documentInfo.getFileName();
		if (inputStream != null) {
			try {
				frame.getEditorWindow().loadDocument(inputStream, path);
			} catch (IOException e) {
				frame.dispose();
				throw e;
			} catch (EditorException e) {
				frame.dispose();
				throw e;
			}
		}
		cacheFor(editorType).add(frame);
		return frame;
	}

	/** The focused editor frame, else the frame of the panel that was active last, else null. */
	public synchronized EditorComponent getActiveEditor() {
		Vector all = getEditors(0);
		for (int i = 0; i < all.size(); i++) {
			EditorContext frame = (EditorContext) all.get(i);
			if (frame.isActive())
				return frame;
		}
		EditorWindow last = EditorWindow.activeWindow;
		if (last != null && last.getEditorContext() != null && all.contains(last.getEditorContext()))
			return last.getEditorContext();
		return null;
	}

	public Window getWindowFor(Container parent) {
		return parent instanceof Window ? (Window) parent : SwingUtilities.getWindowAncestor(parent);
	}

	/**
	 * Disposes the editor's frame and forgets it; false when this connector did not open it. A frame
	 * a host opened through its connector (DefaultConnector) is closed by that host.
	 */
	public synchronized boolean closeEditor(EditorComponent editorComponent) {
		EditorContext frame = editorComponent instanceof EditorContext
				? (EditorContext) editorComponent
				: ((EditorWindow) editorComponent).getEditorContext();
		boolean known = mainWindows.remove(frame) | openWindows.remove(frame) | dialogWindows.remove(frame);
		if (known)
			frame.dispose();
		else if (frame instanceof EditorConnector)
			DefaultConnector.getInstance().isSupported((EditorConnector) frame);
		return known;
	}
}
