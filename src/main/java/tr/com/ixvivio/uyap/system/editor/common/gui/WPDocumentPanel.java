package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags64;
import java.awt.Window;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;
import javax.swing.text.rtf.RTFEditorKit;

import tr.com.ixvivio.uyap.system.editor.common.DocumentInfo;
import tr.com.ixvivio.uyap.system.editor.common.EditorException;
import tr.com.ixvivio.uyap.system.editor.common.PkiFlags;
import tr.com.ixvivio.uyap.system.editor.common.ResettableByteArrayInputStream;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.xml.SignedDocument;
import tr.com.ixvivio.uyap.system.editor.common.xml.XmlDocumentParser;
import tr.com.ixvivio.uyap.system.editor.common.io.DocumentFormats;
import tr.com.ixvivio.uyap.system.editor.common.text.CaretEvent2;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.DualViewEditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.EditEvent;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorActions;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.OpenFileEvent;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.com.ixvivio.uyap.system.pki.event.PkiResultListener;

public class WPDocumentPanel extends EditorWindow {

	/**
	 * This is a bitwise OR of the two format flags, and it is the whole set this panel reports as
	 * supported.
	 */
	public static final int DEFAULT_FLAGS = DocumentFormats.UDF | DocumentFormats.SIGNED;

	@Override
	protected EditorPane createEditorPane() {
		return new DualViewEditorPane(this);
	}

	public int getSupportedFormats() {
		return DEFAULT_FLAGS;
	}

	@Override
	public void initComponents() {
		super.initComponents();
	}

	@Override
	public void initListeners() {
		super.initListeners();
		registerListeners();
	}

	private void registerListeners() {

		CellSelectionHandler cellSelectionHandler = new CellSelectionHandler(this);
		OpenFileHandler openFileHandler = new OpenFileHandler(this);
		PkiResetHandler pkiResetHandler = new PkiResetHandler(this);

		registerListener(cellSelectionHandler, CaretEvent2.class);
		registerListener(openFileHandler, OpenFileEvent.class);
		registerListener(pkiResetHandler, EditEvent.class);
	}

	public boolean openFrom(InputStream stream, String fileName) {
		boolean opened = false;
		try {
			// A file already open elsewhere is never loaded again; the call returns false straight
			// away.
			if (WPAppManager.checkAlreadyOpen(fileName)) {
				return false;
			}
			// The path is read before loading, so the backup deleted below belongs to the document
			// that was open before.
			String previousPath = getFilePath();
			int result = loadDocument(stream);
			switch (result) {
				case -1 :
					refreshView();
					break;
				case 0 :
					MessageDialog.showDialog((Window) getParentFrame(),
							2, 2, "Doküman içeriği değiştirildiğinden elektronik imza geçerli değildir!", (String) null, false);
					refreshView();
					break;
				case 1 :
					refreshView();
					break;
				case 2 :
					refreshView();
					break;
				default :
					break;
			}

			// Both -1 and 0 refresh the view but still report failure. Case 0 also warns that the
			// signature no longer matches the changed content. Neither path deletes the backup or
			// runs the permission check.
			if (result <= 0)
				return false;

			if (WPAppManager.isLocal) {
				WPAppManager.deleteBackupFile(previousPath);
				WPAppManager.isDocumentAllowed(fileName);
			}

			opened = true;
		} catch (IOException ioe) {
			ErrorLogger.log(ioe);
		} catch (EditorException editorE) {
			ErrorLogger.log(editorE);
		}
		return opened;
	}

	@Override
	public int getEditorType() {
		return 2;
	}

	public void openInNewFrame(InputStream stream, String filePath) {
		try {
			DocumentInfo info = new DocumentInfo("isimsiz.UDF");
			// Frame type 2 is the same value getEditorType and getDocumentType return for this
			// panel.
			EditorContext frame = (EditorContext) WPAppManager.getInstance().createEditor(2, stream, info);
			if (filePath != null) {
				frame.getEditorWindow().setFile(new File(filePath));
			}
			frame.start();
			// the new document starts from a copy of this document's PKI settings
			Flags64 pkiProperties = ((Flags64) ((DocumentEx) getTextPane()
					.getDocument()).getProperty("PKI")).copy();
			// The signature option follows this panel's current PKI state, whatever the copied
			// properties held.
			if (isSignedDocument()) {
				pkiProperties.set(PkiFlags.SIGNED);
			} else {
				pkiProperties.clear(PkiFlags.SIGNED);
			}
			((DocumentEx) frame.getEditorWindow().getTextPane().getDocument()).setProperty("PKI", pkiProperties, false);
			// This clears this panel's undo history, not the new frame's.
			getUndoManager().discardAllEdits();
			// Activation is queued on the event thread so it runs after the current event has
			// finished.
			SwingUtilities.invokeLater(frame::activate);
		} catch (IOException ioe) {
			ErrorLogger.log(ioe);
		} catch (EditorException editorE) {
			ErrorLogger.log(editorE);
		}
	}

	public void insertDocument(InputStream stream) throws IOException {
		try {
			// Both documents are serialized with the kit's writeDocument, so the merge gets both
			// inputs in the same form. The inserted stream is read as UDF first for that reason.
			ByteArrayOutputStream currentOut = new ByteArrayOutputStream();
			DocumentEx document = (DocumentEx) editorPane.getDocument();
			EditorActions kit = (EditorActions) editorPane.getEditorKit();
			kit.writeDocument(document, currentOut);
			ByteArrayInputStream currentIn = new ByteArrayInputStream(currentOut.toByteArray());
			SignedDocument reader = new SignedDocument(stream);
			ByteArrayInputStream content = new ByteArrayInputStream((byte[]) reader.getContentPart());
			DocumentEx inserted = kit.loadDocument(content, 0);
			ByteArrayOutputStream insertedOut = new ByteArrayOutputStream();
			kit.writeDocument(inserted, insertedOut);
			ByteArrayInputStream insertedIn = new ByteArrayInputStream(insertedOut.toByteArray());
			// combine the current and the inserted document into one
			ByteArrayOutputStream mergedOut = new ByteArrayOutputStream();
			new XmlDocumentParser(kit).mergeTemplates(currentIn, insertedIn, mergedOut);
			currentIn.close();
			currentOut.close();
			insertedIn.close();
			insertedOut.close();
			ByteArrayInputStream mergedIn = new ByteArrayInputStream(mergedOut.toByteArray());
			// The merged bytes are parsed as XML, not UDF.
			DocumentEx merged = kit.loadDocument(mergedIn, 0);
			mergedIn.close();
			editorPane.setDocument(merged);
			// The undo manager is marked dirty, since setDocument replaced the document it tracked.
			getUndoManager().setDirty(true);
		} catch (BadLocationException e) {
			MessageDialog.showDialog((Window) getParentFrame(), 2, 5, "Hata", (String) null, false);
			// The failure reaches the caller as an IOException carrying only the message text.
			throw new IOException(e.getMessage());
		}
	}

	/** Reads a plain text file (in the platform's encoding) as the new document. Returns 1. */
	public int loadText(InputStream stream, String path) throws IOException, BadLocationException {
		StringBuilder text = new StringBuilder();
		Reader reader = new InputStreamReader(stream);
		char[] buffer = new char[4096];
		for (int n; (n = reader.read(buffer)) > 0;)
			text.append(buffer, 0, n);
		DocumentEx doc = (DocumentEx) editorPane.getEditorKit().createDefaultDocument();
		doc.insertString(0, text.toString(), null);
		showLoaded(doc);
		return 1;
	}

	/** Reads an RTF file through Swing's RTF kit as the new document. Returns 1. */
	public int loadRtf(InputStream stream) throws IOException, BadLocationException {
		DocumentEx doc = (DocumentEx) editorPane.getEditorKit().createDefaultDocument();
		new RTFEditorKit().read(stream, doc, 0);
		showLoaded(doc);
		return 1;
	}

	/** Shows a document read from a file that is no package: no signatures, a new undo history. */
	private void showLoaded(DocumentEx doc) {
		cachedContent = null;
		editorPane.setDocument(doc);
		getUndoManager().discardAllEdits();
		fireEvent(new EditEvent(this, doc));
	}

	/** True when the package last read carries e-signatures, so they must be checked. */
	public boolean isPkiRequired() {
		ResettableByteArrayInputStream data = getSignatureData();
		if (data == null)
			return false;
		return new SignedDocument(new ByteArrayInputStream(data.getBytesCopy())).hasSignature();
	}

	/**
	 * Checks the signatures of the package last read on a worker thread, since validation may ask
	 * certificate servers, and tells the listener whether they are valid.
	 */
	public void requestPki(final PkiResultListener listener) {
		final byte[] data = getSignatureData().getBytesCopy();
		new Thread(new Runnable() {
			public void run() {
				listener.onPkiResult(new SignedDocument(new ByteArrayInputStream(data)).isSignatureValid());
			}
		}, "signature-check").start();
	}

	@Override
	public int getDocumentType() {
		return 2;
	}

}
