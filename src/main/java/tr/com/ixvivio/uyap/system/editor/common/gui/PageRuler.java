/*
 * Paints a fixed-height horizontal ruler above an EditorPane, showing a millimetre scale, grey
 * margin and unusable strips, indent markers and the tab stops of one cached paragraph. setEditor
 * subscribes the ruler to the document and to the caret, tab and indent events through three
 * handler objects created in initListeners. computeParagraphX walks the view tree down to that
 * paragraph's view, and its allocation fills caretLeft, caretX, paragraphX and the indent fields
 * that paintScale and paintTabs read on every paint. updateTabs can also write a generated TabSet
 * back into the editor when the document's tab width is not 2.5. Horizontal positions are page
 * points multiplied by the editor's zoom.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.print.PageFormat;
import java.beans.PropertyChangeEvent;
import java.util.ArrayList;

import javax.swing.JTextPane;
import javax.swing.border.Border;
import javax.swing.event.MouseInputListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;
import javax.swing.text.TabSet;
import javax.swing.text.TabStop;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.text.CaretEvent2;
import tr.com.ixvivio.uyap.system.editor.common.text.CaretListener2;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.IndentChangedEvent;
import tr.com.ixvivio.uyap.system.editor.common.text.TabsChangedEvent;
import tr.com.ixvivio.uyap.system.swing.wp.IRuler;
import tr.com.ixvivio.uyap.system.swing.wp.model.AdvDocument;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.view.PageContainerView;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Ruler display class that display tab positions.
 * 
 */
public class PageRuler extends BasePanel implements IRuler {
	protected boolean dirty;
	protected int rulerOffset;

	protected static final int SHORT_TICK = 3;
	protected static final int POINTS_PER_INCH = 72;
	protected static final int HALF_INCH = POINTS_PER_INCH / 2;
	protected static final int QUARTER_INCH = POINTS_PER_INCH / 4;
	protected static final int EIGHTH_INCH = POINTS_PER_INCH / 8;
	/**
	 * POINTS_PER_CM is 72 / 2.54. MM_SCALE is 1.25 mm in points, so 8 units give 3.543307 * 8 =
	 * 28.3465 points, which equals POINTS_PER_CM; the scale therefore labels every centimetre.
	 */
	protected static final float CM_PER_INCH = 2.54f;
	protected static final float POINTS_PER_CM = 28.346457f;
	protected static final float MM_SCALE = 3.543307f;

	protected static final int ALIGN_LEFT = 1;
	protected static final int ALIGN_RIGHT = 2;
	protected static final int ALIGN_CENTER = 2;
	protected static final int ALIGN_DECIMAL = 2;
	protected static final int ALIGN_BAR = 6;

	protected static final int MARKER_GAP = 4;
	/**
	 * Indent markers are drawn as pentagons 8 pixels wide (x - 4 to x + 4) and MARKER_SIZE - 4 = 6
	 * pixels tall.
	 */
	protected static final int MARKER_SIZE = 10;

	protected static final int TICK_GAP = 4;

	/**
	 * TAB_SPACING pads the right end of the range painted by paintTabs. TAB_HALF_WIDTH is both the
	 * arm length of a tab glyph and, once zoomed, the hit distance used by getTabAt.
	 */
	protected static final int TAB_SPACING = 8;
	protected static final int TAB_HALF_WIDTH = 6;

	/**
	 * The paint, size and geometry methods read this without a null check, so they expect an
	 * editor to be attached; detachEditor leaves it null.
	 */
	protected EditorPane editor;
	/**
	 * Null means the paragraph has no explicit stops, and paintTabs then draws default stops every
	 * 2.5 cm.
	 */
	protected TabSet tabSet;
	/**
	 * The four indents are unzoomed point values copied from the paragraph attributes by
	 * computeParagraphX; the paint methods multiply them by the zoom.
	 */
	protected float leftIndent;
	protected float rightIndent;
	protected float firstLineIndent;
	protected float hangingIndent;

	/**
	 * Cached paragraph element. setParagraphAt looks it up only while it is null, so setEditor and
	 * detachEditor clear it to force a new lookup.
	 */
	protected Element paragraph;
	protected int paragraphStart;
	protected float paragraphX;
	/**
	 * While true, getParagraphStart returns the cached paragraphStart; refreshParagraph sets it
	 * false so the next call recomputes the position through computeParagraphX.
	 */
	protected boolean needsRefresh;

	/**
	 * caretVisible is true only after computeParagraphX has found the paragraph's view. caretLeft
	 * and caretX are then its zoomed left edge and its right edge less 4 pixels, and both are 0
	 * otherwise.
	 */
	protected boolean caretVisible = false;
	protected int caretX = 0;
	protected int caretLeft = 0;
	protected int caretOffset = 0;
	/**
	 * Cached metrics of the number font, refreshed by updateFontMetrics and used by paintScale to
	 * centre the labels vertically.
	 */
	protected Font lastFont;
	protected int fontHeight;
	protected int fontAscent;

	/**
	 * Height in pixels of the ruler strip, insets excluded. The label baseline, tick centre and
	 * tab baseline are all derived from it.
	 */
	protected int RULER_HEIGHT = 22;
	protected static Color UNUSABLE_FILL = new Color(150, 150, 150, 100);
	protected static Color DEFAULT_TAB_COLOR = new Color(125, 125, 125, 150);
	protected static Color TAB_COLOR = new Color(0, 0, 0, 250);
	protected static Color CARET_COLOR = Color.BLACK;
	protected static Color LEFT_INDENT_COLOR = new Color(250, 10, 25, 200);
	protected static Color FIRST_LINE_COLOR = new Color(25, 10, 250, 255);
	protected static Color HANGING_COLOR = new Color(25, 10, 170, 170);
	protected static Color DEFAULT_BORDER_COLOR = Color.LIGHT_GRAY;
	protected static float BORDER_WIDTH = 3f;
	protected static Stroke DEFAULT_BORDER_STROKE = new BasicStroke(BORDER_WIDTH);

	/**
	 * Per-instance overrides. Each getter falls back to the matching static default while its
	 * override is null.
	 */
	protected Color borderColor;
	protected Color unusableColor;
	protected Stroke borderStroke;
	/**
	 * setEditor and propertyChange replace a null format with a new default PageFormat, so this is
	 * null only while no editor is attached.
	 */
	protected PageFormat pageFormat;

	protected CaretListener2 caretListener;
	protected CaretListener2 tabListener;
	protected CaretListener2 indentListener;

	/**
	 * These flags are reset in initListeners and read only by anyIndentShown.
	 */
	protected boolean leftIndentShown;
	protected boolean rightIndentShown;

	protected boolean firstLineShown;
	protected boolean hangingShown;

	/**
	 * Constructor
	 * 
	 * @param editor The target editor
	 */
	public PageRuler(EditorPane editor) {
		super();
		// initView must run before setContent, because setEditor registers the three handlers
		// created in initListeners; in the other order null listeners would be registered.
		initView();
		setContent(editor);
	}

	/**
	 * Initialize listener objects.
	 */
	protected void initListeners() {
		// Each handler receives this ruler. They are only created here, and setEditor is what
		// registers them on the editor.
		leftIndentShown = false;
		rightIndentShown = false;
		hangingShown = false;
		firstLineShown = false;
		dirty = false;
		caretListener = new ElementSelectionHandler(this);
		tabListener = new CaretUpdateHandler(this);
		indentListener = new DeferredUpdateHandler(this);
	}

	/**
	 * Initialize view components.
	 */
	protected void initView() {
		// Listener objects must exist before the constructor's setContent call registers them.
		initListeners();
		setBackground(Color.white);
		// createMouseListener and createBorder are overridable factories; a null result skips the
		// registration.
		MouseInputListener mouseListener = createMouseListener();
		if (mouseListener != null) {
			addMouseListener(mouseListener);
			addMouseMotionListener(mouseListener);
		}

		Border border = createBorder();
		if (border != null)
			setBorder(border);
	}

	@Override
	public Color getColor_border() {
		if (borderColor != null)
			return borderColor;
		else
			return DEFAULT_BORDER_COLOR;
	}

	@Override
	public void setColor_border(Color p_borderColor) {
		this.borderColor = p_borderColor;
	}

	@Override
	public Color getColor_unusableregion() {
		if (unusableColor != null)
			return unusableColor;
		else
			return UNUSABLE_FILL;
	}

	@Override
	public void setColor_unusableregion(Color p_color) {
		this.unusableColor = p_color;
	}

	protected boolean anyIndentShown() {
		if (leftIndentShown || rightIndentShown || firstLineShown || hangingShown)
			return true;
		return false;
	}

	/**
	 * Turns on antialiasing for the Graphics handed to painting so the marker polygons and labels
	 * are drawn smoothly. The cast expects a Graphics2D.
	 */
	@Override
	protected Graphics getComponentGraphics(Graphics g) {
		Graphics2D g2d = (Graphics2D) g;
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		return super.getComponentGraphics(g2d);
	}

	/**
	 * Sets the editor component for this ruler.
	 * 
	 * @param editor the editor source
	 */
	public void setEditor(EditorPane editor) {
		// The old editor is unhooked first so its document and events stop reaching this ruler.
		// Clearing paragraph makes setParagraphAt look the paragraph up again in the new document.
		if (this.editor != null) {
			((DocumentEx) this.editor.getDocument()).removeListener(this);
			this.editor.removeListener(CaretEvent2.class, caretListener);
			this.editor.removeListener(TabsChangedEvent.class, tabListener);
			this.editor.removeListener(IndentChangedEvent.class, indentListener);
			this.pageFormat = null;
			this.paragraph = null;
		}
		this.editor = editor;
		if (this.editor != null) {
			((DocumentEx) this.editor.getDocument()).addListener(this);
			this.editor.addListener(CaretEvent2.class, caretListener);
			this.editor.addListener(TabsChangedEvent.class, tabListener);
			this.editor.addListener(IndentChangedEvent.class, indentListener);
			// The page format comes from the document property and falls back to a default
			// PageFormat. setParagraphAt then computes the geometry at the selection start and
			// repaints.
			pageFormat = (PageFormat) this.editor.getDocument().getProperty(DocumentEx.PAGE_FORMAT);
			if (pageFormat == null) {
				pageFormat = new PageFormat();
			}
			setParagraphAt(this.editor.getSelectionStart());
		}
	}

	/**
	 * Removes the same four subscriptions as setEditor without adding new ones. The ruler then has
	 * no editor or page format until setEditor is called again.
	 */
	public void detachEditor() {
		if (editor != null) {
			((DocumentEx) this.editor.getDocument()).removeListener(this);
			editor.removeListener(CaretEvent2.class, caretListener);
			editor.removeListener(TabsChangedEvent.class, tabListener);
			editor.removeListener(IndentChangedEvent.class, indentListener);
		}
		this.pageFormat = null;
		this.paragraph = null;
		this.editor = null;
	}

	public JTextPane getTextPane() {
		return editor;
	}

	/**
	 * Pixel width of one scale unit. At zoom 1.0 it is 3.543307, and at zoom 2.0 it is 7.086614.
	 */
	protected float getUnitSize() {
		return MM_SCALE * editor.getZoom();
	}

	/**
	 * Gets the default tab width.
	 * 
	 * @return the default tab width
	 */
	protected int getDefaultTabWidth() {
		// Eight units, which is one centimetre, truncated to an int. At zoom 1.0 this gives (int)
		// 28.346 = 28.
		return (int) (getUnitSize() * 8.0);
	}

	/**
	 * Sets the paragraph at the offset.
	 * 
	 * @param offset the paragraph offset
	 */
	public void setParagraphAt(int offset) {
		// The offset is used only when no paragraph is cached; otherwise the cached paragraph is
		// refreshed and the offset is ignored.
		if (paragraph == null && getTextPane() != null)
			paragraph = (getTextPane().getDocument() == null) ? null : ((DocumentEx) getTextPane().getDocument()).getParagraphElement(offset);

		if (paragraph != null) {
			refreshParagraph();
			repaint();
		}
	}

	/**
	 * Updates the paragraph.
	 */
	protected void refreshParagraph() {
		// Clearing the flag makes getParagraphStart call computeParagraphX again, which updates
		// the caret region, the indents and paragraphX.
		needsRefresh = false;
		getParagraphStart();
	}

	/**
	 * Recomputes the paragraph position and takes the TabSet from the paragraph attributes. When
	 * the document tab width differs from 2.5, it builds stops at multiples of
	 * Utils.cmToPoints(tabWidth), one for each whole point of imageable width (451 stops for a
	 * width of 451.0), and applies them to the editor's paragraph attributes.
	 */
	protected void updateTabs() {
		DocumentEx document = null;
		if (editor.getDocument() != null)
			document = (DocumentEx) editor.getDocument();
		Integer start = computeParagraphX();
		TabSet tabs = StyleConstants.getTabSet(paragraph.getAttributes());
		// A null start means the paragraph view was not found, and paragraphStart keeps its old
		// value. A changed start is stored and marked current.
		if (start == null)
			needsRefresh = false;
		else if (start.intValue() != this.paragraphStart) {
			needsRefresh = true;
			this.paragraphStart = start;
		}

		if (tabSet != tabs)
			tabSet = tabs;

		// With no TabSet on the paragraph, the generated set is added through
		// setParagraphAttributes with replace false, so the paragraph's other attributes are kept.
		// This branch reads the page format from the document property.
		if (tabs == null && document != null && document.getTabWidth() != 2.5f) {
			PageFormat pageFormat = (PageFormat) editor.getDocument().getProperty(DocumentEx.PAGE_FORMAT);
			if (pageFormat != null) {
				ArrayList<TabStop> tabList = new ArrayList<TabStop>();
				for (int i = 0; i < pageFormat.getImageableWidth(); i++) {
					tabList.add(new TabStop((i + 1) * Utils.cmToPoints(document.getTabWidth())));
				}
				this.tabSet = new TabSet(tabList.toArray(new TabStop[0]));
				AttributeSet attrs = StyleContext.getDefaultStyleContext().addAttribute(SimpleAttributeSet.EMPTY, StyleConstants.TabSet, tabSet);
				editor.setParagraphAttributes(attrs, false);
			}
		} else if (tabs != null && document != null && document.getTabWidth() != 2.5f) {
			ArrayList<TabStop> tabList = new ArrayList<TabStop>();
			for (int i = 0; i < pageFormat.getImageableWidth(); i++) {
				tabList.add(new TabStop((i + 1) * Utils.cmToPoints(document.getTabWidth())));
			}
			TabSet tset = new TabSet(tabList.toArray(new TabStop[0]));
			if (!tset.getTab(0).equals(tabSet.getTab(0))) {
				this.tabSet = tset;
				AttributeSet attrs = getParagraph().getAttributes();
				// A copy of the paragraph attributes with the TabSet swapped is applied, again
				// with replace false.
				SimpleAttributeSet set = new SimpleAttributeSet(attrs);
				set.removeAttribute(StyleConstants.TabSet);
				StyleConstants.ParagraphConstants.setTabSet(set, tabSet);
				editor.setParagraphAttributes(set, false);
			}
		}
		repaint();
	}

	/**
	 * Sets the tab set.
	 * 
	 * @param tabs tab stops set
	 */
	protected void setTabSet(TabSet tabs) {
		tabSet = tabs;
		repaint();
	}

	protected TabSet getTabSet() {
		return tabSet;
	}

	/**
	 * Gets the x position of the current paragraph.
	 * 
	 * @return the x position of the paragraph
	 */
	protected int getParagraphStart() {
		// Computes the position once after each refresh and then serves the cached value. When the
		// view is not found it returns 0 and leaves needsRefresh false, so the next call tries
		// again.
		if (!needsRefresh && paragraph != null) {
			Integer start = computeParagraphX();
			if (start == null)
				return 0;
			paragraphStart = start.intValue();
			needsRefresh = true;
			repaint();
		}
		return paragraphStart;
	}

	/**
	 * paragraphX is the untruncated zoomed x that computeParagraphX stores as a side effect, so
	 * this call refreshes it first when needed.
	 */
	public float getParagraphX() {
		getParagraphStart();
		return paragraphX;
	}

	protected Element getParagraph() {
		return paragraph;
	}

	/**
	 * Hook for subclasses; its value is added to the preferred width.
	 */
	protected int getExtraWidth() {
		return 0;
	}

	/**
	 * These three convert page-format point values to pixels by multiplying by the editor zoom.
	 */
	protected double getPageLeft() {
		return pageFormat.getImageableX() * editor.getZoom();
	}

	protected double getPageContentWidth() {
		return (pageFormat.getImageableWidth() * editor.getZoom());
	}

	protected double getPageWidth() {
		return (pageFormat.getWidth() * editor.getZoom());
	}

	/**
	 * Paints the component.
	 */
	@Override
	protected void paintComponent(Graphics gc) {
		// The whole clip is cleared with the background before anything is drawn. The font metrics
		// are updated first because paintScale reads the cached height and ascent.
		Rectangle clip = gc.getClipBounds();
		gc.setColor(getBackground());
		gc.fillRect(clip.x, clip.y, clip.width, clip.height);

		Insets insets = getInsets();
		this.updateFontMetrics((Graphics2D) gc);

		// The clip width is replaced by the unzoomed imageable width before it is passed to
		// paintScale and paintTabs.
		clip.setSize((int) this.pageFormat.getImageableWidth(), (int) clip.getHeight());
		paintScale(gc, clip, insets);
		paintTabs(gc, clip, insets);
	}

	/**
	 * Left inset of the page container view scaled by that view's zoom, or the editor's own left
	 * margin when there is no page view. The cast expects getPageView to return a
	 * PageContainerView.
	 */
	protected int getLeftMargin() {
		PageContainerView container;
		if ((container = (PageContainerView) editor.getPageView()) != null) {
			return (int) (container.getLeftInset() * container.getZoom());
		} else {
			return editor.getMargin().left;
		}
	}

	/**
	 * The label baseline centres the font in the strip: with a font height of 11 and an ascent of
	 * 9, top = (22 - 11) / 2 + 9 = 14. Ticks are centred at half the ruler height.
	 */
	protected void paintScale(Graphics gc, Rectangle p_clip, Insets insets) {
		int top = (RULER_HEIGHT - getFontHeight()) / 2 + getFontAscent();
		int tickBottom = RULER_HEIGHT / 2;
		int unitOffset = getLeftMargin();
		float mag = getZoom();
		// Zoomed page width less the zoomed left imageable offset. For example, width 612,
		// imageableX 72 and zoom 1 give 540 / 3.5433, which is 152 units and labels 0 to 18.
		double rightMost = this.editor.getPageFormat().getWidth() * getZoom() - this.editor.getPageFormat().getImageableX() * getZoom();
		float inc = getUnitSize();
		int maxUnits = (int) (rightMost / inc);

		// The unusable regions are painted first so the margins, ticks and numbers are drawn over
		// them.
		if (caretVisible)
			paintUnusableRegions(gc, new Rectangle(getWidth(), getHeight()), caretLeft, caretX);
		if (insets != null) {
			top = top + insets.top;
			tickBottom = tickBottom + insets.top;
		}

		// margins are only painted when the paragraph is not inside a table cell
		Element cell = AdvDocument.findAncestor(paragraph, "cell");
		if (cell == null) {
			paintMargins(gc, top, tickBottom);
		}

		gc.setColor(getNumberColor());
		gc.setFont(getNumberFont());
		FontMetrics fm = gc.getFontMetrics();
		// Unit i sits at unitOffset + i * inc. Every eighth unit gets the label i / 8 in
		// centimetres, every fourth a ±3 tick, every second a ±1 tick, and odd units get nothing.
		for (int i = 0; i < maxUnits; i++) {
			int p = (int) (i * inc + unitOffset);
			if (i % 8 == 0) {
				String text = Integer.toString(Math.abs(i / 8));
				gc.drawString(text, (int) (p - fm.stringWidth(text) / 2.0), top);
			} else if (i % 4 == 0) {
				gc.drawLine(p, tickBottom - SHORT_TICK, p, tickBottom + SHORT_TICK);
			} else if (i % 2 == 0) {
				gc.drawLine(p, tickBottom - 1, p, tickBottom + 1);
			}
		}

		// A black bar 10 pixels wide is centred on the left indent, a bottom marker sits at the
		// right edge less the right indent, and the first-line and hanging markers follow.
		if (caretVisible) {
			gc.setColor(CARET_COLOR);
			gc.fillRect((int) (this.caretLeft + this.leftIndent * mag - 5.0f), getHeight() - 4, MARKER_SIZE, 4);

			gc.setColor(LEFT_INDENT_COLOR);
			fillBottomMarker(gc, LEFT_INDENT_COLOR, (int) (caretX - (this.rightIndent) * mag), getHeight() - MARKER_GAP + 1);

			paintIndentMarkers(gc, 3);
		}
	}

	/**
	 * Fills the area left of p_leftEdge - 3 and the area from p_rightEdge + 3 to the clip width,
	 * then restores the caller's colour.
	 */
	protected void paintUnusableRegions(Graphics gc, Rectangle p_pageClip, int p_leftEdge, int p_rightEdge) {
		Color clr = gc.getColor();
		gc.setColor(getColor_unusableregion());
		Rectangle pageClip = p_pageClip;
		gc.fillRect((int) pageClip.getX() - 1, (int) pageClip.getY() - 2, p_leftEdge - 3, (int) pageClip.getHeight() - 1);
		gc.fillRect(p_rightEdge + 3, (int) pageClip.getY() - 2, (int) pageClip.getWidth() - (p_rightEdge + 3), (int) pageClip.getHeight() - 1);
		gc.setColor(clr);
	}

	/**
	 * leftEdge is the zoomed page edge, found as the content left minus imageableX. The scale in
	 * the left strip counts outward from 3 pixels before the content edge and skips the label at
	 * unit 0. For example, caretLeft 100, imageableX 72 and zoom 1 give leftEdge 28, leftWidth 69
	 * and 19 units with labels 1 and 2.
	 */
	protected void paintMargins(Graphics gc, int top, int tickBottom) {
		PageFormat pg = this.editor.getPageFormat();
		Color clr = gc.getColor();
		int leftEdge = this.caretLeft
				- (int) (pg.getImageableX() * getZoom());
		int leftWidth = this.caretLeft - 3 - leftEdge;
		int rightEdge = this.caretX + 3;
		// The right strip runs from caretX + 3 to 3 pixels before the zoomed right page edge.
		int rightWidth = (int) (leftEdge + pg.getWidth() * getZoom()) - 3 - this.caretX;
		gc.setColor(Color.LIGHT_GRAY);

		Rectangle pl = new Rectangle(leftEdge, 0, leftWidth, getHeight() - 1);
		gc.fillRect(pl.x, pl.y, pl.width, pl.height);

		float inc = this.getUnitSize();
		int p;
		int maxUnits = (int) (leftWidth / inc);
		gc.setColor(getNumberColor());
		gc.setFont(getNumberFont());
		FontMetrics fm = gc.getFontMetrics();
		for (int i = 0; i < maxUnits; i++) {
			p = leftEdge + leftWidth - (int) (i * inc);
			if ((i % 8) == 0 && i != 0) {
				String text = Integer.toString(Math.abs(i / 8));
				gc.drawString(text, (int) (p - fm.stringWidth(text) / 2.0), top);
			} else if ((i % 4) == 0) {
				gc.drawLine(p, tickBottom - SHORT_TICK, p, tickBottom + SHORT_TICK);
			} else if ((i % 2) == 0) {
				gc.drawLine(p, tickBottom - 1, p, tickBottom + 1);
			}
		}

		Rectangle pw = new Rectangle(rightEdge, 0, rightWidth, getHeight() - 1);
		gc.setColor(Color.LIGHT_GRAY);
		gc.fillRect(pw.x, pw.y, pw.width, pw.height);
		gc.setColor(clr);
	}

	/**
	 * Both markers are measured from caretLeft plus the zoomed left indent. The first-line marker
	 * hangs from y and the hanging marker rises from getHeight() - y - 2.
	 */
	protected void paintIndentMarkers(Graphics gc, int y) {
		float mag = this.getZoom();
		fillTopMarker(gc, FIRST_LINE_COLOR, (int) (this.caretLeft + (this.leftIndent + this.firstLineIndent) * mag), y);
		fillBottomMarker(gc, HANGING_COLOR, (int) (this.caretLeft + (this.leftIndent + this.hangingIndent) * mag), getHeight() - y - 2);
	}

	/**
	 * Downward-pointing pentagon whose flat top is at y and whose tip is at y + 6.
	 */
	protected void fillTopMarker(Graphics gc, Color clr, int x, int y) {
		Polygon p = new Polygon();
		p.addPoint(x - 4, y);
		p.addPoint(x - 4, y + (MARKER_SIZE / 2) - 2);
		p.addPoint(x, y + MARKER_SIZE - 4);
		p.addPoint(x + 4, y + (MARKER_SIZE / 2) - 2);
		p.addPoint(x + 4, y);
		gc.setColor(clr);
		gc.fillPolygon(p);
	}

	/**
	 * Mirror of fillTopMarker: the flat base is at y and the tip points up to y - 6.
	 */
	protected void fillBottomMarker(Graphics gc, Color clr, int x, int y) {
		Polygon p = new Polygon();
		p.addPoint(x - 4, y);
		p.addPoint(x - 4, y - (MARKER_SIZE / 2) + 2);
		p.addPoint(x, y - MARKER_SIZE + 4);
		p.addPoint(x + 4, y - (MARKER_SIZE / 2) + 2);
		p.addPoint(x + 4, y);
		gc.setColor(clr);
		gc.fillPolygon(p);
	}

	/**
	 * Stops are painted from the paragraph start in zoomed pixels. With a visible caret region,
	 * nothing is drawn beyond caretX + 10.
	 */
	protected void paintTabs(Graphics gc, Rectangle p_clip, Insets insets) {

		int start = getParagraphStart();
		TabSet tabs = getTabSet();
		float mag = editor.getZoom();

		// Get the range that should be drawn
		int xStart = p_clip.x - TAB_SPACING - 2;
		int xEnd = (this.caretVisible ? this.caretX : p_clip.x + p_clip.width) + TAB_SPACING + 2;

		int top = RULER_HEIGHT;
		int tabSpacing = (int) (Utils.cmToPoints(2.5f) * mag);
		if (insets != null)
			top = top + insets.top;
		// Without explicit stops, default stops every 2.5 cm zoomed are drawn starting at the
		// paragraph start itself. Alignment 0 is TabStop.ALIGN_LEFT, so they use the left glyph.
		if (tabs == null) {
			gc.setColor(getDefaultTabColor());
			for (int i = start; i <= xEnd; i = i + tabSpacing) {
				paintTabStop(gc, p_clip, null, i, top, 0, 0);
			}
		} else {
			TabStop tab = null;
			gc.setColor(getTabStopColor());
			int n = tabs.getTabCount();
			for (int i = 0; i < n; i++) {
				tab = tabs.getTab(i);
				if (tab != null) {
					// The stop position is truncated to whole points before it is zoomed, so 36.7
					// at zoom 2 paints at start + 72.
					int p = (int) (tab.getPosition());
					if (start + (p * mag) <= xEnd)
						paintTabStop(gc, p_clip, tab, (p * mag) + start, top, tab.getAlignment(), tab.getLeader());
				}
			}
		}
	}

	/**
	 * Draws in the current colour above the baseline top, and every glyph has a 2 by 4 stem. Right
	 * stops get an arm to the left, center and decimal stops a bar across, decimal stops an extra
	 * dot above, left stops an 8-pixel arm to the right, and bar stops the stem only. Any other
	 * alignment draws nothing.
	 */
	protected void paintTabStop(Graphics gc, Rectangle p_clip, TabStop tab, float p, int top, int alignment, int leader) {

		int point = (int) p;
		switch (alignment) {
		case TabStop.ALIGN_RIGHT:
			gc.fillRect(point, top - 4, 2, 4);
			gc.fillRect(point - TAB_HALF_WIDTH, top - 2, TAB_HALF_WIDTH, 2);
			break;

		case TabStop.ALIGN_CENTER:
		case TabStop.ALIGN_DECIMAL:
			if (alignment == TabStop.ALIGN_DECIMAL) {
				gc.fillRect(point, top - 4 - 2 - 2, 2, 2);
			}
			gc.fillRect(point, top - 4, 2, 4);
			gc.fillRect(point - TAB_HALF_WIDTH, top - 2, (TAB_HALF_WIDTH * 2 + 2),
					2);
			break;

		case TabStop.ALIGN_LEFT:
			gc.fillRect(point, top - 4, 2, 4);
			gc.fillRect(point, top - 2, 8, 2);
			break;
		case TabStop.ALIGN_BAR:
			gc.fillRect(point, top - 4, 2, 4);
			break;
		}

	}

	protected Color getNumberColor() {
		return Color.black;
	}

	/**
	 * A new Font is returned on each call. Because updateFontMetrics compares fonts by reference,
	 * the metrics are read again on every paint.
	 */
	protected Font getNumberFont() {
		return new Font("SansSerif", Font.BOLD, 9);
	}

	protected Color getTabStopColor() {
		return TAB_COLOR;
	}

	protected Color getDefaultTabColor() {
		return DEFAULT_TAB_COLOR;
	}

	final float getZoom() {
		return editor.getZoom();
	}

	/**
	 * The width is the zoomed page width plus getExtraWidth and the insets, and the height is
	 * RULER_HEIGHT plus the insets. The minimum and maximum sizes return the same value, so
	 * layouts keep the ruler at this size.
	 */
	@Override
	public Dimension getPreferredSize() {
		Dimension size = null;
		Insets insets = getInsets();
		if (insets != null) {
			size = new Dimension(insets.left + insets.right + (int) (pageFormat.getWidth() * getZoom() + getExtraWidth()), insets.top + insets.bottom + RULER_HEIGHT);
		} else {
			size = new Dimension(10, RULER_HEIGHT);
		}
		return size;
	}

	@Override
	public Dimension getMinimumSize() {
		return getPreferredSize();
	}

	@Override
	public Dimension getMaximumSize() {
		return getPreferredSize();
	}

	protected int getFontAscent() {
		return fontAscent;
	}

	protected int getFontHeight() {
		return fontHeight;
	}

	/**
	 * The metrics are zeroed before being read, so a null font or null metrics leaves both at 0.
	 * lastFont is stored only after a successful read.
	 */
	private void updateFontMetrics(Graphics2D g2) {
		Font f = getNumberFont();
		if (lastFont != f) {
			fontAscent = 0;
			fontHeight = 0;
			if (f != null) {
				FontMetrics fm = g2.getFontMetrics(f);
				if (fm != null) {
					fontHeight = fm.getHeight();
					fontAscent = fm.getAscent();
					lastFont = f;
				}
			}
		}
	}

	/**
	 * Derives the x position of the current paragraph from the allocation of
	 * its view and updates the caret region and indent values.
	 */
	protected Integer computeParagraphX() {
		// Starting from the pane's inner bounds, it descends from the root view one level at a
		// time, narrowing the allocation with getChildAllocation until it reaches a view whose
		// element is the paragraph. If the paragraph start falls outside a view's range or no
		// child matches, the caret fields are zeroed and null is returned.
		JTextPane pane = getTextPane();
		if (pane != null) {
			Insets pInsets = pane.getInsets();
			Rectangle bounds = new Rectangle(pane.getSize());
			View rootView = pane.getUI().getRootView(pane);
			int offset = paragraph.getStartOffset();
			bounds.x = bounds.x + pInsets.left;
			bounds.y = bounds.y + pInsets.top;
			bounds.width = bounds.width - (pInsets.left + pInsets.right);
			bounds.height = bounds.height - (pInsets.top + pInsets.bottom);
			Shape shapeRegion = bounds;
			while (rootView != null && rootView.getElement() != paragraph) {
				int n = rootView.getViewCount();
				int bottom = 0;
				int top = n - 1;
				int impliedCaretOffset2 = rootView.getStartOffset();
				int aftercaretOffset2 = 0;
				caretVisible = false;
				caretX = 0;
				if (n != 0 && offset < rootView.getEndOffset() && offset >= rootView.getStartOffset()) {
					boolean matchFound = false;
					// binary search for the child view that contains the paragraph start
					while (bottom <= top) {
						int traversals = bottom + ((top - bottom) / 2);
						View v = rootView.getView(traversals);
						boolean valid;
						try {
							impliedCaretOffset2 = v.getStartOffset();
							aftercaretOffset2 = v.getEndOffset();
							valid = true;
						} catch (Exception e) {
							valid = false;
						}

						if (offset >= impliedCaretOffset2 && offset < aftercaretOffset2 && valid) {
							matchFound = true;
							shapeRegion = rootView.getChildAllocation(traversals, shapeRegion);
							rootView = v;
							bottom = top + 1;
						} else if (offset < impliedCaretOffset2 && valid) {
							top = traversals - 1;
						} else {
							bottom = traversals + 1;
						}
					}
					if (!matchFound) {
						rootView = null;
					}
				} else {
					rootView = null;
				}
			}
			if (rootView != null && shapeRegion != null) {
				float mag = editor.getZoom();
				caretVisible = true;
				Rectangle r = shapeRegion.getBounds();
				// The allocation's x and width are multiplied by the zoom. caretX sits 4 pixels
				// inside the right edge, and the indent attributes are read here for the paint
				// methods.
				caretLeft = (int) (r.x * mag);
				caretX = (int) (caretLeft + r.width * mag) - 4;
				caretOffset = 0;

				AttributeSet attr = paragraph.getAttributes();
				leftIndent = StyleConstants.getLeftIndent(attr);
				rightIndent = StyleConstants.getRightIndent(attr);
				firstLineIndent = StyleConstants.getFirstLineIndent(attr);
				hangingIndent = ParagraphAttributes.getHangingIndent(attr);
				paragraphX = r.x * mag;
				return new Integer((int) paragraphX);
			}
			caretVisible = false;
			caretOffset = 0;
			caretX = 0;
			caretLeft = 0;
		}
		return null;
	}

	/**
	 * Hit-tests x relative to the paragraph start. Explicit stops are scanned from last to first,
	 * so a later stop wins where zones overlap. The threshold is (int) (6 * zoom); at zoom 1 a
	 * left stop at 36 is hit from 36 to 44.
	 */
	protected TabStop getTabAt(int p_x_pos, int y) {
		TabSet tabs = getTabSet();
		int start = getParagraphStart();
		int x = p_x_pos - start;
		float xf = (float) x;
		float tabSpacing = (float) getDefaultTabWidth();
		float mag = editor.getZoom();
		int ptThreshold = (int) (TAB_HALF_WIDTH * mag);

		if (tabs != null) {
			for (int i = tabs.getTabCount() - 1; i >= 0; i--) {
				TabStop ts = tabs.getTab(i);
				switch (ts.getAlignment()) {

				case TabStop.ALIGN_RIGHT:
				case TabStop.ALIGN_BAR:
					if (xf <= ts.getPosition() * mag && xf >= ts.getPosition() * mag - ptThreshold)
						return ts;
					break;

				case TabStop.ALIGN_DECIMAL:
				case TabStop.ALIGN_CENTER: {
					if (xf >= ts.getPosition() * mag - ptThreshold && xf <= ts.getPosition() * mag + ptThreshold)
						return ts;
				}
					break;

				case TabStop.ALIGN_LEFT:
					if (xf >= ts.getPosition() * mag && xf <= ts.getPosition() * mag + ptThreshold + 2.0f * mag)
						return ts;
					break;
				}

			}
			return null;
		} else {
			// Without explicit stops, x hits when it lies within 5 * zoom past a default stop.
			// With a spacing of 28, x = 58 gives a remainder of 2 and a new TabStop at 58 / 28 *
			// 72 = 149.14.
			float p = x % tabSpacing;
			if (p > 5.0f * mag) {
				return null;
			}
			float pos = (x / tabSpacing) * POINTS_PER_INCH;
			return new TabStop((pos));
		}
	}

	/**
	 * Factory methods that subclasses can override. initView skips a null listener or border.
	 */
	protected MouseInputListener createMouseListener() {
		return new TabStopMouseHandler(this);
	}

	protected Border createBorder() {
		return new RulerBorder(this);
	}

	/**
	 * Reacts only to the document's page-format property; events with any other name are ignored.
	 */
	@Override
	public void propertyChange(PropertyChangeEvent e) {
		// A null value is replaced by a default PageFormat and
		// logged, so painting never sees null.
		if (e.getPropertyName().equals(DocumentEx.PAGE_FORMAT)) {
			pageFormat = (PageFormat) e.getNewValue();
			if (pageFormat == null) {
				pageFormat = new PageFormat();
				EditorLogger.getLogger().error("--null page format from event...!");
			}
			repaint();
		}
	}

	/**
	 * A null format is ignored and the current one is kept.
	 */
	public void setPageFormat(PageFormat pageFormat) {
		if (pageFormat != null) {
			this.pageFormat = pageFormat;
			repaint();
		}
	}

	/**
	 * An owner that is not an EditorPane is ignored, and the current editor stays attached.
	 */
	@Override
	public void setContent(Object owner) {
		if (owner instanceof EditorPane) {
			setEditor((EditorPane) owner);
		}
	}

	@Override
	public void attach(Object owner) {
		if (owner == editor)
			setEditor((EditorPane) null);
		else
			setEditor((EditorPane) null);
	}

	@Override
	public boolean isEmpty() {
		return false;
	}

	/**
	 * Falls back to a 3-pixel BasicStroke while no stroke is set.
	 */
	@Override
	public Stroke getStroke_border() {
		if (borderStroke != null)
			return borderStroke;
		else
			return DEFAULT_BORDER_STROKE;
	}

	@Override
	public void setStroke_border(Stroke p_stroke) {
		this.borderStroke = p_stroke;
	}

	@Override
	public String getDisplayName() {
		return super.getDisplayName();
	}

	/**
	 * Repaints only. The cached paragraph position is recomputed only after refreshParagraph has
	 * cleared needsRefresh.
	 */
	@Override
	public void refreshView() {
		this.repaint();
	}

}
