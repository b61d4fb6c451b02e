/*
 * A Swing styled-text pane that pairs its document with a second pane of comment notes, and adds
 * printing, a context menu, list renumbering, field replacement and searching on top of
 * BaseEditorPane. A comment is a layered highlight in this pane plus a note in the secondary
 * pane's CommentDocument, and the two are matched by sharing one start Position object. Adding or
 * removing comments, and deleting text that holds them, builds CommentUndoEdit or CompoundEdit
 * objects so that one undo restores the text, the highlights and the notes together. Attribute
 * changes go either to every range of a multi-range SelectionCaret or, for a bare caret, into the
 * kit's input attributes. Edit listeners are called through listenerList while stateLock carries
 * the STARTING or FINISHING flag. applyChange routes outside tree changes to range replacement,
 * XML fragment parsing or field value replacement.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import gnu.regexp.RE;
import gnu.regexp.REException;
import gnu.regexp.REMatch;
import com.sun.star.beans.Pair;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.dnd.DropTarget;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.Timer;
import java.util.Vector;

import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.SimpleDoc;
import javax.print.attribute.Attribute;
import javax.print.attribute.HashDocAttributeSet;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.MediaPrintableArea;
import javax.print.attribute.standard.MediaSize;
import javax.print.attribute.standard.MediaSizeName;
import javax.print.attribute.standard.OrientationRequested;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.CaretListener;
import javax.swing.event.UndoableEditEvent;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.JTextComponent;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.Position;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;
import javax.swing.text.StyledDocument;
import javax.swing.text.TabSet;
import javax.swing.text.TabStop;
import javax.swing.text.TextAction;
import javax.swing.text.View;
import javax.swing.undo.CompoundEdit;

import tr.com.ixvivio.uyap.fonk.library.appconnector.EditorRange;
import tr.com.ixvivio.uyap.fonk.library.appconnector.EditorConnector.DocumentRange;
import tr.com.ixvivio.uyap.fonk.library.appconnector.EditorStatus;
import tr.com.ixvivio.uyap.core.document.view.DocumentView;
import tr.com.ixvivio.uyap.fonk.library.appconnector.ReplaceOperation;
import tr.com.ixvivio.uyap.system.editor.common.EditorColors;
import tr.com.ixvivio.uyap.system.editor.common.CommentLookup;
import tr.com.ixvivio.uyap.system.editor.common.SelectionCaret;
import tr.com.ixvivio.uyap.system.editor.common.EditorRibbonUpdater;
import java.io.File;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.element.ElementEditException;
import tr.com.ixvivio.uyap.system.editor.common.element.ElementException;
import tr.com.ixvivio.uyap.system.editor.common.tree.TreeChange;
import tr.com.ixvivio.uyap.system.editor.common.tree.TreeNode;
import tr.com.ixvivio.uyap.system.editor.common.document.PositionInterval;
import tr.com.ixvivio.uyap.system.editor.common.parser.ParseContext;
import tr.com.ixvivio.uyap.system.editor.common.parser.ElementBuilder;
import tr.com.ixvivio.uyap.system.editor.common.xml.XmlDocumentParser;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorMenu;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorBase;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorMenuItem;
import tr.com.ixvivio.uyap.system.editor.common.gui.MenuComponent;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.PageLayoutHelper;
import tr.com.ixvivio.uyap.system.editor.common.gui.ParagraphDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.PrintPreview;
import tr.com.ixvivio.uyap.system.editor.common.gui.PrintSettingsDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorRuler;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyMenuItem;
import tr.com.ixvivio.uyap.system.editor.highlight.LayeredHighlightManager;
import tr.com.ixvivio.uyap.system.editor.highlight.HighlightRange;
import tr.com.ixvivio.uyap.system.editor.utils.MacFileUtils;
import tr.com.ixvivio.uyap.system.pki.settings.EditorSettings;
import tr.com.ixvivio.uyap.system.swing.wp.PageColors;
import tr.com.ixvivio.uyap.system.swing.wp.PrintablePages;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeDiff;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup;
import tr.com.ixvivio.uyap.system.swing.wp.model.StructuredDocument;
import tr.com.ixvivio.uyap.system.swing.wp.prof.layout.LabelView2;
import tr.com.ixvivio.uyap.system.swing.wp.flow.LayoutCache;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags64;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.diff.DocumentSource;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.diff.FileDocumentSource;
import tr.com.ixvivio.uyap.system.swing.wp.view.CommentItem;
import tr.com.ixvivio.uyap.system.swing.wp.view.DocumentSettings;
import tr.com.ixvivio.uyap.system.swing.wp.view.DocumentRootView;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.ribbon.menu.FileBands;
import tr.gov.zenrozo.system.core.gui.ribbon.bands.QuickAccessBar;

/**
 * Many methods cast the caret to SelectionCaret, the document to DocumentEx, the highlighter to
 * LayeredHighlightManager, the kit to EditorActions and the host panel to EditorWindow, so a pane
 * must have all of these installed before those methods run. The instanceof tests for
 * CommentEditorPane and TextEditorPane change which mouse listeners and menus a pane gets.
 */
public abstract class AbstractEditorPane extends BaseEditorPane
{
    /**
     * When true, setCharacterAttributes, applyStyleRangeFlag, removeStyleRangeFlag and
     * applyStyleAtCaret return at once and change nothing. The other attribute methods, such as
     * applyParagraphStyle and applyCharacterAttributes, do not check it.
     */
    protected boolean editingLocked;

    protected EditorMenu selectionEditMenu;

    protected JMenuItem selectionInfoItem;

    protected EditorMenu tableMenu;

    protected JMenuItem fileMenuItem;

    protected JMenuItem spareItem;

    protected JMenuItem commentMenu;

    protected JMenuItem commentType1Item;

    protected JMenuItem commentType2Item;

    public JMenuItem commentDeleteItem;

    public JMenuItem commentDeleteAllItem;

    public JMenuItem commentNextItem;

    public JMenuItem commentPreviousItem;

    public JMenuItem commentShowItem;

    public JMenuItem changeCommentTypeItem;

    protected JMenuItem addSelectionItem;

    protected JMenuItem viewSelectionItem;

    protected JMenuItem addFieldFromListMenu;

    /**
     * toggleViewMode flips this between 2 and 3, and notifyViewMode passes it to view mode
     * listeners and to the document. It starts at 2.
     */
    protected int viewMode = 2;

    /**
     * Checked together with editingLocked by the four guarded attribute setters. It is private and
     * starts false.
     */
    private boolean attributesSuppressed = false;

    /**
     * Built once by buildPopupMenu or by buildSuggestionMenu, whichever runs first while it is
     * null, and reused after that. Both builders, and refreshView, do nothing new while it is
     * non-null, so it must be set back to null to get a rebuilt menu.
     */
    public EditorMenu popupMenu;

    /**
     * When true, printDocument asks PrintSettingsDialog for the service and attributes. When
     * false, it builds the media, orientation and printable area attributes itself and prints to
     * the given service, or to the default one.
     */
    protected boolean showPrintDialog = true;

    protected JDialog activeDialog;

    protected boolean pendingStyleChange;

    protected AttributeSet caretAttributes;

    protected PageLayoutHelper pageLayoutHelper;

    protected Hashtable attributeCache;

    /**
     * Public flag that is kept apart from dirty; isModified and setModified use dirty, not this
     * field.
     */
    public boolean modified = false;

    public int lastSelectionStart = -1;

    public int lastSelectionEnd = -1;

    protected EditorRuler pageSetup;

    /**
     * Bit set of dirty flags, built from masks such as FLAG_ONE to FLAG_FOUR. installListeners
     * creates it. markDirty and unmarkDirty lock on the object itself while they change it.
     */
    protected Flags64 dirtyTracker;

    protected Point dragOrigin;

    public boolean selectionActive;

    public int lastCaretOffset = -1;

    public String lastFileName = null;

    protected Timer autoSaveTimer;

    /**
     * Interval in milliseconds: 900000 ms is 900 seconds, which is 15 minutes.
     */
    public long autoSaveIntervalMillis = 900000L;

    /**
     * Backs isModified and setModified.
     */
    public boolean dirty;

    /**
     * allowCut is read only when buildPopupMenu builds the menu, where false turns off the copy
     * item. setPopupItemsEnabled sets all four allow flags.
     */
    boolean allowCut = true;

    /**
     * When false, buildPopupMenu turns off the paste item.
     */
    boolean allowPaste = true;

    /**
     * When false, buildPopupMenu turns off the cut item, not a delete item.
     */
    boolean allowDelete = true;

    /**
     * When false, buildPopupMenu turns off the print item.
     */
    boolean allowFieldEdit = true;

    public File fileInfo = null;

    public EditorRibbonUpdater ribbonUpdater = null;

    protected boolean highlightsRemoved;

    public boolean highlightEnabled = true;

    boolean spellCheckEnabled = false;

    protected ActionMap localActionMap;

    /**
     * Holds PositionInterval objects. setDocument clears each one and empties the vector, and
     * creates the vector if installListeners has not run yet.
     */
    protected Vector pendingEdits;

    protected WrapHandler wrapHandler;

    private ArrayList templateFields;

    protected ViewModeEvent layoutListener;

    /** The text layouts cached for the pane; null while none are kept. */
    protected LayoutCache layoutCache;

    /**
     * The zoom that saveAndResetZoom puts aside and restoreZoom gives back. It starts as the
     * inherited zoom value at the moment this field initialiser runs.
     */
    protected float zoomBeforePrint = zoom;

    /**
     * Single-bit masks passed to markDirty, unmarkDirty and isTracked.
     */
    public static final long FLAG_ONE = Flags64.bit(1);

    public static final long FLAG_TWO = Flags64.bit(2);

    public static final long FLAG_THREE = Flags64.bit(3);

    public static final long FLAG_FOUR = Flags64.bit(4);

    /**
     * These four caches are only declared and initialised to null in the shown code.
     */
    protected AttributeSet cachedAttributes1 = null;

    protected AttributeSet cachedAttributes2 = null;

    protected AttributeSet cachedAttributes3 = null;

    protected AttributeSet cachedAttributes4 = null;

    /**
     * While edit listeners are being called it holds PaneEditEvent.STARTING, FINISHING, or both
     * for an abort. resetState replaces it with a fresh idle set instead of clearing it.
     */
    protected Flags64 stateLock = new Flags64(PaneEditEvent.IDLE);

    /**
     * Static, so one default attribute set is shared by all panes.
     */
    protected static final SimpleAttributeSet defaultStyle = new DefaultAttributes();

    /**
     * A single event object, with this pane as its source, reused for every edit start, finish and
     * abort notification.
     */
    protected final PaneEditEvent changeEvent = new PaneEditEvent(this);

    /**
     * getCaretTracker returns it cast to PaneCaretListener. Its paragraph attributes supply the
     * resolve style in removeStyleRangeFlag and applyStyleAtCaret.
     */
    protected final CaretListener caretTracker = new PaneCaretListener(this);

    /**
     * -1 means no caret offset is saved. scrollToElementKeepingCaret sets it and restoreCaret uses
     * it and resets it.
     */
    protected int savedCaretPosition = -1;

    /**
     * While this is null, getLineHandler returns a new FileDocumentSource on every call.
     */
    private DocumentSource lineHandler;

    /**
     * Creates the editor kit first, then adds a drop target unless the editor window is in quiet
     * mode, and removes the border.
     */
    public AbstractEditorPane()
    {
        createDefaultEditorKit();
        if(!EditorWindow.isQuietMode())
            installDropTarget();
        setBorder(null);
    }

    /**
     * Runs the no-argument constructor first, then sets the document and installs a drop target
     * whether or not quiet mode is on.
     */
    public AbstractEditorPane(StyledDocument document)
    {
        this();
        setDocument(document);
        installDropTarget();
    }

    public void setWrapHandler(WrapHandler wrapHandler)
    {
        this.wrapHandler = wrapHandler;
    }

    public WrapHandler getWrapHandler()
    {
        return wrapHandler;
    }

    public void refreshLayout()
    {
        // The root view must be a DocumentRootView, or the cast throws. The document settings are
        // reset before relayout so that the new layout starts from reset settings.
        DocumentRootView rootView = (DocumentRootView) getRootView();
        rootView.getDocumentSettings().reset();
        rootView.relayout();
    }

    private void installDropTarget()
    {
        // The AWT DropTarget constructor registers itself on the component, so the new object does
        // not need to be kept in a field.
        new DropTarget(this, new EditorDropTargetListener(this));
    }

    /**
     * Passes the list to BaseEditorPane. The kit creation, drop target and border change of the
     * no-argument constructor are not run.
     */
    public AbstractEditorPane(List listPoint)
    {
        super(listPoint);
    }

    public boolean hasSelection()
    {
        // The installed caret must be a SelectionCaret.
        return ((SelectionCaret) getCaret()).hasSelection();
    }

    /** Whether the tables of the document may be edited; the ribbon's table toggle sets it. */
    protected boolean tableEditable = true;

    public boolean isTableEditable()
    {
        return tableEditable;
    }

    public void setTableEditable(boolean tableEditable)
    {
        this.tableEditable = tableEditable;
    }

    /**
     * Passes the flag to the SelectionCaret, which must be the installed caret.
     */
    public void setSelectionMode(boolean flag)
    {
        ((SelectionCaret) getCaret()).setFlag(flag);
    }

    protected void copyActionMap()
    {
        // Takes a snapshot of the current action map. allKeys also returns keys inherited from
        // parent maps, so the copy is flat. Actions put into the pane's map later do not appear in
        // the copy.
        localActionMap = new ActionMap();
        ActionMap actionMap = getActionMap();
        Object keys[] = actionMap.allKeys();
        for(int i = 0; i < keys.length; i++)
        {
            Action action = actionMap.get(keys[i]);
            // Keys whose lookup gives null are skipped.
            if(action != null)
                localActionMap.put(keys[i], action);
        }

    }

    public void reloadDocument()
    {
        // Both steps are skipped when their object is absent: cached layouts are dropped, and the
        // root view's layout is marked invalid only if a root view exists.
        if(layoutCache != null)
            layoutCache.invalidate();
        View view = getRootView();
        if(view != null)
            ((DocumentRootView)view).invalidateLayout();
    }

    public ActionMap getActionMapCopy()
    {
        // The copy is made on the first call and then kept, so later calls get the same snapshot.
        if(localActionMap == null)
            copyActionMap();
        return localActionMap;
    }

    @Override
    protected void installListeners()
    {
        // After super, creates the drag origin and the dirty bit set, then builds the popup menu.
        // Any later buildPopupMenu call keeps this menu while popupMenu stays non-null.
        super.installListeners();
        dragOrigin = new Point();
        dirtyTracker = new Flags64();
        buildPopupMenu();
        addMouseListener(new EditorClickListener(this));
        // Comment panes get click listeners but no mouse motion listener.
        if(!(this instanceof CommentEditorPane))
            addMouseMotionListener(new EditorMouseMotionListener(this));
        addMouseListener(new EditorMouseAdapter(this));

        // Replaces any vector that setDocument may have created earlier during construction.
        pendingEdits = new Vector();
        DefaultPaneListener paneListener = new DefaultPaneListener(this);
        DefaultPaneStyleListener styleListener = new DefaultPaneStyleListener(this);
        DefaultPaneContentListener contentListener = new DefaultPaneContentListener(this);
        layoutListener = new ViewModeEvent(this);
        // Each default handler is registered under its interface type, so it is looked up by that
        // type.
        addActionHandler(paneListener, PaneListener.class);
        addActionHandler(styleListener, PaneStyleListener.class);
        addActionHandler(contentListener, PaneContentListener.class);
    }

    public void loadDocument(ParseContext model)
    {
        // The kit must be an EditorActions. The document it builds from the parse context goes
        // through setDocument, which also clears pendingEdits.
        setDocument(((EditorActions)getEditorKit()).createDocument(model));
    }

    public void clearDocument()
    {
        // Edit state and selections are reset first. The text is then removed through deleteRange,
        // so any comments over it go with the text in one undoable edit.
        resetState();
        resetSelection();
        Document document = getDocument();
        try
        {
            // A non-forced delete of the whole text. Only when the document holds exactly one
            // character inside a comment is nothing deleted; that character is selected instead.
            deleteRange(0, document.getLength());
        }
        catch(BadLocationException e)
        {
            ErrorLogger.log(e);
        }
    }

    public boolean hasHighlights()
    {
        // Returns false when the highlighter is not a LayeredHighlightManager, as well as when it
        // holds no layered highlights.
        if((getHighlighter() instanceof LayeredHighlightManager)
            && ((LayeredHighlightManager)getHighlighter()).getLayeredHighlightCount() > 0)
            return true;
        return false;
    }

    protected void highlightSelection(int type)
    {
        // Dot and mark may come in either order; highlightRange sorts them.
        SelectionCaret caret = (SelectionCaret)getCaret();
        highlightRange(type, caret.getDot(), caret.getMark());
    }

    protected void highlightRange(int type, int dot, int mark)
    {
        // The lock on the layered highlight vector is held for the whole method, so the new
        // highlight and its note are added together. The same lock is taken by the removal
        // methods.
        LayeredHighlightManager highlighter = (LayeredHighlightManager)getHighlighter();
        synchronized(highlighter.getLayeredHighlights())
        {
            EditorWindow panel = (EditorWindow)getHostPanel();
            // The panel's secondary pane is the comment pane. It must be a CommentEditorPane whose
            // document is a CommentDocument.
            AbstractEditorPane commentPane = (AbstractEditorPane)(JTextComponent)panel.getSecondaryPane();
            ((CommentEditorPane)commentPane).beginCommentInsert();
            CommentDocument commentDocument = (CommentDocument)commentPane.getDocument();
            DocumentEx document = (DocumentEx)getDocument();
            // Read before the new highlight is added: true only for the first comment. It is
            // passed to insertComment and also picks the selection step in comment mode 1.
            boolean first = highlighter.getLayeredHighlightCount() == 0;
            try
            {
                // Sorts the ends. For example, dot 40 and mark 25 give start 25 and end 40.
                int start = Math.min(dot, mark);
                int end = Math.max(dot, mark);
                HighlightRange highlight = (HighlightRange)highlighter.addLayeredHighlight(start, end, type);
                // The undo edit records document Positions for the range and the main caret, so
                // undo and redo follow later text changes.
                CommentUndoEdit undoEdit = new CommentUndoEdit(commentDocument,
                    new Position[] {
                        document.createPosition(start)
                    }, new Position[] {
                        document.createPosition(end)
                    }, (SelectionCaret)getCaret(), true, false);
                // The step that undoes the highlight is added before insertComment records the
                // note into the same edit.
                undoEdit.addEdit(new CommentUndoableEdit(highlight, highlighter, panel, 1));
                // insertComment returns the note's offset in the comment document. The new
                // CommentItem shares the highlight's own start and end Position objects, which is
                // how commentItemOf and highlightOf pair them later.
                int commentOffset = commentDocument.insertComment(first, new CommentItem(System.currentTimeMillis(), type, highlight.getStartPosition(), highlight.getEndPosition()), undoEdit);
                // Uses the same "$ename" key that applyFieldValue reads as the element name.
                // Setting it to "content" on the comment pane's input attributes marks what is
                // typed next there.
                SimpleAttributeSet contentAttributes = new SimpleAttributeSet();
                contentAttributes.addAttribute("$ename", "content");
                commentPane.applyInputAttributes(contentAttributes);
                // In comment mode 1, the first comment is selected through the panel. For later
                // ones, only the comment pane's caret moves to the new note.
                if(panel.getCommentMode() == 1)
                {
                    if(first)
                    {
                        highlight.setSelected(true);
                        panel.selectComment(null, null, commentOffset, commentOffset, false, false, false);
                    }
                    else
                    {
                        ((SelectionCaret)commentPane.getCaret()).setDot(commentOffset);
                    }
                }
                else
                {
                    // In the other modes the comment is shown at a point just right of the
                    // highlight's end and level with its start. For example, an end box at x 300
                    // and a start box at y 120 give the point (302, 120).
                    Rectangle startRect = modelToView(highlight.getStartOffset());
                    Rectangle endRect = modelToView(highlight.getEndOffset());
                    panel.selectComment(null, new Point(endRect.x + 2,
                        startRect.y), commentOffset, commentOffset, false, false, true);
                }
            }
            catch(BadLocationException e)
            {
                ErrorLogger.log(e);
            }
        }
    }

    protected void highlightRemoveAll()
    {
        // The comment caret is suppressed while notes are removed, and the finally block turns it
        // back on even after an error.
        LayeredHighlightManager highlighter = (LayeredHighlightManager)getHighlighter();
        Vector layeredHighlights = highlighter.getLayeredHighlights();
        synchronized(layeredHighlights)
        {
            EditorWindow panel = (EditorWindow)getHostPanel();
            AbstractEditorPane commentPane = (AbstractEditorPane)(JTextComponent)panel.getSecondaryPane();
            SelectionCaret commentCaret = (SelectionCaret)commentPane.getCaret();
            commentCaret.setSuppressed(true);
            CommentDocument commentDocument = (CommentDocument)commentPane.getDocument();
            try
            {
                // The outer edit collects one inner edit per removed highlight.
                CommentUndoEdit undoEdit = new CommentUndoEdit(commentDocument, null, null,
                    (SelectionCaret)getCaret(), false, false, commentCaret, false);
                // Copies the vector into an array, because removing highlights from the manager
                // changes the vector during the loop.
                HighlightRange highlights[] = (HighlightRange[])layeredHighlights
                    .toArray(new HighlightRange[layeredHighlights.size()]);
                // Walks from the last highlight back to the first. Index 0 counts as the last
                // removal, and only then is the outer edit closed, fired to the comment document's
                // undo listeners, and the comments refreshed. With no highlights, nothing is
                // fired.
                for(int index = highlights.length - 1; index >= 0; index--)
                {
                    boolean last = index == 0;
                    HighlightRange highlight = highlights[index];
                    if(highlight != null)
                    {
                        highlighter.removeHighlight(highlight);
                        highlight.setActive(false);
                        highlight.setSelected(false);
                        // Each highlight gets its own inner edit, holding the highlight undo step
                        // and the note removal.
                        CommentUndoEdit itemEdit = new CommentUndoEdit(commentDocument, null, false);
                        itemEdit.addEdit(new CommentUndoableEdit(highlight, highlighter, panel, 2));
                        // The note is found by its shared start Position. The false argument
                        // differs from the single-comment removals below, which pass true.
                        commentDocument.removeComment(last, commentItemOf(commentDocument, highlight), itemEdit, false);
                        undoEdit.addEdit(itemEdit);
                        if(last)
                        {
                            undoEdit.end();
                            commentDocument.fireUndoableEditUpdate(new UndoableEditEvent(
                                commentDocument, undoEdit));
                            panel.refreshComments();
                        }
                    }
                }

            }
            catch(Exception exception)
            {
                ErrorLogger.log(exception);
            }
            finally
            {
                commentCaret.setSuppressed(false);
            }
        }
    }

    /**
     * Removes the given highlights and their comments and returns the compound edit for the caller
     * to fire. Unlike highlightRemoveAll it fires nothing itself. The list must hold
     * HighlightRange objects.
     */
    public CompoundEdit createUnhighlightEdit(List list)
    {
        LayeredHighlightManager highlighter = (LayeredHighlightManager)getHighlighter();
        Vector layeredHighlights = highlighter.getLayeredHighlights();
        CompoundEdit compoundEdit = null;
        synchronized(layeredHighlights)
        {
            EditorWindow panel = (EditorWindow)getHostPanel();
            AbstractEditorPane commentPane = (AbstractEditorPane)(JTextComponent)panel.getSecondaryPane();
            SelectionCaret commentCaret = (SelectionCaret)commentPane.getCaret();
            commentCaret.setSuppressed(true);
            CommentDocument commentDocument = (CommentDocument)commentPane.getDocument();
            try
            {
                compoundEdit = new CompoundEdit();
                // The list is taken to cover every highlight when the two sizes match. Only then
                // is the last removal flagged and the comments refreshed. For example, with three
                // highlights, a list of three sets last at index 0, but a list of two never does.
                boolean removesAll = list.size() == layeredHighlights.size();
                // Removes in reverse list order, the same order highlightRemoveAll uses.
                for(int index = list.size() - 1; index >= 0; index--)
                {
                    boolean last = index == 0 && removesAll;
                    HighlightRange highlight = (HighlightRange)list.get(index);
                    highlight.setActive(false);
                    highlight.setSelected(false);
                    highlighter.removeHighlight(highlight);
                    CommentUndoEdit itemEdit = new CommentUndoEdit(commentDocument, null, false);
                    itemEdit.addEdit(new CommentUndoableEdit(highlight, highlighter, panel, 2));
                    commentDocument.removeComment(last, commentItemOf(commentDocument, highlight), itemEdit, false);
                    compoundEdit.addEdit(itemEdit);
                }

                // The edit is closed here so the caller can add it to its own edit as one unit.
                // deleteText does this, placing it ahead of the text removal.
                compoundEdit.end();
                if(removesAll)
                    panel.refreshComments();
            }
            catch(Exception exception)
            {
                ErrorLogger.log(exception);
            }
            finally
            {
                commentCaret.setSuppressed(false);
            }
        }
        return compoundEdit;
    }

    protected void unhighlightAtCaret()
    {
        // The range between dot and mark, in either order, picks the highlight to remove.
        SelectionCaret caret = (SelectionCaret)getCaret();
        unhighlightRange(caret.getDot(), caret.getMark());
    }

    protected void unhighlightRange(int dot, int mark)
    {
        LayeredHighlightManager highlighter = (LayeredHighlightManager)getHighlighter();
        Vector layeredHighlights = highlighter.getLayeredHighlights();
        synchronized(layeredHighlights)
        {
            EditorWindow panel = (EditorWindow)getHostPanel();
            AbstractEditorPane commentPane = (AbstractEditorPane)(JTextComponent)panel.getSecondaryPane();
            SelectionCaret commentCaret = (SelectionCaret)commentPane.getCaret();
            commentCaret.setSuppressed(true);
            CommentDocument commentDocument = (CommentDocument)commentPane.getDocument();
            DocumentEx document = (DocumentEx)getDocument();
            // Taken before removal: true when exactly one highlight exists, so this removal
            // empties the highlighter and the comments are refreshed.
            boolean last = highlighter.getLayeredHighlightCount() == 1;
            try
            {
                SelectionCaret caret = (SelectionCaret)getCaret();
                int start = Math.min(dot, mark);
                int end = Math.max(dot, mark);
                HighlightRange highlight = null;
                HighlightRange highlights[] = (HighlightRange[])layeredHighlights
                    .toArray(new HighlightRange[layeredHighlights.size()]);
                // the last highlight that fully contains the range
                for(int index = highlights.length - 1; index >= 0; index--)
                {
                    // Each highlight's offsets are sorted before the test. For example, range 10
                    // to 15 lies inside a highlight from 8 to 20 and matches, while range 5 to 15
                    // fails because 5 is less than 8. When no highlight holds the range, nothing
                    // changes.
                    int highlightStart = Math.min(
                        highlights[index].getStartOffset(),
                        highlights[index].getEndOffset());
                    int highlightEnd = Math.max(
                        highlights[index].getStartOffset(),
                        highlights[index].getEndOffset());
                    if(start < highlightStart || end > highlightEnd)
                        continue;
                    highlight = highlights[index];
                    break;
                }

                if(highlight != null)
                {
                    highlight.setActive(false);
                    highlight.setSelected(false);
                    highlighter.removeHighlight(highlight);
                    // The undo edit keeps Positions for the removed range and both carets, so undo
                    // can restore the selection.
                    CommentUndoEdit undoEdit = new CommentUndoEdit(
                        commentDocument, new Position[] {
                            document.createPosition(start)
                        }, new Position[] {
                            document.createPosition(end)
                        }, caret, true, false, commentCaret, false);
                    undoEdit.addEdit(new CommentUndoableEdit(highlight, highlighter, panel, 2));
                    commentDocument.removeComment(last, commentItemOf(commentDocument, highlight), undoEdit, true);
                    // Setting the caret to its own offset moves the dot and the mark together,
                    // which collapses any selection.
                    setCaretPosition(getCaretPosition());
                    if(last)
                        panel.refreshComments();
                }
            }
            catch(Exception exception)
            {
                ErrorLogger.log(exception);
            }
            finally
            {
                commentCaret.setSuppressed(false);
            }
        }
    }

    /**
     * The note of the comment column that belongs to a highlight of the text: the comment item
     * whose start is the highlight's start position (as DualViewEditorPane.deleteComment finds it).
     * When there is none, a new item over the highlight's positions, which no note holds.
     */
    private static CommentItem commentItemOf(CommentDocument commentDocument, HighlightRange highlight)
    {
        // Scans the root's children from the last to the first.
        Element root = commentDocument.getDefaultRootElement();
        for(int i = root.getElementCount() - 1; i >= 0; i--)
        {
            CommentItem item = AttributeUtils.getCommentItem(root.getElement(i).getAttributes());
            // Compares Position objects by identity (==), not offsets, so a note at the same
            // offset with a different Position object does not match.
            if(item != null && item.getStartElement() == highlight.getStartPosition())
                return item;
        }
        // The fallback item is made fresh with the current time as its stamp. It is not inserted
        // into the comment document.
        return new CommentItem(System.currentTimeMillis(), highlight.getLayer(), highlight.getStartPosition(), highlight.getEndPosition());
    }

    /** The highlight of the text a note of the comment column belongs to (the same start position); null when none. */
    private static HighlightRange highlightOf(LayeredHighlightManager highlighter, CommentItem commentItem)
    {
        // Does not lock by itself. removeHighlightedItems calls it while holding the lock on the
        // highlight vector.
        for(Object o : highlighter.getLayeredHighlights())
        {
            HighlightRange highlight = (HighlightRange)o;
            if(highlight.getStartPosition() == commentItem.getStartElement())
                return highlight;
        }
        return null;
    }

    /**
     * Removes the highlight that belongs to a given note, and the note with it. For a null note
     * nothing is removed, but the comment caret is still suppressed and then turned back on.
     */
    protected void removeHighlightedItems(CommentItem commentItem)
    {
        LayeredHighlightManager highlighter = (LayeredHighlightManager)getHighlighter();
        Vector layeredHighlights = highlighter.getLayeredHighlights();
        synchronized(layeredHighlights)
        {
            EditorWindow panel = (EditorWindow)getHostPanel();
            AbstractEditorPane commentPane = (AbstractEditorPane)(JTextComponent)panel.getSecondaryPane();
            SelectionCaret commentCaret = (SelectionCaret)commentPane.getCaret();
            commentCaret.setSuppressed(true);
            CommentDocument commentDocument = (CommentDocument)commentPane.getDocument();
            DocumentEx document = (DocumentEx)getDocument();
            // Taken before removal: true when exactly one highlight exists.
            boolean last = highlighter.getLayeredHighlightCount() == 1;
            try
            {
                SelectionCaret caret = (SelectionCaret)getCaret();
                if(commentItem != null)
                {
                    // The note is marked inactive and deselected before its highlight is looked
                    // up.
                    commentItem.setActive(false);
                    commentItem.setSelected(false);
                    // highlightOf returns null when no highlight shares the note's start Position.
                    HighlightRange highlight = highlightOf(highlighter, commentItem);
                    highlighter.removeHighlight(highlight);
                    // Positions come from the note's offsets, not the caret's, so undo restores
                    // the note's own range.
                    CommentUndoEdit undoEdit = new CommentUndoEdit(
                        commentDocument, new Position[] {
                            document.createPosition(commentItem.getStartOffset())
                        }, new Position[] {
                            document.createPosition(commentItem.getEndOffset())
                        }, caret, true, false, commentCaret, false);
                    undoEdit.addEdit(new CommentUndoableEdit(highlight, highlighter, panel, 2));
                    commentDocument.removeComment(last, commentItem, undoEdit, true);
                    setCaretPosition(getCaretPosition());
                    if(last)
                        panel.refreshComments();
                }
            }
            catch(Exception exception)
            {
                ErrorLogger.log(exception);
            }
            finally
            {
                commentCaret.setSuppressed(false);
            }
        }
    }

    /**
     * Gives the list paragraphs a new list id; only the first changed
     * paragraph gets the new list style.
     */
    public void startNewList(int listType)
    {
        // Works on the caret's ranges as two parallel sorted arrays of starts and ends.
        DocumentEx document = (DocumentEx)getDocument();
        SelectionCaret caret = (SelectionCaret)getCaret();
        Pair pair = caret.getSortedIndexes();
        int[] starts = (int[])pair.First;
        int[] ends = (int[])pair.Second;
        // The smallest start picks the paragraph the single-caret branch works from.
        int firstStart = Integer.MAX_VALUE;
        for(int index = 0; index < starts.length; index++)
        {
            if(starts[index] < firstStart)
                firstStart = starts[index];
        }

        // 0 means no id taken yet. A new id is drawn from the document counter only when the first
        // list paragraph is changed, so nothing is drawn when no list paragraph is found.
        long newListId = 0L;
        List changes = new ArrayList();
        if(caret.hasMultipleSelections())
        {
            // List type 1 keeps the current style. Any other type sets list style listType - 1 on
            // the first list paragraph changed across all ranges. For example, type 3 stores "2".
            boolean applyStyle = listType != 1;
            for(int index = 0; index < starts.length; index++)
            {
                Map changePack = new LinkedHashMap();
                // One change map per selection range. Its LinkedHashMap keeps the paragraphs in
                // document order, and only list paragraphs get the new id.
                for(Element element : document.getParagraphElements(starts[index], ends[index] - starts[index]))
                {
                    if(ParagraphAttributes.isList(element.getAttributes()))
                    {
                        SimpleAttributeSet changePayload = new SimpleAttributeSet();
                        if(applyStyle)
                        {
                            applyStyle = false;
                            AttributeUtils.setListStyle(changePayload, String.valueOf(listType - 1));
                        }
                        if(newListId == 0L)
                            newListId = document.idCounter.incrementAndGet();
                        ParagraphAttributes.setListId(changePayload, newListId);
                        changePack.put(element, changePayload);
                    }
                }
                if(!changePack.isEmpty())
                    changes.add(changePack);
            }
        }
        else
        {
            // With a single caret, the caret paragraph and the deeper part of its list after it
            // are moved to the new id.
            Map changePack = new LinkedHashMap();
            Element paragraphElement = document.getParagraphElement(firstStart);
            long listNo = ParagraphAttributes.getListId(paragraphElement.getAttributes());
            // If the paragraph is not in a list, the method returns before repainting or taking
            // focus.
            if(listNo == 0L)
                return;
            int listLevel = ParagraphAttributes.getLevel(paragraphElement.getAttributes());
            boolean found = false;
            boolean applyStyle = false;
            // Walks the list's paragraphs in order. From the caret paragraph on, each paragraph at
            // the same or a deeper level moves to the new id. For example, levels 0, 1, 0, 1 with
            // the caret on the second paragraph move the second and fourth.
            for(Element element : getListManager().getParagraphs(listNo))
            {
                if(!found && element == paragraphElement)
                {
                    found = true;
                    applyStyle = listType != 1;
                }
                if(found && ParagraphAttributes.getLevel(element.getAttributes()) >= listLevel)
                {
                    SimpleAttributeSet changePayload = new SimpleAttributeSet();
                    if(applyStyle)
                    {
                        applyStyle = false;
                        AttributeUtils.setListStyle(changePayload, String.valueOf(listType - 1));
                    }
                    if(newListId == 0L)
                        newListId = document.idCounter.incrementAndGet();
                    ParagraphAttributes.setListId(changePayload, newListId);
                    changePack.put(element, changePayload);
                }
            }

            if(!changePack.isEmpty())
                changes.add(changePack);
        }
        // All change maps are applied in one call together with the caret, and only when at least
        // one paragraph changed.
        if(!changes.isEmpty())
            document.applyAttributes(caret, changes);
        repaint();
        requestFocus();
    }

    /**
     * Moves the paragraphs into the nearest list that precedes the first one.
     */
    public void clearListType()
    {
        DocumentEx document = (DocumentEx)getDocument();
        SelectionCaret caret = (SelectionCaret)getCaret();
        // Selection ranges come from getSelectionIndexes, so the smallest start is found by
        // scanning rather than taken from a sorted array.
        Pair pair = caret.getSelectionIndexes();
        int[] starts = (int[])pair.First;
        int[] ends = (int[])pair.Second;
        int firstStart = Integer.MAX_VALUE;
        for(int k = 0; k < starts.length; k++)
            if(starts[k] < firstStart)
                firstStart = starts[k];
        Element paragraph = document.getParagraphElement(firstStart);
        Element previous;
        // Walks back one paragraph at a time to the nearest earlier list paragraph. If there is
        // none, the method returns without a change.
        for(previous = document.previousParagraph(paragraph); previous != null
            && !ParagraphAttributes.isList(previous.getAttributes()); previous = document.previousParagraph(previous))
            ;

        if(previous == null)
            return;
        long previousListId = ParagraphAttributes.getListId(previous.getAttributes());
        // One attribute set, with the previous list's id and list style "-1", is shared by every
        // paragraph that is moved.
        SimpleAttributeSet listAttributes = new SimpleAttributeSet();
        ParagraphAttributes.setListId(listAttributes, previousListId);
        AttributeUtils.setListStyle(listAttributes, String.valueOf(-1));
        List changes = new ArrayList();
        if(!caret.hasMultipleSelections())
        {
            Map map = new LinkedHashMap();
            Element caretParagraph = document.getParagraphElement(firstStart);
            long listId = ParagraphAttributes.getListId(caretParagraph.getAttributes());
            // Nothing is done when the caret paragraph is not in a list, or already belongs to the
            // previous list.
            if(listId == 0L || listId == previousListId)
                return;
            int listLevel = ParagraphAttributes.getLevel(caretParagraph.getAttributes());
            List paragraphs = getListManager().getParagraphs(listId);
            boolean found = false;
            for(Element element : (List<Element>)paragraphs)
            {
                if(!found && element == caretParagraph)
                    found = true;
                // The same level rule as startNewList: from the caret paragraph on, paragraphs at
                // its level or deeper are moved.
                if(found && ParagraphAttributes.getLevel(element.getAttributes()) >= listLevel)
                    map.put(element, listAttributes);
            }

            if(!map.isEmpty())
                changes.add(map);
        }
        else
        {
            // With multiple ranges, every list paragraph in each range that is not already in the
            // previous list is moved, with no level check.
            for(int k = 0; k < starts.length; k++)
            {
                Map map = new LinkedHashMap();
                for(Element element : document.getParagraphElements(starts[k], ends[k] - starts[k]))
                {
                    AttributeSet attributes = element.getAttributes();
                    if(ParagraphAttributes.isList(attributes)
                        && ParagraphAttributes.getListId(attributes) != previousListId)
                        map.put(element, listAttributes);
                }

                if(!map.isEmpty())
                    changes.add(map);
            }

        }
        if(!changes.isEmpty())
            document.applyAttributes(caret, changes);
        repaint();
        requestFocus();
    }

    /**
     * A non-forced delete, so a single character inside a comment is only selected.
     */
    public void deleteRange(int offset, int length) throws BadLocationException
    {
        deleteText(offset, length, false);
    }

    /**
     * Removes text and also drops any comments whose highlights fall inside the range. When
     * comments are hit, the text removal and the comment removal are merged into one undoable
     * edit, so a single undo brings back both the text and the comments. With force false, deleting
     * exactly one character inside a comment only selects that character and edits nothing. A
     * longer range, or force true, always removes.
     */
    public void deleteText(int offset, int length, boolean force) throws BadLocationException
    {
        DocumentEx document = (DocumentEx)getDocument();
        LayeredHighlightManager highlighter;
        List list;
        // Comment handling runs only while layered highlights exist. Otherwise the else branch
        // removes the text directly.
        if((highlighter = (LayeredHighlightManager)getHighlighter()).getLayeredHighlightCount() > 0)
        {
            if(length == 1 && !force)
            {
                // Returns null when no comment covers the offset.
                list = CommentLookup.commentsAt(offset, highlighter);
                // a single character inside a comment is only selected
                if(list != null)
                {
                    setSelectionStart(offset);
                    setSelectionEnd(offset + 1);
                    return;
                }
            }
            else
            {
                // Used for ranges longer than one character, and also for forced single-character
                // deletes.
                list = CommentLookup.commentsInRange(offset, offset + length, highlighter);
            }
            // When the range holds no comment, the text is removed directly and no compound edit
            // is built.
            if(list == null)
            {
                document.remove(offset, length);
                return;
            }
            // The document is prepared before filterRemove, and the refresh task below is queued
            // whatever happens.
            document.prepareEdit();
            try
            {
                SelectionCaret commentCaret = (SelectionCaret)((EditorWindow)getHostPanel())
                    .getSecondaryPane().getCaret();
                // The removal event comes back from filterRemove so it can be wrapped. When it is
                // null, nothing is recorded or fired, and the comments are not removed.
                AbstractDocument.DefaultDocumentEvent removeEvent = document
                    .filterRemove(offset, length);
                if(removeEvent != null)
                {
                    // The comment removal is added before the text removal. Undo runs steps in
                    // reverse, so it restores the text first and then the highlights and notes.
                    CompoundEdit unhighlightEdit = createUnhighlightEdit(list);
                    CommentUndoEdit undoEdit = new CommentUndoEdit(document, commentCaret, false);
                    undoEdit.addEdit(unhighlightEdit);
                    undoEdit.addEdit(removeEvent);
                    undoEdit.end();
                    document.fireUndoableEditUpdate(new UndoableEditEvent(document,
                        undoEdit));
                }
            }
            catch(Exception exception)
            {
                ErrorLogger.log(exception);
            }
            finally
            {
                // Queued on the event thread even after a failure, so the view is refreshed either
                // way.
                SwingUtilities.invokeLater(new DocumentRefreshTaskA(this, document));
            }
            return;
        }
        else
        {
            document.remove(offset, length);
            return;
        }
    }

    protected void toggleViewMode()
    {
        // Flips 2 to 3 and 3 to 2. Any other value becomes 2.
        if(viewMode == 2)
            viewMode = 3;
        else
            viewMode = 2;
        notifyViewMode();
    }

    protected void notifyViewMode()
    {
        // The listener list holds pairs of type and listener. Stepping back by two from length
        // minus two visits the type slots, most recently added first.
        Object listeners[] = listenerList.getListenerList();
        for(int i = listeners.length - 2; i >= 0; i -= 2)
            if(listeners[i] == ViewModeListener.class)
                ((ViewModeListener)listeners[i + 1]).viewModeChanged(layoutListener);

        DocumentEx document = (DocumentEx)getDocument();
        // The document receives the new mode after the listeners have been told.
        document.setViewMode(viewMode);
    }

    @Override
    protected void installDefaults()
    {
        super.installDefaults();
        // The four key listeners are added in this order; AWT calls key listeners in the order
        // they were added.
        addKeyListener(new EditorKeyListener(this));
        addKeyListener(new NavigationKeyListener(this));
        addKeyListener(new TypingKeyListener());
        addKeyListener(new ModifierKeyListener());
        // The first layout waits until the current event has finished.
        SwingUtilities.invokeLater(new InitialLayoutTask(this));
        // The default-typed action becomes the keymap default, so keys with no binding insert
        // their character.
        Action action = getActionMap().get("default-typed");
        if(action != null)
            getKeymap().setDefaultAction(action);
        Color color = null;
        // The property holds a packed RGB integer read by Integer.parseInt. A value that is not a
        // number throws NumberFormatException here. Color(int) ignores the top byte, so the colour
        // is opaque.
        if(EditorSettings.getInstance().getBackgroundProperties()
            .getProperty("backGroundColor") != null)
        {
            String colorstr = EditorSettings.getInstance()
                .getBackgroundProperties().getProperty("backGroundColor");
            color = new Color(Integer.parseInt(colorstr));
        }
        else
        {
            color = PageColors.DEFAULT_BACKGROUND;
        }
        Color backGroundColor = color;
        // The background is set now and again in a later event via SetBackgroundTask.
        setBackground(backGroundColor);
        SwingUtilities.invokeLater(new SetBackgroundTask(null, this, backGroundColor));
        if(EditorSettings.getInstance().getPageProperties()
            .getProperty("pageColor") != null)
        {
            String colorstr = EditorSettings.getInstance().getPageProperties()
                .getProperty("pageColor");
            // pageColor is a static field, so this changes the page colour seen by every pane.
            PageColors.pageColor = new Color(Integer.parseInt(colorstr));
        }
        configureKeys();
        selectionActive = false;
        setSpellCheckEnabled(false);
        if(!EditorWindow.isQuietMode())
            setDragEnabled(true);
        // The same AttributeTracker is stored in styledRegion and added as a caret listener.
        AttributeTracker documentHandler = new AttributeTracker(this);
        styledRegion = documentHandler;
        addCaretListener(documentHandler);
        setCaretColor(EditorColors.caretColor);
        new PaneDecorator(this).install(this);
    }

    public void applyTabStops()
    {
        // Adds one tab stop per point of imageable width, and stop i sits at (i + 1) tab widths.
        // For example, if the tab width converts to 36 points, the stops fall at 36, 72, 108 and
        // so on.
        StyleContext styleContext = StyleContext.getDefaultStyleContext();
        PageFormat pageFormat = (PageFormat)getDocument().getProperty(
            DocumentEx.PAGE_FORMAT);
        ArrayList tabStops = new ArrayList();
        for(int i = 0; i < pageFormat.getImageableWidth(); i++)
            tabStops
                .add(new TabStop(
                    Utils.cmToPoints(((DocumentEx)getDocument()).getTabWidth()) * (i + 1)));

        TabSet tabSet = new TabSet((TabStop[]) tabStops.toArray(new TabStop[0]));
        // The TabSet is added to the paragraph attributes with replace set to false, so the other
        // paragraph attributes stay.
        setParagraphAttributes(styleContext
            .addAttribute(SimpleAttributeSet.EMPTY,
                StyleConstants.TabSet, tabSet), false);
    }

    /**
     * Focus traversal keys are disabled so Tab reaches the text. Shift+Tab and Ctrl+Tab are bound
     * only when their actions exist.
     */
    protected void configureKeys()
    {
        ActionMap actionMap = getActionMap();
        InputMap inputMap = getInputMap();
        setFocusTraversalKeysEnabled(false);
        // The bindings go into the pane's focused input map only.
        if(actionMap.get("tab-shift") != null)
            inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.SHIFT_DOWN_MASK),
                "tab-shift");
        if(actionMap.get("insert-tab-ex") != null)
            inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.CTRL_DOWN_MASK),
                "insert-tab-ex");
    }

    public void insertPageBreak()
    {
        EditorLogger.getLogger().info("---inserting pageBreak!!!!!");
        // The page break is refused when the edit mode has the LOCK_ALL or PROTECT_FLAG bit set.
        // Only a StructuredDocument can take it, and it is inserted at the caret.
        int flags = getEditMode().getBits();
        if((flags & LOCK_ALL) == 0 && (flags & PROTECT_FLAG) == 0)
        {
            Document document = getDocument();
            if(document instanceof StructuredDocument)
            {
                StructuredDocument structuredDocument = (StructuredDocument)document;
                structuredDocument.insertPageBreak(getCaretPosition());
            }
        }
    }

    @Override
    protected void updateView()
    {
        super.updateView();
        // The extra update runs after the current event has finished.
        SwingUtilities.invokeLater(new ViewUpdateTask(this));
    }

    public void printAsync()
    {
        // Printing is queued on the event thread rather than run inside the caller.
        SwingUtilities.invokeLater(new PrintTask(this));
    }

    public void print(PrintService printService,
        PrintRequestAttributeSet requestAttributes)
    {
        // Passes straight to printDocument.
        printDocument(printService, requestAttributes);
    }

    public void printDocument(PrintService printService,
        PrintRequestAttributeSet requestAttributes)
    {
        // A fresh attribute set, filled either by the print dialog or by the code in the no-dialog
        // branch.
        PrintRequestAttributeSet printAttributes = new HashPrintRequestAttributeSet();
        PageSetup pageFormat = (PageSetup)((DocumentEx)getDocument())
            .getProperty(DocumentEx.PAGE_FORMAT);
        View view = getRootView();
        // The root view must be a DocumentRootView. Its settings supply the printable pages used
        // by both print paths below.
        DocumentSettings settings = (view instanceof DocumentRootView ? (DocumentRootView) view
            : null).getDocumentSettings();
        PrintablePages printablePages = settings.getPrintablePages();
        PrinterJob printerJob = PrinterJob.getPrinterJob();
        printerJob.setPageable(printablePages);
        PrintService selectedService = null;
        EditorWindow panel = (EditorWindow)getHostPanel();
        JFrame frame = panel.getFrame();
        HashDocAttributeSet docAttributes = new HashDocAttributeSet();
        DocumentEx document = (DocumentEx)getDocument();
        // With the dialog on, a null service from it means the user cancelled, and nothing is
        // printed. With the dialog off, the service is picked further down.
        if(!showPrintDialog
            || (selectedService = PrintSettingsDialog.showPrintDialog(settings,
                frame, "Yazd\u0131rma Ayarlar\u0131",
                pageFormat, printAttributes, docAttributes,
                document.hasHeader(), document.hasFooter(), true)) != null)
        {
            boolean commentsHidden = false;
            try
            {
                // Both this pane and the comment pane go to zoom 1 for printing. The finally block
                // gives back the zoom each had before.
                saveAndResetZoom();
                ((AbstractEditorPane)(JTextComponent)panel.getSecondaryPane()).saveAndResetZoom();
                // The nextPage call is paired with previousPage in the finally block.
                printablePages.nextPage();
                // Comments showing in mode 1 outside print layout are hidden (mode 0) for the
                // print and shown again in finally.
                if(panel.getCommentMode() == 1
                    && !panel.isPrintLayout())
                {
                    commentsHidden = true;
                    panel.setCommentMode(0);
                }
                // The selection is collapsed to its start while printing and set back once the
                // print call returns.
                int selectionStart = getSelectionStart();
                int selectionEnd = getSelectionEnd();
                setSelectionEnd(selectionStart);
                DocFlavor.SERVICE_FORMATTED flavor = DocFlavor.SERVICE_FORMATTED.PRINTABLE;
                if(!showPrintDialog)
                {
                    MediaSizeName mediaSizeName = pageFormat.getMediaSizeName();
                    MediaSize mediaSize = MediaSize
                        .getMediaSizeForName(mediaSizeName);
                    printAttributes.add(mediaSizeName);
                    if(pageFormat.getOrientation() == PageFormat.PORTRAIT)
                    {
                        printAttributes.add(OrientationRequested.PORTRAIT);
                    }
                    else
                    {
                        printAttributes.add(OrientationRequested.LANDSCAPE);
                    }
                    // printable area in centimetres
                    double x, y, w, h;
                    if(pageFormat.getOrientation() == PageFormat.PORTRAIT)
                    {
                        // Dividing by about 28.3465, which is 72 points per inch over 2.54 cm per
                        // inch, turns points into centimetres. For example, 72 points give 2.54
                        // cm.
                        x = pageFormat.getImageableX() / 28.34645652770996;
                        y = pageFormat.getTopMargin() / 28.34645652770996;
                        w = pageFormat.getImageableWidth() / 28.34645652770996;
                        // The printable height is the page height minus the top and bottom
                        // margins.
                        h = (pageFormat.getHeight() - pageFormat.getBottomMargin() - pageFormat
                            .getTopMargin()) / 28.34645652770996;
                    }
                    else
                    {
                        // In landscape the width and height swap: the width comes from the
                        // vertical space and the height from the imageable width.
                        y = pageFormat.getTopMargin() / 28.34645652770996;
                        x = pageFormat.getImageableX() / 28.34645652770996;
                        w = (pageFormat.getHeight() - pageFormat.getBottomMargin() - pageFormat
                            .getTopMargin()) / 28.34645652770996;
                        h = pageFormat.getImageableWidth() / 28.34645652770996;
                    }
                    // The margin-based printable area is used only when both dialog check boxes
                    // exist and are unchecked, and the document has no background image. Otherwise
                    // the whole media is used.
                    if(PrintSettingsDialog.fitToPageCheckBox != null
                        && !PrintSettingsDialog.fitToPageCheckBox.isSelected()
                        && PrintSettingsDialog.unitNumberCheckBox != null
                        && !PrintSettingsDialog.unitNumberCheckBox
                            .isSelected()
                        && document.getBackgroundImage() == null)
                    {
                        // Multiplying by 10 turns centimetres into millimetres, and 1000 is the
                        // millimetre unit of MediaPrintableArea (micrometres per unit). For
                        // example, 2.54 cm becomes 25.4 mm.
                        printAttributes
                            .add(new MediaPrintableArea((float)x * 10.0F,
                                (float)y * 10.0F, (float)w * 10.0F,
                                (float)h * 10.0F, 1000));
                    }
                    else
                    {
                        // Unit 25400 is MediaSize.INCH, so the size comes back in inches, and
                        // times 25.4 gives millimetres. For example, 8.27 inches becomes about 210
                        // mm.
                        double mediaWidth = mediaSize.getX(25400) * 25.4;
                        double mediaHeight = mediaSize.getY(25400) * 25.4;
                        if(pageFormat.getOrientation() == PageFormat.PORTRAIT)
                            printAttributes
                                .add(new MediaPrintableArea(
                                    0.0F,
                                    0.0F,
                                    (float)mediaWidth,
                                    (float)mediaHeight,
                                    1000));
                        else
                            printAttributes
                                .add(new MediaPrintableArea(
                                    0.0F,
                                    0.0F,
                                    (float)mediaWidth,
                                    (float)mediaHeight,
                                    1000));
                    }
                    // Without a dialog, the given service is used, or the default printer job's
                    // service when none is given.
                    selectedService = printService == null ? PrinterJob.getPrinterJob().getPrintService() : printService;
                }
                DocPrintJob docPrintJob = selectedService.createPrintJob();
                SimpleDoc simpleDoc = new SimpleDoc(printablePages, flavor, docAttributes);
                if(requestAttributes != null)
                {
                    // The caller's attributes win: each one first removes any attribute of the
                    // same category already in the set.
                    Attribute callerAttributes[] = requestAttributes.toArray();
                    for(int i = 0; i < callerAttributes.length; i++)
                    {
                        Attribute attribute = callerAttributes[i];
                        printAttributes.remove(attribute.getCategory());
                        printAttributes.add(attribute);
                    }

                }
                // MacFileUtils chooses between the PrinterJob path and the DocPrintJob path. Both
                // use the same attributes and printable pages.
                if(!MacFileUtils.macVersionIsPostScript())
                {
                    // setPrintable takes over from the earlier setPageable for this job.
                    printerJob.setPrintable((java.awt.print.Printable)
                        printablePages);
                    printerJob.setPrintService(selectedService);
                    printerJob.print(printAttributes);
                }
                else
                {
                    docPrintJob.print(simpleDoc, printAttributes);
                }

                setSelectionStart(selectionStart);
                setSelectionEnd(selectionEnd);
            }
            catch(PrintException e)
            {
                ErrorLogger.log(e);
            }
            catch(PrinterException e)
            {
                ErrorLogger.log(e);
            }
            finally
            {
                // Runs on success and on print errors alike, restoring the comment mode, the page
                // state, the zoom of both panes, and a repaint flag.
                if(commentsHidden)
                    panel.setCommentMode(1);
                printablePages.previousPage();
                restoreZoom();
                ((AbstractEditorPane)(JTextComponent)panel.getSecondaryPane()).restoreZoom();
                // A static flag, so it applies to LabelView2 as a whole rather than to this pane.
                LabelView2.setRepaintNeeded(true);
            }
        }
    }

    public boolean isShowPrintDialog()
    {
        return showPrintDialog;
    }

    public void setShowPrintDialog(boolean showPrintDialog)
    {
        this.showPrintDialog = showPrintDialog;
    }

    public EditorMenu refreshView()
    {
        // Builds the menu on the first call, then returns the same menu.
        if(popupMenu == null)
            buildPopupMenu();
        return popupMenu;
    }

    protected void buildPopupMenu()
    {
        // Every enabled state below is worked out once, at build time. A change of caret position
        // or read-only state shows only after popupMenu is set back to null and the menu is
        // rebuilt.
        if(popupMenu == null)
        {
            // A read-only document turns off the items that edit, such as paste, cut, font and
            // paragraph.
            boolean menuDisabled = ((DocumentEx)getDocument()).isReadOnly();
            ActionMap actionMap = getActionMap();
            AbstractEditorPane pane = this;
            popupMenu = new EditorMenu("\u0130\u00E7erik");
            EditorLogger.getLogger()
                .debug("in createPopUpMenu action map-->"
                    + Arrays.toString(actionMap.allKeys()));
            // Each item wraps its kit action in a WPSourcedTextAction with this pane as the
            // source.
            EditorMenuItem copyMenuItem = new EditorMenuItem(
                new WPSourcedTextAction(
                    pane,
                    (TextAction)actionMap
                        .get("copy-to-clipboard")));
            popupMenu.add(copyMenuItem);
            EditorMenuItem pasteMenuItem = new EditorMenuItem(
                new WPSourcedTextAction(
                    pane,
                    (TextAction)actionMap
                        .get("paste-from-clipboard")));
            pasteMenuItem.setEnabled(!menuDisabled);
            popupMenu.add(pasteMenuItem);
            EditorMenuItem cutMenuItem = new EditorMenuItem(
                new WPSourcedTextAction(
                    pane,
                    (TextAction)actionMap.get("cut-to-clipboard")));
            cutMenuItem.setEnabled(!menuDisabled);
            popupMenu.add(cutMenuItem);
            popupMenu.add(new JSeparator());
            EditorMenuItem rotateTextMenuItem = new EditorMenuItem(new WPSourcedTextAction(pane, (TextAction)actionMap
                .get("rotate-text")));
            popupMenu.add(rotateTextMenuItem);
            EditorMenuItem fontMenuItem = new EditorMenuItem(new WPSourcedTextAction(pane, (TextAction)actionMap
                .get("font-action")));
            fontMenuItem.setEnabled(!menuDisabled);
            popupMenu.add(fontMenuItem);
            EditorMenuItem paragrahMenuItem = new EditorMenuItem(new WPSourcedTextAction(pane, (TextAction)actionMap
                .get("paragraph-action")));
            paragrahMenuItem.setEnabled(!menuDisabled);
            popupMenu.add(paragrahMenuItem);
            // Bullet and numbering submenus are left out in simple mode. Their contents come from
            // menu listeners.
            if(!WPAppManager.simpleMode)
            {
                popupMenu.add(new JSeparator());
                EditorMenu bulletMenu = new EditorMenu("Madde i\u015faretleri");
                bulletMenu.setEnabled(!menuDisabled);
                bulletMenu.setIcon(Utils
                    .loadIcon2("/resources/bullet.png"));
                bulletMenu.addMenuListener(new BulletMenuListener(this, bulletMenu));
                popupMenu.add(bulletMenu);
                EditorMenu numberingMenu = new EditorMenu("Numaraland\u0131rma");
                numberingMenu.setEnabled(!menuDisabled);
                numberingMenu.setIcon(Utils.loadIcon2("/resources/number.png"));
                numberingMenu.addMenuListener(new NumberingMenuListener(this, numberingMenu));
                popupMenu.add(numberingMenu);
            }

            TextAction changeListNoAction = (TextAction)actionMap
                .get("changeListNo-action");
            TextAction startNumbering = (TextAction)actionMap
                .get("startNumbering-action");
            TextAction continueNumbering = (TextAction)actionMap
                .get("continueNumbering-action");
            Element element = ((DocumentEx)getDocument())
                .getParagraphElement(getCaretPosition());
            AttributeSet attrset = element.getAttributes();
            // The numbering items appear only when the caret paragraph is in a list at build time.
            if(ParagraphAttributes.isList(attrset))
            {
                EditorMenuItem popupStartNumberingItem = new EditorMenuItem(
                    new WPSourcedTextAction(pane,
                        startNumbering));
                EditorMenuItem popupContinueNumberingItem = new EditorMenuItem(
                    new WPSourcedTextAction(pane,
                        continueNumbering));
                EditorMenuItem popupChangeNumberingItem = new EditorMenuItem(
                    new WPSourcedTextAction(pane,
                        changeListNoAction));
                popupStartNumberingItem.setEnabled(!menuDisabled);
                popupContinueNumberingItem.setEnabled(!menuDisabled);
                popupChangeNumberingItem.setEnabled(!menuDisabled);
                popupMenu.add(popupStartNumberingItem);
                popupMenu.add(popupContinueNumberingItem);

                popupMenu.add(popupChangeNumberingItem);
            }

            popupMenu.add(new JSeparator());
            tableMenu = new EditorMenu("Tablo D\u00FCzenle");
            tableMenu.setIcon(EditorActions.loadIcon("/resources/table.png"));
            tableMenu.setEnabled(!menuDisabled);
            // createMenuItem logs the problem and returns null when the action is missing.
            EditorMenuItem tablePropertiesMnu = createMenuItem("table-properties");
            EditorMenuItem tableRowPropertiesMnu = createMenuItem("table-row-properties");
            EditorMenuItem tableColPropertiesMnu = createMenuItem("table-col-properties");

            // The other table items are added only when all three property items exist. Otherwise
            // an error is logged and the submenu stays empty, but it is still added below.
            if(tablePropertiesMnu != null)
            {
                if(tableRowPropertiesMnu != null)
                {
                    if(tableColPropertiesMnu != null)
                    {
                        tableMenu.add(tablePropertiesMnu);
                        tableMenu.add(tableColPropertiesMnu);
                        tableMenu.add(tableRowPropertiesMnu);

                        Action borderAction = actionMap
                            .get("edit-table-border");
                        if(borderAction != null)
                        {
                            EditorMenuItem popupEditBorderItem = new EditorMenuItem(
                                new WPSourcedTextAction(pane,
                                    (TextAction)borderAction));
                            tableMenu.add(popupEditBorderItem);
                        }

                        Action insertRowAfterAction = actionMap
                            .get("insert-tablerow-after");
                        if(insertRowAfterAction != null)
                        {
                            EditorMenuItem popupInsertRowAfterItem = new EditorMenuItem(
                                new WPSourcedTextAction(pane,
                                    (TextAction)insertRowAfterAction));
                            tableMenu.add(popupInsertRowAfterItem);
                        }

                        Action insertRowBeforeAction = actionMap
                            .get("insert-tablerow-before");
                        if(insertRowBeforeAction != null)
                        {
                            EditorMenuItem popupInsertRowBeforeItem = new EditorMenuItem(
                                new WPSourcedTextAction(pane,
                                    (TextAction)insertRowBeforeAction));
                            tableMenu.add(popupInsertRowBeforeItem);
                        }

                        Action insertColumnLeftAction = actionMap
                            .get("insert-column-left");
                        if(insertColumnLeftAction != null)
                        {
                            EditorMenuItem popupInsertColumnLeftItem = new EditorMenuItem(
                                new WPSourcedTextAction(pane,
                                    (TextAction)insertColumnLeftAction));
                            tableMenu.add(popupInsertColumnLeftItem);
                        }

                        Action insertColumnRightAction = actionMap
                            .get("insert-column-right");
                        if(insertColumnRightAction != null)
                        {
                            EditorMenuItem popupInsertColumnRightItem = new EditorMenuItem(
                                new WPSourcedTextAction(pane,
                                    (TextAction)insertColumnRightAction));
                            tableMenu.add(popupInsertColumnRightItem);
                        }

                        Action insertCellBeforeAction = actionMap
                            .get("insert-tablecell-before");
                        if(insertCellBeforeAction != null)
                        {
                            EditorMenuItem popupInsertCellBeforeItem = new EditorMenuItem(
                                new WPSourcedTextAction(pane,
                                    (TextAction)insertCellBeforeAction));
                            tableMenu.add(popupInsertCellBeforeItem);
                        }

                        Action insertCellAfterAction = actionMap
                            .get("insert-tablecell-after");
                        if(insertCellAfterAction != null)
                        {
                            EditorMenuItem popupInsertCellAfterItem = new EditorMenuItem(
                                new WPSourcedTextAction(pane,
                                    (TextAction)insertCellAfterAction));
                            tableMenu.add(popupInsertCellAfterItem);
                        }

                        Action removeColumnAction = actionMap
                            .get("remove-tablecolumn");
                        if(removeColumnAction != null)
                        {
                            EditorMenuItem popupRemoveColumnItem = new EditorMenuItem(
                                new WPSourcedTextAction(pane,
                                    (TextAction)removeColumnAction));
                            tableMenu.add(popupRemoveColumnItem);
                        }

                        Action removeCellAction = actionMap
                            .get("remove-tablecell");
                        if(removeCellAction != null)
                        {
                            EditorMenuItem popupRemoveCellItem = new EditorMenuItem(
                                new WPSourcedTextAction(pane,
                                    (TextAction)removeCellAction));
                            tableMenu.add(popupRemoveCellItem);
                        }

                        Action removeRowAction = actionMap
                            .get("remove-tablerow");
                        if(removeRowAction != null)
                        {
                            EditorMenuItem popupRemoveRowItem = new EditorMenuItem(
                                new WPSourcedTextAction(pane,
                                    (TextAction)removeRowAction));
                            tableMenu.add(popupRemoveRowItem);
                        }

                        Action removeTableAction = actionMap
                            .get("remove-table");
                        if(removeTableAction != null)
                        {
                            EditorMenuItem popupRemoveTableItem = new EditorMenuItem(
                                new WPSourcedTextAction(pane,
                                    (TextAction)removeTableAction));
                            tableMenu.add(popupRemoveTableItem);
                        }

                        Action insertParagraphAftertableAction = actionMap
                            .get("insert-paragraph-aftertable");
                        if(insertParagraphAftertableAction != null)
                        {
                            EditorMenuItem popupInsertParagraphAftertableItem = new EditorMenuItem(
                                new WPSourcedTextAction(pane,
                                    (TextAction)insertParagraphAftertableAction));
                            tableMenu.add(popupInsertParagraphAftertableItem);
                        }

                    }
                    else
                    {
                        EditorLogger.getLogger()
                            .error("Cannot create tablePopupMenu: Null tableColPropertiesMnu!");
                    }
                }
                else
                {
                    EditorLogger.getLogger()
                        .error("Cannot create tablePopupMenu: Null tableRowPropertiesMnu!");
                }
            }
            else
            {
                EditorLogger.getLogger()
                    .error("Cannot create tablePopupMenu: Null tablePropertiesMnu!");
            }
            popupMenu.add(tableMenu);

            EditorMenuItem printMenuItem = new EditorMenuItem(
                new WPSourcedTextAction(
                    pane,
                    (TextAction)actionMap
                        .get("document-print")));
            popupMenu.add(printMenuItem);
            popupMenu.add(new JSeparator());
            // These two actions are cast to EditorAction rather than TextAction.
            popupMenu.add(new EditorMenuItem(new WPSourcedTextAction(
                pane,
                (EditorAction)actionMap.get("show-signatures"))));
            popupMenu.add(new EditorMenuItem(
                new WPSourcedTextAction(
                    pane,
                    (EditorAction)actionMap.get("certificate-owned-validate"))));
            popupMenu.add(new JSeparator());

            selectionEditMenu = new EditorMenu("\u0130\u015Faret D\u00FCzenle");
            selectionEditMenu.setIcon(Utils
                .loadIcon2("/resources/selectionEdit.png"));

            // The selection items are built for every pane, but added to the menu only for a
            // TextEditorPane.
            addSelectionItem = new ProxyMenuItem(
                "\u0130\u015Faretle");
            addSelectionItem.setIcon(Utils
                .loadIcon2("/resources/selectionAdd.png"));
            viewSelectionItem = new ProxyMenuItem(
                "\u0130\u015Fareti G\u00F6r");
            viewSelectionItem.setIcon(Utils
                .loadIcon2("/resources/selectionView.png"));
            selectionEditMenu.add(addSelectionItem);
            selectionEditMenu.add(viewSelectionItem);
            // add field menu
            if(templateFields != null && !templateFields.isEmpty())
            {
                // One item per template field. The label comes from the BlockTag's label and the
                // tooltip from its toString, and every item fires the add-field-from-list action.
                addFieldFromListMenu = new EditorMenu("\u015Eablon Listeden Alan Ekle");
                addFieldFromListMenu.setIcon(Utils.loadIcon2("/resources/addField.png"));
                ProxyMenuItem add;
                for(int i = 0; i < templateFields.size(); i++)
                {
                    add = new ProxyMenuItem(
                        ((BlockTag)templateFields.get(i)).getLabel());
                    add.addActionListener(actionMap.get("add-field-from-list"));
                    add
                        .setIcon(Utils
                            .loadIcon2("/resources/addField.png"));
                    add.setToolTipText(((BlockTag)templateFields.get(i)).toString());
                    addFieldFromListMenu.add(add);
                }
            }
            // Built with its action listener but not added to any menu in this method.
            selectionInfoItem = new ProxyMenuItem(
                "\u0130\u015Faret Bilgisi");
            selectionInfoItem.addActionListener(new WPSourcedTextAction(pane,
                (TextAction)getActionMap().get("info-selection")));

            if(this instanceof TextEditorPane)
            {
                popupMenu.add(selectionEditMenu);
                if(templateFields != null && !templateFields.isEmpty())
                    popupMenu.add(addFieldFromListMenu);
            }

            addSelectionItem.addActionListener(new WPSourcedTextAction(pane,
                (TextAction)getActionMap().get("add-selection")));
            viewSelectionItem.addActionListener(new WPSourcedTextAction(pane,
                (TextAction)getActionMap().get("show-selection")));

            // On a panel's main text component this is true only when a comment lies at the caret
            // or within the selections. It is true on any other pane that has a panel, and false
            // without a panel.
            boolean hasHighlights = false;
            EditorWindow panel = (EditorWindow)getHostPanel();
            EditorBase editorBase = null;
            if(panel != null)
            {
                Frame frame = panel.getFrame();
                if(frame instanceof EditorBase)
                    editorBase = (EditorBase)frame;
                // comments exist at the caret or in the selection
                if(this == panel.getTextComponent())
                {
                    LayeredHighlightManager highlighter;
                    if((highlighter = (LayeredHighlightManager)getHighlighter())
                        .getLayeredHighlightCount() > 0)
                    {
                        if(((SelectionCaret)getCaret()).hasMultipleSelections())
                        {
                            // The outermost start and end of all selections are checked as one
                            // range.
                            int bounds[] = ((SelectionCaret)getCaret()).getEndpointIndexes();
                            hasHighlights = CommentLookup.commentsInRanges(new int[] {bounds[0]},
                                new int[] {bounds[1]}, highlighter) != null;
                        }
                        else
                        {
                            hasHighlights = CommentLookup.commentAt(
                                getCaretPosition(), highlighter) != null;
                        }
                    }
                }
                else
                {
                    hasHighlights = true;
                }
            }
            commentMenu = new EditorMenu("A\u00E7\u0131klamalar");
            commentMenu.setIcon(EditorActions.loadIcon("/resources/commentSmall.png"));
            commentType1Item = new EditorMenuItem(new WPSourcedTextAction(
                this, (TextAction)getActionMap().get(
                    "comment-add-type1")));
            commentType2Item = new EditorMenuItem(new WPSourcedTextAction(
                this, (TextAction)getActionMap().get(
                    "comment-add-type2")));
            commentType1Item.setEnabled(!menuDisabled);
            commentType2Item.setEnabled(!menuDisabled);

            commentNextItem = new EditorMenuItem(new WPSourcedTextAction(
                this, (TextAction)getActionMap().get("comment-next")));
            // The next and previous items copy the enabled state of the ribbon buttons, when the
            // frame is an EditorBase.
            if(editorBase != null)
            {
                commentNextItem
                    .setEnabled(editorBase.ribbonManager.toolsBands.nextCommentButton.isEnabled());
            }

            commentPreviousItem = new EditorMenuItem(new WPSourcedTextAction(
                this, (TextAction)getActionMap().get("comment-previous")));
            if(editorBase != null)
            {
                commentPreviousItem.setEnabled(editorBase.ribbonManager.toolsBands.previousCommentButton
                    .isEnabled());
            }
            commentDeleteItem = new EditorMenuItem(new WPSourcedTextAction(
                this, (TextAction)getActionMap()
                    .get("comment-delete")));
            // Delete is enabled only when there is a comment to delete and the document is not
            // read-only.
            if(!menuDisabled)
            {
                commentDeleteItem.setEnabled(hasHighlights);
            }
            else
            {
                commentDeleteItem.setEnabled(false);
            }

            commentDeleteAllItem = new EditorMenuItem(new WPSourcedTextAction(
                this, (TextAction)getActionMap().get(
                    "comment-delete-all")));

            // When not read-only but the frame is not an EditorBase, delete-all keeps its default
            // enabled state.
            if(!menuDisabled)
            {
                if(editorBase != null)
                {
                    commentDeleteAllItem.setEnabled(editorBase.ribbonManager.commentBand.deleteAllButton.isEnabled());
                }
            }
            else
            {
                commentDeleteAllItem.setEnabled(false);
            }

            commentShowItem = new EditorMenuItem(new WPSourcedTextAction(
                this, (TextAction)getActionMap().get("comment-show")));
            // The show or hide label is chosen from comment mode 0 at build time.
            if(panel != null
                && panel.getCommentMode() == 0)
            {
                commentShowItem.setText("A\u00E7\u0131klamalar\u0131 G\u00F6ster");
            }
            else
            {
                commentShowItem
                    .setText("A\u00E7\u0131klamalar\u0131 Gizle");
            }
            if(editorBase != null)
                commentShowItem
                    .addActionListener(new CommentVisibilityListener(this, editorBase));

            changeCommentTypeItem = new EditorMenuItem(
                new WPSourcedTextAction(
                    this,
                    (TextAction)getActionMap().get(
                        "changeCommentType-switch")));
            if(!menuDisabled)
            {
                changeCommentTypeItem.setEnabled(hasHighlights);
            }
            else
            {
                changeCommentTypeItem.setEnabled(false);
            }

            commentMenu.add(commentType1Item);
            commentMenu.add(commentType2Item);
            commentMenu.add(new JSeparator());
            commentMenu.add(commentNextItem);
            commentMenu.add(commentPreviousItem);
            commentMenu.add(new JSeparator());
            commentMenu.add(commentDeleteItem);
            commentMenu.add(commentDeleteAllItem);
            commentMenu.add(changeCommentTypeItem);
            commentMenu.add(new JSeparator());
            commentMenu.add(commentShowItem);
            popupMenu.add(commentMenu);

            popupMenu.add(new JSeparator());
            EditorMenu insertMenu = new EditorMenu("Ekle");
            insertMenu.add(new EditorMenuItem(
                new WPSourcedTextAction(pane,
                    (TextAction)actionMap.get("insert-url-link"))));
            insertMenu.add(new EditorMenuItem(
                new WPSourcedTextAction(pane,
                    (TextAction)actionMap.get("insert-image"))));
            popupMenu.add(insertMenu);

            // allowCut controls copy and allowDelete controls cut, as this mapping shows.
            if(!allowCut)
            {
                copyMenuItem.setEnabled(false);
            }
            if(!allowPaste)
            {
                pasteMenuItem.setEnabled(false);
            }
            if(!allowDelete)
            {
                cutMenuItem.setEnabled(false);
            }
            if(!allowFieldEdit)
            {
                printMenuItem.setEnabled(false);
            }

            int okToSelectStartIndex = 0;

            // The table submenu is enabled only when the caret is inside a "table" element. This
            // replaces the read-only setting made earlier.
            Element cellElement = ((DocumentEx)getDocument()).getCharacterElement(getCaretPosition());
            Element elem = DocumentEx.findAncestor(cellElement, "table");
            boolean enabled = (elem != null);
            tableMenu.setEnabled(enabled);
        }
    }

    public void setPopupItemsEnabled(boolean Cut, boolean Paste, boolean Delete, boolean Update)
    {
        // Takes effect only the next time the popup menu is built.
        allowCut = Cut;
        allowPaste = Paste;
        allowDelete = Delete;
        allowFieldEdit = Update;
    }

    public void setFileInfo(File newfileInfo)
    {
        fileInfo = newfileInfo;
    }

    public File getFileInfo()
    {
        return fileInfo;
    }

    /**
     * Each disabled option turns off its ribbon button, its quick access button, its frame action
     * and its key. The keys are Ctrl+S, Ctrl+Shift+S and Ctrl+Shift+X. Options are only ever disabled, never re-enabled. The panel's frame
     * must be an EditorBase.
     */
    public void setSaveOptions(boolean enableSave, boolean enableSaveAs, boolean enableSaveSign)
    {

        EditorWindow panel = (EditorWindow)getHostPanel();
        EditorBase editorBase = (EditorBase)panel
            .getFrame();
        Action action = null;
        Action dirtyStateAction = null;
        InputMap inputMap = getInputMap();
        // The frame is marked as save-restricted on every call, even when all three options are
        // true.
        editorBase.setSaveRestricted(true);
        FileBands ribbonWidgets = editorBase.ribbonManager.fileBands;
        QuickAccessBar ribbonButtons = editorBase.ribbonManager.quickAccessBar;
        ActionMap frameActionMap = editorBase.getActionMap2();
        // A new SaveKeyListener is added on each call.
        addKeyListener(new SaveKeyListener(this,
                        panel));
        if(!enableSave)
        {
            ribbonWidgets.saveButton.setEnabled(false);
            ribbonButtons.saveButton.setEnabled(false);
            // The frame's action map must contain save, dirty-state-change, save-as and dss-save,
            // because the result is used without a null check.
            action = frameActionMap.get("save");
            action.setEnabled(false);
            dirtyStateAction = frameActionMap.get("dirty-state-change");
            dirtyStateAction.setEnabled(false);
            inputMap.remove(KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.CTRL_MASK));
        }
        if(!enableSaveAs)
        {
            ribbonWidgets.saveAsButton.setEnabled(false);
            ribbonButtons.saveAsButton.setEnabled(false);
            action = frameActionMap.get("save-as");
            action.setEnabled(false);
            inputMap.remove(KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.CTRL_MASK | InputEvent.SHIFT_MASK));
        }
        if(!enableSaveSign)
        {
            ribbonWidgets.signSaveButton.setEnabled(false);
            ribbonButtons.signSaveButton.setEnabled(false);
            action = frameActionMap.get("dss-save");
            action.setEnabled(false);
            inputMap.remove(KeyStroke.getKeyStroke(KeyEvent.VK_X, InputEvent.CTRL_MASK | InputEvent.SHIFT_MASK));
        }
    }

    protected void buildSuggestionMenu(String suggestions[])
    {
        // Builds only when no popup exists, so it shares the popupMenu field with buildPopupMenu.
        if(popupMenu == null)
        {
            popupMenu = new EditorMenu("\u0130\u00E7erik");
            SuggestionActionListener suggestionListener = new SuggestionActionListener(this);
            // An empty array gives a single "no suggestion" item instead of choices.
            if(suggestions.length != 0)
            {
                for(int i = 0; i < suggestions.length; i++)
                {
                    JMenuItem menuItem = new JMenuItem(suggestions[i]);
                    menuItem.addActionListener(suggestionListener);
                    popupMenu.add(menuItem);
                }

            }
            else
            {
                popupMenu.add("\u00D6neri yok");
            }
            popupMenu.add(new JSeparator());
            JMenuItem menuItem = new JMenuItem("Yoksay");
            menuItem.addActionListener(new IgnoreActionListener(this));
            popupMenu.add(menuItem);
            // The suggestion listener is added to the menu itself as well as to each item.
            popupMenu.addActionListener(suggestionListener);
        }
    }

    /**
     * True when the pointer is near the top or the bottom edge of a page.
     */
    protected boolean isOnPageEdge(MouseEvent e)
    {
        DocumentSettings settings = ((DocumentRootView)getRootView()).getDocumentSettings();
        // The border and every other length are scaled by zoom, so the check works in screen
        // pixels.
        int borderWidth = (int)(DocumentSettings.PAGE_MARGIN * zoom);
        int mouseY = e.getY();
        // Worked case with zoom 1, page height 1000, content height 900 and border 20: y 2350
        // gives page 2 and a bottom edge at 3000. Content is 900 - 40 = 860, so the top edge is
        // 3000 - 900 = 2100.
        int pageNumber = (int) Math.ceil(mouseY / (int) Math.ceil(settings.getPageHeight() * zoom));
        int pageBottomEdgeY = (int) (settings.getPageHeight() * (pageNumber + 1) * zoom);
        int pageContentHeight = (int) (settings.getContentHeight() * zoom) - 2 * borderWidth;
        int markerHeight = 15;
        int pageTopEdgeY = pageBottomEdgeY - (2 * borderWidth + pageContentHeight);
        // In that case the top band is 2100 to 2135 and the bottom band is 2965 to 3020, so y 2350
        // returns false. Each band reaches 15 pixels past the border into the page.
        boolean markerTopPosition = mouseY >= pageTopEdgeY && mouseY <= pageTopEdgeY + borderWidth + markerHeight;
        boolean markerBottomPosition = mouseY >= pageBottomEdgeY - borderWidth - markerHeight
            && mouseY <= pageBottomEdgeY + borderWidth;
        if(!markerTopPosition && !markerBottomPosition)
            return false;
        return true;
    }

    protected EditorMenuItem createMenuItem(String actionId)
    {
        EditorMenuItem menuItem = null;
        // Returns null, after logging, when the action is missing, so callers must check for null.
        Action action = getActionMap().get(actionId);
        if(action != null)
            menuItem = new EditorMenuItem(new WPSourcedTextAction(
                this, (TextAction)action));
        else
            EditorLogger.getLogger().error("Action not found: " + actionId);
        return menuItem;
    }

    public void saveAndResetZoom()
    {
        // Saves and resets only when the zoom is not 1. Otherwise zoomBeforePrint keeps its older
        // value.
        if(zoom != 1.0F)
        {
            zoomBeforePrint = zoom;
            setZoom(1.0F);
        }
    }

    public void restoreZoom()
    {
        // After the zoom is set back, zoomBeforePrint equals the current zoom, so a second call
        // does nothing.
        if(zoomBeforePrint != zoom)
        {
            setZoom(zoomBeforePrint);
            zoomBeforePrint = zoom;
        }
    }

    public void showPrintPreview(JFrame frame)
    {
        DocumentSettings settings = ((DocumentRootView)getRootView())
            .getDocumentSettings();
        EditorWindow panel = (EditorWindow)getHostPanel();
        AbstractEditorPane commentPane = (AbstractEditorPane)(JTextComponent)panel.getSecondaryPane();
        boolean commentsHidden = false;
        try
        {
            commentPane.saveAndResetZoom();
            saveAndResetZoom();
            // beginPreview is paired with endPreview in the finally block.
            settings.beginPreview(true);
            if(panel.getCommentMode() == 1
                && !panel.isPrintLayout())
            {
                commentsHidden = true;
                panel.setCommentMode(0);
            }
        }
        finally
        {
            // The preview is opened from finally, so it opens even if the preparation threw. The
            // restore steps run after showPrintPreview returns.
            PrintPreview.showPrintPreview(frame, "Yazd\u0131rma \u00D6nizlemesi",
                true, settings.getPrintablePages(), panel.getEditorPane());
            if(commentsHidden)
                panel.setCommentMode(1);
            commentPane.restoreZoom();
            restoreZoom();
            settings.endPreview(true);
        }
    }

    public void showPrintPreviewDefault()
    {
        // Opens the preview with no owner frame.
        showPrintPreview((JFrame)null);
    }

    protected void removeClickListeners()
    {
        // Only EditorClickListener instances are removed, and other mouse listeners stay.
        MouseListener mouseListeners[] = getMouseListeners();
        for(int i = 0; i < mouseListeners.length; i++)
            if(mouseListeners[i] instanceof EditorClickListener)
                removeMouseListener(mouseListeners[i]);

    }

    public void markDirty(long flag)
    {
        // Locks on the bit set so that markDirty and unmarkDirty do not interleave.
        synchronized(dirtyTracker)
        {
            dirtyTracker.set(flag);
        }
    }

    public void unmarkDirty(long flag)
    {

        synchronized(dirtyTracker)
        {
            dirtyTracker.clear(flag);
        }
    }

    public synchronized boolean isTracked(long flag)
    {
        return dirtyTracker.isSet(flag);
    }

    public void addEditListener(PaneEditListener listener)
    {
        listenerList.add(PaneEditListener.class, listener);
    }

    public void removeEditListener(PaneEditListener listener)
    {
        listenerList.remove(PaneEditListener.class, listener);
    }

    protected void fireBeforeEdit()
    {
        // Returns at once when there is no listener list.
        if(listenerList == null)
            return;
        try
        {
            // STARTING is set while editStarting runs and cleared in finally, even when a listener
            // throws.
            stateLock.set(PaneEditEvent.STARTING);
            Object listeners[] = listenerList.getListenerList();
            for(int i = listeners.length - 2; i >= 0; i -= 2)
                if(listeners[i] == PaneEditListener.class)
                    ((PaneEditListener)listeners[i + 1])
                        .editStarting(changeEvent);

        }
        finally
        {
            stateLock.clear(PaneEditEvent.STARTING);
        }
    }

    protected void fireAfterEdit()
    {
        if(listenerList == null)
            return;
        try
        {
            // FINISHING is set while editFinished runs and cleared in finally.
            stateLock.set(PaneEditEvent.FINISHING);
            Object listeners[] = listenerList.getListenerList();
            for(int i = listeners.length - 2; i >= 0; i -= 2)
                if(listeners[i] == PaneEditListener.class)
                    ((PaneEditListener)listeners[i + 1])
                        .editFinished(changeEvent);

        }
        finally
        {
            stateLock.clear(PaneEditEvent.FINISHING);
        }
    }

    public void fireEditAborted()
    {
        if(listenerList == null)
            return;
        try
        {
            // Both flags are set while editAborted runs, and both are cleared afterwards.
            stateLock.set(PaneEditEvent.STARTING);
            stateLock.set(PaneEditEvent.FINISHING);
            Object listeners[] = listenerList.getListenerList();
            for(int i = listeners.length - 2; i >= 0; i -= 2)
                if(listeners[i] == PaneEditListener.class)
                    ((PaneEditListener)listeners[i + 1])
                        .editAborted(changeEvent);

        }
        finally
        {
            stateLock.clear(PaneEditEvent.STARTING);
            stateLock.clear(PaneEditEvent.FINISHING);
        }
    }

    public void scrollToElement(Element element)
    {
        // The scroll and selection happen in a later event, via SelectElementTask.
        SwingUtilities.invokeLater(new SelectElementTask(this, element));
    }

    public void scrollToElementKeepingCaret(Element element)
    {
        // Saves the caret before scrolling so that restoreCaret can bring it back.
        savedCaretPosition = getCaretPosition();
        scrollToElement(element);
    }

    public void restoreCaret()
    {
        if(savedCaretPosition == -1)
            return;
        try
        {
            // If the text has shrunk, the offset may be out of range. The IllegalArgumentException
            // is logged, and the saved offset is cleared either way.
            setCaretPosition(savedCaretPosition);
        }
        catch(IllegalArgumentException e)
        {
            ErrorLogger.log(e);
        }
        savedCaretPosition = -1;
    }

    protected Element findField(Element element, String fieldType, String oldValue, int pos, int level)
    {
        Element found = null;
        // Depth-first search that returns the first match found among the children, or null. level
        // counts depth from the starting element at 0.
        if(!element.isLeaf())
        {
            int elementCount = element.getElementCount();
            for(int i = 0; i < elementCount; i++)
            {
                found = findField(element.getElement(i), fieldType, oldValue, pos, level + 1);
                if(found != null)
                    return found;
            }

            return found;
        }
        if(element.getAttributes() != null)
        {
            String ename = element.getName();
            String value = AttributeUtils.getFieldName(element.getAttributes());
            // A leaf matches when it is named "field", its field name equals oldValue, and pos is
            // -1 (any depth) or equals its depth. For example, root, then paragraph, then field is
            // depth 2, matched by pos 2 or -1.
            if(value != null && ename != null && ename.equals("field") && value
                .equals(oldValue) && (pos == -1 || level == pos))
                return element;
        }
        return found;
    }

    /**
     * Replaces the text of every "field" leaf whose field name is fieldName with value, keeping that
     * leaf's attributes. Returns how many replacements succeeded.
     */
    protected int replaceFieldValue(String fieldName, String value, Element element)
    {
        int count = 0;
        if(!element.isLeaf())
        {
            int childCount = element.getElementCount();
            for(int k = 0; k < childCount; k++)
            {
                count += replaceFieldValue(fieldName, value, element.getElement(k));
                // The child count is read again after each child, because replacing a field's text
                // can change how many children this element has.
                childCount = element == null ? 0 : element.getElementCount();
            }

        }
        else
        {
            AttributeSet attributes = element.getAttributes();
            if(attributes != null)
            {
                String name = element.getName();
                String elementFieldName = AttributeUtils.getFieldName(element.getAttributes());
                if(elementFieldName != null && name != null && name.equals("field") && elementFieldName.equals(fieldName))
                {
                    int start = element.getStartOffset();
                    int length = element.getEndOffset() - element.getStartOffset();
                    DocumentEx document = (DocumentEx)getDocument();
                    try
                    {
                        // The leaf's own attributes go with the new text, so it stays a field.
                        // count rises only when the replace succeeds; two fields with that name
                        // give 2.
                        document.replace(start, length, value, attributes);
                        count++;
                    }
                    catch(BadLocationException e)
                    {
                        ErrorLogger.log(e);
                    }
                }
            }
        }
        return count;
    }

    public Element applyFieldChange(TreeChange change) throws ElementEditException
    {
        TreeNode oldElement = change.getOldElement();
        int position = change.getPosition();
        if(oldElement != null)
        {
            String name = oldElement.getName();
            // The field name attribute is read with toString, so it must be present.
            String fieldName = oldElement.getAttribute(AttributeUtils.FIELD_NAME_KEY).toString();
            if(name != null && fieldName != null)
            {
                // Searches from the root by the old element's name and field name, with the
                // change's position used as the tree depth.
                return findField(((DocumentEx)getDocument())
                    .getDefaultRootElement(), name, fieldName, position, 0);
            }
            else
            {
                throw new ElementEditException(
                    "Only field-value are permitted yet.");
            }
        }
        else
        {
            throw new IllegalArgumentException(
                "IWPElementChange.getOldElement() must return an element.");
        }
    }

    protected void beforeChange(TreeChange change) {}

    /**
     * beforeChange always runs first. ReplaceOperation is checked before
     * ElementBuilder, and every other change is treated as a field value change.
     */
    public int applyChange(TreeChange change) throws ElementEditException
    {
        beforeChange(change);
        if(change instanceof ReplaceOperation)
            return applyElementChange((ReplaceOperation)change);
        // The cast through Object lets this check compile whatever the static relation between
        // TreeChange and ElementBuilder is.
        if((Object)change instanceof ElementBuilder)
            return applyDocumentGenerator((ElementBuilder)(Object)change);
        else
            return applyFieldValue(change);
    }

    protected int applyElementChange(ReplaceOperation operation)
    {
        EditorRange range = operation.getRange();
        DocumentEx document = (DocumentEx)getDocument();
        // The new content gets only the font family and size found at the start of the range.
        SimpleAttributeSet fontAttributes = new SimpleAttributeSet();
        AttributeSet startAttributes = document.getCharacterElement(range.getStart()).getAttributes();
        StyleConstants.setFontFamily(fontAttributes, StyleConstants
            .getFontFamily(startAttributes));
        StyleConstants.setFontSize(fontAttributes, StyleConstants
            .getFontSize(startAttributes));
        // String content replaces the range directly.
        if(operation.getContent() instanceof String)
        {
            try
            {
                document.replace(range.getStart(),
                    range.getEnd() - range.getStart(),
                    (String)operation.getContent(),
                    fontAttributes);
            }
            catch(BadLocationException e)
            {
                ErrorLogger.log(e);
            }
        }
        else
        if(operation.getContent() instanceof ElementBuilder)
        {
            try
            {
                // The range is emptied first. The builder's level is set to the range start, and
                // applyDocumentGenerator then parses the builder's elements in at that offset.
                document.replace(range.getStart(),
                    range.getEnd() - range.getStart(),
                    "", fontAttributes);
                ((ElementBuilder)operation.getContent())
                    .setLevel(range.getStart());
                applyDocumentGenerator((ElementBuilder)operation.getContent());
            }
            catch(BadLocationException e)
            {
                ErrorLogger.log(e);
            }
            catch(ElementEditException e)
            {
                ErrorLogger.log(e);
            }
        }
        else
        {
            // Content that is neither a String nor an ElementBuilder throws ClassCastException.
            throw new ClassCastException(
                "Object must bu String or ElementBuilder...");
        }
        // Always returns 0, whichever kind of content was applied.
        return 0;
    }

    protected int applyFieldValue(TreeChange change) throws ElementEditException
    {

        TreeNode oldElement = change.getOldElement();
        TreeNode newElement = change.getNewElement();
        String elementName = oldElement.getAttribute((Object) "$ename").toString();
        String fieldName = oldElement.getAttribute(AttributeUtils.FIELD_NAME_KEY).toString();
        String value = newElement.getValue();
        if(elementName != null && value != null && fieldName != null && elementName.equals("field"))
        {
            // The value must be a single word: splitting on space, tab, full stop and comma must
            // give at most one piece, and it must hold no line feed (10) or carriage return (13).
            // For example, "abc" passes, but "a b" gives two pieces and throws.
            if(Utils.splitByChars(value, " \t.,").length <= 1
                && value.indexOf(10) <= -1
                && value.indexOf(13) <= -1)
                return replaceFieldValue(fieldName, value,
                    ((DocumentEx)getDocument()).getDefaultRootElement());
            // The error message lists the forbidden characters after whitespace is stripped from
            // the set.
            StringBuffer buffer = new StringBuffer(" \t.,");
            Utils.stripWhitespaceInPlace(buffer);
            throw new ElementEditException(
                "value cannot contain newline or chatacters of '" + buffer.toString() + "'");
        }
        else
        {
            throw new ElementEditException(
                "Only field-value changes are permitted yet.");
        }
    }

    public EditorRange searchTrack(EditorStatus track, int offset) throws ElementException
    {
        // Status 2 and 3 go to the text search, 4 to the attribute search, and any other status
        // throws.
        switch(track.getStatus())
        {
        default:
            throw new ElementException(
                " criteria must be of type [String|StringBuffer|AttributeSet].");

        case 2:
        case 3:
            return searchTextTrack(track, offset);

        case 4:
            break;
        }
        return searchAttributeTrack(track, offset);
    }

    protected EditorRange searchTextTrack(EditorStatus track, int offset) throws ElementException
    {
        Document document = getDocument();
        int length = document.getLength();
        DocumentRange range = null;
        String criteria;
        // A text search needs a String criterion, or it throws.
        if((track.getValue() instanceof String))
        {
            criteria = (String)track.getValue();
        }
        else
        {
            throw new ElementException(
                "Text search track must have a String as object");
        }
        // An offset outside 0 to length - 1 returns null without searching.
        if(offset >= 0 && offset < length)
        {
            String text = null;
            try
            {
                // The text runs from offset to the end, so match indexes are relative to offset.
                text = document.getText(offset, length - offset);
            }
            catch(BadLocationException e)
            {
                ErrorLogger.log(e);
            }
            if(text != null)
                if(track.getStatus() == 3)
                {
                    boolean ignoreCase = false;
                    // A leading "(?i)" is handled here: it is cut off, and flag 2 is passed as the
                    // case-insensitive option. startsWith already guarantees that indexOf finds it
                    // at 0.
                    if(criteria.startsWith("(?i)"))
                    {
                        ignoreCase = true;
                        criteria = criteria.substring(criteria.indexOf("(?i)") + 4);
                    }
                    RE pattern = null;
                    try
                    {
                        if(ignoreCase)
                            pattern = new RE(criteria, 2);
                        else
                            pattern = new RE(criteria);
                    }
                    catch(REException e)
                    {
                        // An invalid pattern is logged, and the method returns null.
                        ErrorLogger.log(e);
                    }
                    if(pattern != null)
                    {
                        // Only the first match is taken.
                        REMatch match = pattern.getMatch(text, 0);
                        if(match != null)
                            try
                            {
                                // The range is built from document Positions, so it follows later
                                // edits.
                                range = new DocumentRange(
                                    document.createPosition(offset
                                        + match.getStartIndex()),
                                    document.createPosition(offset
                                        + match.getEndIndex()),
                                    document);
                            }
                            catch(BadLocationException e)
                            {
                                ErrorLogger.log(e);
                            }
                    }
                }
                else
                {
                    // Same as above: matchIndex is relative to offset. For example, offset 100 and
                    // matchIndex 7 give a range from 107 to 107 plus the criteria length.
                    int matchIndex = text.indexOf(criteria, 0);
                    if(matchIndex > -1)
                        try
                        {
                            range = new DocumentRange(
                                document.createPosition(offset + matchIndex),
                                document.createPosition(offset + matchIndex
                                    + criteria.length()),
                                document);
                        }
                        catch(BadLocationException e)
                        {
                            ErrorLogger.log(e);
                        }
                }
        }
        return range;
    }

    protected DocumentRange searchAttributeTrack(EditorStatus track, int offset) throws ElementException
    {
        AttributeSet attributes;
        Object criteria = track.getValue();
        // A String criterion is turned into a mark attribute. An AttributeSet is used as it is,
        // and any other type throws.
        if(criteria instanceof String)
        {
            attributes = new SimpleAttributeSet();
            AttributeUtils.setMark((MutableAttributeSet)attributes, (String)criteria);
        }
        else
        if(criteria instanceof AttributeSet)
            attributes = (AttributeSet)criteria;
        else
            throw new ElementException(
                "Attribute search track must be a string (for Mark's) or AttributeSet.");
        DocumentEx document = (DocumentEx)getDocument();
        Element element = document.getRootElements()[0];
        // bounds holds the run start, the run end and the end of the last match, with -1 meaning
        // not set.
        int bounds[] = {
            -1, -1, -1
        };
        // Searches from the first root element, and fills bounds in place.
        findAttributeRuns(attributes, element, bounds, offset);
        DocumentRange range = null;
        try
        {
            range = new DocumentRange(document
                .createPosition(bounds[0]), document.createPosition(bounds[1]),
                document);
        }
        catch(BadLocationException e)
        {
            ErrorLogger.log(e);
        }
        return range;
    }

    /**
     * Fills bounds with the start and end of the first run of elements after the
     * offset that carry the attributes; bounds[2] keeps the end of the last match.
     */
    private void findAttributeRuns(AttributeSet attributes, Element element, int bounds[], int offset)
    {
        // Stops going deeper once both the start and the end are set.
        if(element != null && (bounds[0] == -1 || bounds[1] == -1))
        {
            int count = element.getElementCount();
            // An element that ends at or before offset is not tested itself, but its children are
            // still visited.
            if(element.getEndOffset() <= offset)
            {
                for(int j = 0; j < count; j++)
                    findAttributeRuns(attributes, element
                        .getElement(j), bounds, offset);

                return;
            }
            // For example, at offset 0 with leaves 0-4 no, 4-9 yes, 9-12 yes and 12-20 no, the run
            // starts at 4 and reaches 12. The first non-matching leaf after the start copies
            // bounds[2] into bounds[1].
            switch(matches(attributes, element.getAttributes()))
            {
            case 0:
                if(bounds[0] == -1)
                {
                    for(int k = 0; k < count; k++)
                        findAttributeRuns(attributes, element
                            .getElement(k), bounds, offset);

                    break;
                }
                if(count == 0)
                {
                    bounds[1] = bounds[2];
                    return;
                }
                for(int l = 0; l < count; l++)
                    findAttributeRuns(attributes, element
                        .getElement(l), bounds, offset);

                break;

            case 1:
                if(bounds[0] == -1)
                {
                    // The first match sets the start and the current end. Later matches only move
                    // bounds[2], until a non-match closes the run.
                    setRangeStart(element, bounds);
                    setRangeEnd(element, bounds);
                    if(count > 0)
                        nextSibling(element);
                    break;
                }
                setRangeEnd(element, bounds);
                return;

            default:
                break;
            }
        }
    }

    private Element nextSibling(Element element)
    {
        // Returns the next sibling, or null for the last child or a root.
        Element parent = element.getParentElement();
        if(parent == null)
            return null;
        for(int i = 0; i < parent.getElementCount(); i++)
            if(element == parent.getElement(i)
                && i + 1 != parent.getElementCount())
                return parent.getElement(i + 1);

        return null;
    }

    private void setRangeEnd(Element element, int bounds[])
    {
        // For a branch, the end comes from its last leaf.
        if(element.getElementCount() > 0)
            bounds[2] = lastLeafEnd(element);
        else
            bounds[2] = element.getEndOffset();
    }

    private void setRangeStart(Element element, int bounds[])
    {
        // For a branch, the start comes from its first leaf.
        if(element.getElementCount() > 0)
            bounds[0] = firstLeafStart(element);
        else
            bounds[0] = element.getStartOffset();
    }

    private int lastLeafEnd(Element element)
    {
        Element lastLeaf;
        // Follows the last child down to a leaf.
        for(lastLeaf = element; lastLeaf.getElementCount() != 0; lastLeaf = lastLeaf
            .getElement(lastLeaf.getElementCount() - 1))
            ;

        if(lastLeaf != null)
            return lastLeaf.getEndOffset();
        else
            return -1;
    }

    private int firstLeafStart(Element element)
    {
        Element firstLeaf;
        // Follows the first child down to a leaf.
        for(firstLeaf = element; firstLeaf.getElementCount() != 0; firstLeaf = firstLeaf.getElement(0))
            ;

        if(firstLeaf != null)
            return firstLeaf.getStartOffset();
        else
            return -1;
    }

    private int matches(AttributeSet wanted, AttributeSet elementAttributes)
    {
        // containsAttributes needs every wanted name and value pair to be present and equal in the
        // element's attributes.
        if(elementAttributes.containsAttributes(wanted))
            return 1;
        return 0;
    }

    public void applyParagraphStyle(AttributeSet attributes)
    {
        SelectionCaret caret = (SelectionCaret)getCaret();
        DocumentEx document = (DocumentEx)getDocument();
        try
        {
            if(caret.hasMultipleSelections())
            {
                // Each range is a two-int array in either order and becomes a start and a length.
                // For example, {20, 12} gives start 12 and length 8.
                Stack stack = caret.getSelectionRanges();
                int starts[] = new int[stack.size()];
                int lengths[] = new int[stack.size()];
                for(int i = 0; i < stack.size(); i++)
                {
                    int range[] = (int[])stack.get(i);
                    int start = Math.min(range[0], range[1]);
                    int end = Math.max(range[0], range[1]);
                    starts[i] = start;
                    lengths[i] = end - start;
                }

                document.setParagraphAttributeRanges(caret, starts, lengths,
                    attributes, false);
            }
            else
            {
                // With a single caret, only the paragraph at the dot is changed.
                document.setParagraphAttributes(
                    caret.getDot(), 0, attributes, false);
            }
        }
        catch(Exception exception)
        {
            ErrorLogger.log(exception);
        }
    }

    public void applyCharacterAttributes(AttributeSet attributes)
    {
        SelectionCaret caret = (SelectionCaret)getCaret();
        DocumentEx document = (DocumentEx)getDocument();
        try
        {
            if(caret.hasMultipleSelections())
            {
                // Each range is converted to a start and a length, as in applyParagraphStyle.
                Stack stack = caret.getSelectionRanges();
                int starts[] = new int[stack.size()];
                int lengths[] = new int[stack.size()];
                for(int i = 0; i < stack.size(); i++)
                {
                    int range[] = (int[])stack.get(i);
                    int start = Math.min(range[0], range[1]);
                    int end = Math.max(range[0], range[1]);
                    starts[i] = start;
                    lengths[i] = end - start;
                }

                document.setCharacterAttributeRanges(caret, starts, lengths,
                    attributes, false);
            }
            else
            {
                // With a single caret the length is 0, so the effect is left to the document.
                document.setCharacterAttributes(caret.getDot(), 0,
                    attributes, false);
            }
        }
        catch(Exception exception)
        {
            ErrorLogger.log(exception);
        }
    }

    public void applyStyleAtStart(AttributeSet attributes)
    {
        SelectionCaret caret = (SelectionCaret)getCaret();
        DocumentEx document = (DocumentEx)getDocument();
        try
        {
            if(caret.hasMultipleSelections())
            {
                Stack stack = caret.getSelectionRanges();
                int starts[] = new int[stack.size()];
                int lengths[] = new int[stack.size()];
                for(int i = 0; i < stack.size(); i++)
                {
                    int range[] = (int[])stack.get(i);
                    starts[i] = Math.min(range[0], range[1]);
                    // Every range collapses to its start, with length 0.
                    lengths[i] = 0;
                }

                document.setCharacterAttributeRanges(caret, starts, lengths,
                    attributes, false);
            }
            else
            {
                document.setCharacterAttributes(caret.getDot(), 0,
                    attributes, false);
            }
        }
        catch(Exception exception)
        {
            ErrorLogger.log(exception);
        }
    }

    public void setCharacterStyle(AttributeSet attributes)
    {
        // Passes undoable as true.
        setCharacterAttributes(attributes, true);
    }

    public void applyStyleRange(AttributeSet attributes, int start, int end)
    {
        applyStyleRangeFlag(attributes, start, end, true);
    }

    @Override
    public void setCharacterAttributes(AttributeSet attributes, boolean undoable)
    {
        // Does nothing while editingLocked or attributesSuppressed is set.
        if(editingLocked || attributesSuppressed)
            return;
        SelectionCaret caret = (SelectionCaret)getCaret();
        if(caret.hasMultipleSelections())
        {
            DocumentEx document = (DocumentEx)getDocument();
            Stack stack = caret.getSelectionRanges();
            int starts[] = new int[stack.size()];
            int lengths[] = new int[stack.size()];
            for(int i = 0; i < stack.size(); i++)
            {
                int range[] = (int[])stack.get(i);
                int start = Math.min(range[0], range[1]);
                int end = Math.max(range[0], range[1]);
                starts[i] = start;
                lengths[i] = end - start;
            }

            document.updateCharacterAttributeRanges(caret, starts, lengths,
                attributes, false, undoable);
        }
        else
        {
            // With a single caret, the attributes are merged into the kit's input attributes,
            // which style the text typed next.
            MutableAttributeSet inputAttributes = ((EditorActions)getEditorKit())
                .getInputAttributes();
            inputAttributes.addAttributes(attributes);
            try
            {
                // If the caret is on a newline, that character gets the attributes too. A
                // BadLocationException from getText is logged, and the input attributes are still
                // applied.
                if(((DocumentEx)getDocument()).getText(
                    getCaretPosition(), 1).equals("\n"))
                    ((DocumentEx)getDocument())
                        .updateCharacterAttributesWithUndo(
                            getCaretPosition(), 1, inputAttributes, true,
                            undoable);
            }
            catch(BadLocationException e)
            {
                ErrorLogger.log(e);
            }
            applyInputAttributes(inputAttributes);
        }
    }

    /**
     * Same locking rules as setCharacterAttributes. A non-empty range from start to end is
     * updated directly, and an empty one goes through the input attributes.
     */
    public void applyStyleRangeFlag(AttributeSet attributes, int start, int end, boolean undoable)
    {
        if(editingLocked || attributesSuppressed)
            return;
        int from = start;
        int to = end;
        // For example, start 5 and end 12 update 7 characters directly. Equal ends go to the input
        // attribute path instead.
        if(from != to)
            ((DocumentEx)getDocument())
                .updateCharacterAttributesWithUndo(from, to - from, attributes,
                    false, undoable);
        else
        {
            MutableAttributeSet inputAttributes = ((EditorActions)getEditorKit())
                .getInputAttributes();
            inputAttributes.addAttributes(attributes);
            try
            {
                if(((DocumentEx)getDocument()).getText(
                    getCaretPosition(), 1).equals("\n"))
                    ((DocumentEx)getDocument())
                        .updateCharacterAttributesWithUndo(getCaretPosition(),
                            1, inputAttributes, true, undoable);
            }
            catch(BadLocationException e)
            {
                ErrorLogger.log(e);
            }
            applyInputAttributes(inputAttributes);
        }
    }

    public void applyStyle(AttributeSet attributes)
    {
        applyStyleAtCaret(attributes, true);
    }

    public void removeStyleRange(AttributeSet attributes, int start, int end)
    {
        removeStyleRangeFlag(attributes, start, end, true);
    }

    public void removeStyleRangeFlag(AttributeSet attributes, int start, int end, boolean undoable)
    {
        if(editingLocked || attributesSuppressed)
            return;
        int from = start;
        int to = end;
        DocumentEx document = (DocumentEx)getDocument();
        // A non-empty range is changed with changeCharacterAttributes rather than the update call
        // used by applyStyleRangeFlag.
        if(from != to)
            document
                .changeCharacterAttributes(from, to - from, attributes,
                    false, undoable);
        else
        {
            MutableAttributeSet inputAttributes = ((EditorActions)getEditorKit())
                .getInputAttributes();
            inputAttributes.addAttributes(attributes);
            // The resolve style is taken from the caret paragraph, and "hvl-default" is treated as
            // having none.
            AttributeSet resolveStyle = (AttributeSet)getCaretTracker().getParagraphAttributes()
                .getAttribute(StyleConstants.ResolveAttribute);
            if(resolveStyle.getAttribute(StyleConstants.NameAttribute).equals(
                "hvl-default"))
                resolveStyle = null;
            // The attributes the diff reports as removed are taken out, and those reported as
            // added are put in.
            AttributeDiff delta = AttributeUtils.diff(
                inputAttributes, resolveStyle);
            if(delta.getRemoved() != null)
                inputAttributes.removeAttributes(delta.getRemoved().elements());
            inputAttributes.addAttributes(delta.getAdded());
            try
            {
                if(document.getText(getCaretPosition(), 1).equals("\n"))
                    document.changeCharacterAttributes(getCaretPosition(),
                        1, inputAttributes, true, undoable);
            }
            catch(BadLocationException e)
            {
                ErrorLogger.log(e);
            }
            applyInputAttributes(inputAttributes);
        }
    }

    public void applyStyleAtCaret(AttributeSet attributes, boolean undoable)
    {
        if(editingLocked || attributesSuppressed)
            return;
        SelectionCaret caret = (SelectionCaret)getCaret();
        DocumentEx document = (DocumentEx)getDocument();
        if(caret.hasMultipleSelections())
        {
            Stack stack = caret.getSelectionRanges();
            int starts[] = new int[stack.size()];
            int lengths[] = new int[stack.size()];
            for(int i = 0; i < stack.size(); i++)
            {
                int range[] = (int[])stack.get(i);
                int start = Math.min(range[0], range[1]);
                int end = Math.max(range[0], range[1]);
                starts[i] = start;
                lengths[i] = end - start;
            }

            // Every range goes to the document in one call, together with the caret.
            document.changeCharacterAttributeRanges(caret, starts, lengths,
                attributes, false, undoable);
        }
        else
        {
            MutableAttributeSet inputAttributes = ((EditorActions)getEditorKit())
                .getInputAttributes();
            inputAttributes.addAttributes(attributes);
            AttributeSet caretParagraphAttributes = getCaretTracker()
                .getParagraphAttributes();
            AttributeSet resolveStyle;
            // the "hvl-default" style is never used as the resolve parent
            if((resolveStyle = (AttributeSet)inputAttributes
                .getAttribute(StyleConstants.ResolveAttribute)) != null
                && resolveStyle.getAttribute(StyleConstants.NameAttribute)
                    .equals("hvl-default"))
                resolveStyle = null;
            // When the input attributes give no usable resolve style, the caret paragraph's
            // resolve style is tried, again skipping "hvl-default".
            if(resolveStyle == null
                && (resolveStyle = (AttributeSet)caretParagraphAttributes
                    .getAttribute(StyleConstants.ResolveAttribute)) != null
                && resolveStyle.getAttribute(StyleConstants.NameAttribute)
                    .equals("hvl-default"))
                resolveStyle = null;
            AttributeDiff delta = AttributeUtils.diff(
                inputAttributes, resolveStyle);
            if(delta.getRemoved() != null)
                inputAttributes.removeAttributes(delta.getRemoved().elements());
            inputAttributes.addAttributes(delta.getAdded());
            applyInputAttributes(inputAttributes);
        }
    }

    public SimpleAttributeSet diffAttributes(AttributeSet first, AttributeSet second)
    {
        // Keeps each attribute of second whose value is missing from first or differs there.
        // Attributes found only in first are ignored. For example, first {bold, size 12} and
        // second {bold, size 14, italic} give {size 14, italic}.
        SimpleAttributeSet diff = new SimpleAttributeSet();
        Enumeration names = second.getAttributeNames();
        while(names.hasMoreElements())
        {
            Object name = names.nextElement();
            Object value = second.getAttribute(name);
            Object firstValue = first.getAttribute(name);
            if(firstValue != null && value.equals(firstValue))
                continue;
            diff.addAttribute(name, value);
        }

        return diff;
    }

    public void addViewModeListener(ViewModeListener listener)
    {
        listenerList.add(ViewModeListener.class, listener);
    }

    public void removeViewModeListener(ViewModeListener listener)
    {
        listenerList.remove(ViewModeListener.class, listener);
    }

    public PositionInterval insertTextAtCaret(String text) throws BadLocationException
    {
        // Inserts with the current input attributes and always returns null.
        getDocument().insertString(getCaretPosition(), text, getInputAttributes());
        return null;
    }

    @Override
    public void setDocument(Document document)
    {
        // May run before installListeners, for example during construction, so the vector is
        // created here if needed.
        if(pendingEdits == null)
            pendingEdits = new Vector();
        for(PositionInterval interval : (Vector<PositionInterval>)pendingEdits)
            interval.clear();
        pendingEdits.clear();
        super.setDocument(document);
        // The ruler, if set, takes the new document's page format.
        if(pageSetup != null)
        {
            PageFormat selPage = (PageFormat)getDocument().getProperty(
                DocumentEx.PAGE_FORMAT);
            pageSetup.setPageFormat(selPage);
        }
    }

    public void setPageSetupListener(EditorRuler pageSetup)
    {
        this.pageSetup = pageSetup;
    }

    public EditorRuler getPageSetup()
    {
        return pageSetup;
    }

    public boolean isModified()
    {
        return dirty;
    }

    public void setModified(boolean dirty)
    {
        this.dirty = dirty;
    }

    public EditorMenu getTableMenu()
    {
        return tableMenu;
    }

    public String getFontFamilyAtCaret()
    {
        // Reads the character element at the caret.
        Element element = ((DocumentEx)getDocument()).getCharacterElement(getCaretPosition());
        return StyleConstants.getFontFamily(element.getAttributes());
    }

    public int getFontSizeAtCaret()
    {
        Element element = ((DocumentEx)getDocument()).getCharacterElement(getCaretPosition());
        return StyleConstants.getFontSize(element.getAttributes());
    }

    public boolean isCaretInTable()
    {

        int okToSelectStartIndex = 0;
        Element cellElement = ((DocumentEx)getDocument()).getCharacterElement(getCaretPosition());
        // Looks for an ancestor element named "table" of the character element at the caret.
        Element elem = DocumentEx.findAncestor(cellElement, "table");
        return (elem != null);
    }

    public DocumentSource getLineHandler()
    {
        // A new FileDocumentSource is returned on each call until a handler is set.
        if(lineHandler == null)
            return new FileDocumentSource();
        else
            return lineHandler;
    }

    public void setLineHandler(DocumentSource lineHandler)
    {
        this.lineHandler = lineHandler;
    }

    private MenuComponent createSelectionMenu(EditorMenu selectionEditMenu)
    {
        JFrame frame = ((EditorWindow)getHostPanel())
            .getFrame();
        AttributeSet attrset = ((DocumentEx)getDocument()).getParagraphElement(getSelectionStart())
            .getAttributes();
        // The window is built for the paragraph at the selection start and shown at once.
        MenuComponent menuComponent = new MenuComponent(frame, selectionEditMenu, attrset);

        menuComponent.setVisible(true);
        return menuComponent;
    }

    final ParagraphDialog showParagraphDialog(EditorMenu selectionEditMenu)
    {
        JFrame frame = ((EditorWindow)getHostPanel())
            .getFrame();
        Element element = ((DocumentEx)getDocument()).getParagraphElement(getSelectionStart());
        // The dialog edits the panel's editor pane and loads only the paragraph at the selection
        // start.
        ParagraphDialog paragraphDialog = new ParagraphDialog(
            frame, false, ((EditorWindow)getHostPanel()).getEditorPane());
        paragraphDialog.loadAttributes(java.util.Collections.singletonList(element));

        paragraphDialog.setVisible(true);
        return paragraphDialog;
    }

    private void hideParagraphStyleDialog(MenuComponent menuComponent)
    {
        menuComponent.setVisible(false);
    }

    void hideParagraphDialog(ParagraphDialog dlg)
    {
        dlg.setVisible(false);
    }

    public ArrayList getTemplateFields()
    {
        return templateFields;
    }

    public void addTemplateFields(ArrayList list)
    {
        // Creates the list on first use and appends to it, so repeated calls add duplicates.
        if(templateFields == null)
            templateFields = new ArrayList();
        templateFields.addAll(list);
    }

    public void clearTemplateFields()
    {
        // Leaves an empty list rather than null, and the popup builder skips both cases.
        templateFields = new ArrayList();
    }

    public void showWarning(String warningMessage)
    {
        // The panel's frame must be an EditorBase.
        EditorBase frame = (EditorBase)((EditorWindow)getHostPanel())
            .getFrame();

        // the built dialog is a static helper: a warning (3) with an OK button (2), centred on the frame
        MessageDialog.showDialog(frame, 3, 2, warningMessage, (String) null, false);
    }

    /**
     * Shows the window of the given menu for the paragraph at the selection (ToolMenuListener
     * keeps the result to hide it again).
     */
    MenuComponent showMenu(EditorMenu menu)
    {
        return createSelectionMenu(menu);
    }

    void hideMenu(MenuComponent menuComponent)
    {
        hideParagraphStyleDialog(menuComponent);
    }

    /**
     * The document, which gives the paragraphs of a list by its id (getParagraphs(long)).
     */
    public DocumentEx getListManager()
    {
        // The document itself serves as the list manager.
        return (DocumentEx)getDocument();
    }

    /**
     * The input attributes (the attributes of text typed next) become the given ones.
     */
    public void applyInputAttributes(AttributeSet newAttributes)
    {
        MutableAttributeSet input = getInputAttributes();
        // Copying first lets callers pass the input set itself, which would otherwise be emptied
        // by the next line before being read.
        AttributeSet attributes = newAttributes.copyAttributes();
        // Removing the set from itself takes out every attribute it holds.
        input.removeAttributes(input);
        input.addAttributes(attributes);
    }

    /**
     * The caret tracker: the attributes of the paragraph at the caret.
     */
    public PaneCaretListener getCaretTracker()
    {
        return (PaneCaretListener)caretTracker;
    }

    public void setSpellCheckEnabled(boolean spellCheckEnabled)
    {
        this.spellCheckEnabled = spellCheckEnabled;
    }

    /**
     * The edit state goes back to idle and nothing is marked dirty.
     */
    public void resetState()
    {
        // A fresh bit set replaces the old one, and dirtyTracker is cleared only if
        // installListeners has created it.
        stateLock = new Flags64(PaneEditEvent.IDLE);
        if(dirtyTracker != null)
            dirtyTracker.reset();
    }

    /**
     * Drops every selection of the caret.
     */
    public void resetSelection()
    {
        // Skipped when the caret is not a SelectionCaret.
        if(getCaret() instanceof SelectionCaret)
            ((SelectionCaret)getCaret()).clearSelections();
    }

    /**
     * Parses the generator's elements into the document at its offset (its level).
     */
    protected int applyDocumentGenerator(ElementBuilder builder) throws ElementEditException
    {
        try
        {
            // Any failure in parsing is thrown again as an ElementEditException that carries only
            // its message.
            new XmlDocumentParser((EditorActions)getEditorKit()).parseFragment((DocumentEx)getDocument(), builder);
        }
        catch(Exception exception)
        {
            throw new ElementEditException(exception.getMessage());
        }
        return 0;
    }
}
