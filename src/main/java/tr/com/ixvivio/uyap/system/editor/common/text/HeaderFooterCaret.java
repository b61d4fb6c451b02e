/*
 * Caret for a paged editor pane that tracks a page-based line number and moves editing between the
 * body and the header or footer areas. When no blinker is set, each caret state change goes
 * through refreshCaret, which notifies change listeners and then recomputes the number from the
 * caret's view rectangle; TextFormatListeners are told only when the number changes. While the
 * document is updating, the last number is kept and a recompute is queued on the event thread. The
 * press, click and release handlers share pressConsumed, so a release is handled the same way its
 * press was. Focus loss hides the caret but holds back the base focus-lost handling until
 * releaseFocus runs.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;
import javax.swing.plaf.TextUI;
import javax.swing.text.Highlighter;
import javax.swing.text.JTextComponent;
import javax.swing.text.Position;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.editor.highlight.LayeredHighlightManager;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;
import tr.com.ixvivio.uyap.system.swing.wp.view.PageContainerView;
import tr.com.ixvivio.uyap.system.swing.wp.view.PagePositioner;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class HeaderFooterCaret extends EditorCaret {

    private static final long   serialVersionUID       = 5103005727451747878L;

    protected int               anchor                 = 0;

    /**
     * Last computed value, 1 plus the page start for the caret's y. It stays unchanged when the
     * caret has no view rectangle.
     */
    protected int               lineNumber             = 1;

    /**
     * Value last announced to listeners. It is compared with lineNumber so listeners fire only on
     * a change.
     */
    protected int               lastLineNumber         = 0;

    /**
     * Only the getter and setter use this field. computeLineNumber divides by the pane's own
     * scale.
     */
    protected float             scale                  = 1.0f;

    /**
     * Set when mousePressed swallows a press in the other edit area, so mouseReleased skips the
     * base handling for that release.
     */
    protected boolean           pressConsumed;

    /**
     * Dot recorded just before a double click switches edit mode.
     */
    protected int               savedDot;

    protected Runnable          lineUpdater;

    protected boolean           updatePending;

    /**
     * Differs from the -1 returned for non-EditorPane2 components. It tells updateLineNumber to
     * keep the previous value.
     */
    protected static final int  NO_LINE                = -2;

    /**
     * Passed to every TextFormatListener when the line number changes.
     */
    protected TextFormat        lineListener           = new CaretLineListener(this);

    Position.Bias               bias                   = Position.Bias.Forward;

    protected BlinkTimer        blinker;

    /**
     * Only ever set to this caret or null, marking that focusLost has run and base handling is
     * still pending.
     */
    private HeaderFooterCaret   focusOwner;

    private FocusEvent          lostFocusEvent;

    public HeaderFooterCaret() {
        this.initialize();
    }

    /**
     * A null blinker makes fireStateChanged go through refreshCaret. A fresh LineUpdateTask is
     * built on each reset.
     */
    protected void resetState() {
        super.resetState();
        this.pressConsumed = false;
        this.savedDot = 0;
        this.blinker = null;
        this.lineUpdater = new LineUpdateTask(this);
        this.updatePending = false;
    }

    protected void initialize() {
        this.resetState();
        // Blink rate in milliseconds.
        this.setBlinkRate(750);
    }

    /**
     * Returns NO_LINE while the document is updating, -1 for panes that are not EditorPane2, and
     * otherwise the cached or newly computed number.
     */
    public int computeLineNumber() {
        JTextComponent c = getComponent();
        if (c instanceof EditorPane2) {
            EditorPane2 p = (EditorPane2) c;
            // don't update if the model is undergoing mutation.
            DocumentEx d = (DocumentEx) c.getDocument();
            if (d.isUpdating()) {
                return NO_LINE; // cached value will be used for now
            }
            TextUI ui = c.getUI();

            Rectangle carat = null;
            try {
                // Any failure leaves carat null, so the cached lineNumber is returned unchanged.
                carat = ui.modelToView(getComponent(), this.getDot(), Position.Bias.Forward);
            }
            catch (Throwable t) {
                // this (usually) means that offset is no longer valid
                // for the caret.
            }
            float scale = p.getScale();
            if (carat != null) {
                // Converts from view to unscaled coordinates. For example, carat.y 300 at scale
                // 1.5 gives y 200, and the result is 1 + getPageStart(200).
                int y = (int) (carat.y / scale);

                View rootView = p.getRootView();
                if (rootView != null && (rootView instanceof PageContainerView)) {

                    PageContainerView pcv = (PageContainerView) rootView;

                    if (pcv != null) {
                        this.lineNumber = 1 + pcv.getPageStart(y);
                    }
                }
            }
            return this.lineNumber;
        }
        return -1;
    }

    public void addLineListener(TextFormatListener l) {
        this.listenerList.add(TextFormatListener.class, l);
    }

    public void removeLineListener(TextFormatListener l) {
        this.listenerList.remove(TextFormatListener.class, l);
    }

    /**
     * With no blinker, every state change of the caret also recomputes the line number, so line
     * tracking follows the caret.
     */
    @Override
    protected void fireStateChanged() {
        if (this.blinker != null) {
            this.blinker.tick();
        }
        else {
            this.refreshCaret();
        }
    }

    public float getScale() {
        return this.scale;
    }

    /** True while the header or the footer of the pane is being edited. */
    public boolean isHeaderFooterActive() {
        JTextComponent c = getComponent();
        if (c instanceof EditorPane2) {
            Flags32 mode = ((EditorPane2) c).getEditMode();
            return mode.isSet(EditorPane2.HEADER_MODE) || mode.isSet(EditorPane2.FOOTER_MODE);
        }
        return false;
    }

    public void setScale(float s) {
        this.scale = s;
    }

    protected void refreshCaret() {
        // Change listeners are notified before the line number is recomputed.
        super.fireStateChanged();
        this.updateLineNumber();
    }

    protected void updateLineNumber() {
        // Worked case: with lastLineNumber 3 and a NO_LINE result, lineNumber falls back to 3, so
        // no listener fires.
        this.lineNumber = this.computeLineNumber();
        if (this.lineNumber == NO_LINE) {
            if (!this.updatePending) {
                // Queues lineUpdater to run later on the event thread, once the document mutation
                // has likely finished.
                SwingUtilities.invokeLater(this.lineUpdater);
            }
            this.lineNumber = this.lastLineNumber;
        }
        if (this.lineNumber != this.lastLineNumber) {
            // The listener list stores class and listener pairs, so the loop steps by 2 from the
            // last pair and notifies listeners in reverse order.
            Object[] listeners = listenerList.getListenerList();
            int cnt = listeners.length - 2;
            for (int i = cnt; i >= 0; i -= 2) {
                if (listeners[i] == TextFormatListener.class) {
                    ((TextFormatListener) listeners[i + 1]).formatCreated(this.lineListener);
                }
            }
            this.lastLineNumber = this.lineNumber;
        }
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        int n = e.getClickCount();
        // A second or later unconsumed left click sets the flag. A right click clears it below.
        if (!e.isConsumed() && SwingUtilities.isLeftMouseButton(e) && n >= 2) {
            this.setFlag(true);
        }
        if (SwingUtilities.isRightMouseButton(e)) {
            this.setFlag(false);
        }

        if (!e.isConsumed()) {
            EditorPane c = (EditorPane) e.getComponent();
            DocumentEx doc = (DocumentEx) c.getDocument();
            boolean headerEnabled = doc.hasHeader();
            boolean headerPagesEnabled = doc.hasFooter();

            // hasFooter counts as well. Without a header or a footer, every click goes straight to
            // the base handling.
            if (headerEnabled || headerPagesEnabled) {
                PagePositioner pp = this.hitTest(e.getX(), e.getY(), c);

                int offs = pp.getModelPosition();

                if (c.getEditMode().isSet(EditorPane.BODY_MODE)) {

                    // In body mode, a hit before or after the page body is a click in the header
                    // or footer area.
                    if (pp.pageState.isSet(PagePositioner.BEFORE_MODE) || pp.pageState.isSet(PagePositioner.AFTER_MODE)) {

                        EditorLogger.getLogger().debug("--click [ch] pos in hf..");

                        if (n > 1) {
                            // remember the dot before switching modes
                            this.setSavedDot(this.getDot());
                            // BEFORE_MODE selects the header, and any other match here selects the
                            // footer. The dot is then moved to the hit offset.
                            c.setEditMode(pp.pageState.isSet(PagePositioner.BEFORE_MODE)
                                ? EditorPane.HEADER_MODE : EditorPane.FOOTER_MODE);
                            this.setDot(offs);
                        }
                        // A single click in the other area is consumed too, so the base caret does
                        // not move the dot there.
                        e.consume();
                        return;
                    }
                }
                else if (pp.pageState.isSet(PagePositioner.INSIDE_MODE)) {

                    // Outside body mode, a hit inside the page body is handled the same way,
                    // switching back to BODY_MODE on a double click.
                    EditorLogger.getLogger().debug("--click [ch] pos in body..");

                    if (n > 1) {
                        // remember the dot before switching modes
                        this.setSavedDot(this.getDot());
                        c.setEditMode(EditorPane.BODY_MODE);
                        this.setDot(offs);
                    }

                    e.consume();
                    return;
                }
            }
        }
        // Only clicks that stay in the current edit area reach the base handling, after which the
        // flag is cleared.
        super.mouseClicked(e);
        this.setFlag(false);
    }

    /**
     * Callers read pageState and getModelPosition from the returned positioner.
     */
    protected PagePositioner hitTest(int x, int y, EditorPane c) {
        PagePositioner pp = new PagePositioner(c);
        pp.setMode(PagePositioner.DEFAULT_MODE);
        pp.locate(x, y);
        return pp;
    }

    @Override
    public void mousePressed(MouseEvent e) {

        this.setFlag(true);
        if (SwingUtilities.isRightMouseButton(e)) {
            this.setFlag(false);
        }
        this.pressConsumed = false;
        EditorPane c = (EditorPane) e.getComponent();
        DocumentEx doc = (DocumentEx) c.getDocument();

        boolean headerEnabled = doc.hasHeader();
        boolean headerPagesEnabled = doc.hasFooter();

        // Uses the same region rules as mouseClicked, so a press in the other area never reaches
        // the base handler.
        if (headerEnabled || headerPagesEnabled) {
            PagePositioner pp = this.hitTest(e.getX(), e.getY(), c);
            Flags32 pgstate = c.getEditMode();

            int cp = doc.getFooterStart();

            int endOffset = cp < 0 ? Integer.MAX_VALUE : cp - 1;

            if (pgstate.isSet(EditorPane.BODY_MODE)) {
                if (pp.pageState.isSet(PagePositioner.BEFORE_MODE)
                    || pp.pageState.isSet(PagePositioner.AFTER_MODE)) {
                    e.consume();
                    this.pressConsumed = true;
                    return;
                }
            }
            else if (pp.pageState.isSet(PagePositioner.INSIDE_MODE)) {
                e.consume();
                this.pressConsumed = true;
                return;
            }
        }
        // Presses in the current edit area, or in documents with no header or footer, take the
        // base path.
        super.mousePressed(e);
    }

    @Override
    public void mouseReleased(MouseEvent e) {
        // If the press was swallowed, its release is swallowed too, and both the marker and the
        // flag are reset.
        if (!this.pressConsumed) {
            super.mouseReleased(e);
        }
        this.pressConsumed = false;
        this.setFlag(false);
    }

    public int getSavedDot() {
        return this.savedDot;
    }

    public void setSavedDot(int savedDot) {
        this.savedDot = savedDot;
    }

    @Override
    protected Highlighter.HighlightPainter getHighlightPainter() {
        return LayeredHighlightManager.LAYER_PAINTER;
    }

    @Override
    public void focusLost(FocusEvent e) {
        // Hides the caret without calling the base focusLost, and keeps the event so releaseFocus
        // can pass it on later.
        setVisible(false);
        focusOwner = this;
        lostFocusEvent = e;
    }

    @Override
    public void focusGained(FocusEvent e) {
        super.focusGained(e);
        // Finishes the held-back focus loss of a different recorded caret.
        if (focusOwner != null && focusOwner != this) {
            focusOwner.releaseFocus();
        }
    }

    protected void releaseFocus() {
        // Acts only after this caret's own focusLost. It replays the stored event through the base
        // handler and then clears both fields.
        if (focusOwner == this) {
            super.focusLost(lostFocusEvent);
            focusOwner = null;
            lostFocusEvent = null;
        }
    }

}
