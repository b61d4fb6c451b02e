/*
 * An editor window for signed documents that opens, loads and inserts them. openDocument reads a
 * stream into this panel and reacts to the load result code. loadUdf opens a stream in a separate
 * editor window and passes this panel's signature info to it. insertDocument serializes the
 * current document and the inserted content, merges the two byte streams and reads the merge back
 * as the new document. Font style, alignment and list style handlers are registered during
 * initComponents.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Window;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;

import org.jdom.JDOMException;

import tr.com.ixvivio.uyap.system.editor.common.DocumentSource;
import tr.com.ixvivio.uyap.system.editor.common.EditorConstants;
import tr.com.ixvivio.uyap.system.editor.common.EditorException;
import tr.com.ixvivio.uyap.system.editor.common.ResettableByteArrayInputStream;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.text.AbstractEditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.DefaultTextHandler;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEventType;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.ListStyleEvent;
import tr.com.ixvivio.uyap.system.editor.common.text.ParagraphAlignmentEvent;
import tr.com.ixvivio.uyap.system.editor.common.xml.ExportOptions;
import tr.com.ixvivio.uyap.system.editor.common.xml.SignedDocument;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.PkiSignatureInfo;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class WPDocumentPanel extends EditorWindow {

	/**
	 * Text and style bits combined; getFlags reports this value.
	 */
	public final static int DEFAULT_FLAGS = ExportOptions.FLAG_TEXT | ExportOptions.FLAG_STYLES;

	@Override
	public int getPanelType() {
		return 2;
	}

	@Override
	public int getFlags() {
		return DEFAULT_FLAGS;
	}

	@Override
	public int getMode() {
		return 2;
	}

	@Override
	protected AbstractEditorPane createTextPane() {
		return new DefaultTextHandler();
	}
	
	@Override
	public void initLayout() {
		super.initLayout();
	}
	
	@Override
	public void initComponents() {
		super.initComponents();
		// Runs after the base setup, so handlers are registered once super.initComponents has
		// finished.
		this.updateDocumentInfo();
	}
	
	private void updateDocumentInfo() {
		final FontStyleHandler editWordHandler = new FontStyleHandler(this);
		final AlignmentHandler AlignmentWordHandler = new AlignmentHandler(this);
		final ListStyleHandler listStyleHandler = new ListStyleHandler(this);

		registerHandler(editWordHandler, DocumentEventType.class);
		registerHandler(AlignmentWordHandler, ParagraphAlignmentEvent.class);
		registerHandler(listStyleHandler, ListStyleEvent.class);

	}

	@Override
	public boolean openDocument(InputStream inputStream, String docUrl) {
		try {
			// A locked URL is refused before anything is read, so the current content and the
			// recent list stay untouched.
			if (WPAppManager.isDocumentLocked(docUrl)) {
				return false;
			}
			
			// Taken before loadContent so that, after a successful load, the old entry can be
			// swapped out of the recent list.
			String previousPath = this.getDocumentPath();
			
			int result = loadContent(inputStream);
			// Results -1, 0, 1 and 2 all clear undo history. Result 0 also warns that the
			// signature no longer matches the changed content. Any other code skips the reset.
			switch (result) {
				case -1:
					resetUndoState();
					break;
				case 0:
					MessageDialogs.show(	(Window) getOwnerWindow(), 
									2, 
									2,
									"Doküman içeriği değiştirildiğinden elektronik imza geçerli değildir!",
									null, false);
					resetUndoState();
					break;
				case 1:
				case 2:
					resetUndoState();
					break;
			}
			// Only positive codes count as success. For example, 2 returns true and updates the
			// recent list, while 0 and -1 return false even though undo was reset.
			if (result > 0) {
				if (WPAppManager.isRecentEnabled()) {
					WPAppManager.removeRecent(previousPath);
					WPAppManager.addRecent(docUrl);
				}
				return true;
			}
			return false;
		} catch (IOException e) {
			ErrorLogger.log(e);
			return false;
		} catch (EditorException e) {
			// Falls through to the final return false.
			ErrorLogger.log(e);
		}
		return false;
	}

	public void loadUdf(InputStream inputStream, String path) {
		
		try {
			
			final DocumentSource source = new DocumentSource("isimsiz.UDF");

			EditorWindow window = (EditorWindow) 
					WPAppManager.getEditorManager().loadDocument(
							2, 
							inputStream, 
							source);

			// A null path leaves the new window without a current file.
			if (path != null) {
				window.getDocumentPanel().setCurrentFile(new File(path));
			}

			window.showWindow();
			window.updateTitle();

			// The signature info is read from this panel's document and then stored on the new
			// window's document after being marked valid or invalid.
			PkiSignatureInfo info = 
					((PkiSignatureInfo) ((DocumentEx) getMainPane().getDocument()).getProperty("PKI")).getInfo();
			if (isContentValid()) {
				info.markValid(EditorConstants.timeoutShort);
			} else {
				info.markInvalid(EditorConstants.timeoutShort);
			}
			
			((DocumentEx) window.getDocumentPanel().getMainPane().getDocument()).storeProperty("PKI", info, false);

			// Clears this panel's undo history, then defers DocumentLoadTask to the event thread
			// after the current event finishes.
			getUndoManager().discardAllEdits();
			SwingUtilities.invokeLater(new DocumentLoadTask(this, window));
		} catch (IOException e) {
			ErrorLogger.log(e);
		} catch (EditorException e) {
			ErrorLogger.log(e);
		}
	}

	@Override
	public void insertDocument(InputStream inputStream) {
		try {
			try {
				// The current document is written to bytes so it can be fed to merge as the first
				// input.
				ByteArrayOutputStream origStream = new ByteArrayOutputStream();
				DocumentEx origDocument = (DocumentEx) mainPane.getDocument();
				editorKit.write(origDocument, origStream);
				ByteArrayInputStream origInputStream = 
					new ByteArrayInputStream(origStream.toByteArray());

				// Only the content part of the signed input is read, as text. It is then rewritten
				// by the same editorKit, so both merge inputs come from the same writer.
				SignedDocument insDoc = new SignedDocument(inputStream);
				ResettableByteArrayInputStream insInputStream = new ResettableByteArrayInputStream(
						(byte[]) insDoc.getContentPart());
				DocumentEx insDocument = (DocumentEx) editorKit.read(insInputStream, ExportOptions.FLAG_TEXT);
				ByteArrayOutputStream insStream = new ByteArrayOutputStream();
				editorKit.write(insDocument, insStream);
				ByteArrayInputStream newInsInputStream = new ByteArrayInputStream(insStream.toByteArray());

				ByteArrayOutputStream newDocStream = new ByteArrayOutputStream();
				
				merge(origInputStream, newInsInputStream, newDocStream);
				
				origInputStream.close();
				origStream.close();
				
				newInsInputStream.close();
				insStream.close();
				
				origInputStream = null;
				origStream = null;
				newInsInputStream = null;
				insStream = null;
				
				ByteArrayInputStream newDocInputStream = new ByteArrayInputStream(newDocStream.toByteArray());
				// The merged bytes are read with the binary flag, unlike the text read of the
				// inserted part.
				DocumentEx newDocument = (DocumentEx) editorKit.read(newDocInputStream, ExportOptions.FLAG_BINARY);
				newDocInputStream.close();
				newDocInputStream = null;

				mainPane.setDocument(newDocument);		
				// Points the undo manager at the replaced document.
				this.getUndoManager().refresh(true, mainPane.getDocument());
			} catch (BadLocationException e) {
				MessageDialogs.show(	(Window) getOwnerWindow(), 
						2, 
						5,
						"Hata",
						null, false);
				throw new IOException(e.getMessage());
			} catch (EditorException e) {
				MessageDialogs.show(	getOwnerWindow(), 
						2, 
						5,
						"Hata",
						"Doküman ekleme başarısız!", false);
				throw new IOException(e.getMessage());
			} catch (JDOMException e) {
				ErrorLogger.log(e);
				throw new IOException(e.getMessage());
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	// rethrows any throwable, checked ones included, without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so it never fails. The RuntimeException return type lets
		// callers write throw sneakyThrow(t) as a statement that ends the flow.
		throw (T) thrown;
	}
}
