package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.awt.print.Pageable;

import javax.print.PrintService;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.AbstractAction;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.undo.CompoundEdit;

import tr.com.ixvivio.uyap.fonk.library.appconnector.AppConnectorException;
import tr.com.ixvivio.uyap.fonk.library.appconnector.EditorConnector;
import tr.com.ixvivio.uyap.fonk.library.appconnector.EditorRange;
import tr.com.ixvivio.uyap.fonk.library.appconnector.EditorStatus;
import tr.com.ixvivio.uyap.fonk.library.appconnector.EditorTextAccess;
import tr.com.ixvivio.uyap.fonk.library.appconnector.MenuCommandHandler;
import tr.com.ixvivio.uyap.fonk.library.appconnector.SaveEvent;
import tr.com.ixvivio.uyap.fonk.library.menu.MenuItem2;
import tr.com.ixvivio.uyap.system.editor.common.DocumentInfo;
import tr.com.ixvivio.uyap.system.editor.common.EditorException;
import tr.com.ixvivio.uyap.system.editor.common.EditorTextException;
import tr.com.ixvivio.uyap.system.editor.common.StateManager;
import tr.com.ixvivio.uyap.system.editor.common.element.ElementEditException;
import tr.com.ixvivio.uyap.system.editor.common.element.ElementException;
import tr.com.ixvivio.uyap.system.editor.common.element.ElementOperation;
import tr.com.ixvivio.uyap.system.editor.common.text.ConnectorParameter;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.ParameterResolverListener;

/**
 * An editor frame that a host program drives through EditorConnector: every call goes to the
 * frame's document panel (EditorWindow) and its text pane.
 */
public abstract class DocumentFrame extends EditorContext implements EditorConnector {

	private StateManager stateManager;

	private EditorTextAccess textAccess;

	/** Builds the frame, then lets the subclass set it up (title, key bindings). */
	public void onInit() {
		super.onInit();
		setupWindow();
		updateTitle();
	}

	/** Runs once the frame is built. */
	public void setupWindow() {
	}

	/** Runs after a document was loaded through loadStream. */
	public void onLoad() {
	}

	/** Runs when the frame is closed. */
	public void onClose() {
	}

	public void onDispose() {
		super.onDispose();
		onClose();
	}

	/** Shows the frame again when a host asks for an editor that is already open. */
	public void onShow() {
		getEditorWindow().refreshView();
	}

	/** Lays the document out before the frame is first used. */
	public void prepareView() {
		getEditorWindow().refresh();
	}

	public void activateEditor() {
		activate();
	}

	public void selectRange(int start, int end, boolean backward) {
		selectText(start, end, backward);
	}

	public boolean save(OutputStream os) throws IOException, EditorTextException {
		return getEditorWindow().saveDocument(os, getSaveOptions());
	}

	public void setDocumentModel(DocumentInfo model) {
		getEditorWindow().setDocumentInfo(model);
	}

	public DocumentInfo getDocumentModel() {
		return getEditorWindow().getDocumentConstants();
	}

	public int loadStream(InputStream is) throws IOException, EditorTextException {
		try {
			int ret = getEditorWindow().loadDocument(is);
			onLoad();
			return ret;
		} catch (EditorException e) {
			throw new EditorTextException(e.getMessage());
		}
	}

	public int insertStream(InputStream is) throws IOException, BadLocationException {
		getEditorWindow().appendStream(is);
		return 0;
	}

	public void readStream(InputStream is) throws IOException, EditorTextException {
		try {
			getEditorWindow().readStream(is);
		} catch (EditorException e) {
			throw new EditorTextException(e.getMessage());
		}
	}

	public void saveDocument(OutputStream stream) throws IOException, EditorTextException {
		getEditorWindow().writeDocument(stream);
	}

	public void exportTo(OutputStream os) throws IOException {
		getEditorWindow().writeDocument(os);
	}

	public void exportAs(String language, OutputStream os) throws IOException, EditorTextException {
		try {
			getEditorWindow().exportAs(language, os);
		} catch (BadLocationException e) {
			throw new EditorTextException(e.getMessage());
		}
	}

	public void print(PrintService printer, PrintRequestAttributeSet options) {
		getEditorPane().printDocument(printer, options);
	}

	public void setEditable(boolean isEditable) {
		getEditorPane().setEditable(isEditable);
	}

	public boolean isEditable() {
		return getEditorPane().isEditable();
	}

	public void setModified(boolean dirty) {
		getEditorPane().setDirty(dirty);
	}

	public EditorPane getTextView() {
		return getEditorPane();
	}

	public void addAttribute(ParameterResolverListener dataResolver, Class type) {
		getEditorPane().registerHandler(dataResolver, type);
	}

	public void removeAttribute(ParameterResolverListener dataResolver, Class type) {
		getEditorPane().unregisterHandler(dataResolver, type);
	}

	/** Registers the resolver for the type once, replacing an earlier registration of it. */
	public void setAttribute(ParameterResolverListener dataResolver, Class type) throws IllegalArgumentException {
		getEditorPane().unregisterHandler(dataResolver, type);
		getEditorPane().registerHandler(dataResolver, type);
	}

	/** Runs the resolver now on this editor. */
	public void applyAttribute(ParameterResolverListener dataResolver, Class type) throws IllegalArgumentException {
		dataResolver.resolve(new ConnectorParameter(this, null, type));
	}

	public void undo() {
		if (getEditorWindow().getUndoManager().canUndo())
			getEditorWindow().getUndoManager().undo();
	}

	public void redo() {
		if (getEditorWindow().getUndoManager().canRedo())
			getEditorWindow().getUndoManager().redo();
	}

	public boolean canUndo() {
		return getEditorWindow().getUndoManager().canUndo();
	}

	public void copy() {
		getEditorPane().copy();
	}

	public void insertText(String text) throws EditorTextException {
		getEditorPane().replaceSelection(text);
	}

	public void setProperty(Object key, Object value) {
		getEditorPane().getDocument().putProperty(key, value);
	}

	public Object getProperty(Object key) {
		return getEditorPane().getDocument().getProperty(key);
	}

	/**
	 * A host calls this right after load to bring the editor up (010 WPAppManager.main does it where
	 * 006's main calls start(); EditorTest after every load, where its 013 twin EditorDemo calls show()).
	 */
	public boolean hasSelection() {
		start();
		return isShowing();
	}

	public int indexOf(ElementOperation op) throws ElementEditException {
		return getEditorPane().applyElementChange(op);
	}

	public EditorRange createRange(EditorStatus type, int start) throws ElementException {
		return getEditorPane().search(type, start);
	}

	/**
	 * Adds the item as a menu of the frame's menu bar; each leaf runs its method signature through
	 * the handler.
	 */
	public void bindMenu(MenuItem2 item, MenuCommandHandler handler) {
		JMenuBar bar = getJMenuBar();
		if (bar == null) {
			bar = new JMenuBar();
			setJMenuBar(bar);
		}
		bar.add(createMenuItem(item, handler));
		bar.revalidate();
	}

	private JMenuItem createMenuItem(final MenuItem2 item, final MenuCommandHandler handler) {
		String name = (String) item.get(MenuItem2.KEY_NAME);
		MenuItem2[] children = item.getChildren();
		JMenuItem out;
		if (children != null && children.length > 0) {
			JMenu menu = new JMenu(name);
			for (int i = 0; i < children.length; i++)
				menu.add(createMenuItem(children[i], handler));
			out = menu;
		} else {
			out = new JMenuItem(new AbstractAction(name) {
				public void actionPerformed(ActionEvent e) {
					try {
						handler.execute(item.getMethodSignature());
					} catch (AppConnectorException ex) {
						ex.printStackTrace();
					}
				}
			});
		}
		String mnemonic = (String) item.get(MenuItem2.KEY_MNEMONIC);
		if (mnemonic != null && mnemonic.length() > 0)
			out.setMnemonic(mnemonic.charAt(0));
		out.setToolTipText((String) item.get(MenuItem2.KEY_TOOLTIP));
		return out;
	}

	/** The frame shows the save's state in its status line, later on the event queue when async. */
	public void notifySave(SaveEvent se, boolean isAsync) {
		notifyEvent(se, isAsync);
	}

	public void fireSaveEvent(SaveEvent se) {
		notifyEvent(se);
	}

	public Pageable getPageable() {
		return getEditorWindow().getPageable();
	}

	/** Replaces the text with the stream read in the given character encoding. */
	public void loadStreamWithEncoding(InputStream is, String encoding) {
		try {
			Reader in = new InputStreamReader(is, encoding);
			StringBuffer text = new StringBuffer();
			char[] buf = new char[4096];
			int n;
			while ((n = in.read(buf)) >= 0)
				text.append(buf, 0, n);
			Document doc = getEditorPane().getDocument();
			doc.remove(0, doc.getLength());
			doc.insertString(0, text.toString(), null);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (BadLocationException e) {
			e.printStackTrace();
		}
	}

	public StateManager getEditorContext() {
		if (stateManager == null) {
			stateManager = new StateManager();
			stateManager.setContent(this);
		}
		return stateManager;
	}

	public EditorTextAccess getTextAccess() {
		if (textAccess == null)
			textAccess = new TextAccess();
		return textAccess;
	}

	/** Text access to the frame's pane. */
	private class TextAccess implements EditorTextAccess, UndoableEditListener {

		private CompoundEdit compound;

		public int getCaretPosition() {
			return getEditorPane().getCaretPosition();
		}

		public int getSelectionStart() {
			return getEditorPane().getSelectionStart();
		}

		public int getSelectionEnd() {
			return getEditorPane().getSelectionEnd();
		}

		public String getText(int pos, int len) throws BadLocationException {
			return getEditorPane().getDocument().getText(pos, len);
		}

		public void setCaretPosition(int pos) throws BadLocationException {
			getEditorPane().setCaretPosition(pos);
		}

		/** Removes the text between the caret and the index. */
		public void removeAt(int idx) throws BadLocationException {
			int caret = getEditorPane().getCaretPosition();
			getEditorPane().getDocument().remove(Math.min(caret, idx), Math.abs(idx - caret));
		}

		public void insertString(int offset, int len, String value, AttributeSet as) throws BadLocationException {
			Document doc = getEditorPane().getDocument();
			if (len > 0)
				doc.remove(offset, len);
			doc.insertString(offset, value, as);
		}

		/** Until endCompoundEdit the edits go into one edit, which the undo manager then undoes as one. */
		public void beginCompoundEdit() {
			compound = new CompoundEdit();
			Document doc = getEditorPane().getDocument();
			doc.removeUndoableEditListener(getEditorWindow().getUndoManager());
			doc.addUndoableEditListener(this);
		}

		public void endCompoundEdit() {
			Document doc = getEditorPane().getDocument();
			doc.removeUndoableEditListener(this);
			doc.addUndoableEditListener(getEditorWindow().getUndoManager());
			compound.end();
			getEditorWindow().getUndoManager().undoableEditHappened(new UndoableEditEvent(doc, compound));
			compound = null;
		}

		/** Drops the undo history, so the edits made so far can no longer be undone. */
		public void flushEdits() {
			getEditorWindow().getUndoManager().discardAllEdits();
		}

		public void undoableEditHappened(UndoableEditEvent e) {
			if (compound != null)
				compound.addEdit(e.getEdit());
		}

		public int indexOf(ElementOperation operation) throws ElementEditException {
			return DocumentFrame.this.indexOf(operation);
		}

		public EditorRange createRange(EditorStatus type, int start) throws ElementException {
			return DocumentFrame.this.createRange(type, start);
		}
	}
}
