/*
 * Maps a pixel point in the editor pane to a model offset and keeps the point, the offset and a
 * bit-flag mode between calls. locate rebinds the page layout from the pane each time. It then
 * either asks the main container view directly or, when DIRECT_MODE is not set, first divides out
 * the zoom and checks whether the point lies above or below the body of its page row. Points above
 * go to the selection view and points below go to the ruler view. An INSIDE, BEFORE or AFTER flag
 * records which case applied.
 */
package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.awt.Rectangle;

import javax.swing.JEditorPane;
import javax.swing.text.Position;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.LayoutUtils;

/**
 *
 * The class PagePositioner computes the model position for a pixel coordinate,
 * with regarding to the page specific cases and settings. The model position
 * corresponds to the index of a text symbol starting from document start.
 * Navigation status and last locating point is also preserved.
 *
 * @see PagePrinter
 * @see PageLayout
 *
 */
public class PagePositioner {
    public static final int DIRECT_MODE = Flags32.bit(2);
    public static final int DEFAULT_MODE = Flags32.bit(3);
    public static final int INSIDE_MODE = Flags32.bit(10);
    public static final int BEFORE_MODE = Flags32.bit(11);
    public static final int AFTER_MODE = Flags32.bit(12);

    /**
     * One static array receives the bias from every viewToModel call across all instances; the
     * bias is never read in this class.
     */
    static final Position.Bias[] biasHolder = new Position.Bias[1];

    protected float viewX;
    protected float viewY;

    protected int modelPosition;

    protected PageLayout pageFormatter;
    protected JEditorPane pane;

    /**
     * shows positioning mode
     */
    public Flags32 pageState;

    /**
     * Construction fails with ViewStructureException when the pane has no page layout.
     */
    public PagePositioner(final JEditorPane pp) {
        this.pane = pp;
        init();
    }

    protected void init() {
        createState();
        bindFormatter();
    }

    protected void createState() {
        this.pageState = new Flags32(DEFAULT_MODE);
    }

    public void setMode(final int mode) {
        // The public pageState field gets a new Flags32 holding exactly the given bits; the old
        // object is not changed.
        this.pageState = new Flags32(mode);
    }

    public int getMode() {
        return this.pageState.getBits();
    }

    protected void bindFormatter() {
        this.pageFormatter = LayoutUtils.getPageLayout(this.pane);
        if (this.pageFormatter == null) {
            throw new ViewStructureException(
                    "The pane must have a PageFormatterGM!");
        }
    }

    public void locate(final float x, final float y) {
        this.viewX = x;
        this.viewY = y;
        // Rebinding on each call picks up a layout that was replaced on the pane after
        // construction, and it throws if the layout was removed.
        bindFormatter();
        if (this.pageState.isSet(DIRECT_MODE)) {
            locateDirect();
        } else {
            locateInGap();
        }
    }

    protected void locateDirect() {
        final PageContainerView cv = this.pageFormatter.mainView;
        final Rectangle rec = new Rectangle(0, 0, cv.getViewWidth(), cv.getViewHeight());
        // The stored viewX and viewY are passed as given, not the zoom-divided values that
        // locateInGap computes.
        this.modelPosition = cv
                .viewToModel(this.viewX, this.viewY, rec, biasHolder);
    }

    protected void locateInGap() {
        int btop;
        // With no ruler, bbottom stays at Integer.MAX_VALUE, so no point counts as below the page.
        // With no selection, btop stays 0.
        int bbottom = Integer.MAX_VALUE;
        btop = 0;
        float rViewY;
        float rViewX = this.viewX;
        rViewY = this.viewY;
        final PageLayout pf = LayoutUtils.getPageLayout(this.pane);
        if (pf != null) {
            final float zoom = pf.mainView.getZoom();
            // Screen pixels are turned into unzoomed layout units: at zoom 2 the point (300, 1000)
            // becomes (150, 500).
            rViewX /= zoom;
            rViewY /= zoom;
        }
        // The page row is chosen from the unzoomed y.
        final int pageNum = pf.rowsForHeight((int) rViewY);
        final float originalY = rViewY;

        if (pf.selection != null) {
            btop = pf.getPageTop(pageNum);
        }
        if (pf.ruler != null) {
            bbottom = pf.getPageBottom(pageNum);
        }
        // The three result bits are cleared and the other mode bits, such as DIRECT_MODE, are kept
        // before exactly one result bit is set below.
        setMode(getMode() & ~(INSIDE_MODE | BEFORE_MODE | AFTER_MODE));
        if (rViewY < btop) {
            // The distance above the page top is measured up from the selection view's bottom:
            // view height 40, btop 500 and y 490 give 40 - 10 = 30.
            rViewY = pf.selection.getViewHeight() - (btop - rViewY);
            final int pos = pf.selection.viewToModel(rViewX
                    - pf.getViewLeftInset(), rViewY, new Rectangle(0, 0,
                    pf.selection.getViewWidth(), pf.selection.getViewHeight()), biasHolder);
            this.modelPosition = pos;
            this.pageState.set(BEFORE_MODE);
        } else if (rViewY > bbottom) {
            // The distance below the page bottom becomes a y inside the ruler view: bottom 900 and
            // y 920 give 20.
            rViewY = rViewY - bbottom;
            final int pos = pf.ruler.viewToModel(rViewX
                    - pf.getViewLeftInset(), rViewY, new Rectangle(0, 0,
                    pf.ruler.getViewWidth(), pf.ruler.getViewHeight()),
                    biasHolder);
            this.modelPosition = pos;
            this.pageState.set(AFTER_MODE);
        } else {
            // Points inside the page body go to the main view through locateDirect.
            this.pageState.set(INSIDE_MODE);
            locateDirect();
        }
    }

    public int getModelPosition() {
        return this.modelPosition;
    }
}
