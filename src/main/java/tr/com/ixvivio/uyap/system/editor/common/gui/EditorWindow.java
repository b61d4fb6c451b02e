package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.PrinterException;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.swing.ActionMap;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.filechooser.FileFilter;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.EditorKit;
import javax.swing.text.JTextComponent;
import javax.swing.text.rtf.RTFEditorKit;

import tr.com.ixvivio.uyap.app.editor.api.Document2;
import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.core.document.view.DocumentView;
import tr.com.ixvivio.uyap.system.editor.common.ActionRouterRegistry;
import tr.com.ixvivio.uyap.system.editor.common.DocumentInfo;
import tr.com.ixvivio.uyap.system.editor.common.EditorException;
import tr.com.ixvivio.uyap.system.editor.common.OperationResult;
import tr.com.ixvivio.uyap.system.editor.common.PkiFlags;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.ResettableByteArrayInputStream;
import tr.com.ixvivio.uyap.system.editor.common.io.DocumentFormats;
import tr.com.ixvivio.uyap.system.editor.common.udf.ArchiveException;
import tr.com.ixvivio.uyap.system.editor.common.text.ActionHandler;
import tr.com.ixvivio.uyap.system.editor.common.text.CaretListener2;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.DualViewEditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.EditEvent;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorActions;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.UndoRedoManager;
import tr.com.ixvivio.uyap.system.editor.common.xml.SignedDocument;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags64;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextUtils;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * The document panel: one text pane in a scroll pane, the file it was read from, its undo history
 * and the listeners registered for editor events. A frame (EditorContext) or a dialog holds it.
 */
public abstract class EditorWindow extends JPanel implements EditorComponent, Document2, DocumentView, java.awt.event.FocusListener {
	private static final long serialVersionUID = 1L;

	/** The panel that last gained the focus. */
	public static EditorWindow activeWindow;

	/** In quiet mode the editor logs errors only and writes nothing to the console. */
	protected static boolean quietMode;

	/** Name given to a document that has no file yet. */
	public static final String UNTITLED = "isimsiz.UDF";

	protected EditorPane editorPane;
	/** The same pane as editorPane, under the name other classes read. */
	public EditorPane textComponent;
	protected JScrollPane scrollPane;
	public File currentFile = new File(UNTITLED);
	/** Name of the document for titles and backups; untitled until a file is loaded. */
	protected DocumentInfo documentInfo = new DocumentInfo(UNTITLED);
	protected EditorContext editorContext;
	protected UndoRedoManager undoManager;
	/** Listeners by the event class they were registered for, in registration order. */
	protected final Map<Class, List<Object>> listeners = new HashMap<Class, List<Object>>();
	protected final ActionRouterRegistry routerRegistry = new ActionRouterRegistry();
	/** The open/save chooser, made on first use and kept with its directory and filters. */
	public FileChooserDialog fileChooser;
	/** The filter last picked in the chooser. */
	public FileFilter currentFilter;
	/** The filters the open chooser offers: those of the pane's editor kit. */
	public EditorActions fileFilters;
	/** The package (UDF archive) last read, saved or signed; null while there is none. */
	public ResettableByteArrayInputStream cachedContent;
	/** The certificate the document's package was last signed with; null while there is none. */
	public java.security.cert.X509Certificate signerCertificate;
	/** The profiler's auto text group, as AutoTextRegistry reads it; null until a registry is made. */
	public tr.com.ixvivio.uyap.system.editor.common.text.PropertyHolder autoTexts;
	/** The profiler's key bindings group (shortcut key to template file), as ShortcutExpander reads it. */
	public tr.com.ixvivio.uyap.system.editor.common.text.PropertyHolder keyBindings;
	/**
	 * The signatures of the document and the signer list laid over the page, as the older signature
	 * panel kept them (ShowCertificateAction shows the certificate of the signer chosen in the list);
	 * null while no such panel is shown: this window shows signatures in the signatures dialog.
	 */
	public tr.com.ixvivio.uyap.system.editor.common.pki.SignaturesHolder signatureHolder;
	public SignaturePanel signerCombo;

	public EditorWindow() {
		initialize();
	}

	public void initialize() {
		initComponents();
		initListeners();
	}

	public void initComponents() {
		setLayout(new BorderLayout());
		editorPane = createEditorPane();
		textComponent = editorPane;
		if (editorPane.getEditorKit() instanceof EditorActions)
			fileFilters = (EditorActions) editorPane.getEditorKit();
		scrollPane = new JScrollPane(editorPane);
		add(scrollPane, BorderLayout.CENTER);
		// The comment pane (the main pane's companion) is made and put on the main pane; the comment column
		// starts as the "showComments" setting says (shown when it is not set), and each new document's pages are
		// laid out with it.
		String showComments = WPAppManager.commentSettings == null ? null : WPAppManager.commentSettings.getProperty("showComments");
		commentMode = showComments == null || Boolean.parseBoolean(showComments) ? 1 : 0;
		((DualViewEditorPane) editorPane).ensureCompanionPane();
		pendingTask = commentMode;
		// As AttachCaretTask (left out of the build still) does: the pane goes on the main pane's palette layer.
		editorPane.add(getSecondaryPane(), javax.swing.JLayeredPane.PALETTE_LAYER);
		refreshLayout();
		updateState(pendingTask);
		editorPane.addPropertyChangeListener("document", e -> updateState(commentMode));
	}

	public void initListeners() {
		undoManager = new UndoRedoManager();
		undoManager.setContent(editorPane);
		// the save and undo buttons follow the undo manager's modified state (a pane whose UI was taken
		// off, as ConstructManyUdfs' batch panel, has no kit actions and no buttons to follow)
		editorPane.addPropertyChangeListener("dirty-state-change", e -> {
			if (editorPane.getActionMap().get("save") != null)
				new SaveUndoStateUpdater(this).handle(new EditEvent(this, null));
		});
		// an undo or redo changes only the undo and redo actions (no dirty-state change): the ribbon's buttons follow them too
		for (String name : new String[] {"undo", "redo"})
			editorPane.getActionMap().get(name).addPropertyChangeListener(e -> tr.com.ixvivio.uyap.system.editor.common.ToolbarButtonUpdater.updateRibbonButtons(this));
		// a shortcut key bound in the key bindings group (Araçlar "Kısayol") inserts its template file
		editorPane.addKeyListener(new ShortcutExpander(this));
		// Ctrl+8 / Ctrl+9: bullets / numbering (with Shift the list is selected too)
		editorPane.addKeyListener(new tr.com.ixvivio.uyap.system.editor.common.text.ListShortcutAdapter());
		// the ribbon's comment "Sil" button follows the main pane's selection (enabled while it touches a comment)
		SelectionActionListener commentSelection = new SelectionActionListener(this);
		editorPane.addCaretListener(commentSelection);
		editorPane.addFocusListener(commentSelection);
		getSecondaryPane().addFocusListener(commentSelection);
		// the caret reaching another paragraph (the pane's attribute tracker tells it) is the window's
		// CaretEvent2, whose value is that paragraph (the status bar counts paragraphs and characters)
		editorPane.addTypedListener(context -> {
			fireEvent(new tr.com.ixvivio.uyap.system.editor.common.text.CaretEvent2(this, context.getValue()));
			return 0;
		}, tr.com.ixvivio.uyap.system.editor.common.text.ElementChangedParagraphAction.class);
	}

	/** The text pane this panel shows; each kind of panel brings its own. */
	protected abstract EditorPane createEditorPane();

	public static boolean isQuietMode() {
		return quietMode;
	}

	/**
	 * True while copying takes the selection from the caret's ranges. The pane's highlighter also
	 * holds comment and spelling highlights, which are no selection.
	 */
	protected static boolean highlightSelectionDisabled = true;

	public static boolean isHighlightSelectionDisabled() {
		return highlightSelectionDisabled;
	}

	/**
	 * False while list panes scroll with a timer as long as a scroll button is held; true makes
	 * each click scroll one step.
	 */
	protected static boolean smoothScrollSupported = false;

	public static boolean isSmoothScrollSupported() {
		return smoothScrollSupported;
	}

	/**
	 * Registers a listener for one kind of editor event. A listener registered twice for the same
	 * class is kept once.
	 */
	public void registerListener(Object listener, Class eventClass) {
		List<Object> list = listeners.get(eventClass);
		if (list == null) {
			list = new ArrayList<Object>();
			listeners.put(eventClass, list);
		}
		if (!list.contains(listener))
			list.add(listener);
	}

	public void unregisterListener(Object listener, Class eventClass) {
		List<Object> list = listeners.get(eventClass);
		if (list != null)
			list.remove(listener);
	}

	/** Hands the event to the listeners registered for its class, in registration order. */
	public void fireEvent(ActionHandler event) {
		List<Object> list = getRegisteredListeners(event.getClass());
		for (int i = 0; i < list.size(); i++)
			((CaretListener2) list.get(i)).handle(event);
	}

	/** The listeners registered for the event class, in registration order; never null. */
	/**
	 * Hands the event to the listeners registered for the given action class; -1 when one of them
	 * vetoes it.
	 */
	public int fireAction(Class actionClass, ActionHandler event) {
		int result = 0;
		List<Object> list = getRegisteredListeners(actionClass);
		for (int i = 0; i < list.size(); i++)
			if (((CaretListener2) list.get(i)).handle(event) == -1)
				result = -1;
		return result;
	}

	public ActionRouterRegistry getRouterRegistry() {
		return routerRegistry;
	}

	public List<Object> getRegisteredListeners(Class eventClass) {
		List<Object> list = listeners.get(eventClass);
		return list == null ? new ArrayList<Object>() : new ArrayList<Object>(list);
	}

	public EditorPane getEditorPane() {
		return editorPane;
	}

	public EditorPane getMainPane() {
		return editorPane;
	}

	public EditorPane getPane() {
		return editorPane;
	}

	/** The pane the user works in: the comment pane while it holds the focus, else the document pane. */
	public EditorPane getActivePane() {
		EditorPane notes = getSecondaryPane();
		return notes != null && notes == java.awt.KeyboardFocusManager.getCurrentKeyboardFocusManager().getPermanentFocusOwner() ? notes : editorPane;
	}

	public EditorPane getTextPane() {
		return editorPane;
	}

	public EditorPane getDocumentPane() {
		return editorPane;
	}

	/** The comment pane that shows the same document beside the document pane. */
	public EditorPane getSecondaryPane() {
		return ((DualViewEditorPane) editorPane).getCompanionPane();
	}

	/** The pane whose selection the actions work on. */
	public EditorPane getSelection() {
		return editorPane;
	}

	/** True when the document's "PKI" property carries the signed bit. */
	public boolean isSignedDocument() {
		Object pki = getDocument().getProperty("PKI");
		return pki instanceof Flags64 && ((Flags64) pki).isSet(PkiFlags.SIGNED);
	}

	public boolean isReadOnly() {
		return !editorPane.isEditable();
	}

	public JTextComponent getTextComponent() {
		return editorPane;
	}

	public DocumentEx getDocument() {
		return (DocumentEx) editorPane.getDocument();
	}

	public JScrollPane getScrollPane() {
		return scrollPane;
	}

	public DocumentView getView() {
		return this;
	}

	/** The frame the panel is shown in; the callers cast it to JFrame or Window. */
	public Component getWindow() {
		return getFrame();
	}

	public DocumentView getDocumentView() {
		return this;
	}

	public EditorComponent getEditorComponent() {
		return this;
	}

	public EditorContext getContext() {
		return editorContext;
	}

	public EditorContext getEditorContext() {
		return editorContext;
	}

	public void setEditorContext(EditorContext editorContext) {
		this.editorContext = editorContext;
	}

	/** The frame that holds this panel: its EditorContext, else the frame it is shown in. */
	public JFrame getFrame() {
		if (editorContext != null)
			return editorContext;
		Window w = SwingUtilities.getWindowAncestor(this);
		return w instanceof JFrame ? (JFrame) w : null;
	}

	public JFrame getParentFrame() {
		return getFrame();
	}

	public JFrame getOwnerFrame() {
		return getFrame();
	}

	/** The window this panel is shown in (a frame or a dialog), or null. */
	public Window getOwnerWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}

	/** The pane's actions by name, e.g. "save". */
	public ActionMap getActions() {
		return editorPane.getActionMap();
	}

	public ActionMap getEditorActionMap() {
		return getActions();
	}

	public UndoRedoManager getUndoManager() {
		return undoManager;
	}

	public File getFile() {
		return currentFile;
	}

	public File getDocumentFile() {
		return getFile();
	}

	public void setDocumentFile(File file) {
		setFile(file);
	}

	public void setFile(File file) {
		currentFile = file;
		if (editorContext != null)
			editorContext.updateTitle();
	}

	public DocumentInfo getDocumentConstants() {
		return documentInfo;
	}

	/** Names the document (e.g. after a recovered copy was loaded) and updates the title. */
	public void setDocumentInfo(DocumentInfo documentInfo) {
		this.documentInfo = documentInfo;
		if (editorContext != null)
			editorContext.updateTitle();
	}

	public void setTitle(DocumentInfo documentInfo) {
		setDocumentInfo(documentInfo);
	}

	/** The path of the current file, or the untitled name when there is none. */
	public String getDocumentPath() {
		return currentFile == null ? UNTITLED : currentFile.getPath();
	}

	public String getFilePath() {
		return getDocumentPath();
	}

	/** 2 for documents; template panels return their own type. */
	public int getDocumentType() {
		return 2;
	}

	public int getEditorType() {
		return getDocumentType();
	}

	public int getStartMode() {
		return 2;
	}

	public int getMimeMode() {
		return 2;
	}

	/**
	 * Reads a document through the pane's editor kit and shows it. A null stream gives an empty
	 * document. The undo history starts anew. Returns 1 when the document was loaded.
	 */
	public int loadDocument(InputStream stream) throws IOException, EditorException {
		EditorKit kit = editorPane.getEditorKit();
		Document doc = kit.createDefaultDocument();
		ResettableByteArrayInputStream read = stream == null ? null : new ResettableByteArrayInputStream(stream);
		if (stream != null) {
			// the stream is a UDF package: its content part is read by the kit
			SignedDocument signed = new SignedDocument(read);
			byte[] content = (byte[]) signed.getContentPart();
			doc = ((EditorActions) kit).loadDocument(new ByteArrayInputStream(content), 0);
			loadedComments = commentsPart(signed);
			read.resetStream();
			// A signed package whose content no longer matches its signatures is reported as not verified.
			if (signed.hasSignature() && !signed.isSignatureValid()) {
				final Window owner = getOwnerWindow();
				SwingUtilities.invokeLater(() -> MessageDialogs.showMessage(owner, 2, 2, EditorMessages.SignatureInvalidAfterEdit, (String) null, false));
			}
		}
		cachedContent = read;
		// The undo manager follows the pane's "document" change itself (setContent).
		editorPane.setDocument(doc);
		addComments(stream == null ? null : loadedComments);
		if (undoManager != null) {
			undoManager.discardAllEdits();
		}
		fireEvent(new EditEvent(this, doc));
		return 1;
	}

	/** Loads the stream and remembers the file it came from (null keeps the document untitled). */
	public int loadDocument(InputStream stream, String path) throws IOException, EditorException {
		int result = loadDocument(stream);
		// An untitled document is the file "isimsiz.UDF", which the save action recognises and asks a name for.
		currentFile = new File(path == null ? UNTITLED : path);
		documentInfo = new DocumentInfo(path == null ? UNTITLED : path);
		if (editorContext != null)
			editorContext.updateTitle();
		return result;
	}

	public int readStream(InputStream stream) throws IOException, EditorException {
		return loadDocument(stream);
	}

	/** Opens the stream as the document of this panel; false when it could not be read. */
	public boolean openStream(InputStream stream, String fileName) {
		try {
			return loadDocument(stream, fileName) > 0;
		} catch (IOException e) {
			MessageDialogs.showError(getOwnerWindow(), 2, 2, "Dosya açılamadı!", e, false);
			return false;
		} catch (EditorException e) {
			MessageDialogs.showError(getOwnerWindow(), 2, 2, "Dosya açılamadı!", e, false);
			return false;
		}
	}

	/** Opens the file as the document of this panel; false when it could not be read. */
	public boolean openFile(File file) {
		try {
			FileInputStream in = new FileInputStream(file);
			try {
				return openStream(in, file.getPath());
			} finally {
				in.close();
			}
		} catch (IOException e) {
			ErrorLogger.log(e);
			return false;
		}
	}

	/** Loads the document from its bytes (e.g. a UDF archive); a failure is logged. */
	public void setContent(byte[] content) {
		try {
			loadDocument(new ByteArrayInputStream(content));
		} catch (IOException e) {
			ErrorLogger.log(e);
		} catch (EditorException e) {
			ErrorLogger.log(e);
		}
	}

	/** The package last read, saved or signed; without one, the document written now. */
	public ResettableByteArrayInputStream getCachedContentStream() {
		if (cachedContent != null)
			return cachedContent;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			writeDocument(out);
		} catch (IOException e) {
			ErrorLogger.log(e);
		}
		return new ResettableByteArrayInputStream(out);
	}

	/** The package last read, saved or signed, with its signatures; null while there is none. */
	public ResettableByteArrayInputStream getSignatureData() {
		return cachedContent;
	}

	/** Keeps the bytes just saved as the document's package. */
	public void setCachedBytes(byte[] bytes) {
		cachedContent = new ResettableByteArrayInputStream(bytes);
	}

	/** The document formats this panel reads and writes (DocumentFormats bits); none here. */
	public int getSupportedFormats() {
		return 0;
	}

	/** True when this panel keeps its documents as UDF archives. */
	public boolean isUdfFormat() {
		return (getSupportedFormats() & DocumentFormats.UDF) != 0;
	}

	/** True when this panel's archives may carry e-signatures. */
	public boolean canSign() {
		return (getSupportedFormats() & DocumentFormats.SIGNED) != 0;
	}

	public void setSignerCertificate(java.security.cert.X509Certificate certificate) {
		signerCertificate = certificate;
	}

	/** Keeps the signed archive as the document's package. */
	public void setSignedContainer(SignedDocument container) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			container.writeToStream(out);
			cachedContent = new ResettableByteArrayInputStream(out);
		} catch (ArchiveException e) {
			ErrorLogger.log(e);
		}
	}

	/**
	 * Signs the document's package with the given options and writes the signed package to the
	 * stream. An edited document is packed anew, without signatures. False when signing was refused
	 * or failed; the user has then been told why.
	 */
	public boolean saveDocument(OutputStream stream, HashMap params) {
		try {
			ResettableByteArrayInputStream content = getCachedContentStream();
			if (undoManager.isDirty()) {
				ByteArrayOutputStream current = new ByteArrayOutputStream();
				writeDocument(current);
				content = new ResettableByteArrayInputStream(current);
			}
			SignedDocument signedDoc = new SignedDocument(content);
			signedDoc.setParentWindow(getOwnerWindow());
			OperationResult result = signedDoc.signWithOptions(params);
			if ((result.getCode() & OperationResult.ERROR) != 0) {
				if (result.getMessage() != null && result.getMessage().length() > 0)
					MessageDialog.showDialog(getOwnerWindow(), 2, 5, "İmzalama başarısız!", result.getMessage(), false);
				return false;
			}
			ByteArrayOutputStream signed = new ByteArrayOutputStream();
			signedDoc.writeToStream(signed);
			signed.writeTo(stream);
			cachedContent = new ResettableByteArrayInputStream(signed);
			Flags64 pki = ((Flags64) getDocument().getProperty("PKI")).copy();
			pki.set(PkiFlags.SIGNED);
			getDocument().setProperty("PKI", pki, false);
			return true;
		} catch (Exception e) {
			ErrorLogger.log(e);
			MessageDialog.showDialog(getOwnerWindow(), 2, 5, "İmzalama başarısız!", e, false);
			return false;
		}
	}

	/**
	 * Signs the document's package with the mobile signature of the given line and writes the
	 * signed package to the stream. Signatures of an edited document are dropped first. False when
	 * signing failed; the user has then been told why.
	 */
	public boolean signWithMobile(EditorWindow component, OutputStream stream, String gsmNo, int operatorType, String personId) {
		try {
			ResettableByteArrayInputStream content = getCachedContentStream();
			SignedDocument signedDoc = new SignedDocument(content);
			if (signedDoc.hasSignature() && undoManager.isDirty())
				signedDoc.removeSignatures();
			signedDoc.setParentWindow(getOwnerWindow());
			OperationResult result = signedDoc.signContent(content.getBytesCopy(), gsmNo, operatorType, personId);
			int signResult = result.getCode();
			if (signResult == 1 || signResult == 6)
				return showMobileError("İmzalama işlemi başarısız oldu!", result.getMessage());
			if (signResult == 2)
				return showMobileError("TC Kimlik numaraları uyuşmuyor!", result.getMessage());
			if (signResult == 5)
				return showMobileError(gsmNo + " numaralı hatta mobil imza sertifikası bulunamadı!", result.getMessage());
			if (signResult != 0) {
				// 3 and 4 carry the message to show; the package's own errors may carry none.
				if (result.getMessage() != null && result.getMessage().length() > 0)
					showMobileError(result.getMessage(), result.getMessage());
				return false;
			}
			ByteArrayOutputStream signed = new ByteArrayOutputStream();
			signedDoc.writeToStream(signed);
			signed.writeTo(stream);
			cachedContent = new ResettableByteArrayInputStream(signed);
			Flags64 pki = ((Flags64) getDocument().getProperty("PKI")).copy();
			pki.set(PkiFlags.SIGNED);
			pki.clear(PkiFlags.UNSAVED);
			getDocument().setProperty("PKI", pki, false);
			return true;
		} catch (Exception e) {
			ErrorLogger.log(e);
			return false;
		}
	}

	private boolean showMobileError(String msg, String detail) {
		MessageDialog.showDialog(getOwnerWindow(), 2, 2, msg, detail, false);
		return false;
	}

	/** Writes the document through the pane's editor kit (as UDF for the editor's kits). */
	public void writeDocument(OutputStream out) throws IOException {
		Document doc = editorPane.getDocument();
		try {
			// the kit writes the content part; the package (UDF archive) holds it as content.xml
			ByteArrayOutputStream content = new ByteArrayOutputStream();
			((EditorActions) editorPane.getEditorKit()).writeDocument((DocumentEx) doc, content);
			SignedDocument pkg = new SignedDocument();
			List parts = new ArrayList();
			parts.add(new tr.com.ixvivio.uyap.system.editor.common.xml.SignedPart(pkg, content.toByteArray(), "content.xml"));
			byte[] comments = commentsXml();
			if (comments != null)
				parts.add(new tr.com.ixvivio.uyap.system.editor.common.xml.SignedPart(pkg, comments, "comments.xml"));
			((InputStream) pkg.packParts(parts)).transferTo(out);
		} catch (BadLocationException e) {
			throw new IOException(e.getMessage());
		}
	}

	public void saveTo(OutputStream out) throws IOException {
		writeDocument(out);
	}

	/** Writes the document's package to the stream, as a hosted editor's saveDocument does. */
	public void saveDocument(OutputStream out) throws IOException, tr.com.ixvivio.uyap.system.editor.common.EditorTextException {
		writeDocument(out);
	}

	/** The bytes of a document package as Base64 text, the form the applet's open-encoded parameter takes. */
	public static byte[] encodeBytes(byte[] data) {
		return tr.com.ixvivio.uyap.system.editor.common.Base64Codec.encode(data).getBytes();
	}

	/** Writes the document whose package is given encoded (see encodeBytes) in the format, as exportAs does. */
	public static void exportBytes(String format, OutputStream out, byte[] encoded) throws IOException, BadLocationException {
		EditorWindow window = new WPDocumentPanel();
		window.setContent(tr.com.ixvivio.uyap.system.editor.common.Base64Codec.decode(new String(encoded)));
		window.exportAs(format, out);
	}

	public void addHandler(Object handler, Class eventClass) {
		registerListener(handler, eventClass);
	}

	/**
	 * Writes the document in the format; "application/rtf" is written by Swing's RTF kit,
	 * "text/html" by Swing's HTML kit.
	 */
	public void exportAs(String format, OutputStream out) throws IOException, BadLocationException {
		if ("text/html".equalsIgnoreCase(format)) {
			Document html = editorPane.getDocument();
			new javax.swing.text.html.HTMLEditorKit().write(out, html, 0, html.getLength());
			return;
		}
		if (!"application/rtf".equalsIgnoreCase(format))
			throw new IllegalArgumentException("unsupported export format: " + format);
		Document doc = editorPane.getDocument();
		new RTFEditorKit().write(out, doc, 0, doc.getLength());
	}

	/**
	 * Writes the pages of the pane, one under the other, as one image of the format (BMP, JPG, PNG
	 * or TIFF). Returns 2 when it is written, 21 when no image writer takes the format.
	 */
	public int saveAsImage(EditorPane pane, String format, OutputStream out) throws IOException, PrinterException {
		Pageable pages = TextUtils.findPageModel(pane).getPagePrinter();
		int count = pages.getNumberOfPages();
		int width = 0;
		int height = 0;
		for (int i = 0; i < count; i++) {
			PageFormat pf = pages.getPageFormat(i);
			width = Math.max(width, (int) pf.getWidth());
			height += (int) pf.getHeight();
		}
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, width, height);
		int y = 0;
		for (int i = 0; i < count; i++) {
			PageFormat pf = pages.getPageFormat(i);
			Graphics2D page = (Graphics2D) g.create(0, y, (int) pf.getWidth(), (int) pf.getHeight());
			pages.getPrintable(i).print(page, pf, i);
			page.dispose();
			y += (int) pf.getHeight();
		}
		g.dispose();
		return ImageIO.write(image, format, out) ? 2 : 21;
	}

	/** True while part of the document is selected, so that a save holds selected content. */
	public boolean isSelectionContent() {
		return editorPane.getSelectionStart() != editorPane.getSelectionEnd();
	}

	/** The pages of the document pane, as the print and PDF jobs take them. */
	public Pageable getPageable() {
		return TextUtils.findPageModel(editorPane).getPagePrinter();
	}

	public void loadFrom(InputStream in) {
		openStream(in, null);
	}

	/** Appends the document read from the stream at the end of this document. */
	public void appendStream(InputStream stream) {
		try {
			EditorKit kit = editorPane.getEditorKit();
			kit.read(stream, editorPane.getDocument(), editorPane.getDocument().getLength());
		} catch (IOException e) {
			throw new IllegalStateException(e);
		} catch (BadLocationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** After a document was read into this panel (TemplateEditor2.openStream): its undo history starts anew. */
	public void closeEditor() {
		getUndoManager().discardAllEdits();
	}

	/** Shows the document and gives its text the focus. */
	public void activate() {
		show();
		editorPane.requestFocusInWindow();
	}

	/** True once the frame that held this panel was disposed. */
	public boolean isClosed() {
		JFrame frame = getFrame();
		return frame != null && !frame.isDisplayable();
	}

	public void refresh() {
		revalidate();
		repaint();
	}

	public void refreshLayout() {
		refresh();
	}

	public void refreshView() {
		editorPane.revalidate();
		editorPane.repaint();
	}

	public void start() {
		show();
	}

	/** 0 while the comment column beside the pages is hidden, 1 while it is shown. */
	protected int commentMode;

	public int getCommentMode() {
		return commentMode;
	}

	/** The comment mode, as the comment actions read it. */
	public int getViewMode() {
		return commentMode;
	}

	/** The comment mode, as the comment actions read it. */
	public int getLayoutMode() {
		return commentMode;
	}

	/** Shows (1) or hides (0) the comment column beside the pages and lays the pages out again. */
	public void setCommentMode(int mode) {
		commentMode = mode;
		updateState(mode);
	}

	/** The comment mode AttachCaretTask applies once the comment pane is on the main pane. */
	int pendingTask;

	/** Shows or hides the comment pane and the page strip it sits in, and lays the pages out again. */
	void updateState(int mode) {
		// The comment pane shows while the document has comments (highlights of the document pane).
		getSecondaryPane().setVisible(mode == 1 && editorPane.getHighlighter() instanceof tr.com.ixvivio.uyap.system.editor.highlight.LayeredHighlightManager
					&& ((tr.com.ixvivio.uyap.system.editor.highlight.LayeredHighlightManager) editorPane.getHighlighter()).getLayeredHighlightCount() > 0);
		tr.com.ixvivio.uyap.system.swing.wp.view.PageLayout layout = getPageLayout();
		if (layout != null)
			layout.setShowMargins(mode == 1);
		updateLayout(-1);
	}

	/** The layout of the document pane's pages; null while the pages are not laid out. */
	protected tr.com.ixvivio.uyap.system.swing.wp.view.PageLayout getPageLayout() {
		if (editorPane.getUI().getRootView(editorPane).getViewCount() == 0)
			return null;
		javax.swing.text.View view = editorPane.getPageView();
		return view instanceof tr.com.ixvivio.uyap.system.swing.wp.view.PageContainerView
				? ((tr.com.ixvivio.uyap.system.swing.wp.view.PageContainerView) view).getPageLayout() : null;
	}

	/**
	 * Makes the frame that holds this panel visible and brings it to the front. False when the
	 * panel is in no frame yet, so there is nothing to show.
	 */
	public boolean showWindow() {
		JFrame frame = getFrame();
		if (frame == null)
			return false;
		frame.setVisible(true);
		frame.toFront();
		return true;
	}

	/** The text a host gives as the default search key of this window; null when none was given. */
	private String defaultSearchKey;

	public void setDefaultSearchKey(String searchKey) {
		defaultSearchKey = searchKey;
	}

	public String getDefaultSearchKey() {
		return defaultSearchKey;
	}

	/**
	 * Puts the text into the document's header: a header paragraph is made first when the document
	 * has none (as the pane's setHeader does), then the header's text, up to its last line end, is
	 * replaced by the text.
	 */
	public void setHeader(String header) {
		DocumentEx doc = (DocumentEx) editorPane.getDocument();
		if (!doc.hasHeader())
			editorPane.setHeader((javax.swing.text.AttributeSet) null);
		try {
			int start = doc.getHeaderStart();
			int end = doc.getHeaderEnd() - 1;
			doc.replace(start, end - start, header, null);
		} catch (BadLocationException e) {
			ErrorLogger.log(e);
		}
	}

	/** Whether the document pane lays its text out in pages (its page view has a page layout). */
	public boolean isPrintLayout() {
		return getPageLayout() != null;
	}

	/** The comments part (comments.xml) of the package last read; null when it has none. */
	private byte[] loadedComments;

	private static byte[] commentsPart(SignedDocument signed) {
		try {
			return (byte[]) signed.getPart("comments.xml");
		} catch (ArchiveException e) {
			// a package without comments
			return null;
		}
	}

	/** Adds the comments of a comments part to the document: each over its text, with its note. */
	protected void addComments(byte[] part) {
		if (part == null)
			return;
		try {
			org.jdom.Element root = new org.jdom.input.SAXBuilder().build(new ByteArrayInputStream(part)).getRootElement();
			for (Object o : root.getChildren("comment")) {
				org.jdom.Element comment = (org.jdom.Element) o;
				editorPane.addComment(Integer.parseInt(comment.getAttributeValue("type")), Integer.parseInt(comment.getAttributeValue("start")),
						Integer.parseInt(comment.getAttributeValue("end")) + 1);
				EditorPane notes = getSecondaryPane();
				notes.getDocument().insertString(notes.getCaretPosition(), comment.getText(), null);
			}
		} catch (Exception e) {
			ErrorLogger.log(e);
		}
	}

	/**
	 * The comments part of the package: each comment's type, range (start and last character) and note text, in
	 * the order of the comment column; null while there is no comment.
	 */
	protected byte[] commentsXml() throws IOException, BadLocationException {
		EditorPane notes = getSecondaryPane();
		org.jdom.Element root = new org.jdom.Element("comments");
		javax.swing.text.Element section = notes.getDocument().getDefaultRootElement();
		for (int i = 0; i < section.getElementCount(); i++) {
			javax.swing.text.Element note = section.getElement(i);
			tr.com.ixvivio.uyap.system.swing.wp.view.CommentItem item = tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils.getCommentItem(note.getAttributes());
			if (item == null)
				continue;
			org.jdom.Element comment = new org.jdom.Element("comment");
			comment.setAttribute("type", Integer.toString(item.getType()));
			comment.setAttribute("start", Integer.toString(item.getStartOffset()));
			comment.setAttribute("end", Integer.toString(item.getEndOffset()));
			comment.setText(notes.getDocument().getText(note.getStartOffset(), note.getEndOffset() - note.getStartOffset() - 1));
			root.addContent(comment);
		}
		if (root.getChildren().isEmpty())
			return null;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new org.jdom.output.XMLOutputter().output(new org.jdom.Document(root), out);
		return out.toByteArray();
	}

	/** Comments can be edited while the document can. */
	public boolean isCommentEditable() {
		return !isReadOnly();
	}

	/** Lays the pages out again; the page index is not used, every page is laid out (-1). */
	public void updateLayout(int pageIndex) {
		tr.com.ixvivio.uyap.system.swing.wp.view.PageLayout layout = getPageLayout();
		if (layout != null)
			layout.relayout();
		editorPane.invalidateViews();
	}

	/** Redraws the document and the comment pane after the comments were shown, hidden or changed. */
	public void refreshComments() {
		EditorPane comments = getSecondaryPane();
		if (comments != null)
			comments.repaint();
		editorPane.repaint();
	}

	/**
	 * Selects the range between end and start of the comment pane (the caret ends at start) and
	 * scrolls it into view; the comment pane gets the focus. The comment state and the placement flags of the old
	 * comment popup are not used: the comment is edited in the comment pane.
	 */
	public void selectComment(tr.com.ixvivio.uyap.system.swing.wp.view.CommentState state, java.awt.Point location,
			int start, int end, boolean clampToView, boolean showCaretPosition, boolean replaceMode) {
		EditorPane comments = getSecondaryPane();
		if (comments == null)
			return;
		comments.setCaretPosition(end);
		comments.moveCaretPosition(start);
		try {
			java.awt.Rectangle r = comments.modelToView(start);
			if (r != null)
				comments.scrollRectToVisible(r);
		} catch (BadLocationException e) {
			ErrorLogger.log(e);
		}
		comments.requestFocusInWindow();
	}

	/** See selectComment. */
	public void selectRange(tr.com.ixvivio.uyap.system.swing.wp.view.CommentState state, java.awt.Point location,
			int start, int end, boolean clampToView, boolean showCaretPosition, boolean replaceMode) {
		selectComment(state, location, start, end, clampToView, showCaretPosition, replaceMode);
	}

	/** See selectComment. */
	public void scrollTo(tr.com.ixvivio.uyap.system.swing.wp.view.CommentState state, java.awt.Point location,
			int start, int end, boolean clampToView, boolean showCaretPosition, boolean replaceMode) {
		selectComment(state, location, start, end, clampToView, showCaretPosition, replaceMode);
	}

	/** The comment popup while ShowPopupRunnable shows it over the document pane; null once HidePopupRunnable took it off. */
	CommentBar popup;

	/** The comment popup, made on first use. */
	public CommentBar getPopup() {
		if (popup == null)
			popup = new CommentBar(this);
		return popup;
	}

	/** The view AddDragLayerRunnable puts on the drag layer of the document pane; null while there is none. */
	java.awt.Component dragView;

	/** Opens a signed package whose content changed after it was signed, as the file last picked (currentFile). */
	void showSignedDocument(SignedDocument signed) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			signed.writeToStream(out);
			openStream(new ByteArrayInputStream(out.toByteArray()), currentFile.getPath());
		} catch (ArchiveException e) {
			ErrorLogger.log(e);
		}
	}

	/** Shows what failed in the validation of a signed package (the codes of getSignatureStatus), on the event thread. */
	void showSignatureError(SignedDocument signed, int code) {
		SwingUtilities.invokeLater(new SignatureErrorRunnable(this, code, signed));
	}

	/** A pane of this panel (the companion pane too) gained the focus: this panel becomes the active one. */
	public void focusGained(java.awt.event.FocusEvent e) {
		activeWindow = this;
	}

	public void focusLost(java.awt.event.FocusEvent e) {
	}

	/** Selects the element (a table row) while a dialog edits its attributes. */
	public void beginEdit(javax.swing.text.Element element) {
		editorPane.selectElement(element);
	}

	/** Ends the edit begun by beginEdit: the selection is dropped. */
	public void endEdit() {
		editorPane.clearSelection();
	}

	/** Shows or hides the frame that holds this panel (the panel itself while it has no frame). */
	public void setVisibleState(boolean visible) {
		JFrame frame = getFrame();
		if (frame != null)
			frame.setVisible(visible);
		else
			setVisible(visible);
	}

	/** The ruler of the document pane, whose colours follow the page colours; null while it has none. */
	public tr.com.ixvivio.uyap.system.swing.wp.IRuler getColorScheme() {
		return editorPane.getPageSetup();
	}

	/** Called by setVisible(true) too, so it must not call its own setVisible. */
	public void show() {
		super.show();
		JFrame frame = getFrame();
		if (frame != null)
			frame.setVisible(true);
		activeWindow = this;
	}

	/** The version number of this editor, compared with the one the update server offers. */
	public static int currentVersion() {
		return 412;
	}

	/** Tells that a newer editor exists and, when the user agrees, updates to it. */
	public void showOutdatedNotice() {
		if (javax.swing.JOptionPane.showConfirmDialog(this, "Bilgisayar\u0131n\u0131zda kurulu olan kelime i\u015flemci g\u00fcncel de\u011fil,g\u00fcncellemek istermisiniz?", "Editor", javax.swing.JOptionPane.YES_NO_OPTION, javax.swing.JOptionPane.INFORMATION_MESSAGE) == javax.swing.JOptionPane.YES_OPTION)
			checkForUpdates(true);
	}

	/** The update server's address; the setting editor.update.url (a system property) points it elsewhere. */
	private static final String updateUrl = System.getProperty("editor.update.url", "http://updates.example/editorUpdater");

	/**
	 * Asks the update server for the latest version (the digits of the file name it offers) and, when it is newer than
	 * this editor, starts the updater. Without force it runs once a day and uses the version cached for 30 days.
	 */
	public void checkForUpdates(boolean force) {
		java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat("MM/dd/yyyy");
		java.util.Date now = new java.util.Date();
		String dateString = dateFormat.format(now);
		java.util.Properties settings = tr.com.ixvivio.uyap.system.editor.common.WPAppManager.versionSettings;
		if (!force) {
			if (dateString.equals(settings.getProperty("editorVersiyonDailyPrompt")))
				return;
			tr.com.ixvivio.uyap.system.editor.common.WPAppManager.saveSetting("initValues", "editorVersiyonDailyPrompt", dateString);
		}
		int remoteVersion = -1;
		try {
			if (!force && settings.getProperty("editorVersiyon") != null && settings.getProperty("editorVersiyonControl") != null
					&& now.getTime() - dateFormat.parse(settings.getProperty("editorVersiyonControl")).getTime() <= 30L * 24 * 60 * 60 * 1000)
				remoteVersion = Integer.parseInt(settings.getProperty("editorVersiyon"));
			else {
				remoteVersion = fetchRemoteVersion();
				if (!force && remoteVersion != -1) {
					tr.com.ixvivio.uyap.system.editor.common.WPAppManager.saveSetting("initValues", "editorVersiyon", Integer.toString(remoteVersion));
					tr.com.ixvivio.uyap.system.editor.common.WPAppManager.saveSetting("initValues", "editorVersiyonControl", dateString);
				}
			}
		} catch (java.text.ParseException e) {
			ErrorLogger.logException(e);
		}
		if (remoteVersion == -1) {
			if (force)
				javax.swing.JOptionPane.showConfirmDialog(this, "Sunucu ba\u011flant\u0131 hatas\u0131", "Editor", javax.swing.JOptionPane.DEFAULT_OPTION);
			return;
		}
		if (remoteVersion <= currentVersion()) {
			if (force)
				javax.swing.JOptionPane.showConfirmDialog(this, "Edit\u00f6r\u00fcn en g\u00fcncel versiyonu kullan\u0131lmaktad\u0131r", "Editor", javax.swing.JOptionPane.DEFAULT_OPTION);
			return;
		}
		if (!force && javax.swing.JOptionPane.showConfirmDialog(this, "Bilgisayar\u0131n\u0131zda kurulu olan kelime i\u015flemci g\u00fcncel de\u011fil,g\u00fcncellemek istermisiniz?", "Editor", javax.swing.JOptionPane.YES_NO_OPTION, javax.swing.JOptionPane.INFORMATION_MESSAGE) != javax.swing.JOptionPane.YES_OPTION)
			return;
		if (javax.swing.JOptionPane.showConfirmDialog(this, "Edit\u00f6r g\u00fcncelleme i\u015flemi ba\u015flamadan a\u00e7\u0131k olan t\u00fcm editorler kapat\u0131lacakt\u0131r, devam etmek istermisiniz?", "Editor", javax.swing.JOptionPane.YES_NO_OPTION, javax.swing.JOptionPane.INFORMATION_MESSAGE) != javax.swing.JOptionPane.YES_OPTION)
			return;
		String updaterName = fetchUpdaterName();
		if (updaterName == null) {
			javax.swing.JOptionPane.showConfirmDialog(this, "Sunucu ba\u011flant\u0131 hatas\u0131", "Editor", javax.swing.JOptionPane.DEFAULT_OPTION);
			return;
		}
		try {
			Runtime.getRuntime().exec("cmd /c wmic process Where \"CommandLine Like '%editor_lib.jar%'\" delete");
			String editor = new File(EditorWindow.class.getProtectionDomain().getCodeSource().getLocation().getPath()).getAbsolutePath();
			String updaterPath = editor.split(editor.contains("%") ? "Uyap%20Kelime%20Islemci" : "Uyap Kelime Islemci")[0];
			Runtime.getRuntime().exec("cmd /c java -jar \"" + updaterPath + "Uyap Kelime Islemci" + File.separator + "updater.jar\" " + updaterName);
			System.exit(0);
		} catch (IOException e) {
			ErrorLogger.logException(e);
		}
	}

	/** The name of the file the update server offers, without its extension, e.g. "4.1.3"; null when unreachable. */
	private static String fetchUpdaterName() {
		try {
			java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(updateUrl).openConnection();
			connection.setUseCaches(false);
			if (connection.getResponseCode() != java.net.HttpURLConnection.HTTP_OK)
				return null;
			String contentDisposition = connection.getHeaderField("Content-Disposition");
			int start = contentDisposition == null ? -1 : contentDisposition.indexOf("filename=");
			if (start <= 0)
				return null;
			String remoteFile = contentDisposition.substring(start + 10, contentDisposition.length() - 1);
			int dot = remoteFile.lastIndexOf('.');
			String name = dot > 0 ? remoteFile.substring(0, dot) : "";
			return name.matches("[0-9.]+") ? name : null;
		} catch (IOException e) {
			return null;
		}
	}

	/** The digits of the offered file name joined ("4.1.3" -> 413); -1 when the server cannot be reached. */
	private static int fetchRemoteVersion() {
		String name = fetchUpdaterName();
		if (name == null || name.replace(".", "").isEmpty())
			return -1;
		return Integer.parseInt(name.replace(".", ""));
	}

	/** Where the document came from, as the host gave it (EditorBase.setDocumentSource); null until set. */
	protected tr.com.ixvivio.uyap.system.editor.common.document.DocumentSource documentSource;

	public tr.com.ixvivio.uyap.system.editor.common.document.DocumentSource getDocumentSource() {
		return documentSource;
	}

	public void setDocumentSource(tr.com.ixvivio.uyap.system.editor.common.document.DocumentSource documentSource) {
		this.documentSource = documentSource;
	}

	/**
	 * The text of the pane as an older host reads and changes it (EditorBase.getSelectionStart,
	 * getTextRange, insertText...): the selection, the caret, a range of text and text put over a range.
	 */
	public tr.com.ixvivio.uyap.api.editor.model.DocumentInfo getDocumentInfo() {
		return new tr.com.ixvivio.uyap.api.editor.model.DocumentInfo() {
			public int getSelectionStart() {
				return editorPane.getSelectionStart();
			}

			public int getSelectionEnd() {
				return editorPane.getSelectionEnd();
			}

			public int getCaretPosition() {
				return editorPane.getCaretPosition();
			}

			/** The text from start to end; null when the range is not in the document. */
			public String getTextRange(int start, int end) {
				try {
					return editorPane.getDocument().getText(start, end - start);
				} catch (BadLocationException e) {
					return null;
				}
			}

			public void setSelectionStart(int position) {
				editorPane.setSelectionStart(position);
			}

			public void setSelectionEnd(int position) {
				editorPane.setSelectionEnd(position);
			}

			public void insertText(int start, int length, String text, javax.swing.text.AttributeSet attributes) {
				try {
					new tr.com.ixvivio.uyap.api.editor.model.TextModel(editorPane).insertText(start, length, text, attributes);
				} catch (BadLocationException e) {
					ErrorLogger.logException(e);
				}
			}
		};
	}

	/**
	 * Reads the document of the stream through the pane's editor kit and adds it at the end of this
	 * document (as appendStream, but a read failure reaches the caller). Returns 1 when it was added.
	 */
	public int importFrom(InputStream stream) throws IOException {
		try {
			editorPane.getEditorKit().read(stream, editorPane.getDocument(), editorPane.getDocument().getLength());
		} catch (BadLocationException e) {
			throw new IOException(e.getMessage());
		}
		return 1;
	}
}
