package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Point;
import java.awt.print.PageFormat;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Date;
import java.util.EventListener;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;

import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Caret;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.NavigationFilter;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.Position;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;
import javax.swing.text.StyledDocument;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.EditorModes;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.highlight.HighlightRange;
import tr.com.ixvivio.uyap.system.editor.highlight.LayeredHighlightManager;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils;
import tr.com.ixvivio.uyap.system.swing.wp.model.WpBaseDocument;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags64;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Base of the editor's text panes: a text pane on a DocumentEx with a zoom factor and the
 * set-up steps subclasses extend (initComponents, installListeners, onOpened). It finds the editor
 * (document panel or frame) it is shown in.
 */
public abstract class EditorPane2 extends JTextPane implements EditorModes {
	private static final long serialVersionUID = 1L;

	/** Edit modes: the part of the page the caret edits (body, header, footer), or all parts open. */
	public static final int BODY_MODE = Flags32.bit(1);
	public static final int HEADER_MODE = Flags32.bit(2);
	public static final int FOOTER_MODE = Flags32.bit(3);
	public static final int LOCK_ALL = Flags32.bit(4);
	/** Edit-mode bit for protected text: while it is set, the pane inserts no page break. */
	public static final int PROTECT_FLAG = Flags32.bit(5);

	/** Scale of the view; 1.0 shows the page at its real size. */
	protected float zoom = 1.0f;
	/** Caret position kept while the header or footer is edited; null when none is kept. */
	public Position savedCaretPosition;
	/** Position the caret goes to when the search or go-to dialog closes; null keeps the caret's saved dot. */
	public Position pendingJump;
	/** The dialog the pane has open (header/footer format, search, go to); null when none. */
	protected JDialog formatDialog;
	/** Direction flags of the field search dialog, and the index of the field it starts from. */
	public static final int SEARCH_NEXT = Flags32.bit(1);
	public static final int SEARCH_PREV = Flags32.bit(2);
	public Flags32 searchOptions = new Flags32();
	public int fieldIndex;
	/** Header or footer attributes kept when its edit mode starts, restored when it ends. */
	public AttributeSet savedAttributes;
	/** The current edit mode (BODY_MODE, HEADER_MODE, FOOTER_MODE or LOCK_ALL). */
	protected Flags32 editModeFlags = new Flags32(BODY_MODE);
	protected boolean locked;
	protected boolean suspended;
	/** Time of the last key typed in the pane. */
	public Date lastActivity = new Date();
	/** Buttons of the mark toolbar; their text toggles between marking and unmarking. */
	public AbstractButton markButton;
	public AbstractButton unmarkButton;
	/** Set while the format brush waits for the text it paints. */
	public boolean formatBrushActive;
	/** Double-clicking the page edge toggles the page snap mode (PageMetrics.snapMode). */
	public boolean snapEnabled;
	/** Set once typing has started the auto-save worker. */
	public boolean autoSaveStarted;
	/** The worker that backs the document up while it is edited; null until typing starts it. */
	protected AutoSaveWorker autoSaveWorker;
	/** The copy action copies the selection only while this is set. */
	public boolean copyAllowed = true;
	/** Set while the font controls are being updated to match the text, so their actions change nothing. */
	public boolean ignoreChanges;
	/** Start offset of the header or footer last switched to for editing. */
	public int savedOffset;
	/** Point of the last popup-menu click. */
	public Point popupPoint;
	/** Spelling suggestions for the word under the popup point; null when none. */
	public String[] suggestions;
	protected AttributeSet charAttributes = null;
	protected AttributeSet paragraphAttributes = null;
	protected AttributeSet previousCharAttributes = null;
	protected AttributeSet previousParagraphAttributes = null;
	protected Flags64 stateFlags = new Flags64(StyleEvent.MODE_THREE);
	// Placeholder returned while no attributes have been seen at the caret yet.
	protected static final SimpleAttributeSet DUMMY_ATTRIBUTES = new SimpleAttributeSet()
	{
		{
			// An alignment of -1 and a font family no real font uses make this set differ from any
			// attributes read from the document.
			StyleConstants.setAlignment(this, -1);
			StyleConstants.setFontFamily(this, "DummyFontFamily");
		}
	};
	/**
	 * Listeners receive this single shared object rather than a new event, so they must read it
	 * during the callback. While the caret listener fires, charAttributes and paragraphAttributes
	 * still hold the old sets, and the previous* fields already hold the new ones.
	 */
	protected final StyleEvent caretAttributeProvider = new StyleEvent()
	{

		public AttributeSet getPlainAttributes()
		{
			return charAttributes == null ? DUMMY_ATTRIBUTES : charAttributes;
		}

		public AttributeSet getHeaderAttributes()
		{
			return previousCharAttributes;
		}

		public AttributeSet getFooterAttributes()
		{
			return paragraphAttributes == null ? DUMMY_ATTRIBUTES : paragraphAttributes;
		}

		public AttributeSet getSelectedAttributes()
		{
			return previousParagraphAttributes;
		}

		public Flags64 getOptions()
		{
			return stateFlags;
		}
	};

	public EditorPane2() {
		this(new DocumentEx());
	}

	public EditorPane2(StyledDocument doc) {
		super(doc);
		initialize();
	}

	/** A pane on a new document built from the element specs of the list. */
	public EditorPane2(List content) {
		this(new DocumentEx(new StyleContext(),
				(DefaultStyledDocument.ElementSpec[]) content.toArray(new DefaultStyledDocument.ElementSpec[content.size()])));
	}

	/** Runs once, from the constructor. */
	public void initialize() {
		initComponents();
		setNavigationFilter(createNavigationFilter());
		Caret caret = createCaret();
		if (caret != null) {
			setCaret(caret);
			// The project's caret works with its layered highlighter (selection ranges, comment spans).
			setHighlighter(new tr.com.ixvivio.uyap.system.editor.highlight.LayeredHighlightManager());
		}
		installListeners();
	}

	/** The navigation filter the pane installs; null lets the caret move freely. */
	protected NavigationFilter createNavigationFilter() {
		return null;
	}

	/** The caret the pane installs; null keeps the caret of the look and feel. */
	protected Caret createCaret() {
		return null;
	}

	protected void initComponents() {
	}

	protected void installListeners() {
		// The key listeners follow the settings (spell check, capitals, auto text); queued so the pane is complete first.
		javax.swing.SwingUtilities.invokeLater(new KeyListenerInstaller(this));
		// Ctrl+PageUp / Ctrl+PageDown put the caret at the start of the paragraph / of the next one (with Shift: select)
		addKeyListener(new CaretLineNavigationAdapter());
		// A click on a link opens its address in the browser.
		addMouseListener(new HyperlinkClickAdapter(this));
	}

	/** Called once the document has been opened in the pane. */
	protected void onOpened() {
	}

	/** Keeps the worker that backs up the pane's document, once typing has started it. */
	public void startAutoSave(AutoSaveWorker worker) {
		autoSaveWorker = worker;
	}

	public AutoSaveWorker getAutoSaveWorker() {
		return autoSaveWorker;
	}

	/** Called by the pane's UI before it repaints the area of a changed range. */
	public void prepareRepaint() {
	}

	public float getScale() {
		return zoom;
	}

	/** Told of the caret's line and of the page count of the page views; null tells no one. */
	protected TextFormatListener textFormatListener;

	public TextFormatListener getTextFormatListener() {
		return textFormatListener;
	}

	public void setTextFormatListener(TextFormatListener listener) {
		textFormatListener = listener;
	}

	/** Recomputes the caret's line number, e.g. after the pages were laid out again. */
	public void refreshLineNumbers() {
		if (getCaret() instanceof HeaderFooterCaret)
			((HeaderFooterCaret) getCaret()).updateLineNumber();
	}

	public float getZoom() {
		return zoom;
	}

	/** Height of one text line in the pane's font, at the current zoom. */
	public float getLineHeight() {
		return getFontMetrics(getFont()).getHeight() * zoom;
	}

	public void setZoom(float zoom) {
		this.zoom = zoom;
		revalidate();
		repaint();
	}

	/** The editor (document panel or frame) that shows this pane, or null. */
	public EditorComponent getEditorComponent() {
		return (EditorComponent) SwingUtilities.getAncestorOfClass(EditorComponent.class, this);
	}

	public EditorComponent getDocumentEditor() {
		return getEditorComponent();
	}

	public EditorComponent getEditor() {
		return getEditorComponent();
	}

	public EditorComponent getWordProcessor() {
		return getEditorComponent();
	}

	/** The document editor that shows this pane, or null when it is not shown in one. */
	public tr.com.ixvivio.uyap.editor.api.DocumentEditor getEditorDocument() {
		return (tr.com.ixvivio.uyap.editor.api.DocumentEditor) SwingUtilities.getAncestorOfClass(tr.com.ixvivio.uyap.editor.api.DocumentEditor.class, this);
	}

	/** The document panel that shows this pane, or null. */
	public EditorWindow getEditorWindow() {
		return (EditorWindow) SwingUtilities.getAncestorOfClass(EditorWindow.class, this);
	}

	/**
	 * The top view of the document (the view the kit's factory made for the root element), which
	 * the UI's own root view holds as its only child.
	 */
	public View getRootView() {
		View root = getUI().getRootView(this);
		return root.getViewCount() > 0 ? root.getView(0) : root;
	}

	/**
	 * The view that shows the element, found by descending from the root view through the views
	 * at the element's start offset; null when no view shows it.
	 */
	public View getView(javax.swing.text.Element element) {
		View view = getRootView();
		int offset = element.getStartOffset();
		while (view != null && view.getElement() != element) {
			int index = view.getViewIndex(offset, Position.Bias.Forward);
			if (index < 0)
				return null;
			view = view.getView(index);
		}
		return view;
	}

	/** The height of a line of text in the pane's font. */
	public int getRowHeight() {
		return getFontMetrics(getFont()).getHeight();
	}

	/**
	 * Applies character attributes to the selected text; without a selection they become the
	 * attributes of the text typed next.
	 */
	public void applyAttributes(AttributeSet attributes) {
		// paragraph attributes (the justify actions' alignment, the paragraph dialog's indents and
		// spacing) belong to the paragraphs of the selection
		for (java.util.Enumeration<?> names = attributes.getAttributeNames(); names.hasMoreElements();)
			if (names.nextElement() instanceof AttributeSet.ParagraphAttribute) {
				setParagraphAttributes(attributes, false);
				return;
			}
		int start = getSelectionStart();
		int end = getSelectionEnd();
		if (start != end)
			getStyledDocument().setCharacterAttributes(start, end - start, attributes, false);
		getInputAttributes().addAttributes(attributes);
	}

	/** Whether spaces, tabs and paragraph ends are drawn as marks. */
	protected boolean showWhiteSpace;

	public boolean isShowWhiteSpace() {
		return showWhiteSpace;
	}

	public void setShowWhiteSpace(boolean show) {
		boolean old = showWhiteSpace;
		if (old != show) {
			showWhiteSpace = show;
			repaint();
			firePropertyChange("showWhiteSpace", old, show);
		}
	}

	/**
	 * Refused while the pane is read-only or locked; only DocumentEx documents support page
	 * breaks.
	 */
	public void insertPageBreak() {
		if (isReadOnly() || isLocked()) {
			return;
		}
		if (getDocument() instanceof DocumentEx) {
			try {
				((DocumentEx) getDocument()).insertElement("page-break", getCaretPosition());
			} catch (BadLocationException ble) {
				ble.printStackTrace();
			}
		}
	}

	/** Makes the list paragraph at the caret start its numbering again, at the given number. */
	public void startNumbering(int start) {
		SimpleAttributeSet attributes = new SimpleAttributeSet();
		attributes.addAttribute(tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes.RESTART_NUMBERING_KEY, Integer.valueOf(start));
		tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes.setContinued(attributes, false);
		DocumentEx doc = (DocumentEx) getDocument();
		doc.setElementAttributes(doc.getParagraphElement(getCaretPosition()), attributes, false);
	}

	/** Makes the list paragraph at the caret continue the numbering of the list before it. */
	public void continueNumbering() {
		DocumentEx doc = (DocumentEx) getDocument();
		javax.swing.text.Element paragraph = doc.getParagraphElement(getCaretPosition());
		SimpleAttributeSet attributes = new SimpleAttributeSet(paragraph.getAttributes());
		attributes.removeAttribute(tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes.RESTART_NUMBERING_KEY);
		tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes.setContinued(attributes, true);
		doc.setElementAttributes(paragraph, attributes, true);
	}

	/** Merges attributes into the paragraphs of the selection without replacing existing ones. */
	public void applyParagraphAttributes(AttributeSet attributes) {
		int start = getSelectionStart();
		int end = getSelectionEnd();
		try {
			DocumentEx doc = (DocumentEx) getDocument();
			doc.setParagraphAttributes(start, end - start, attributes, false);
		} catch (Exception x) {
			x.printStackTrace();
		}
	}

	/** Applies the character attributes to the text from start to end, replacing the old ones if replace is set. */
	public void applyAttributes(AttributeSet attributes, int start, int end, boolean replace) {
		getStyledDocument().setCharacterAttributes(start, end - start, attributes, replace);
	}

	/** The attributes the text typed next gets, replacing the current ones. */
	public void setTypingAttributes(AttributeSet attributes) {
		MutableAttributeSet input = getInputAttributes();
		input.removeAttributes(input);
		input.addAttributes(attributes);
	}

	/** Inserts the text at the caret with the typing attributes. */
	public void insertText(String text) {
		try {
			getDocument().insertString(getCaretPosition(), text, getInputAttributes());
		} catch (BadLocationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Makes the selected text a link to the address: blue, underlined, carrying the address. */
	public void insertLink(String address) {
		SimpleAttributeSet link = new SimpleAttributeSet();
		StyleConstants.setForeground(link, java.awt.Color.BLUE);
		StyleConstants.setUnderline(link, true);
		link.addAttribute(AttributeUtils.LINK_KEY, address);
		getStyledDocument().setCharacterAttributes(getSelectionStart(), getSelectionEnd() - getSelectionStart(), link, false);
	}

	public boolean isReadOnly() {
		return !isEditable();
	}

	/** The selected content as a flavor; null when nothing is selected or it cannot be read. */
	public EditorDataFlavor getSelectionFlavor() {
		if (getSelectionStart() == getSelectionEnd())
			return null;
		try {
			return new EditorDataFlavor(this);
		} catch (BadLocationException exception) {
			EditorLogger.getLogger().error("Hata", exception);
			return null;
		}
	}

	/** Inserts the flavor's content in place of the selection. */
	public void insertFlavor(EditorDataFlavor flavor) {
		replaceSelection("");
		DocumentEx doc = (DocumentEx) getDocument();
		int dot = getCaretPosition();
		if (flavor.startInsertEvent(doc, dot))
			flavor.insert(doc, dot);
	}

	public void addListener(Class c, EventListener l) {
		listenerList.add(c, l);
	}

	public void removeListener(Class c, EventListener l) {
		listenerList.remove(c, l);
	}

	/** The first page listener registered with addListener, or null. */
	public PageListener getPageListener() {
		Object[] listeners = listenerList.getListenerList();
		for (int i = 0; i < listeners.length; i += 2)
			if (listeners[i] == PageListener.class)
				return (PageListener) listeners[i + 1];
		return null;
	}

	/** Listeners registered for action classes, as (class, listener) pairs. */
	protected final TypedListenerList listenerSource = new TypedListenerList();

	public TypedListenerList getListenerSource() {
		return listenerSource;
	}

	/** Registers the listener for the action class; the actions of that class call it when they run. */
	public void addTypedListener(ViewTypeListener l, Class c) {
		listenerSource.add(c, l);
	}

	public void removeTypedListener(ViewTypeListener l, Class c) {
		listenerSource.remove(c, l);
	}

	/** Registers the listener for the action class in place of the listeners of its kind registered for it. */
	public void replaceTypedListener(ViewTypeListener l, Class c) {
		Object[] listeners = listenerSource.getListenerList();
		for (int i = listeners.length - 2; i >= 0; i -= 2)
			if (listeners[i] == c && listeners[i + 1].getClass() == l.getClass())
				listenerSource.remove(c, (EventListener) listeners[i + 1]);
		listenerSource.add(c, l);
	}

	/** Removes the listeners of the listener's kind registered for the action class, as replaceTypedListener does before it adds. */
	public void clearTypedListener(ViewTypeListener l, Class c) {
		Object[] listeners = listenerSource.getListenerList();
		for (int i = listeners.length - 2; i >= 0; i -= 2)
			if (listeners[i] == c && listeners[i + 1].getClass() == l.getClass())
				listenerSource.remove(c, (EventListener) listeners[i + 1]);
	}

	/** The number of listeners registered for the action class; 0 when no host has registered any. */
	public int indexOfAction(Class c) {
		int count = 0;
		Object[] listeners = listenerSource.getListenerList();
		for (int i = 0; i < listeners.length; i += 2)
			if (listeners[i] == c)
				count++;
		return count;
	}

	/** Gives the context to every listener registered for the action class. */
	public void invoke(Class c, ViewContext context) {
		tryInvoke(c, context);
	}

	/** Gives the context to the listeners registered for its view class (the notifier it stands for). */
	public void notifyChange(ViewContext context) {
		invoke(context.getViewClass(), context);
	}

	/** Replaces the pane's input attributes (those given to typed text) by the given set. */
	public void setInputAttributes(AttributeSet attributes) {
		MutableAttributeSet input = getInputAttributes();
		input.removeAttributes(input);
		input.addAttributes(attributes);
	}

	/** As invoke; returns NO_RESULT when a listener returned it, else 0. */
	public int tryInvoke(Class c, ViewContext context) {
		int result = 0;
		Object[] listeners = listenerSource.getListenerList();
		for (int i = 0; i < listeners.length; i += 2)
			if (listeners[i] == c && ((ViewTypeListener) listeners[i + 1]).resolveIndex(context) == ViewTypeListener.NO_RESULT)
				result = ViewTypeListener.NO_RESULT;
		return result;
	}

	/** (class, listener) pairs, oldest first; getListenerList gives the array as it stands. */
	public static class TypedListenerList implements java.io.Serializable {
		private Object[] list = new Object[0];

		public Object[] getListenerList() {
			return list;
		}

		public synchronized void add(Class c, EventListener l) {
			Object[] grown = java.util.Arrays.copyOf(list, list.length + 2);
			grown[list.length] = c;
			grown[list.length + 1] = l;
			list = grown;
		}

		public synchronized void remove(Class c, EventListener l) {
			for (int i = list.length - 2; i >= 0; i -= 2)
				if (list[i] == c && list[i + 1] == l) {
					Object[] shrunk = new Object[list.length - 2];
					System.arraycopy(list, 0, shrunk, 0, i);
					System.arraycopy(list, i + 2, shrunk, i, shrunk.length - i);
					list = shrunk;
					return;
				}
		}
	}

	public Flags32 getEditMode() {
		return editModeFlags;
	}

	/**
	 * Sets the part of the page being edited, gives it to the document's text filter and tells the
	 * property listeners under "key-editmode".
	 */
	public void setEditMode(int mode) {
		Flags32 old = editModeFlags;
		editModeFlags = new Flags32(mode);
		((DocumentEx) getDocument()).protectionFlags = mode;
		PropertyChangeEvent event = new PropertyChangeEvent(this, "key-editmode", old, editModeFlags);
		Object[] listeners = listenerList.getListenerList();
		for (int i = 0; i < listeners.length; i += 2)
			if (listeners[i] == PropertyChangeListener.class)
				((PropertyChangeListener) listeners[i + 1]).propertyChange(event);
	}

	/**
	 * Whether the mouse is over the edge between two pages: the gap PageLayout.pageGap keeps above
	 * and below each page of the pane's page layout, or a 2 pixel band at the page boundary while
	 * that gap is 0. A double click there toggles the gap (EditorMouseHandler).
	 */
	public boolean isOverResizeHandle(java.awt.event.MouseEvent e) {
		View root = getRootView();
		if (!(root instanceof tr.com.ixvivio.uyap.system.swing.wp.view.PageContainerView))
			return false;
		tr.com.ixvivio.uyap.system.swing.wp.view.PageLayout layout = ((tr.com.ixvivio.uyap.system.swing.wp.view.PageContainerView) root).getPageLayout();
		if (layout == null || layout.getPageRowHeight() <= 0)
			return false;
		int rowY = (int) (e.getY() / getZoom()) % layout.getPageRowHeight();
		int band = Math.max(tr.com.ixvivio.uyap.system.swing.wp.view.PageLayout.pageGap, 2);
		return rowY < band || rowY >= layout.getPageRowHeight() - band;
	}

	/**
	 * Any error while mapping the point is logged and treated as not over a link.
	 */
	protected boolean isOverLink(Point pt)
	{
		EditorPane2 editor = this;
		DocumentEx documentex = (DocumentEx)editor.getDocument();

		try
		{
			if(documentex.getCharacterElement(editor.viewToModel(pt)).getAttributes()
				.getAttribute(AttributeUtils.LINK_KEY) == null)
				return false;
			return true;
		}
		catch(Exception exception)
		{
			EditorLogger.getLogger().error("Hata", exception);
			return false;
		}
	}

	public boolean isLocked() {
		return locked;
	}

	/** Numbering style of the third list level (one of TextFormat's NUMBERING_STYLE_* values). */
	public int numberingThird = TextFormat.NUMBERING_STYLE_ALPHA;

	/** The Insert key switches the document's text filter between inserting (2) and overwriting (3). */
	public void handleInsert() {
		DocumentEx document = (DocumentEx) getDocument();
		document.inputMode = (document.inputMode == 3) ? 2 : 3;
	}

	/** Prints the document through the document editor that shows this pane. */
	public void printTo(javax.print.PrintService printService, javax.print.attribute.PrintRequestAttributeSet attributes) {
		getEditorDocument().printTo(printService, attributes);
	}

	/**
	 * Removes the comment: its span, a layer of the pane's layered highlighter. The range it
	 * covered is repainted.
	 */
	public void deleteComment(HighlightRange comment) {
		((LayeredHighlightManager) getHighlighter()).removeLayeredHighlight(comment);
	}

	/**
	 * Removes the comment the selection lies in: the last comment span that holds the whole range
	 * between dot and mark. Nothing happens when there is none.
	 */
	public void deleteSelectedComment() {
		int start = Math.min(getCaret().getDot(), getCaret().getMark());
		int end = Math.max(getCaret().getDot(), getCaret().getMark());
		List comments = ((LayeredHighlightManager) getHighlighter()).getLayeredHighlights();
		for (int i = comments.size() - 1; i >= 0; i--) {
			HighlightRange comment = (HighlightRange) comments.get(i);
			if (start >= comment.getStartOffset() && end <= comment.getEndOffset()) {
				deleteComment(comment);
				return;
			}
		}
	}

	/** Removes every comment span of the pane. */
	public void deleteAllComments() {
		((LayeredHighlightManager) getHighlighter()).clearLayeredHighlights();
	}

	public boolean isSuspended() {
		return suspended;
	}

	/** Fires a property change of the given name (old value null), e.g. "dirty-state-change" for the save and undo buttons. */
	public void fireStateChange(String name, Object value) {
		firePropertyChange(name, null, value);
	}

	/** Keep-alive timer of the server session (TimerStarter starts it); null while none runs. */
	public java.util.Timer timer;
	/** When the keep-alive timer started. */
	public Date startTime;
	/** Period of the keep-alive ticks, in milliseconds. */
	public long refreshPeriod = 5 * 60 * 1000L;
	/** Time without typing after which the session is closed instead of kept alive, in milliseconds. */
	public long sessionTimeoutMillis = 30 * 60 * 1000L;

	public boolean isTimerRunning() {
		return timer != null;
	}

	/** Ends the server session: stops the keep-alive timer and, when lock is set, makes the pane read-only. */
	public void closeSession(boolean lock) {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		if (lock) {
			locked = true;
			setEditable(false);
		}
	}

	/** The styled region whose style is applied again after a line break; null while there is none. */
	protected StyledRegion styledRegion;

	public StyledRegion getStyledRegion() {
		return styledRegion;
	}

	public PageFormat getPageFormat() {
		return (PageFormat) getDocument().getProperty(WpBaseDocument.ELEMENT_KEY);
	}

	/**
	 * CHARACTER_CHANGE is visible through getOptions only while listeners run and is cleared in
	 * finally even if one throws. Character changes go to onAdded, paragraph changes to onRemoved,
	 * and both together to onChanged.
	 */
	protected void fireCaretAttributesChanged()
	{
		if (listenerList != null && changeEventsEnabled)
		{
			StyleEvent evt = caretAttributeProvider;
			try
			{
				stateFlags.set(StyleEvent.MODE_ONE);
				Object[] listeners = listenerList.getListenerList();
				for (int i = listeners.length - 2; i >= 0; i -= 2)
				{
					if (listeners[i] == StyleListener.class)
					{
						((StyleListener) listeners[i + 1]).onAdded(evt);
					}
				}
			}
			finally
			{
				stateFlags.clear(StyleEvent.MODE_ONE);
			}
		}
	}

	protected void fireParagraphAttributesChanged()
	{
		if (listenerList != null && changeEventsEnabled)
		{
			StyleEvent evt = caretAttributeProvider;
			try
			{
				stateFlags.set(StyleEvent.MODE_TWO);
				Object[] listeners = listenerList.getListenerList();
				for (int i = listeners.length - 2; i >= 0; i -= 2)
				{
					if (listeners[i] == StyleListener.class)
					{
						((StyleListener) listeners[i + 1]).onRemoved(evt);
					}
				}
			}
			finally
			{
				stateFlags.clear(StyleEvent.MODE_TWO);
			}
		}
	}

	/** While false the caret and paragraph attribute changes are not passed to the listeners. */
	protected boolean changeEventsEnabled = true;

	public void setChangeEventsEnabled(boolean enabled)
	{
		changeEventsEnabled = enabled;
	}

  /**
   * CHARACTER_CHANGE is visible through getOptions only while listeners run and is cleared in
   * finally even if one throws. Character changes go to onAdded, paragraph changes to onRemoved,
   * and both together to onChanged.
   */
  public void fireAllAttributesChanged()
  {
    if (listenerList != null)
    {
      StyleEvent evt = caretAttributeProvider;
      try
      {
        stateFlags.set(StyleEvent.MODE_ONE);
        stateFlags.set(StyleEvent.MODE_TWO);
        Object[] listeners = listenerList.getListenerList();
        for (int i = listeners.length - 2; i >= 0; i -= 2)
        {
          if (listeners[i] == StyleListener.class)
          {
            ((StyleListener) listeners[i + 1]).onChanged(evt);
          }
        }
      }
      finally
      {
        stateFlags.clear(StyleEvent.MODE_ONE);
        stateFlags.clear(StyleEvent.MODE_TWO);
      }
    }
  }
}
