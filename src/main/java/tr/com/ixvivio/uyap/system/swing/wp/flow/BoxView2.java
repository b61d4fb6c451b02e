/*
 * Lays out and paints a box that never breaks, whose size across its axis is taken from its
 * parent, and draws a per-page numbered label over its children. Its settings come from the
 * element's attributes through AttributeKeys; they are loaded at construction and again on
 * attribute-change events. Painting happens page by page through paintLine, in this order:
 * background, children, the label built by TextSegments, outline, shading and borders. While a
 * page paints, paintLine sets pageNumber so that getProperty can report it. After each layout pass
 * the total extent is compared with the one before, and registered SpanListeners get a
 * SpanChangeEvent when it differs.
 */
package tr.com.ixvivio.uyap.system.swing.wp.flow;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.util.EventListener;

import javax.swing.event.DocumentEvent;
import javax.swing.event.EventListenerList;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeKeys;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane2;
import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.BoxViewBase;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.BitSet32;
import tr.com.ixvivio.uyap.system.swing.wp.view.DocumentChangeListener;
import tr.com.ixvivio.uyap.system.swing.wp.view.SpanChangeEvent;
import tr.com.ixvivio.uyap.system.swing.wp.view.SpanEvent;
import tr.com.ixvivio.uyap.system.swing.wp.view.SpanListener;

public class BoxView2
extends BoxViewBase
implements DocumentChangeListener, ParagraphHolder, PropertyProvider {
    /**
     * SpanListeners registered through addLayoutListener; fireChange notifies them.
     */
    protected EventListenerList listeners;
    /**
     * One event object is reused for every notification, so the next layout change overwrites its
     * contents.
     */
    protected SpanChangeEvent changeRecord;
    /**
     * The page being painted: set at the start of paintLine and put back to -1 at its end, so
     * getProperty reads -1 outside painting.
     */
    protected int pageNumber;
    protected BasicStroke borderStroke;
    protected Color defaultColor;
    /**
     * Together with lastPage, bounds the pages paintLine draws on; a page below firstPage is
     * skipped unless the editor is in header or footer mode.
     */
    protected int firstPage;
    protected int lastPage;
    protected Font font;
    /**
     * Bit set tested against the masks below; loadAttributes replaces null with an empty set.
     */
    protected BitSet32 format;
    /**
     * Color of the label text: TextSegments copies it and TextSegment draws with it, falling back
     * to black when it is null.
     */
    protected Color backgroundColor;
    /**
     * Label pieces read by TextSegments: textValue goes before the number, sizeValue is parsed as
     * the first number, spacingValue follows the label, and tabValue goes between the number and
     * the page total.
     */
    protected String textValue;
    protected String sizeValue;
    protected String spacingValue;
    protected String tabValue;
    /**
     * Masks tested against format: paintText reads ALIGN_TOP, ALIGN_CENTER and ALIGN_RIGHT;
     * paintLine reads OPTION_12, OPTION_13 and the four BORDER masks; TextSegment reads OPTION_11.
     */
    public static final int OPTION_2 = BitSet32.maskOf(2);
    public static final int ALIGN_TOP = BitSet32.maskOf(3);
    public static final int OPTION_4 = BitSet32.maskOf(4);
    public static final int ALIGN_CENTER = BitSet32.maskOf(5);
    public static final int ALIGN_RIGHT = BitSet32.maskOf(6);
    public static final int OPTION_10 = BitSet32.maskOf(10);
    public static final int OPTION_11 = BitSet32.maskOf(11);
    public static final int OPTION_12 = BitSet32.maskOf(12);
    public static final int OPTION_13 = BitSet32.maskOf(13);
    public static final int BORDER_LEFT = BitSet32.maskOf(15);
    public static final int BORDER_TOP = BitSet32.maskOf(16);
    public static final int BORDER_RIGHT = BitSet32.maskOf(17);
    public static final int BORDER_BOTTOM = BitSet32.maskOf(18);
    /**
     * Created on the first paintText call and reused afterwards.
     */
    protected TextSegments segments;
    /**
     * Number shown on page 1; TextSegments sets it from sizeValue, or to 1 when that does not
     * parse.
     */
    public int numberStart;
    protected Color foregroundColor;
    /**
     * Fill painted behind the children in paintLine, limited to the clip.
     */
    protected Color highlightColor;
    /**
     * If either of these is non-null, paintLine draws a rectangle around the allocation.
     */
    protected Color outlineColor;
    protected Stroke outlineStroke;
    /**
     * White at alpha 50, laid over the box together with a 5-pixel rounded frame when the parent
     * view is not dirty.
     */
    protected static final Color shadeColor = new Color(255, 255, 255, 50);
    protected static final Stroke thickStroke = new BasicStroke(5.0f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND);
    protected static final Stroke defaultStroke = new BasicStroke();
    /**
     * Total extent along each axis, children plus insets, as it stood before the latest
     * layoutPages call; layoutPages compares it with the new result to decide whether to fire.
     */
    protected int cachedWidth;
    protected int cachedHeight;

    public BoxView2(Element element, int axis) {
        super(element, axis);
        this.initialize();
    }

    /**
     * Runs from the constructor, so these values exist before any other method reads them; the
     * dashed borderStroke alternates 4-pixel dashes and 4-pixel gaps.
     */
    protected void initialize() {
        this.defaultColor = Color.DARK_GRAY;
        this.listeners = new EventListenerList();
        this.changeRecord = new SpanChangeEvent(this);
        this.pageNumber = -1;
        this.borderStroke = new BasicStroke(1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 0.0f, new float[]{4.0f, 4.0f}, 0.0f);
        this.firstPage = -1;
        this.loadAttributes();
    }

    /**
     * pageCount is used only when the object is first made; later calls return the cached instance
     * unchanged, and paintText then calls update on it.
     */
    protected TextSegments getOrCreateSegments(Graphics2D graphics2D, int pageCount) {
        if (this.segments == null) {
            this.segments = new TextSegments(this, graphics2D, pageCount);
        }
        return this.segments;
    }

    /**
     * When the element has no attributes, every field keeps its current value.
     */
    protected void loadAttributes() {
        AttributeSet attributeSet = this.getAttributes();
        if (attributeSet != null) {
            int style;
            Object value = null;
            int defaultFontSize = 11;
            String fontFace = AttributeKeys.getPageNumberFontFace(attributeSet);
            int fontSize = AttributeKeys.getPageNumberFontSize(attributeSet);
            boolean bold = AttributeKeys.isPageNumberFontBold(attributeSet);
            boolean italic = AttributeKeys.isPageNumberFontItalic(attributeSet);
            AttributeKeys.isPageNumberFontUnderline(attributeSet);
            // Style bits 1 and 2 match Font.BOLD and Font.ITALIC, so bold plus italic gives 3.
            style = 0;
            if (bold) {
                style |= 1;
            }
            if (italic) {
                style |= 2;
            }
            this.font = new Font(fontFace, style, fontSize);
            this.format = AttributeKeys.getPageNumberSpec(attributeSet);
            // A missing spec becomes an empty set, so the isSet and isAnySet calls elsewhere
            // receive an object.
            this.format = this.format == null ? BitSet32.empty() : this.format;
            this.backgroundColor = AttributeKeys.getPageNumberColor(attributeSet);
            this.textValue = AttributeKeys.getPageNumberForeStr(attributeSet);
            this.sizeValue = AttributeKeys.getPageNumberStartNumStr(attributeSet);
            this.spacingValue = AttributeKeys.getPageNumberAfterStr(attributeSet);
            this.tabValue = AttributeKeys.getPageNumberSeparator(attributeSet);
            this.foregroundColor = AttributeKeys.getForeground(attributeSet);
            this.highlightColor = AttributeKeys.getBackground(attributeSet);
            this.outlineColor = AttributeKeys.getColorBoundary(attributeSet);
            this.outlineStroke = AttributeKeys.getStrokeBoundary(attributeSet);
            this.firstPage = AttributeKeys.getStartPage(attributeSet);
            this.lastPage = AttributeKeys.getStopPage(attributeSet);
        }
    }

    public void addLayoutListener(SpanListener changeNotifier) {
        this.listeners.add(SpanListener.class, changeNotifier);
    }

    public void removeLayoutListener(SpanListener changeNotifier) {
        this.listeners.remove(SpanListener.class, changeNotifier);
    }

    @Override
    public float getPreferredSpan(int axis) {
        // For the axis across the box (Y for an X-axis box and the reverse), the size is the
        // parent's paragraph span, not what the children need.
        if (axis == (this.getAxis() == X_AXIS ? Y_AXIS : X_AXIS)) {
            return this.getParagraphSpan(0);
        }
        return super.getPreferredSpan(axis);
    }

    /**
     * Minimum and maximum both equal the preferred span on the cross axis, so the box neither
     * grows nor shrinks there.
     */
    @Override
    public float getMaximumSpan(int axis) {
        if (axis == (this.getAxis() == X_AXIS ? Y_AXIS : X_AXIS)) {
            return this.getPreferredSpan(axis);
        }
        return super.getMaximumSpan(axis);
    }

    @Override
    public float getMinimumSpan(int axis) {
        if (axis == (this.getAxis() == X_AXIS ? Y_AXIS : X_AXIS)) {
            return this.getPreferredSpan(axis);
        }
        return super.getMinimumSpan(axis);
    }

    @Override
    protected int layoutPages(int targetSpan, int axis, int[] offsets, int[] spans) {
        // last is the final child; its offset plus its span plus the two insets gives the total
        // extent, e.g. offset 40, span 20 and insets 5 and 5 give 70. The arrays must not be
        // empty.
        int last = offsets.length - 1;
        if (axis == Y_AXIS) {
            // Taken before super runs, so it holds the extent from the arrays as passed in.
            this.cachedHeight = offsets[last] + spans[last] + this.getTopInset() + this.getBottomInset();
        } else {
            this.cachedWidth = offsets[last] + spans[last] + this.getLeftInset() + this.getRightInset();
        }
        // The block below reads offsets and spans again after super has run, so any change super
        // makes to them shows up as a new size.
        super.layoutPages(targetSpan, axis, offsets, spans);
        int changeType = axis == Y_AXIS ? SpanListener.VERTICAL : SpanListener.HORIZONTAL;
        if (axis == Y_AXIS) {
            int newSize = offsets[last] + spans[last] + this.getTopInset() + this.getBottomInset();
            // An unchanged extent fires nothing; listeners hear only about real changes, with the
            // axis and the old and new extents.
            if (newSize != this.cachedHeight) {
                this.changeRecord.update(changeType, this.cachedHeight, newSize, false);
                this.fireChange(this.changeRecord);
            }
        } else {
            int newSize = offsets[last] + spans[last] + this.getLeftInset() + this.getRightInset();
            if (newSize != this.cachedWidth) {
                this.changeRecord.update(changeType, this.cachedWidth, newSize, false);
                this.fireChange(this.changeRecord);
            }
        }
        // Always returns 0, whatever super returns.
        return 0;
    }

    /**
     * Each registered SpanListener receives the same event object in turn.
     */
    protected void fireChange(SpanEvent elementMapper) {
        EventListener[] eventListenerArray = this.listeners.getListeners(SpanListener.class);
        if (eventListenerArray != null) {
            for (int i = 0; i < eventListenerArray.length; ++i) {
                ((SpanListener)eventListenerArray[i]).spanChanged(elementMapper);
            }
        } else {
            return;
        }
    }

    @Override
    public int getParagraphSpan(int index) {
        // The index argument is ignored; the parent is always asked for paragraph 0, and a missing
        // or unsuitable parent raises LayoutError.
        View view = this.getParent();
        if (view == null || !(view instanceof ParagraphHolder)) {
            throw new LayoutError("HFBoxView does not have a IParagraphHolder parent!");
        }
        return ((ParagraphHolder)view).getParagraphSpan(0);
    }

    @Override
    public Object getProperty(PropertyKey propertyKey) {
        // Only the key named pageInfo is answered: the painted page and the parent's page count
        // joined by a slash, e.g. 3/10 while page 3 of 10 paints and -1/10 outside painting. Other
        // keys give null.
        if (propertyKey.getName().equals("pageInfo")) {
            int pageCount = ((AbstractContainerView)this.getParent()).getPageNumber();
            return this.pageNumber + "/" + pageCount;
        }
        return null;
    }

    /**
     * page is 1-based, since TextSegments indexes its array with page minus one.
     */
    protected void paintText(Graphics graphics, Rectangle rectangle, int page) {
        int x = rectangle.x;
        int y = rectangle.y;
        AbstractContainerView abstractContainerView = (AbstractContainerView)this.getParent();
        // update rebuilds the labels whenever the parent's page count or a label setting has
        // changed, so the width and height read below match the current settings.
        this.getOrCreateSegments((Graphics2D)graphics, abstractContainerView.getPageNumber()).update((Graphics2D)graphics, abstractContainerView.getPageNumber());
        int textWidth = (int)this.segments.getWidth(page);
        int textHeight = (int)this.segments.getHeight(page);
        int baseline = y + textHeight;
        // With ALIGN_TOP set, the baseline goes to the bottom of the box less 2 pixels; otherwise
        // it sits the label height plus 2 below the top. For y 100, label height 12 and box height
        // 40, that gives 138 or 114.
        baseline = this.format.isSet(ALIGN_TOP) ? (baseline += this.getHeight() - textHeight - 2) : (baseline += 2);
        // Horizontal placement uses the view's own width: for width 200 and label width 30,
        // centering adds 85 and right alignment adds 169; with neither bit set the label starts at
        // the left edge.
        if (this.format.isSet(ALIGN_CENTER)) {
            x += (this.getWidth() - textWidth) / 2;
        } else if (this.format.isSet(ALIGN_RIGHT)) {
            x += this.getWidth() - textWidth - 1;
        }
        this.segments.drawSegment((Graphics2D)graphics, x, baseline, page);
    }

    @Override
    public void changedUpdate(DocumentEvent documentEvent, Shape shape, ViewFactory viewFactory) {
        // Attributes are reloaded on CHANGE events before super handles the update, so the layout
        // that follows sees the new settings.
        if (documentEvent.getType() == DocumentEvent.EventType.CHANGE) {
            this.loadAttributes();
        }
        super.changedUpdate(documentEvent, shape, viewFactory);
    }

    /**
     * Nothing is drawn here; all drawing is done in paintLine, which takes the page number.
     */
    @Override
    public void paint(Graphics graphics, Shape shape) {
    }

    /**
     * Paints the box for the given page. Pages outside the configured page range
     * are skipped unless the container's flags request them.
     */
    public void paintLine(Graphics graphics, Shape shape, int page) {
        // A lastPage of -1 leaves the range open at the end. The container must be an EditorPane2.
        if (this.firstPage > page || this.lastPage != -1 && page > this.lastPage) {
            // In header or footer edit mode the box is painted on every page, even outside its
            // range.
            if ((((EditorPane2)this.getContainer()).getEditMode().getBits() & (EditorPane2.HEADER_MODE | EditorPane2.FOOTER_MODE)) == 0) {
                return;
            }
        }
        // Read by getProperty while this page paints.
        this.pageNumber = page;
        boolean dirty = ((AbstractContainerView)this.getParent()).isDirty3();
        Rectangle clip = graphics.getClipBounds();
        Rectangle allocation = shape instanceof Rectangle ? (Rectangle)shape : shape.getBounds();
        Graphics2D graphics2D = (Graphics2D)graphics;
        // The caller's stroke is saved and put back at the end; the color is not restored.
        Stroke stroke = ((Graphics2D)graphics).getStroke();
        if (this.highlightColor != null) {
            graphics.setColor(this.highlightColor);
            // The fill covers only the part of the allocation inside the clip.
            Rectangle visible = allocation.intersection(clip);
            graphics2D.fillRect(visible.x, visible.y, visible.width, visible.height);
        }
        // Children are drawn over the fill and under the label, outline, shading and borders.
        super.paint(graphics, shape);
        if (this.format.isAnySet()) {
            // On page 1, OPTION_12 hides the label, and OPTION_13 hides it when there is only one
            // page; this page count comes from the editor's root view, not from the parent. On
            // later pages the label shows whenever any format bit is set.
            if (page == 1) {
                int pageCount = ((AbstractContainerView)this.getPageView()).getPageNumber();
                if (!this.format.isSet(OPTION_12) && (!this.format.isSet(OPTION_13) || pageCount > 1)) {
                    this.paintText(graphics, allocation, page);
                }
            } else {
                this.paintText(graphics, allocation, page);
            }
        }
        if (this.outlineStroke != null || this.outlineColor != null) {
            if (this.outlineStroke != null) {
                graphics2D.setStroke(this.outlineStroke);
            }
            if (this.outlineColor != null) {
                graphics.setColor(this.outlineColor);
            }
            graphics2D.drawRect(allocation.x, allocation.y, allocation.width, allocation.height);
        }
        // shadeColor is a non-null constant, so this depends only on the parent not being dirty.
        if (!(dirty || shadeColor == null)) {
            graphics.setColor(shadeColor);
            graphics.fillRect(allocation.x, allocation.y, allocation.width, allocation.height);
            graphics2D.setStroke(thickStroke);
            graphics.drawRect(allocation.x, allocation.y, allocation.width, allocation.height);
        }
        // Each BORDER bit draws one edge of the allocation in black with a 1-pixel stroke,
        // independent of the outline above.
        int bits = this.format.getBits();
        if ((bits & (BORDER_BOTTOM | BORDER_LEFT | BORDER_RIGHT | BORDER_TOP)) > 0) {
            graphics.setColor(Color.BLACK);
            graphics2D.setStroke(defaultStroke);
            if ((bits & BORDER_TOP) > 0) {
                graphics2D.drawLine(allocation.x, allocation.y, allocation.x + allocation.width, allocation.y);
            }
            if ((bits & BORDER_BOTTOM) > 0) {
                graphics2D.drawLine(allocation.x, allocation.y + allocation.height, allocation.x + allocation.width, allocation.y + allocation.height);
            }
            if ((bits & BORDER_LEFT) > 0) {
                graphics2D.drawLine(allocation.x, allocation.y, allocation.x, allocation.y + allocation.height);
            }
            if ((bits & BORDER_RIGHT) > 0) {
                graphics2D.drawLine(allocation.x + allocation.width, allocation.y, allocation.x + allocation.width, allocation.y + allocation.height);
            }
        }
        if (stroke != null) {
            graphics2D.setStroke(stroke);
        }
        // Reset so that getProperty no longer reports this page.
        this.pageNumber = -1;
    }

    /**
     * Read by TextSegment while it builds a label.
     */
    BitSet32 getFormat() {
        return this.format;
    }

    /**
     * The box is never split or broken; isBreakable, canBreakAt and getBreakPosition below also
     * keep it whole.
     */
    public boolean isSplittable(int index) {
        return false;
    }

    /**
     * Package-private; TextSegments writes it and adds it to each page index.
     */
    final int getNumberStart() {
        return this.numberStart;
    }

    final void setNumberStart(int numberStart) {
        this.numberStart = numberStart;
    }

    /**
     * Compares by identity, so an equal but different view is not found; returns -1 when the view
     * is absent.
     */
    @Override
    public int indexOfView(View view) {
        int viewCount = this.getViewCount();
        for (int i = 0; i < viewCount; ++i) {
            if (view != this.getView(i)) continue;
            return i;
        }
        return -1;
    }

    /**
     * Root view of the EditorPane2 hosting this box, or null for any other container; paintLine
     * casts the result to AbstractContainerView on page 1.
     */
    public View getPageView() {
        Container container = this.getContainer();
        if (container instanceof EditorPane2) {
            return ((EditorPane2)container).getRootView();
        }
        return null;
    }

    @Override
    public boolean isBreakable() {
        return false;
    }

    @Override
    public int getBreakPosition(int index) {
        return 0;
    }

    @Override
    public boolean canBreakAt(int index) {
        return false;
    }

    /**
     * Does nothing.
     */
    @Override
    public void reset() {
    }
}
