/*
 * An editor pane that lays its document out as pages and can keep a preview companion pane on the
 * same document. The companion is created on demand by ensureCompanionPane and shares this pane's
 * action map and typed listeners. Active and passive states, typed listener changes, view
 * notifications, invalidation, document changes and accepted scale changes are then forwarded to
 * it. preparePainting and endPainting switch both panes between a numbered, collapsed print layout
 * and the editing layout. paintLock and the painting flag make repeated calls of either method do
 * nothing until the other one runs.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.EditorKit;
import javax.swing.text.NavigationFilter;
import javax.swing.text.StyledDocument;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.editor.api.DocumentEditor;
import tr.com.ixvivio.uyap.system.editor.common.ClickableTextComponent;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.FocusListenerWrapper;
import tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup;
import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.AlignedLayoutView;
import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.AnnotationView;
import tr.com.ixvivio.uyap.system.swing.wp.view.LayoutInfo;
import tr.com.ixvivio.uyap.system.swing.wp.view.PageLayout;
import tr.com.ixvivio.uyap.system.swing.wp.view.AbstractPageView;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 *
 * Sahife dizaynli metin goruntuleyicisi
 */
public class PagedEditorPane extends EditorPane
        {

    private static final long serialVersionUID = -7045348004988505796L;
    /**
     * Set through the private constructor for the companion. Preview panes get no document
     * listener, and their mouse releases are ignored.
     */
    boolean preview;
    /**
     * Null until createCompanionPane runs; while it is null, no forwarding happens.
     */
    private PagedEditorPane companionPane;
    /**
     * Guarded by paintLock inside preparePainting and endPainting, so that each switch takes
     * effect only once per cycle.
     */
    private boolean painting;
    private Object paintLock = new Object();
    private DocumentChangeListener documentListener;
    /**
     * Created in initialize. preparePainting uses it for the companion, so initialize must run
     * before painting with a companion.
     */
    private LayoutInfo pageLayout;
    /** The editor this pane (and its companion) belongs to. */
    private DocumentEditor editor;


    public PagedEditorPane(StyledDocument doc, DocumentEditor editor) {
        super(doc);
        this.editor = editor;
    }

    /**
     * Builds the companion pane. Preview is set and the editor kit configured before setDocument,
     * because setDocument reads preview to decide whether to attach a document listener.
     */
    private PagedEditorPane(StyledDocument doc, DocumentEditor editor, boolean preview) {
        this.editor = editor;
        setPreview(preview);
        ((EditorActions) getEditorKit()).configure(preview);
        setDocument(doc);
    }

    public boolean isPainting() {
        return painting;
    }

    public void setPainting(boolean painting) {
        this.painting = painting;
    }

    /**
     * Metin boyamaya hazirlanir. Paragraflara numara verir, kenar bosluklarini ayarlar ve
     * varsa yardimci paneli sayfa duzenine gore hazirlar.
     */
    public void preparePainting() {

        // Once painting is prepared, further calls do nothing until endPainting has run.
        synchronized (paintLock) {

            if (!isPainting()) {

                EditorLogger.getLogger().error("in_preparepainting");

                setPainting(true);

                // Only mode-1 paragraphs are numbered. With modes 1, 2, 1, the two mode-1
                // paragraphs get 1 and 2.
                int paragraphNumber = 1;

                AlignedLayoutView container = (AlignedLayoutView) getRootView();
                Enumeration paraentum = container.getRows().elements();

                while (paraentum.hasMoreElements()) {

                    AnnotationView paragraph = (AnnotationView) paraentum.nextElement();

                    //paragraf duzeyi 1 ise paragrafa siradaki madde numarasi verilir.

                    if (paragraph.getMode() == 1) {
                        paragraph.setNoteNumber(paragraphNumber++);
                    }

                    paragraph.setInsets(PageSetup.titleFontSize,
                                        PageSetup.bodyFontSize,
                                        PageSetup.paragraphSpacing,
                                        PageSetup.captionFontSize);

                    paragraph.setCollapsed(true);

                }

                // The width follows the zoom (zoom 2 doubles PageSetup.defaultWidth), while the
                // current height is kept.
                setSize((int) (PageSetup.defaultWidth * getZoom()), getHeight());
                container.setSize(PageSetup.defaultWidth * getZoom(),
                                  (float) (getHeight()));

                if (companionPane != null) {

                    companionPane.setPainting(true);

                    // Collects the styles of marked paragraphs in this pane. Companion paragraphs
                    // that have one of these styles are hidden further down.
                    Set marked = new HashSet();

                    //gorunmez isaretlenmis bolumleri belirle
                    paraentum = container.getRows().elements();

                    while (paraentum.hasMoreElements()) {
                        AnnotationView paragraph = (AnnotationView) paraentum.nextElement();
                        if (paragraph.isMarked()) {
                            marked.add(paragraph.getStyle());
                        }
                    }


                    // The editor must be an EditorWindow.
                    EditorPane pane = ((EditorWindow) editor).getPane();
                    // The companion's root must be an AbstractPageView. It receives pageLayout as
                    // its listener, fed with the page model of the window's main pane.
                    AbstractPageView pageRoot = (AbstractPageView) companionPane.getRootView();
                    pageRoot.setInitialized(true);

                    PageSetup pageSetup = pane.getPageModel();
                    pageLayout.setPageModel(pageSetup);
                    pageRoot.setListener(pageLayout);

                    // The preferred width is the layout's page width times the zoom. For example,
                    // a page 600 wide at zoom 1.5 asks for 900.
                    companionPane
                            .setPreferredSize(
                                    new Dimension(
                                            (int) (pageRoot.getListener().getPageWidth() * getZoom()),
                                            getHeight()));

                    pageRoot.setSize(pageRoot.getListener().getPageWidth() * getZoom(),
                                     (float) (getHeight()));

                    boolean wasdeleted = false;
                    int pageParagraphNumber = 1;

                    // The left inset is the imageable x, and the right inset is the rest of the
                    // page width. For a width of 600, imageable x 50 and imageable width 500, the
                    // right inset is 600 - 500 - 50 = 50.
                    pageRoot.setInsets((short) 0,
                                       (short) pageSetup.getImageableX(),
                                       (short) 0,
                                       (short) (pageSetup.getWidth() - pageSetup
                    .getImageableWidth()
                                                - pageSetup.getImageableX()));

                    for (Enumeration enumeration = pageRoot.getRows().
                         elements(); enumeration.hasMoreElements(); ) {

                        AnnotationView paragraph = (AnnotationView) enumeration.
                                                   nextElement();

                        // Companion paragraphs are numbered separately from this pane's, again
                        // counting only mode 1.
                        if (paragraph.getMode() == 1) {


                            paragraph.setNoteNumber(pageParagraphNumber++);
                            paragraph.setInsets(PageSetup.tableCellPadding, (short) 0, (short) 0,
                                                (short) 0);

                        }

                        paragraph.setCollapsed(true);

                        //gorunmez bolumu kaldir
                        if (marked.size() > 0) {
                            if (marked.contains(paragraph.getStyle())) {
                                paragraph.setHidden(true);
                                wasdeleted = true;
                            } else {
                                paragraph.setHidden(false);
                            }
                        } else {
                            paragraph.setHidden(false);
                        }

                    }

                    // If a paragraph was hidden, the preferred size and root size are set again
                    // after the hiding pass, using the same formula as above.
                    pageLayout.setHasHidden(wasdeleted);
                    if (wasdeleted) {

                        companionPane
                                .setPreferredSize(
                                        new Dimension(
                                                (int) (pageRoot.
                                                       getListener().getPageWidth() * getZoom()),
                                                getHeight()));

                        pageRoot.setSize(pageRoot.getListener().getPageWidth() * getZoom(),
                                         (float) (getHeight()));

                    }
                }
            }
        }
    }

    /**
     * Boyama modundan cikar; paragraf kenar bosluklarini varsayilana dondurur
     * ve varsa yardimci paneli sifirlar.
     */
    public void endPainting() {
       // The counterpart of preparePainting. It acts only while painting is on, restores the
       // editing insets and expands every top-level view again.
       synchronized (paintLock) {

            if (isPainting()) {

                EditorLogger.getLogger().error("in_endpainting");

                setPainting(false);

                AlignedLayoutView container = (AlignedLayoutView) getRootView();

                // This loop walks the root's child views by index, whereas preparePainting walks
                // its row list.
                for (int i = 0; i < container
                     .getViewCount(); i++) {

                     AnnotationView node = (AnnotationView)container.getView(i);

                    node.setInsets(PageSetup.headingFontSize,
                                    PageSetup.defaultIndent,
                                    PageSetup.lineSpacing,
                                    PageSetup.smallFontSize);

                     node.setCollapsed(false);

                 }

                 // The editing width is PageSetup.defaultCapacity times the zoom, not the
                 // defaultWidth used while painting.
                 setSize((int) (PageSetup.defaultCapacity * getZoom()), getHeight());

                 container
                         .setSize((int) (PageSetup.defaultCapacity * getZoom()),
                                  getHeight());

                 // The companion is left detached: uninitialized, with zero insets, no layout
                 // listener and every paragraph hidden.
                 if (companionPane != null) {

                     companionPane.setPainting(false);

                     AbstractPageView pageRoot = (AbstractPageView) companionPane.getRootView();
                     pageRoot.setInitialized(false);
                     pageRoot.setInsets((short) 0,
                                        (short) 0,
                                        (short) 0,
                                        (short) 0);

                     pageRoot.setListener((LayoutInfo) null);

                     for (int i = 0; i < pageRoot.getViewCount(); i++) {
                     AnnotationView node = (AnnotationView) pageRoot.getView(i);

                     // Only mode-1 paragraphs get their insets back. These match the companion
                     // paragraphs whose insets preparePainting changed.
                     if (node.getMode() == 1) {
                         node.setInsets(PageSetup.headingFontSize,
                                        PageSetup.defaultIndent,
                                        PageSetup.lineSpacing,
                                        PageSetup.smallFontSize);

                     }

                        node.setCollapsed(false);
                        node.setHidden(true);
                    }

                }
            }
        }

    }


    /**
     * The editor stays null here, so getDocumentEditor returns null for a pane made this way.
     */
    public PagedEditorPane(StyledDocument doc) {
        super(doc);
    }

    /**
     * No document is passed, so the superclass default applies; the editor is kept for
     * getDocumentEditor.
     */
    public PagedEditorPane(DocumentEditor editor) {
        super();
        this.editor = editor;
    }

    /**
     * The companion follows this pane's active state, and its passive state below.
     */
    @Override
    public void setActiveState(boolean isEnabled) {
        super.setActiveState(isEnabled);
        if (companionPane != null) {
            companionPane.setActiveState(isEnabled);
        }
    }

    @Override
    public void setPassiveState(boolean isVisible) {
        super.setPassiveState(isVisible);
        if (companionPane != null) {
            companionPane.setPassiveState(isVisible);
        }
    }

    /**
     * Escape maps to the action key "main-pane-focus". That key is looked up in this pane's action
     * map, which the companion shares.
     */
    @Override
    public void initialize() {
        addMouseListener(new PaneMouseAdapter(this));
        pageLayout = new LayoutInfo();
        getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "main-pane-focus");
        super.initialize();
    }

    /**
     * Synchronized accessors for preview; other classes in this package also read the field
     * directly.
     */
    public synchronized boolean getPreview() {
        return preview;
    }

    public synchronized void setPreview(boolean doc) {
        this.preview = doc;
    }

    @Override
    public DocumentEditor getDocumentEditor() {
        return editor;
    }

    /**
     * The companion gets the same document and editor with preview on. Its own typed listeners are
     * removed and this pane's are added, so both panes notify the same listeners. Each list stores
     * class and listener in pairs, which is why the loops step by two, starting from the last
     * pair.
     */
    private void createCompanionPane() {
        companionPane = new PagedEditorPane((StyledDocument) getDocument(), getDocumentEditor(),
                                      true);
        companionPane.setActionMap(getActionMap());

        Object listenerList[] = companionPane.getListenerSource().getListenerList();

        // yardimci panelin kendi dinleyicileri kaldirilir
        for (int i = listenerList.length - 2; i >= 0; i -= 2) {
            companionPane.removeTypedListener((ViewTypeListener) listenerList[i +
                                        1],
                                        (Class) listenerList[i]);
        }

        listenerList = listenerSource.getListenerList();

        // bu panelin dinleyicileri yardimci panele eklenir
        for (int i = listenerList.length - 2; i >= 0; i -= 2) {
            companionPane
                    .addTypedListener((ViewTypeListener) listenerList[i + 1], (Class) listenerList[i]);
        }

        // Here too the editor must be an EditorWindow.
        companionPane.addFocusListener(new FocusListenerWrapper((EditorWindow) getDocumentEditor()));
    }

    /**
     * Calling this more than once is harmless; only the first call creates the companion.
     */
    public void ensureCompanionPane() {
        if (companionPane == null) {
            createCompanionPane();
        }
    }

    /**
     * The companion is invalidated first, then this pane's root layout; that root must be a
     * ZoomAwareParagraphView.
     */
    @Override
    public void invalidateViews() {
        if (companionPane != null) {
            companionPane.invalidateViews();
        }

         View root = getRootView();
        if (root != null) {
            ((ZoomAwareParagraphView) root).invalidateLayout();

         }
    }

    /**
     * A non-preview pane reuses one DocumentChangeListener across documents. Its last index is
     * reset so marks from the old document are not carried over, and the companion is switched to
     * the same document.
     */
    @Override
    public void setDocument(Document doc) {
        super.setDocument(doc);
        if (!preview) {
            if (documentListener == null) {
                documentListener = new DocumentChangeListener(this);
            }
            documentListener.lastViewIndex = -1;
            doc.addDocumentListener(documentListener);
        }

        if (companionPane != null) {
            companionPane.setDocument(doc);
        }
    }

    public PagedEditorPane getCompanionPane() {
        return companionPane;
    }

    /**
     * Each typed-listener change is applied here and then repeated on the companion, keeping both
     * lists as createCompanionPane aligned them.
     */
    @Override
    public void addTypedListener(ViewTypeListener l, Class c) {
        super.addTypedListener(l, c);
        if (companionPane != null) {
            companionPane.addTypedListener(l, c);
        }
    }

    @Override
    public void removeTypedListener(ViewTypeListener l, Class c) {
        super.removeTypedListener(l, c);
        if (companionPane != null) {
            companionPane.removeTypedListener(l, c);
        }
    }

    @Override
    public void replaceTypedListener(ViewTypeListener l, Class c) {
        super.replaceTypedListener(l, c);
        if (companionPane != null) {
            companionPane.replaceTypedListener(l, c);
        }
    }

    @Override
    public void clearTypedListener(ViewTypeListener l, Class c) {
        super.clearTypedListener(l, c);
        if (companionPane != null) {
            companionPane.clearTypedListener(l, c);
        }

    }

    @Override
    public void notifyChange(ViewContext handler) {
        super.notifyChange(handler);
        if (companionPane != null) {
            companionPane.notifyChange(handler);
        }
    }

    /**
     * Not forwarded; only this pane's handlers are tried.
     */
    @Override
    public int tryInvoke(Class handlerClass, ViewContext handlerStart) {

        return super.tryInvoke(handlerClass, handlerStart);

    }

    @Override
    protected EditorKit createDefaultEditorKit() {
        return new EditorActions();
    }

    @Override
    protected NavigationFilter createNavigationFilter() {
        return new ParagraphNavigationFilter(this);
    }

    @Override
    protected EditorCaret createCaret() {
        return new ClickableTextComponent();
    }


    /**
     * The pane tracks the viewport width only while that width lies within the root view's minimum
     * and maximum span. For example, with spans 600 to 1000, a viewport 800 wide tracks, while one
     * 500 wide does not, so the pane scrolls.
     */
    @Override
    public boolean getScrollableTracksViewportWidth() {
        if (getParent() instanceof JViewport) {
            int portWidth = ((JViewport) getParent()).getWidth();
            View root = getRootView();
            int min = (int) root.getMinimumSpan(View.X_AXIS);
            int max = (int) root.getMaximumSpan(View.X_AXIS);
            return (portWidth >= min && portWidth <= max);
        }
        return false;
    }

    /**
     * The same span test on the vertical axis.
     */
    @Override
    public boolean getScrollableTracksViewportHeight() {
        if (getParent() instanceof JViewport) {
            int portHeight = ((JViewport) getParent()).getHeight();
            View root = getRootView();
            int min = (int) root.getMinimumSpan(View.Y_AXIS);
            int max = (int) root.getMaximumSpan(View.Y_AXIS);
            return (portHeight >= min && portHeight <= max);
        } else {

            return false;

        }

    }

    /**
     * Yakinlastirma oranini uygular ve panel boyutunu belgenin son satirina gore ayarlar.
     *
     * @param scale
     */
    @Override
    public boolean setScale(float scale) {

        // The pane is resized only when the superclass accepts the scale. The height is the page
        // row height times the page count, times the scale. For example, if the last character's
        // scaled bottom falls on page index 2 at scale 1.5 and the row height is 1000, the height
        // is 1000 × 3 × 1.5 = 4500.
        if (super.setScale(scale)) {

            AbstractPageView pageRoot = (AbstractPageView) getRootView();
            PageLayout metrics = pageRoot.getLayout();

            EditorPane pane = ((EditorWindow) editor).getPane();
            // Length minus one addresses the last character; an empty document gives -1, which is
            // clamped to 0.
            int offset = pane.getDocument().getLength() - 1;

            Rectangle bounds = null;

            // A failed lookup is only logged and leaves bounds null. That skips the resize, but
            // the companion is still scaled and true is returned.
            try {
                bounds = pane.modelToView(offset >= 0 ? offset : 0);
            } catch (BadLocationException ex) {
                ErrorLogger.logException(ex);
            }
            if (metrics != null && bounds != null) {
                setSize((int) (PageSetup.defaultCapacity * scale),
                        (int) (metrics.getPageRowHeight() * (metrics.findPageIndex((int) ((bounds.y +
                        bounds.
                        height) *
                        scale)) + 1) *
                        scale));
            }

            if (companionPane != null) {
                companionPane.setScale(scale);
            }

            return true;
        } else {

            return false;

        }
    }

    /**
     * The empty body means a reset on this pane changes nothing.
     */
    @Override
    protected void resetState() {
    }
    }
