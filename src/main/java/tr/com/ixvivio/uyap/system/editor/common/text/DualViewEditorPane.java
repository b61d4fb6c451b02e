package tr.com.ixvivio.uyap.system.editor.common.text;

import java.util.EventListener;
import tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup;
import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.ScaledView;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

import javax.swing.undo.CompoundEdit;
import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.text.Element;

import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.EditorKit;
import javax.swing.text.NavigationFilter;
import javax.swing.text.StyledDocument;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.FocusListenerWrapper;
import tr.com.ixvivio.uyap.system.editor.common.gui.VisibleRectTextPaneUI;
import tr.com.ixvivio.uyap.system.swing.wp.view.AbstractPageView;
import tr.com.ixvivio.uyap.system.swing.wp.view.CommentItem;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils;
import tr.com.ixvivio.uyap.system.editor.highlight.HighlightRange;
import tr.com.ixvivio.uyap.system.editor.highlight.LayeredHighlightManager;
import tr.com.ixvivio.uyap.system.swing.wp.view.LayoutInfo;
import tr.com.ixvivio.uyap.system.swing.wp.view.PageLayout;
import tr.com.ixvivio.uyap.system.swing.wp.view.PageContainerView;
import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.AlignedLayoutView;
import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.AnnotationView;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/*
 * Editor pane that can keep a paginated companion pane in sync with itself.
 */

public class DualViewEditorPane extends EditorPane {
    private static final long serialVersionUID = -7045348004988505796L;
    /**
     * True for the companion made by createCompanionPane; setDocument reads it to decide whether
     * to track row changes.
     */
    boolean paginated;
    private DualViewEditorPane companionPane;
    private boolean painting;
    /**
     * Guards the painting flag so beginPainting and endPainting each run their body once per
     * switch.
     */
    private Object paintLock = new Object();
    private ViewChangeTracker viewChangeTracker;
    private LayoutInfo pageModel;
    /**
     * The editor this pane (and its companion) belongs to; the companion is not in the editor's
     * component tree, so it is kept here.
     */
    private EditorComponent editorComponent;

    public DualViewEditorPane(StyledDocument doc, EditorComponent comp) {
        super(doc);
        editorComponent = comp;
    }

    /**
     * Paginated is set and the kit configured before setDocument, so the companion never gets a
     * ViewChangeTracker.
     */
    private DualViewEditorPane(StyledDocument doc, EditorComponent comp,
            boolean ispaged) {
        editorComponent = comp;
        setPaginated(ispaged);
        ((EditorActions) getEditorKit()).configure(ispaged);
        setDocument(doc);
    }

    public boolean isPainting() {
        return painting;
    }

    public void setPainting(boolean isPainting) {
        painting = isPainting;
    }

    /**
     * Switches to the paginated layout. A second call while painting does nothing. Mode 1 rows are
     * numbered again from 1 on each call. Without a companion it returns after resizing itself,
     * with painting still true.
     */
    public void beginPainting() {
        synchronized (paintLock) {
            // Only a pane whose root is the aligned comment view lays its comments beside the pages.
            if (!isPainting() && getRootView() instanceof AlignedLayoutView) {
                EditorLogger.getLogger().error("in_preparepainting");
                setPainting(true);

                // The root view must be an AlignedLayoutView whose rows are AnnotationViews, or
                // the casts fail.
                AlignedLayoutView alignedrootview = (AlignedLayoutView) getRootView();
                Enumeration children = alignedrootview.getRows().elements();
                int annotcounter = 1;
                while (children.hasMoreElements()) {
                    AnnotationView v = (AnnotationView) children.nextElement();
                    if (v.getMode() == 1) {
                        v.setNoteNumber(annotcounter++);
                    }

                    v.setInsets(PageSetup.titleFontSize,
                            PageSetup.bodyFontSize,
                            PageSetup.paragraphSpacing,
                            PageSetup.captionFontSize);
                    v.setCollapsed(true);
                }
                setSize((int) (PageSetup.defaultWidth * getScale()), getHeight());
                alignedrootview.setSize(PageSetup.defaultWidth
                        * getScale(), getHeight());

                if (companionPane == null) {
                    return;
                }
                companionPane.setPainting(true);
                // Styles of marked rows in this pane decide which companion rows stay visible.
                Set activestyles = new HashSet();
                Enumeration carets = alignedrootview.getRows().elements();
                while (carets.hasMoreElements()) {
                    AnnotationView aview = (AnnotationView) carets.nextElement();
                    if (aview.isMarked()) {
                        activestyles.add(aview.getStyle());
                    }
                }

                AbstractPageView companionRootView = (AbstractPageView) companionPane
                        .getRootView();

                // The editor component must be an EditorWindow here.
                EditorPane pane = ((EditorWindow) editorComponent)
                        .getEditorPane();

                companionRootView.setInitialized(true);
                PageSetup model = pane
                        .getPageModel();
                pageModel.setPageModel(model);
                companionRootView.setListener(pageModel);

                companionPane
                        .setPreferredSize(new Dimension(
                                (int) (companionRootView.getListener()
                                        .getContentWidth() * getScale()), 
                                    getHeight()));

                companionRootView.setSize(companionRootView.getListener()
                        .getContentWidth()
                        * getScale(), getHeight());

                boolean hidden = false;

                // Right inset = page width - imageable width - imageable x. For example 600 - 500
                // - 50 = 50. All values are cast to short.
                companionRootView.setInsets(
                        (short) 0,
                        (short) model.getImageableX(),
                        (short) 0,
                        (short) (model.getWidth() - model.getImageableWidth() - model
                                .getImageableX()));

                annotcounter = 1;
                carets = companionRootView.getRows().elements();
                while (carets.hasMoreElements()) {
                    AnnotationView view = (AnnotationView) carets.nextElement();
                    if (view.getMode() == 1) {
                        view.setNoteNumber(annotcounter++);
                        view.setInsets(
                                PageSetup.tableCellPadding,
                                (short) 0,
                                (short) 0,
                                (short) 0);
                    }
                    view.setCollapsed(true);
                    // With no marked style every companion row is hidden. Hidden ends true only if
                    // some row's style matches.
                    if (activestyles.size() > 0) {
                        if (activestyles.contains(view.getStyle())) {
                            view.setHidden(false);
                            hidden = true;
                        } else {
                            view.setHidden(true);
                        }
                    } else {
                        view.setHidden(true);
                    }

                }

                pageModel.setHasHidden(hidden);
                if (hidden) {
                    companionPane
                            .setPreferredSize(new Dimension(
                                    (int) (companionRootView.getListener()
                                            .getContentWidth() * getScale()), 
                                            getHeight()));

                    companionRootView.setSize(companionRootView.getListener()
                            .getContentWidth()
                            * getScale(), getHeight());
                }
            }
        }
    }

    /**
     * Reverses beginPainting; it does nothing when not painting. It restores page insets and
     * PAGE_WIDTH, unhides every companion row and detaches its listener. Note numbers are not
     * reset.
     */
    public void endPainting() {
        synchronized (paintLock) {
            if (isPainting() && getRootView() instanceof AlignedLayoutView) {
                EditorLogger.getLogger().error("in_endpainting");
                setPainting(false);

                AlignedLayoutView alignedrootview = (AlignedLayoutView) getRootView();
                for (int rowCounter = 0; rowCounter < alignedrootview
                        .getViewCount(); rowCounter++) {
                    AnnotationView anoted = (AnnotationView) alignedrootview
                            .getView(rowCounter);
                    anoted.setInsets(
                            PageSetup.headingFontSize,
                            PageSetup.defaultIndent,
                            PageSetup.lineSpacing,
                            PageSetup.smallFontSize);
                    anoted.setCollapsed(false);
                }
                setSize((int) (PageSetup.defaultCapacity * getScale()), getHeight());
                alignedrootview.setSize((int) (PageSetup.defaultCapacity * getScale()), getHeight());
                if (companionPane != null) {
                    companionPane.setPainting(false);
                    AbstractPageView companionRoot = (AbstractPageView) companionPane
                            .getRootView();
                    companionRoot.setInitialized(false);
                    companionRoot.setInsets((short) 0, (short) 0, (short) 0,
                            (short) 0);
                    companionRoot.setListener((LayoutInfo) null);
                    for (int index = 0; index < companionRoot.getViewCount(); index++) {
                        AnnotationView view = (AnnotationView) companionRoot
                                .getView(index);
                        if (view.getMode() == 1) {
                            view.setInsets(
                                    PageSetup.headingFontSize,
                                    PageSetup.defaultIndent,
                                    PageSetup.lineSpacing,
                                    PageSetup.smallFontSize);
                        }
                        view.setCollapsed(false);
                        view.setHidden(false);
                    }
                }

            }
        }
    }

    public DualViewEditorPane(StyledDocument doc) {
        super(doc);
    }

    public DualViewEditorPane(EditorComponent comp) {
        editorComponent = comp;
        // resting the mouse over a comment shows its note (the companion pane gets none)
        TooltipController tooltips = new TooltipController();
        tooltips.textPane = this;
        addMouseListener(tooltips);
        addMouseMotionListener(tooltips);
    }

    @Override
    public void setActiveState(boolean b) {
        super.setActiveState(b);
        if (companionPane != null) {
            companionPane.setActiveState(b);
        }
    }

    @Override
    public void setPassiveState(boolean b) {
        super.setPassiveState(b);
        if (companionPane != null) {
            companionPane.setPassiveState(b);
        }
    }


    /**
     * beginPainting uses pageModel, so it must be created here.
     */
    @Override
    public void initialize() {
        addMouseListener(new PaneMouseListener(this));
        pageModel = new LayoutInfo();
        getInputMap().put(
                KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
                "main-pane-focus");
        super.initialize();
    }

    /**
     * These accessors lock on the pane itself, not on paintLock.
     */
    public synchronized boolean isPaginated() {
        return paginated;
    }

    public synchronized void setPaginated(boolean b) {
        paginated = b;
    }

    /**
     * The companion (the comment column) shows a comment document of its own and shares this
     * pane's action map. Its own listeners are removed and this
     * pane's are copied in. The list holds (class, listener) pairs, so the index steps by 2. For
     * length 4 it visits 2 then 0. Walking from the end keeps removal from shifting pairs not yet
     * visited.
     */
    private void createCompanionPane() {
        companionPane = new DualViewEditorPane(new CommentDocument(),
                getEditorComponent(), false);
        companionPane.setActionMap(getActionMap());
        Object[] listeners = companionPane.getListenerSource().getListenerList();
        for (int listenerindex = listeners.length - 2; listenerindex >= 0; listenerindex -= 2) {
            companionPane
                    .removeTypedListener(
                            ((ViewTypeListener) listeners[listenerindex + 1]),
                            ((Class) listeners[listenerindex]));
        }

        listeners = listenerSource.getListenerList();
        for (int listenerindex = listeners.length - 2; listenerindex >= 0; listenerindex -= 2) {
            companionPane
                    .addTypedListener(
                            ((ViewTypeListener) listeners[listenerindex + 1]),
                            ((Class) listeners[listenerindex]));
        }
        // Requires the editor component to be an EditorWindow.
        companionPane.addFocusListener(new FocusListenerWrapper(
                (EditorWindow) getEditorComponent()));
    }

    /**
     * Creates the companion once. Later calls reuse it.
     */
    public void ensureCompanionPane() {
        if (companionPane == null) {
            createCompanionPane();
        }
    }

    @Override
    public void invalidateViews() {
        // The companion is invalidated before this pane. A non-null root view is a ScaledView
        // (the page view here) or a ScaledParagraphView (the comment column in the companion).
        if (companionPane != null) {
            companionPane.invalidateViews();
        }
        View view = getRootView();
        if (view instanceof ScaledParagraphView) {
            ((ScaledParagraphView) view).invalidateLayout();
        } else if (view != null) {
            ((ScaledView) view).invalidateLayout();
        }
    }

    @Override
    public void setDocument(Document doc) {
        // A new document of this pane starts with no comments: the comment highlights go before the
        // switch (as the panel's load cleared them before its new documents), so the window's
        // "document" listener finds none and hides the comment column; none in the companion either.
        if (getHighlighter() instanceof LayeredHighlightManager) {
            ((LayeredHighlightManager) getHighlighter()).clearLayeredHighlights();
        }
        super.setDocument(doc);
        // Only the non-paginated pane tracks row changes. lastViewIndex -1 makes the next edit
        // clear every row highlight.
        if (!paginated) {
            if (viewChangeTracker == null) {
                viewChangeTracker = new ViewChangeTracker(this);
            }
            viewChangeTracker.lastViewIndex = -1;
            doc.addDocumentListener(viewChangeTracker);
        }
        if (companionPane != null) {
            companionPane.setDocument(new CommentDocument());
        }
    }

    public DualViewEditorPane getCompanionPane() {
        return companionPane;
    }

    @Override
    public EditorComponent getEditorComponent() {
        return editorComponent;
    }

    /**
     * Listener changes reach the companion only once it exists. createCompanionPane copies earlier
     * listeners itself.
     */
    @Override
    public void addListener(Class eventType, EventListener listener) {
        // Editor event listeners are kept by the window, which fires those events (see addHandler).
        if (listener instanceof CaretListener2) {
            ((EditorWindow) editorComponent).registerListener(listener, eventType);
            return;
        }
        super.addListener(eventType, listener);
        if (companionPane != null) {
            companionPane.addListener(eventType, listener);
        }
    }

    @Override
    public void removeListener(Class eventType, EventListener listener) {
        // Editor event listeners are kept by the window, which fires those events (see addHandler).
        if (listener instanceof CaretListener2) {
            ((EditorWindow) editorComponent).unregisterListener(listener, eventType);
            return;
        }
        super.removeListener(eventType, listener);
        if (companionPane != null) {
            companionPane.removeListener(eventType, listener);
        }
    }

    @Override
    public void replaceTypedListener(ViewTypeListener listener, Class eventType) {
        super.replaceTypedListener(listener, eventType);
        if (companionPane != null) {
            companionPane.replaceTypedListener(listener, eventType);
        }
    }

    @Override
    public void notifyListener(CaretListener2 listener, Class eventType) {
        super.notifyListener(listener, eventType);
        if (companionPane != null) {
            companionPane.notifyListener(listener, eventType);
        }
    }

    /**
     * Hands the event to the listeners of the editor window. The window keeps the listeners of
     * this pane and of its companion alike, so the companion is not told again.
     */
    public void addHandler(ActionHandler handler) {
        ((EditorWindow) editorComponent).fireEvent(handler);
    }

    /** As addHandler for the listeners of the action class; -1 when one of them vetoes. */
    public int indexOfHandler(Class actionClass, ActionHandler handler) {
        return ((EditorWindow) editorComponent).fireAction(actionClass, handler);
    }
    
    /**
     * Marks the range as a comment (see EditorPane) and puts its note in the comment column: the
     * note's item holds the positions of the comment's highlight. The first comment takes the
     * comment document's empty note. The caret goes into the note, so the comment is typed there.
     */
    @Override
    public void addComment(int type, int start, int end) {
        super.addComment(type, start, end);
        ensureCompanionPane();
        Vector highlights = ((LayeredHighlightManager) getHighlighter()).getLayeredHighlights();
        HighlightRange highlight = (HighlightRange) highlights.lastElement();
        CommentItem item = new CommentItem(System.currentTimeMillis(), type,
                highlight.getStartPosition(), highlight.getEndPosition());
        CommentDocument notes = (CommentDocument) companionPane.getDocument();
        // the comment, its note and the note's mark are one undo step (Ctrl+Z takes the comment away);
        // from then on the undo manager also hears the typing in the notes, as the older ones did
        UndoRedoManager undo = ((EditorWindow) editorComponent).getUndoManager();
        CompoundEdit undoEdit = new CompoundEdit();
        undoEdit.addEdit(new CommentUndoableEdit(highlight, (LayeredHighlightManager) getHighlighter(),
                (EditorWindow) editorComponent, CommentUndoableEdit.TYPE_ADD));
        UndoableEditListener noteEdits = e -> undoEdit.addEdit(e.getEdit());
        notes.removeUndoableEditListener(undo);
        notes.addUndoableEditListener(noteEdits);
        int offset = notes.insertComment(highlights.size() == 1, item, new CompoundEdit());
        // the note knows its comment's highlight: deleting from the comment column finds it there
        javax.swing.text.SimpleAttributeSet mark = new javax.swing.text.SimpleAttributeSet();
        tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes.setComponent(mark, highlight);
        notes.setElementAttributes(notes.getCommentElement(offset), mark, false);
        notes.removeUndoableEditListener(noteEdits);
        undoEdit.end();
        undo.undoableEditHappened(new UndoableEditEvent(getDocument(), undoEdit));
        notes.addUndoableEditListener(undo);
        EditorWindow window = (EditorWindow) editorComponent;
        window.setCommentMode(window.getCommentMode());
        companionPane.setCaretPosition(offset);
        companionPane.requestFocusInWindow();
    }

    /** Removes the comment's highlight and its note in the comment column. */
    @Override
    public void deleteComment(HighlightRange comment) {
        boolean last = ((LayeredHighlightManager) getHighlighter()).getLayeredHighlightCount() == 1;
        super.deleteComment(comment);
        if (companionPane == null) {
            return;
        }
        // the removal and its note's removal are one undo step (Ctrl+Z brings the comment back)
        CompoundEdit undoEdit = new CompoundEdit();
        undoEdit.addEdit(new CommentUndoableEdit(comment, (LayeredHighlightManager) getHighlighter(),
                (EditorWindow) editorComponent, CommentUndoableEdit.TYPE_REMOVE));
        CommentDocument notes = (CommentDocument) companionPane.getDocument();
        Element root = notes.getDefaultRootElement();
        for (int i = root.getElementCount() - 1; i >= 0; i--) {
            CommentItem item = AttributeUtils.getCommentItem(root.getElement(i).getAttributes());
            if (item != null && item.getStartElement() == comment.getStartPosition()) {
                notes.removeComment(last, item, undoEdit, false);
            }
        }
        EditorWindow window = (EditorWindow) editorComponent;
        window.setCommentMode(window.getCommentMode());
        undoEdit.end();
        window.getUndoManager().undoableEditHappened(new UndoableEditEvent(getDocument(), undoEdit));
    }

    /** Removes every comment and empties the comment column. */
    @Override
    public void deleteAllComments() {
        super.deleteAllComments();
        if (companionPane != null) {
            companionPane.setDocument(new CommentDocument());
            EditorWindow window = (EditorWindow) editorComponent;
            window.setCommentMode(window.getCommentMode());
        }
    }

    /**
     * The panes draw through a text UI that tells its visible area: the comment column and the
     * comment highlights ask it for that.
     */
    @Override
    public void updateUI() {
        setUI(new VisibleRectTextPaneUI());
        invalidate();
    }

    @Override
    protected EditorKit createDefaultEditorKit() {
        return new EditorActions();
    }

    @Override
    protected NavigationFilter createNavigationFilter() {
        return new LimitedRangeView(this);
    }

    @Override
    protected HeaderFooterCaret createCaret() {
        return (new HeaderFooterCaret());
    }

    @Override
    public boolean getScrollableTracksViewportWidth() {
        // getParent() should be the viewport.
        Component parent;

        // Tracks the viewport width only when it lies within the root view's span. For example,
        // min 400 and max 800 with port 600 gives true. A parent that is not a JViewport gives
        // false.
        if ((parent = getParent()) instanceof JViewport) {
            int port = ((JViewport) parent).getWidth();
            View v = getRootView();
            if (port >= (int) v.getMinimumSpan(View.X_AXIS)
                    && port <= (int) v.getMaximumSpan(View.X_AXIS)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean getScrollableTracksViewportHeight() {
        // getParent() should be the viewport.
        Component parent;

        if ((parent = getParent()) instanceof JViewport) {
            int port = ((JViewport) parent).getHeight();
            View v = getRootView();
            if (port >= (int) v.getMinimumSpan(View.Y_AXIS)
                    && port <= (int) v.getMaximumSpan(View.Y_AXIS)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setScale(float scale) {
        // Height is sized to whole pages up to the last char. If its bottom is 500 at scale 2,
        // findPageIndex(1000) returning 1 gives row height * 2 * 2. An empty document clamps the
        // offset to 0. The companion is rescaled only if this pane accepted the scale.
        if (super.setScale(scale)) {
            // The comment column's root is an aligned view, the document pane's a page container.
            View root = getRootView();
            PageLayout layout = root instanceof AlignedLayoutView ? ((AlignedLayoutView) root)
                    .getLayout() : ((PageContainerView) root).getPageLayout();
            EditorPane pane = ((EditorWindow) editorComponent)
                    .getEditorPane();
            int pos = pane.getDocument().getLength() - 1;
            int _i;
            if (pos < 0) {
                _i = 0;
            } else {
                _i = pos;
            }

            Rectangle r = null;
            try {
                r = pane.modelToView(_i);
            } catch (BadLocationException e1) {
                ErrorLogger.logException(e1);
            }

            if (layout != null && r != null) {
                setSize(
                    (int)(PageSetup.defaultCapacity * scale),
                    (int)(layout.getPageRowHeight() * (layout
                        .findPageIndex((int)((r.y + r.height) * scale)) + 1) * scale));
            }
            if (companionPane != null) {
                companionPane.setScale(scale);
            }
            return true;
        }
        return false;
    }

    /**
     * Left empty: this pane applies no defaults of its own.
     */
    protected void configureDefaults() {
    }
}
