/*
 * Draws a centimetre ruler above an EditorPane and lets the user change the current paragraph's
 * indents and tab stops with the mouse. When a pane is attached, the ruler registers three
 * resolver listeners and reads the page format from the document. Paragraph, caret and selection
 * events lead to updateFromParagraph or updateParagraph, which find the paragraph's view through
 * computeParagraphX and store its edges, indents and origin in fields. paintComponent draws ticks,
 * shading, indent markers and tab markers from those fields, scaled by the pane's zoom. The mouse
 * listener picks a marker on press, changes the indent fields or a working tab set while dragging,
 * and writes the result to the paragraph attributes on release.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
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
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.print.PageFormat;
import java.beans.PropertyChangeEvent;

import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.event.MouseInputAdapter;
import javax.swing.event.MouseInputListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.TabSet;
import javax.swing.text.TabStop;
import javax.swing.text.View;

import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.ParameterResolverListener;
import tr.com.ixvivio.uyap.system.swing.wp.IRuler;
import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.view.MainPageView;

/**
 * Metin Editorü için cetvel gösterir. Editör panel yazı metin bloku hizasını çizer.
 */
public class EditorRuler extends BasePanel implements IRuler {

    /** Sürüklemede çentiklere yapışma etkin mi */
    protected boolean snapToGrid;

    /** Yapışılan çentiğin sırası */
    protected int snapIndex;

    /// <summary>
    /// Izgara ve tik çizim ölçüleri
    /// </summary>
    protected final static int TICK_HALF_HEIGHT = 3;
    protected final static Color BLACK_COLOR = Color.BLACK;
    protected final static Color BLUE_COLOR = Color.BLUE;
    /**
     * Typographic points per inch; the half, quarter and eighth values below come from it by
     * integer division, so 72 gives 36, 18 and 9.
     */
    protected final static int POINTS_PER_INCH = 72;
    protected final static int HALF_INCH_POINTS = POINTS_PER_INCH / 2;
    protected final static int QUARTER_INCH_POINTS = POINTS_PER_INCH / 4;
    protected final static int EIGHTH_INCH_POINTS = POINTS_PER_INCH / 8;
    /**
     * Centimetre values in points: one centimetre is 72 / 2.54 points, and the half, quarter and
     * eighth values divide that by 2, 4 and 8. The eighth value is the ruler step used by
     * getStepWidth and by the snapping code.
     */
    protected final static float CM_PER_INCH = 2.54F;
    protected final static float POINTS_PER_CM = 28.346457F;
    protected final static float HALF_CM_POINTS = 14.173228F;
    protected final static float QUARTER_CM_POINTS = 7.086614F;
    protected final static float EIGHTH_CM_POINTS = 3.543307F;
    /**
     * Small pixel sizes that shape the tick marks, indent triangles and tab markers; several are
     * aliases of the same value.
     */
    protected final static int UNIT_ONE = 1;
    protected final static int UNIT_TWO = 2;
    protected final static int UNIT_TWO_ALT = UNIT_TWO;
    protected final static int UNIT_TWO_ALT2 = (UNIT_TWO);
    protected final static int UNIT_SIX = UNIT_TWO * 3;
    protected final static int UNIT_FOUR = 4;
    protected final static int UNIT_TEN = UNIT_TWO * 5;
    protected final static int UNIT_FOUR_ALT = 4;
    protected final static int UNIT_EIGHT = 8;
    protected final static int UNIT_SIX_ALT = UNIT_SIX;

    /** Cetvelin bağlı olduğu editör paneli */
    protected EditorPane pane;

    /**
     * Tab pozisyonları için seçili sekme ayarı.
     * Sekme ayarı yoksa null dönülür,boş değer dönmez.
     */
    protected javax.swing.text.TabSet tabSet;

    /// <summary>
    /// Sol indent değeri
    /// </summary>
    protected float leftIndent;

    /// <summary>
    /// Sağ indent değeri
    /// </summary>
    protected float rightIndent;

    /// <summary>
    /// İlk satır indent değeri
    /// </summary>
    protected float firstLineIndent;

    /** Diğer satırları için indent değeri */
    protected float indent;

    /**
     * Seçili Paragrafın Elementi.
     * İmleç olduğu yere göre atanır.
     */
    protected Element paragraphElement;

    /** Son hesaplanan paragraf başlangıç konumu */
    protected int cachedOrigin;

    /**
     * Imlec altindaki paragrafin gorunum koordinati.
     */
    protected float paragraphX;

    /// Paragraf orjininin geçerli olup olmadığı
    protected boolean originValid;

    /**
     * Font the cached metrics were last taken from; updateFontMetrics compares it by identity to
     * decide whether to measure again.
     */
    protected Font lastFont;

    /**
     * Height of the tick font as measured by updateFontMetrics; zero until a font has been
     * measured.
     */
    protected int fontHeight;

    /**
     * Ascent of the tick font, added to the vertical padding to place the baseline of the
     * centimetre numbers.
     */
    protected int fontAscent;

    /**
     * Paragraf isaretcisi altinda mi
     */
    protected boolean inParagraph = false;

    /// <summary>
    /// Paragraf sınırlarının gösterildiği sınır değeri
    /// </summary>
    protected int rightEdge = 0;

    /** Paragrafın sol sınır değeri */
    protected int leftEdge = 0;

    protected int pendingOffset = 0;

    /**
     * Cetvel yüksekliği
     */
    protected int rulerHeight = 22;

    /**
     * Translucent gray painted over the parts of the ruler outside the current paragraph;
     * setColor_unusableregion can override it for one ruler.
     */
    protected static Color UNUSABLE_COLOR = new Color(150, 150, 150, 100);

    /**
     * Color of the default tab markers drawn every inch when the paragraph has no tab set.
     */
    protected static Color DEFAULT_TAB_COLOR = new Color(125, 125, 125, 150);

    /**
     * Color of explicit tab stops, also used for the pane's guide line while a tab is pressed or
     * dragged.
     */
    protected static Color TAB_COLOR = new Color(0, 0, 0, 250);

    protected static Color DEFAULT_MARKER_COLOR = BLACK_COLOR;

    /**
     * Color of the right indent marker and of its guide line during a drag.
     */
    protected static Color DRAG_COLOR = new Color(250, 10, 25, 200);

    /**
     * Color of the first-line indent marker and of its guide line during a drag.
     */
    protected static Color FIRST_LINE_COLOR = new Color(25, 10, 250, 255);

    /**
     * Color of the hanging indent marker and of its guide line during a drag.
     */
    protected static Color HANGING_COLOR = new Color(25, 10, 170, 170);

    protected static Color DEFAULT_BORDER_COLOR = Color.LIGHT_GRAY;

    /**
     * Border stroke width; paintBorder also subtracts it from the right edge, which keeps the
     * thick vertical line inside the component.
     */
    protected static float STROKE_WIDTH = 3F;

    protected static Stroke DEFAULT_STROKE = new BasicStroke(STROKE_WIDTH);

    /**
     * Per-ruler overrides for border color, shading color and border stroke; while they are null,
     * the getters return the static defaults.
     */
    protected Color borderColor;

    protected Color unusableColor;

    protected Stroke borderStroke;

    /**
     * Belge sayfa özellikleri.
     */
    protected PageFormat pageFormat;

    /**
     * Belge paragraf değiştiğinde çağrılacak dinleyici.
     */
    protected ParameterResolverListener paragraphListener;

    /**
     * Belge caret değiştiğinde çağrılacak dinleyici.
     */
    protected ParameterResolverListener caretListener;

    /**
     * Belge seçimi değiştiğinde çağrılacak dinleyici.
     */
    protected ParameterResolverListener selectionListener;

    /**
     * Drag flags set by mousePressed when an indent marker is hit. One press sets at most one of
     * them and then returns, and mouseReleased uses them to choose which indent attribute to
     * write.
     */
    protected boolean firstLineDrag;

    protected boolean indentDrag;

    protected boolean leftIndentDrag;

    protected boolean rightIndentDrag;

    /// Dinleyicilerin kaydedildiği olay sınıfları, isimle yüklenir
    static Class paragraphEventClass;

    /**
     * Filled on first use by scriptClass inside setEditorPane; the same cached handle is passed to
     * both registerHandler and unregisterHandler.
     */
    static Class caretEventClass;

    static Class selectionEventClass;

    /**
     * Cetveli üzerinde çalışılan EditorPane ile ilişkilendirir.
     *
     * @param p Editor paneli
     */
    public EditorRuler(EditorPane p) {
        // init must run before setContent, because setEditorPane registers the listener objects
        // that initListeners creates; in the reverse order, null handlers would be registered.
        init();
        setContent(p);
    }

    /**
     * Eventlere ait Listener nesnelerini oluşturur. Aktif değillerdir.
     */
    protected void initListeners() {
        // Clears all drag and snap state, so a new ruler starts with no marker drag in progress.
        firstLineDrag = false;
        indentDrag = false;
        rightIndentDrag = false;
        leftIndentDrag = false;
        snapToGrid = false;
        // A paragraph event carries the paragraph Element as its target. The ruler adopts it
        // directly and reads the origin and tab set again, without looking the paragraph up by
        // offset.
        paragraphListener = new ParameterResolverListener() {

            public int resolve(EditorContext y) {
                Element myParagraph = (Element) y.getTarget();
                paragraphElement = myParagraph;
                updateFromParagraph();
                return 0;
            }
        };
        caretListener = new ParameterResolverListener() {

            public int resolve(EditorContext y) {

                // Deferring with invokeLater reads the caret position only after the current event
                // has been handled, and runs the update on the event dispatch thread.
                SwingUtilities.invokeLater(new Runnable() {

                    public void run() {
                        updateParagraph(pane.getCaretPosition());
                    }
                });
                return 0;
            }
        };
        // Selection changes use the same deferred update as caret moves, keyed on the caret
        // position rather than the selection start.
        selectionListener = new ParameterResolverListener() {

            public int resolve(EditorContext y) {

                SwingUtilities.invokeLater(new Runnable() {

                    public void run() {
                        updateParagraph(pane.getCaretPosition());
                    }
                });
                return 0;
            }
        };
    }

    /**
     * İlk gerekli ayarlamaları yapar.Listener ları, border ı ayarlar,renklendirir.
     */
    protected void init() {
        // Listeners are created first because setEditorPane, called later by the constructor,
        // registers these objects with the pane.
        initListeners();

        setBackground(Color.white);
        // createMouseListener and createBorder can be overridden; a subclass that returns null
        // gets no mouse editing or no border.
        MouseInputListener l = createMouseListener();
        if (l != null) {
            addMouseListener(l);
            addMouseMotionListener(l);
        }
        Border b = createBorder();
        if (b != null) {
            setBorder(b);
        }
    }

    /**
     * Cetvel border renksini döner.
     * @return renk
     */
    public Color getColor_border() {
        if (borderColor != null) {
            return borderColor;
        }
        return DEFAULT_BORDER_COLOR;
    }

    /**
     * Cetvel border rengini ayarlar.
     * @param color renk
     */
    public void setColor_border(Color color) {
        borderColor = color;
    }

    /**
     * Kullanılamaz, sayfa component içindeki gözüken, boş alanların rengini döner.
     * @return renk
     */
    public Color getColor_unusableregion() {
        if (unusableColor != null) {
            return unusableColor;
        }
        return UNUSABLE_COLOR;
    }

    /**
     * Kullanılamaz boş alanların rengini ayarlar.
     * @param color renk
     */
    public void setColor_unusableregion(Color color) {
        unusableColor = color;
    }

    /**
     * Herhangi bir sürükleme işlemi varsa true döner
     * @return boolean
     */
    protected boolean isDragging() {
        // Only indent drags count here; dragging a tab stop sets none of these flags, which is how
        // mouseDragged and mouseReleased tell the two kinds of gesture apart.
        return (firstLineDrag || indentDrag || leftIndentDrag || rightIndentDrag);
    }

    /**
     * Kenar yumuşatmayı açarak grafik nesnesini döner.
     */
    protected Graphics getComponentGraphics(Graphics graphics) {
        ((Graphics2D) graphics).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        // The antialiasing hint set on the incoming Graphics applies to everything painted through
        // the object returned here, including ticks, triangles and numbers.
        return super.getComponentGraphics(graphics);
    }

    /**
     * Sınıfı ismiyle yükler.
     */
    static Class scriptClass(String className) {
        try {
            // A missing class is rethrown as NoClassDefFoundError, an Error, so setEditorPane
            // stops at once instead of registering a listener with a null class.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Cetvelin çalışacağı editor penceresini ayarlar.Paragraf değişikliklerini
     * kontrol eden listener atanır.
     *
     * @param p editor pane
     */
    public void setEditorPane(EditorPane p) {
        // The previous pane is detached first: the ruler leaves its document's listeners and
        // unregisters its three handlers, so events from the old pane no longer move it. The page
        // format and paragraph are cleared because they belonged to that document.
        if (pane != null) {
            ((DocumentEx) pane.getDocument()).removeListener(this);
            // Each Class argument is taken from the static cache, or loaded by name on first use
            // and stored, so each name is looked up once.
            pane.unregisterHandler(paragraphListener, EditorRuler.paragraphEventClass != null ? EditorRuler.paragraphEventClass : (EditorRuler.paragraphEventClass = scriptClass("tr.com.ixvivio.uyap.system.editor.common.text.r")));
            pane.unregisterHandler(caretListener, EditorRuler.caretEventClass != null ? EditorRuler.caretEventClass : (EditorRuler.caretEventClass = scriptClass("tr.com.ixvivio.uyap.system.editor.common.text.aT")));
            pane.unregisterHandler(selectionListener, EditorRuler.selectionEventClass != null ? EditorRuler.selectionEventClass : (EditorRuler.selectionEventClass = scriptClass("tr.com.ixvivio.uyap.system.editor.common.text.df")));
            pageFormat = null;
            paragraphElement = null;
        }
        pane = p;
        if (pane != null) {
            ((DocumentEx) pane.getDocument()).addListener(this);
            pane.registerHandler(paragraphListener, EditorRuler.paragraphEventClass != null ? EditorRuler.paragraphEventClass : (EditorRuler.paragraphEventClass = scriptClass("tr.com.ixvivio.uyap.system.editor.common.text.r")));
            pane.registerHandler(caretListener, EditorRuler.caretEventClass != null ? EditorRuler.caretEventClass : (EditorRuler.caretEventClass = scriptClass("tr.com.ixvivio.uyap.system.editor.common.text.aT")));
            pane.registerHandler(selectionListener, EditorRuler.selectionEventClass != null ? EditorRuler.selectionEventClass : (EditorRuler.selectionEventClass = scriptClass("tr.com.ixvivio.uyap.system.editor.common.text.df")));
            // The page format is read from the document property. A missing one is replaced by a
            // default PageFormat, so painting and sizing can use it without null checks.
            pageFormat = (PageFormat) pane.getDocument().getProperty(DocumentEx.PAGE_FORMAT);
            if (pageFormat == null) {
                pageFormat = new PageFormat();
            }
            // After a switch, paragraphElement has been cleared above, so updateParagraph looks
            // the paragraph up again at the selection start of the new pane.
            updateParagraph(p.getSelectionStart());
        }
    }

    /**
     * Bağlı editör panelini döner.
     */
    public JTextPane getTextPane() {
        return pane;
    }

    /**
     * Cetvel çentikleri arasındaki ölçekli adım genişliği (1/8 cm).
     * @return float değer
     */
    protected float getStepWidth() {
        // At zoom 1 a step is about 3.54 pixels, one eighth of a centimetre. paintTicks uses one
        // tick slot per step and a number every eighth step, so the numbers fall on whole
        // centimetres.
        return (EIGHTH_CM_POINTS * pane.getZoom());
    }

    /**
     * Varsayılan tab genişliği
     * @return int değer
     */
    protected int getDefaultTabWidth() {
        // One inch at the current zoom, the spacing paintTabs draws the default stops at.
        return (int) (POINTS_PER_INCH * pane.getZoom());
    }

    /**
     * İki adım genişliğini döner.
     * @return int değer
     */
    protected int getTextOffset() {
        // Two steps, truncated to whole pixels: 7 at zoom 1, 14 at zoom 2.
        return (int) (2 * getStepWidth());
    }

    /**
     * Paragraf güncellemelerinde çağrılır.
     * @param offset offset
     */
    public void updateParagraph(int offset) {
        // A known paragraph is kept; only when none is set is the element found from the offset,
        // so the offset argument has no effect while paragraphElement is non-null.
        if (paragraphElement == null) {
            if (getTextPane() != null) {
                paragraphElement = (getTextPane().getDocument() == null ? null : ((DocumentEx) getTextPane().getDocument()).getParagraphElement(offset));
            }
        }
        // Nothing is refreshed or repainted if no paragraph could be found, for example when the
        // pane has no document.
        if (paragraphElement != null) {
            refreshOrigin();
            repaint();
        }
    }

    /**
     * Başlangıç konumunu güncellemek için çağrılır.
     */
    protected void refreshOrigin() {
        // Invalidating first forces ensureOrigin to run computeParagraphX again, which also
        // refreshes the edges and indent values.
        originValid = false;
        ensureOrigin();
    }

    /**
     * Paragraf değiştiğinde başlangıç konumunu ve tab setini tekrar set eder.
     */
    protected void updateFromParagraph() {
        // computeParagraphX also refreshes leftEdge, rightEdge and the indent fields, so the
        // markers move even when the origin itself is unchanged.
        Integer ulx = computeParagraphX();
        TabSet tabSet = StyleConstants.getTabSet(paragraphElement.getAttributes());
        if (ulx == null) {
            originValid = false;
        } else {
            // originValid is set only when the origin moves. If it was false and the new x equals
            // the cached value, it stays false, and ensureOrigin computes again on the next call.
            if (ulx.intValue() != cachedOrigin) {
                originValid = true;
                cachedOrigin = ulx.intValue();
            }
        }
        // Compared by identity; the paragraph's TabSet, or null, becomes the set the ruler paints
        // and edits.
        if (this.tabSet != tabSet) {
            this.tabSet = tabSet;
        }
        repaint();
    }

    /**
     * Aktif paragrafın tabsetini ayarlar.
     * @param ts tab set
     */
    protected void setTabSet(TabSet ts) {
        // The mouse listener uses this to preview tab edits; the document attribute is written
        // only on mouse release.
        this.tabSet = ts;
        repaint();
    }

    /**
     * Aktif paragrafın tabsetini döner
     * @return tab set
     */
    protected TabSet getTabSet() {
        return tabSet;
    }

    /**
     * Geçerli değilse paragraf başlangıç konumunu yeniden hesaplar ve döner.
     * Hesaplanamazsa 0 döner.
     * @return orjin değeri
     */
    protected int ensureOrigin() {
        // Recomputes only when invalid. A failed lookup returns 0 without touching cachedOrigin or
        // originValid, so the next call tries again.
        if (!originValid && paragraphElement != null) {
            Integer ux = computeParagraphX();
            if (ux == null) {
                return 0;
            }
            originValid = true;
            cachedOrigin = ux.intValue();
            // paintTabs calls ensureOrigin while painting; repaint here only queues another paint
            // request and does not paint recursively.
            repaint();
        }
        return cachedOrigin;
    }

    /**
     * Paragrafın ekrandaki x konumunu verir.
     * @return paragraf x değeri
     */
    public float getParagraphX() {
        // paragraphX is set inside computeParagraphX, so ensureOrigin runs first to refresh it
        // when the origin is stale.
        ensureOrigin();
        return paragraphX;
    }

    /**
     * Paragraf öğesini döner.
     * @return paragraf elementi
     */
    protected Element getParagraphElement() {
        return paragraphElement;
    }

    /**
     * Ekstra genişlik özelliği
     * @return int değer
     */
    protected int getExtraWidth() {
        // Subclasses can override this hook; getPreferredSize adds its value to the scaled page
        // width.
        return 0;
    }

    /**
     * Sayfa sol değeri (kullanım alanı)
     * @return double değer
     */
    protected double getPageLeft() {
        float zoom = pane.getZoom();
        // PageFormat gives its imageable values in points, and they are scaled by zoom into ruler
        // pixels; for example, a 72-point left margin at zoom 1.5 gives 108.
        return (pageFormat.getImageableX() * zoom);
    }

    /**
     * Sayfa kullanılabilir genişlik değerini döner.
     * @return double değer
     */
    protected double getPageContentWidth() {
        float zoom = pane.getZoom();
        return (pageFormat.getImageableWidth() * zoom);
    }

    /**
     * Sayfa toplam genişlik değeri
     * @return double değer
     */
    protected double getPageWidth() {
        float zoom = pane.getZoom();
        return pageFormat.getWidth() * zoom;
    }

    /**
     * Herhangi bir repaint isteği olduğunda çağrılır.
     * Cetveldeki tablo,marker ve diğer öğeleri görsel olarak çizmek için kullanılır.
     * @param graphics grafik nesnesi
     */
    protected void paintComponent(Graphics graphics) {
        // Only the clip region is filled with the background before ticks and tabs are drawn over
        // it.
        Rectangle paintBounds = graphics.getClipBounds();
        graphics.setColor(getBackground());
        graphics.fillRect(paintBounds.x, paintBounds.y, paintBounds.width, paintBounds.height);
        Insets insets = getInsets();

        // Metrics must be refreshed before paintTicks, which uses fontHeight and fontAscent to
        // center the numbers vertically.
        updateFontMetrics((Graphics2D) graphics);
        // The bounds width is replaced by the unscaled imageable width; when no paragraph is
        // shown, paintTabs uses it as the right limit for markers.
        paintBounds.setSize((int) pageFormat.getImageableWidth(), (int) paintBounds.getHeight());
        paintTicks(graphics, paintBounds, insets);

        // Tabs are painted after ticks, so their markers lie on top.
        paintTabs(graphics, paintBounds, insets);

    }

    /**
     * Sayfa görünümünün sol boşluğu
     * @return int değer
     */
    protected int getLeftInset() {
        MainPageView v;
        // With a page view, the view's left inset is scaled by the view's scale; without one, the
        // pane's margin is used unscaled.
        if ((v = ((MainPageView) pane.getPageView())) != null) {
            return (int) (v.getLeftInset() * v.getScale());
        }
        return pane.getMargin().left;

    }

    /**
     * Cetvel çentiklerini, sayıları ve paragraf işaretçilerini çizer.
     */
    protected void paintTicks(Graphics graphics, Rectangle bounds, Insets insets) {
        int fontHeight, fontPad;
        fontHeight = getFontHeight();
        // The numbers' baseline sits in a vertically centered text box: with the 22-pixel ruler
        // and a 12-pixel font the pad is 5, and the baseline is 5 plus the ascent.
        fontPad = (rulerHeight - fontHeight) / UNIT_TWO;
        fontHeight = fontPad + getAscent();

        // Tick marks are centered on the ruler's mid-height, 11 for the default height of 22.
        int height = rulerHeight / UNIT_TWO;
        int xOffset = getLeftInset();
        float scale = getScale();

        double width = getPageContentWidth();
        float step = getStepWidth();
        // Number of steps across the scaled content width; at zoom 1 a 6.5-inch content width of
        // 468 points gives 468 / 3.54 = 132 steps.
        int steps = (int) (width / step);

        // Shading is drawn before the ticks, so the ticks stay visible over it; it is sized to the
        // whole component rather than to the clip.
        if (inParagraph) {
            paintUnusable(graphics, new Rectangle(getWidth(), getHeight()), leftEdge, rightEdge);
        }

        // Border insets push the number baseline and the tick center down, by 2 pixels with the
        // default border.
        if (insets != null) {
            fontHeight += insets.top;
            height += insets.top;
        }

        graphics.setColor(getTickColor());
        graphics.setFont(getTickFont());

        FontMetrics metrics = graphics.getFontMetrics();

        // Every eighth step is a centimetre and gets a number instead of a tick; every fourth gets
        // a 6-pixel tick, every second a 2-pixel tick, and odd steps get nothing. For i = 16 the
        // label is 2, centered on x by half its string width.
        for (int i = 0; i < steps; i++) {
            int x = (int) (i * step + xOffset);

            if (i % 8 == 0) {
                String strNum = Integer.toString(Math.abs(i / 8));
                double strx;

                strx = x - (metrics.stringWidth(strNum) / 2.0);

                graphics.drawString(strNum, (int) strx, fontHeight);
            } else if (i % 4 == 0) {
                graphics.drawLine(x, height - TICK_HALF_HEIGHT, x, height + TICK_HALF_HEIGHT);
            } else if (i % UNIT_TWO == 0) {
                graphics.drawLine(x, height - 1, x, height + 1);
            }
        }

        // Paragraph markers come last: a 10 by 4 bar at the left indent along the bottom edge, the
        // right indent triangle at rightEdge minus the scaled right indent, then the first-line
        // and hanging markers.
        if (inParagraph) {
            graphics.setColor(DEFAULT_MARKER_COLOR);
            graphics.fillRect((int) (leftEdge + leftIndent * scale - 5), getHeight() - 4, 10, 4);
            graphics.setColor(DRAG_COLOR);
            paintDownTriangle(graphics, DRAG_COLOR, (int) (rightEdge - (rightIndent * scale)), getHeight() - TICK_HALF_HEIGHT);
            paintIndentMarkers(graphics, TICK_HALF_HEIGHT);
        }
    }

    /**
     * Paragraf sınırlarının dışında kalan alanları boyar.
     */
    protected void paintUnusable(Graphics g, Rectangle bounds, int left, int right) {
        Color oldColor = g.getColor();
        g.setColor(getColor_unusableregion());
        // The left block ends 3 pixels before the paragraph's left edge and the right block starts
        // 3 pixels after its right edge, leaving a small gap around the usable area.
        g.fillRect((int) bounds.getX() - 1, (int) bounds.getY() - 2, left - 3, (int) bounds.getHeight() - 1);
        g.fillRect(right + 3, (int) bounds.getY() - 2, (int) bounds.getWidth() - (right + 3), (int) bounds.getHeight() - 1);
        g.setColor(oldColor);
    }

    /**
     * İlk satır ve hanging indent dataları varsa markerlerini cetvele çizer.
     * @param g graphics nesnesi
     * @param height yükseklik
     */
    protected void paintIndentMarkers(Graphics g, int height) {
        float scale = getScale();
        // A negative value gets no marker. The mouse drag code clamps both values at zero, so only
        // attribute values read from the paragraph can be negative.
        if (firstLineIndent >= 0) {
            // The first-line marker hangs from the top at leftEdge plus the scaled sum of the left
            // and first-line indents; leftEdge 50 with indents 36 and 18 at zoom 1 places it at x
            // = 104.
            paintUpTriangle(g, FIRST_LINE_COLOR, (int) (leftEdge + ((leftIndent + firstLineIndent) * scale)), height);
        }

        if (indent >= 0) {
            // The hanging marker sits near the bottom of the ruler and is offset in the same way,
            // with the indent value in place of the first-line value.
            paintDownTriangle(g, HANGING_COLOR, (int) (leftEdge + ((leftIndent + indent) * scale)), getHeight() - height - 2);
        }
    }

    /**
     * Üst kenarı y olan, aşağı doğru sivrilen işaretçiyi verilen renkte çizer.
     * @param g graphics nesnesi
     * @param color renk
     * @param x x pozisyonu
     * @param y y pozisyonu
     */
    protected void paintUpTriangle(Graphics g, Color color, int x, int y) {
        // An 8-pixel-wide pentagon: straight sides 3 pixels long from y, then a point 6 pixels
        // from y at the center x.
        Polygon p = new Polygon();
        p.addPoint(x - UNIT_FOUR, y);
        p.addPoint(x - UNIT_FOUR, y + TICK_HALF_HEIGHT);
        p.addPoint(x, y + UNIT_SIX);
        p.addPoint(x + UNIT_FOUR, y + TICK_HALF_HEIGHT);
        p.addPoint(x + UNIT_FOUR, y);
        g.setColor(color);
        g.fillPolygon(p);
    }

    /**
     * Alt kenarı y olan, yukarı doğru sivrilen işaretçiyi verilen renkte çizer.
     * @param g graphics nesnesi
     * @param color renk
     * @param x x pozisyonu
     * @param y y pozisyonu
     */
    protected void paintDownTriangle(Graphics g, Color color, int x, int y) {
        Polygon p = new Polygon();
        p.addPoint(x - UNIT_FOUR, y);
        p.addPoint(x - UNIT_FOUR, y - TICK_HALF_HEIGHT);
        p.addPoint(x, y - UNIT_SIX);
        p.addPoint(x + UNIT_FOUR, y - TICK_HALF_HEIGHT);
        p.addPoint(x + UNIT_FOUR, y);
        g.setColor(color);
        g.fillPolygon(p);
    }

    /**
     * Tab isaretleri çizer.
     * Herhangi bir değeri yoksa varsayılan tab aralıklarını cetvele çizer.
     * @param g graphics nesne
     * @param bounds {@link Rectangle} nesnesi
     * @param insets {@link Insets} nesnesi
     */
    protected void paintTabs(Graphics g, Rectangle bounds, Insets insets) {
        // The origin is the paragraph's left position in pixels, and TabStop positions are points
        // relative to it; the screen position is tabx * zoom + origin.
        int origin = ensureOrigin();
        TabSet tabs = getTabSet();
        float zoom = pane.getZoom();
        int left = bounds.x - 10;
        // Markers are drawn up to 10 pixels past the paragraph's right edge, or past the painted
        // width when no paragraph is shown.
        int right = (inParagraph ? rightEdge : bounds.x + bounds.width) + 10;

        // Markers stand on the bottom of the ruler's content area, moved down by the border's top
        // inset.
        int height = rulerHeight;
        int defaultTabSpan = (int) (POINTS_PER_INCH * zoom);
        float tabx;

        if (insets != null) {
            height += insets.top;
        }

        // Without a tab set, default markers are drawn every inch from the origin: at zoom 1 and
        // origin 50 they fall at 50, 122, 194 and so on up to the right limit.
        if (tabs == null) {
            g.setColor(getDefaultTabColor());
            for (int defaultTabx = origin; defaultTabx <= right; defaultTabx += defaultTabSpan) {
                // Default markers are passed type 0, which is TabStop.ALIGN_LEFT, so they use the
                // left shape.
                paintTabMarker(g, bounds, null, defaultTabx, height, 0, 0);
            }
            return;
        }

        TabStop tab;

        g.setColor(getTabColor());
        int stopCount = tabs.getTabCount();
        for (int counter = 0; counter < stopCount; counter++) {
            tab = tabs.getTab(counter);

            if (tab != null) {
                // The position is truncated to whole points before scaling, so a stop at 36.6
                // points is drawn as if at 36.
                tabx = (int) tab.getPosition();

                // Stops beyond the right limit are skipped, and the loop goes on to the remaining
                // stops.
                if (tabx * zoom + origin <= right) {
                    paintTabMarker(g, bounds, tab, tabx * zoom + origin, height, tab.getAlignment(), tab.getLeader());
                }
            }
        }
    }

    /**
     * Tabların alignment değerlerine göre oluşturduğu çizimler.
     * @param g graphics nesnesi
     * @param bounds {@link Rectangle} nesnesi
     * @param tab {@link TabStop} nesnesi
     * @param x1 x pozisyonu
     * @param height yükseklik
     * @param type alignment değeri
     * @param leader leader değeri
     */
    protected void paintTabMarker(Graphics g, Rectangle bounds, TabStop tab, float x1, int height, int type, int leader) {
        int x = (int) x1;
        // Each marker is a 2 by 4 stem at x with a foot along the bottom whose direction shows the
        // alignment: left reaches 8 pixels right, right 6 pixels left, center spans 14 pixels from
        // x - 6, and bar has only the stem.
        switch (type) {
            case (TabStop.ALIGN_LEFT):
                g.fillRect(x, height - UNIT_FOUR, UNIT_TWO, UNIT_FOUR);
                g.fillRect(x, height - UNIT_TWO, UNIT_EIGHT, UNIT_TWO);
                break;
            case (TabStop.ALIGN_RIGHT):
                g.fillRect(x, height - UNIT_FOUR, UNIT_TWO, UNIT_FOUR);
                g.fillRect(x - UNIT_SIX, height - UNIT_TWO, UNIT_SIX, UNIT_TWO);
                break;
            // Decimal has no break: it draws a 2 by 2 dot above the stem and then falls through to
            // the center shape.
            case (TabStop.ALIGN_DECIMAL):
                g.fillRect(x, height - UNIT_FOUR - UNIT_TWO - UNIT_TWO, UNIT_TWO, UNIT_TWO);
            case (TabStop.ALIGN_CENTER):
                g.fillRect(x, height - UNIT_FOUR, UNIT_TWO, UNIT_FOUR);
                g.fillRect(x - UNIT_SIX, height - UNIT_TWO, UNIT_FOUR + UNIT_TEN, UNIT_TWO);
                break;
            case (TabStop.ALIGN_BAR):
                g.fillRect(x, height - UNIT_FOUR, UNIT_TWO, UNIT_FOUR);
                break;
            default:
                break;
        }
    }

    protected Color getTickColor() {
        return Color.black;
    }

    protected Font getTickFont() {
        // Each call builds a new Font object, so the identity test in updateFontMetrics sees a
        // change on every paint and measures again.
        return new Font("SansSerif", Font.BOLD, 9);
    }

    protected Color getTabColor() {
        return TAB_COLOR;
    }

    protected Color getDefaultTabColor() {
        return DEFAULT_TAB_COLOR;
    }

    /**
     * Editörün yakınlaştırma oranını döner.
     * @return ölçek
     */
    private float getScale() {
        return pane.getZoom();
    }

    /**
     * Tercih edilen boyutu döner
     * @return {@link Dimension} nesnesi
     */
    public Dimension getPreferredSize() {
        Dimension size;
        Insets insets = getInsets();
        if (insets != null) {
            // Width is the whole scaled page width plus getExtraWidth and the horizontal insets,
            // and height is the ruler height plus the vertical insets; a 612-point page at zoom 1
            // with the default border gives 612 by 28.
            size = new Dimension(insets.left + insets.right + (int) (pageFormat.getWidth() * getScale() + getExtraWidth()), insets.top + insets.bottom + rulerHeight);
        } else {
            size = new Dimension(10, rulerHeight);
        }
        return size;
    }

    /**
     * Minimum boyutlarını döner
     * @return {@link Dimension} nesnesi
     */
    public Dimension getMinimumSize() {
        // Minimum and maximum equal the preferred size, so layouts keep the ruler exactly as wide
        // as the scaled page.
        return getPreferredSize();
    }

    /**
     * Maksimum boyutlarını döner
     * @return {@link Dimension} nesnesi
     */
    public Dimension getMaximumSize() {
        return getPreferredSize();
    }

    /**
     * Çentik fontunun ascent değeri
     * @return int değer
     */
    protected int getAscent() {
        return fontAscent;
    }

    /**
     * Çentik fontunun yüksekliği
     * @return int değer
     */
    protected int getFontHeight() {
        return fontHeight;
    }

    private void updateFontMetrics(Graphics2D g) {
        Font font;
        FontMetrics fm;

        font = getTickFont();

        // Metrics are zeroed first; if no FontMetrics is returned, the ruler paints with zero
        // height and ascent and lastFont is left unchanged.
        if (lastFont != font) {
            fontAscent = fontHeight = 0;
            if (font != null) {
                fm = g.getFontMetrics(font);

                if (fm != null) {
                    fontHeight = fm.getHeight();
                    fontAscent = fm.getAscent();
                    lastFont = font;
                }
            }
        }
    }

    /**
     * Seçili paragrafın görünümünü bulur; paragrafın sol ve sağ sınırlarını ve
     * indent değerlerini günceller.
     * @return paragrafın x konumu, bulunamazsa null
     */
    protected Integer computeParagraphX() {
        // The search starts at the text UI's root view, allocated to the pane's inner area, and
        // goes down child by child until it reaches the view whose element is the paragraph,
        // tracking that view's allocation in rSh.
        JTextPane textPane = getTextPane();
        if (textPane != null) {
            Insets insets = textPane.getInsets();
            Rectangle visible = new Rectangle(textPane.getSize());
            View rootView = textPane.getUI().getRootView(textPane);
            // The paragraph's start offset is the key: at each level the child whose range from
            // start to end, end excluded, contains it is chosen.
            int pOffset = paragraphElement.getStartOffset();
            visible.x += insets.left;
            visible.y += insets.top;
            visible.width -= insets.left + insets.right;
            visible.height -= insets.top + insets.bottom;
            Shape rSh = visible;
            int count, index, lower, upper, oldUpper;
            int childStart, docOffset, childEnd;

            while (rootView != null) {
                // paragraf görünümüne ulaşıldı
                if (rootView.getElement() == paragraphElement) {
                    break;
                }
                count = rootView.getViewCount();
                lower = docOffset = 0;
                upper = count - 1;
                oldUpper = 0;
                childStart = rootView.getStartOffset();
                childEnd = 0;
                docOffset = 0;
                // These are reset at each level, so a search that fails partway leaves no old
                // paragraph edges behind.
                inParagraph = false;
                rightEdge = 0;

                // A view with no children, or whose range does not contain the offset, ends the
                // search without a result.
                if ((count == 0) || (pOffset >= rootView.getEndOffset()
                        || pOffset < rootView.getStartOffset())) {
                    rootView = null;
                    continue;
                }

                boolean haschild = false;
                // paragrafı içeren alt görünüm ikili arama ile bulunur
                while (lower <= upper) {
                    // Binary search over children ordered by offset: for children covering 0 to
                    // 10, 10 to 25 and 25 to 40 and offset 12, index 1 is tried first and matches.
                    index = lower + (upper - lower) / 2;
                    View child = rootView.getView(index);
                    boolean good = true;

                    // A child whose offsets cannot be read is treated as lying before the offset,
                    // so the search moves to the right past it.
                    try {
                        childStart = child.getStartOffset();
                        childEnd = child.getEndOffset();
                    } catch (Exception e) {
                        good = false;
                    }

                    if ((pOffset >= childStart && pOffset < childEnd) && good) {
                        haschild = true;
                        // The allocation is narrowed to the matching child before going down a
                        // level, so when the loop ends rSh is the paragraph view's own rectangle.
                        rSh = rootView.getChildAllocation(index, rSh);
                        rootView = child;
                        // Moving lower past upper ends the inner search after a match.
                        lower = upper + 1;
                    } else if (pOffset < childStart && good) {
                        upper = index - 1;
                    } else {
                        lower = index + 1;
                    }

                }

                if (!haschild) {
                    rootView = null;
                }
            }

            // On success the edges are the allocation scaled by zoom; a view at x 40 with width
            // 468 at zoom 1.5 gives leftEdge 60 and rightEdge 762.
            if (rootView != null && rSh != null) {
                float rawLeft;
                float zoom = pane.getZoom();
                inParagraph = true;
                Rectangle pRect = rSh.getBounds();
                leftEdge = (int) (pRect.x * zoom);
                rightEdge = (int) (leftEdge + pRect.width * zoom);
                pendingOffset = 0;
                AttributeSet attr = paragraphElement.getAttributes();
                // Indents are read as unscaled points from the paragraph attributes; the painting
                // and mouse code multiply them by zoom.
                leftIndent = StyleConstants.getLeftIndent(attr);
                rightIndent = StyleConstants.getRightIndent(attr);
                firstLineIndent = StyleConstants.getFirstLineIndent(attr);
                indent = DocumentAttributes.getIndent(attr);
                rawLeft = pRect.x * zoom;
                // paragraphX keeps the fractional value, while the returned origin is truncated to
                // an int and becomes cachedOrigin in the callers.
                return new Integer((int) (paragraphX = rawLeft));
            }

            // No matching view: clearing inParagraph and both edges hides the paragraph markers
            // and shading.
            inParagraph = false;

            pendingOffset = 0;
            rightEdge = 0;
            leftEdge = 0;

        }
        return null;
    }

    /**
     * Verilen konumdaki tab durağını bulur. Tab seti yoksa varsayılan
     * aralıklara yakınsa yeni bir tab durağı döner.
     * @param x x pozisyonu
     * @param y y pozisyonu
     * @return {@link TabStop} nesnesi
     */
    protected TabStop findTabStop(int x, int y) {
        TabSet tabs = getTabSet();
        float min, x2;
        // x2 is the click position relative to the paragraph origin, in pixels.
        x2 = x - ensureOrigin();
        float tabInterval = getDefaultTabWidth();
        float zoom = pane.getZoom();

        TabStop stop;
        // Hit tolerance is 6 pixels at zoom 1, truncated to whole pixels at other zooms.
        min = (int) (6 * zoom);

        if (tabs != null) {
            // Stops are scanned from last to first, so where hit zones overlap the later stop
            // wins.
            for (int counter, maxCounter = tabs.getTabCount() - 1; maxCounter >= 0; maxCounter--) {
                counter = maxCounter;
                stop = tabs.getTab(counter);
                switch (stop.getAlignment()) {
                    case TabStop.ALIGN_LEFT:
                        // Left stops are hit from their position to min plus 2*zoom pixels to its
                        // right, matching the foot drawn to the right; at zoom 1 a stop at 72
                        // points is hit for x2 from 72 to 80. Right and bar stops are hit up to
                        // min to the left, center and decimal stops within min on either side.
                        if ((x2 >= (stop.getPosition() * zoom)) && (x2 <= (stop.getPosition() * zoom + min + 2 * zoom))) {
                            return stop;
                        }
                        break;
                    case TabStop.ALIGN_RIGHT:
                    case TabStop.ALIGN_BAR:
                        if ((x2 <= (stop.getPosition() * zoom)) && (x2 >= (stop.getPosition() * zoom - min))) {
                            return stop;
                        }
                        break;
                    case TabStop.ALIGN_CENTER:
                    case TabStop.ALIGN_DECIMAL:
                        if ((x2 >= (stop.getPosition() * zoom - min)) && (x2 <= (stop.getPosition() * zoom + min))) {
                            return stop;
                        }
                        break;
                    default:
                        break;
                }
            }
            // With a tab set, a miss returns null even when the point lies on a default interval.
            return null;
        }

        // Without a tab set, a point within 5*zoom pixels past a multiple of the default interval
        // yields a new stop. At zoom 1 the interval is 72, so x2 = 146 gives 146 % 72 = 2 and a
        // stop at 146 / 72 * 72 = 146 points.
        if ((x2 % tabInterval) <= (5 * zoom)) {
            return new TabStop((x2 / tabInterval) * POINTS_PER_INCH);
        }
        return null;
    }

    protected MouseInputListener createMouseListener() {
        return new MouseInputAdapter() {

            // State for one press, drag and release gesture: the stop being placed, the tab set as
            // it was at press, the existing stop hit at press if any, and the alignment that new
            // stops get.
            protected TabStop draggedTab;
            protected TabSet tabSet;
            protected TabStop hitTab;
            protected boolean pressed;
            protected int tabAlignment;

            public void mousePressed(MouseEvent e) {
                int x = e.getX();
                int y = e.getY();
                // pressed gates mouseDragged, so drags that did not start with a press on this
                // ruler are ignored.
                pressed = true;
                snapToGrid = false;
                // The pane shows a vertical guide at the mouse x during the press and the drag;
                // mouseReleased hides it by passing -1.
                pane.setGuidePosition(x);
                float scale = getScale();
                float firstLineStart = firstLineIndent * scale;
                float indentStart = indent * scale;

                // Marker hit tests run only with neither Shift nor Ctrl held; with either one, the
                // press goes straight to tab handling.
                if ((e.getModifiers() & (InputEvent.SHIFT_MASK | InputEvent.CTRL_MASK)) == 0) {
                    // xx is the click relative to the left indent position, in pixels; the
                    // first-line and hanging markers are matched within 3 pixels either side of
                    // their scaled offsets from there.
                    int xx = (int) (x - leftEdge - leftIndent * scale);
                    if (xx + 3 >= 0) {
                        // The top half of the ruler holds the first-line marker; the bottom half
                        // holds the hanging, left and right indent markers.
                        if (y < getHeight() >> 1) {
                            if ((firstLineStart + 3 > xx) && (firstLineStart - 3 < xx)) {
                                pane.setGuideColor(FIRST_LINE_COLOR);
                                firstLineDrag = true;
                                return;
                            }
                        } else {
                            int leftXX = (int) (leftIndent * scale);
                            int rightXX = (int) (rightIndent * scale);
                            // The hanging marker is matched above the bottom 4 pixels, and the
                            // left indent bar within them, up to 5 pixels from the left indent
                            // position.
                            if (y < (getHeight() - 4) && (indentStart + 3 > xx && indentStart - 3 < xx)) {
                                pane.setGuideColor(HANGING_COLOR);
                                indentDrag = true;
                                return;
                            }
                            if (y >= (getHeight() - 4) && x - leftEdge >= leftXX - 5 && x - leftEdge <= leftXX + 5) {
                                pane.setGuideColor(DEFAULT_MARKER_COLOR);
                                leftIndentDrag = true;
                                return;
                            }
                            // The right indent marker is hit within 4 pixels of rightEdge minus
                            // the scaled right indent, anywhere in the lower half.
                            if (Math.abs(rightEdge - x - rightXX) <= 4) {
                                pane.setGuideColor(DRAG_COLOR);
                                rightIndentDrag = true;
                                return;
                            }
                        }
                    }
                }
                // A press that hits no indent marker becomes a tab gesture that starts from the
                // current tab set.
                pane.setGuideColor(TAB_COLOR);
                tabSet = getTabSet();
                hitTab = findTabStop(x, y);
                tabAlignment = TabStop.ALIGN_LEFT;
                // When no stop is hit, a left-aligned stop is created at the pointer and applyTabs
                // shows it at once.
                if (hitTab == null) {
                    draggedTab = tabAt(x, y, tabAlignment);
                    applyTabs();
                } else {
                    draggedTab = hitTab;
                    // Shift on an existing stop cycles its alignment from left to center to right
                    // and back to left; decimal and bar become left.
                    if ((e.getModifiers() & InputEvent.SHIFT_MASK) != 0) { //toggle alignment
                        switch (draggedTab.getAlignment()) {
                            case TabStop.ALIGN_LEFT:
                                tabAlignment = TabStop.ALIGN_CENTER;
                                break;
                            case TabStop.ALIGN_RIGHT:
                                tabAlignment = TabStop.ALIGN_LEFT;
                                break;
                            case TabStop.ALIGN_CENTER:
                                tabAlignment = TabStop.ALIGN_RIGHT;
                                break;
                            default:
                                tabAlignment = TabStop.ALIGN_LEFT;
                        }
                        // TabStop is immutable, so a new stop with the chosen alignment is built,
                        // and applyTabs puts it in the place of hitTab.
                        draggedTab = new TabStop(draggedTab.getPosition(), tabAlignment, draggedTab.getLeader());
                        applyTabs();
                    } else {
                        tabAlignment = draggedTab.getAlignment();
                    }
                }
            }

            protected void removeTab(TabStop mTabStop) {
                // verilen tab cetvelin tab setinden çıkarılır
                int index, max, maxNewTab;
                // getTabIndex returns -1 when the stop is not in the set, and then nothing is
                // removed.
                index = EditorRuler.this.tabSet.getTabIndex(mTabStop);
                if (index == -1) {
                    return;
                }

                max = EditorRuler.this.tabSet.getTabCount();
                maxNewTab = max - 1;

                // The new array is one entry shorter: entries before index are copied as they are
                // and later ones move down by one; removing index 1 from four stops copies 0, then
                // moves 2 and 3 into slots 1 and 2.
                TabStop newTabs[] = new TabStop[maxNewTab];
                for (int counter = 0; counter < index; counter++) {
                    newTabs[counter] = EditorRuler.this.tabSet.getTab(counter);
                }

                max--;

                for (int counter = index + 1; counter <= max; counter++) {
                    newTabs[counter - UNIT_ONE] = EditorRuler.this.tabSet.getTab(counter);
                }

                TabSet newSet = new TabSet(newTabs);
                // Only the ruler's working set changes here; mouseReleased then writes it to the
                // paragraph.
                EditorRuler.this.tabSet = newSet;
            }

            public void mouseReleased(MouseEvent e) {
                pressed = false;
                pane.setGuidePosition(-1);
                int x = e.getX();
                boolean trash = false;
                // A release outside the paragraph's edges removes what was dragged, whether an
                // indent attribute or a tab stop.
                if (x < leftEdge || x > rightEdge) {
                    trash = true;
                }
                if (isDragging()) {
                    AttributeSet current = getParagraphElement().getAttributes();
                    SimpleAttributeSet as = null;
                    // When removing, the set starts as a copy of the current attributes minus one
                    // key and is passed with the replace flag set; otherwise it holds only the new
                    // value and is merged.
                    if (trash) {
                        as = new SimpleAttributeSet(current);
                    } else {
                        as = new SimpleAttributeSet();
                    }
                    if (firstLineDrag) {
                        if (trash) {
                            as.removeAttribute(StyleConstants.FirstLineIndent);
                        } else {
                            DocumentAttributes.setFirstLineIndent(as, firstLineIndent);
                        }
                        firstLineDrag = false;
                    } else if (indentDrag) {
                        if (trash) {
                            as.removeAttribute(ParagraphAttributes.INDENT_KEY);
                        } else {
                            DocumentAttributes.setIndent(as, indent);
                        }
                        indentDrag = false;
                    } else if (leftIndentDrag) {
                        if (trash) {
                            as.removeAttribute(StyleConstants.LeftIndent);
                        } else {
                            StyleConstants.setLeftIndent(as, leftIndent);
                        }
                        leftIndentDrag = false;
                    } else if (rightIndentDrag) {
                        if (trash) {
                            as.removeAttribute(StyleConstants.RightIndent);
                        } else {
                            StyleConstants.setRightIndent(as, rightIndent);
                        }
                        rightIndentDrag = false;
                    }
                    pane.setParagraphAttributes(as, trash);
                } else {
                    // For a tab gesture, a release outside the edges takes draggedTab out of the
                    // working set before it is written.
                    if (trash && EditorRuler.this.tabSet != null) {
                        removeTab(draggedTab);
                    }
                    TabSet tabs = getTabSet();
                    // An empty working set is written by replacing the paragraph attributes with a
                    // copy that lacks TabSet, so the ruler shows default tabs again.
                    if (tabs == null) {
                        AttributeSet current = getParagraphElement().getAttributes();
                        SimpleAttributeSet tmp = null;
                        tmp = new SimpleAttributeSet(current);
                        tmp.removeAttribute(StyleConstants.TabSet);
                        getTextPane().setParagraphAttributes(tmp, true);
                    } else {
                        AttributeSet current = getParagraphElement().getAttributes();
                        SimpleAttributeSet tmp = null;
                        tmp = new SimpleAttributeSet();

                        // Otherwise only the TabSet attribute is merged into the paragraph, and
                        // its other attributes stay as they are.
                        StyleConstants.setTabSet(tmp, tabs);
                        getTextPane().setParagraphAttributes(tmp, false);
                    }

                }
            }

            public void mouseDragged(MouseEvent e) {
                if (!pressed) {
                    return;
                }
                int x = e.getX();
                int y = e.getY();
                float scale = getScale();
                snapToGrid = false;
                snapIndex = -1;
                // With Ctrl held, x snaps to a 1/8 cm step counted from the paragraph's left edge,
                // and snapIndex records the step so positions can be set in exact points.
                if ((e.getModifiers() & InputEvent.CTRL_MASK) > 0) {
                    // en yakın çentiğe yapıştır
                    snapToGrid = true;
                    float step = getStepWidth();
                    float halfMargin = step / 2;
                    // xCount is the number of steps across the paragraph; at zoom 1 a 468-pixel
                    // paragraph gives ceil(468 / 3.54) = 133.
                    int xCount = (int) Math.ceil((rightEdge - leftEdge) / step);

                    int xx = x - leftEdge;
                    for (int xIndex = 0; xIndex < xCount; xIndex++) {
                        float current = xIndex * step;
                        // A step owns the half-open range from half a step before it to half a
                        // step after it; at zoom 1, xx = 9 selects step 3 at 10.63.
                        if ((current - halfMargin > xx) || (current + halfMargin <= xx)) {
                            continue;
                        }
                        xx = (int) current;
                        snapIndex = xIndex;
                        break;
                    }

                    // If no step matched, snapIndex becomes xCount while x keeps the unsnapped
                    // pointer position.
                    if (snapIndex < 0) {
                        snapIndex = xCount;
                    }
                    x = (xx + leftEdge);
                }

                // Positions outside the paragraph are ignored during the drag, so markers and new
                // stops stay inside it.
                if (x < leftEdge || x >= rightEdge) {
                    return;
                }

                if (isDragging()) {
                    float pos;
                    int xx = x - leftEdge;

                    if (firstLineDrag) {
                        // The pointer is converted back to points: snapped drags use exact
                        // multiples of 1/8 cm, others divide by zoom, so xx = 90 at zoom 1.5 gives
                        // 60 points.
                        pos = (snapToGrid ? EIGHTH_CM_POINTS * snapIndex : xx / scale);

                        // The first-line value is stored relative to the left indent and is
                        // clamped at zero during the drag, matching what paintIndentMarkers will
                        // draw.
                        firstLineIndent = pos - leftIndent;
                        if (firstLineIndent < 0) {
                            firstLineIndent = 0;
                        }
                    } else if (indentDrag) {
                        pos = (snapToGrid ? EIGHTH_CM_POINTS * snapIndex : xx / scale);

                        indent = pos - leftIndent;
                        if (indent < 0) {
                            indent = 0;
                        }
                    } else if (leftIndentDrag) {
                        pos = (snapToGrid ? EIGHTH_CM_POINTS * snapIndex : xx / scale);

                        // The left indent is accepted only while more than 10 points of text width
                        // would remain before the right indent; a 468-point paragraph with right
                        // indent 0 accepts left positions below 458.
                        if ((rightEdge - leftEdge) * 1f / scale - (pos + rightIndent) > 10) {
                            leftIndent = pos;
                        }
                    } else if (rightIndentDrag) {
                        // The right indent is measured inward from the right edge: at zoom 1 in a
                        // 468-point paragraph, a pointer at 400 gives a right indent of 68 points.
                        pos = (rightEdge - leftEdge) / scale - (snapToGrid ? EIGHTH_CM_POINTS * snapIndex : xx / scale);
                        if ((rightEdge - leftEdge) * 1f / scale - (pos + leftIndent) > 10) {
                            rightIndent = pos;
                        }
                    }

                    repaint();
                } else {
                    // Tab drags build a stop at the pointer on each move and rebuild the working
                    // set only when it differs from the last one; TabStop.equals compares
                    // position, alignment and leader.
                    TabStop stop = tabAt(x, y, tabAlignment);

                    if (stop != draggedTab) {
                        if ((stop == null || draggedTab == null) || !stop.equals(draggedTab)) {
                            draggedTab = stop;
                            applyTabs();
                        }
                    }
                }
                pane.setGuidePosition(x);
            }

            protected void applyTabs() {
                TabStop newTabs[];
                // With no dragged stop, the stop hit at press is dropped from the set and a
                // one-stop set becomes null; with no hit or no set, the set from the press is
                // restored as it was.
                if (draggedTab == null) {
                    if (hitTab == null || tabSet == null) {
                        setTabSet(tabSet);
                        return;
                    }
                    int maxTab = tabSet.getTabCount();
                    int counter;
                    if (maxTab > UNIT_ONE) {
                        newTabs = new TabStop[maxTab - UNIT_ONE];
                        int oldCounter = 0;
                        for (counter = 0; counter < maxTab; counter++) {
                            TabStop stop = tabSet.getTab(counter);

                            if (stop == hitTab) {
                                continue;
                            }

                            newTabs[oldCounter++] = stop;
                        }
                    } else {
                        setTabSet((TabSet) null);
                        return;
                    }
                } else if (tabSet == null) {
                    // The first stop on a paragraph without tabs becomes a one-element set.
                    newTabs = new TabStop[1];
                    newTabs[0] = draggedTab;
                } else {
                    if (hitTab == null) {
                        int maxTab = tabSet.getTabCount();
                        // getTabIndexAfter gives the index of the first stop after the position,
                        // or -1 when none follows, so the new stop is inserted in position order;
                        // 100 among stops at 36 and 144 goes to index 1.
                        int precedingIndex = tabSet.getTabIndexAfter(draggedTab.getPosition());
                        newTabs = new TabStop[maxTab + 1];
                        if (precedingIndex == -1) {
                            for (int counter = 0; counter < maxTab; counter++) {
                                newTabs[counter] = tabSet.getTab(counter);
                            }
                            newTabs[maxTab] = draggedTab;
                        } else {
                            for (int counter = 0; counter < precedingIndex; counter++) {
                                newTabs[counter] = tabSet.getTab(counter);
                            }
                            newTabs[precedingIndex] = draggedTab;
                            for (int counter = precedingIndex; counter < maxTab; counter++) {
                                newTabs[counter + UNIT_ONE] = tabSet.getTab(counter);
                            }
                        }
                    } else {
                        // Moving an existing stop keeps the set's size: hitTab is skipped by not
                        // advancing newCounter past it, and draggedTab goes before the first stop
                        // after its position.
                        int maxTab = tabSet.getTabCount();
                        int precedingIndex = tabSet.getTabIndexAfter(draggedTab.getPosition());

                        int newCounter = 0;
                        newTabs = new TabStop[maxTab];
                        if (precedingIndex == -1) {
                            for (int counter = 0; counter < maxTab; counter++) {
                                newTabs[newCounter] = tabSet.getTab(counter);
                                if (newTabs[newCounter] != hitTab) {
                                    newCounter++;
                                }
                            }
                            newTabs[newCounter] = draggedTab;
                        } else {
                            for (int counter = 0; counter < precedingIndex; counter++) {
                                newTabs[newCounter] = tabSet.getTab(counter);
                                if (newTabs[newCounter] != hitTab) {
                                    newCounter++;
                                }
                            }

                            newTabs[newCounter++] = draggedTab;
                            // The newCounter < maxTab guard ends the copy once the array is full,
                            // since the dragged stop took one slot and the skipped hitTab freed
                            // one.
                            for (int counter = precedingIndex; counter < maxTab && newCounter < maxTab; counter++) {
                                newTabs[newCounter] = tabSet.getTab(counter);
                                if (newTabs[newCounter] != hitTab) {
                                    newCounter++;
                                }
                            }
                        }
                    }
                }

                if (newTabs == null) {
                    setTabSet((TabSet) null);
                } else {
                    // Each rebuild goes through setTabSet, which repaints, so the ruler shows a
                    // preview while the paragraph attributes stay unchanged until release.
                    setTabSet(new TabSet(newTabs));
                }
            }

            protected TabStop tabAt(int x, int y, int alignment) {
                // Points outside the ruler, or past the paragraph's right edge when a paragraph is
                // shown, give no stop.
                if (x < 0 || x > (inParagraph ? rightEdge : getBounds().width) || y < 0 || y > getBounds().height) {
                    return null;
                }
                float position = 0;
                if (snapToGrid) {
                    position = EIGHTH_CM_POINTS * snapIndex;
                } else {
                    // Unsnapped positions are truncated to whole points after the origin is
                    // removed and zoom is divided out; snapped positions are exact multiples of
                    // 1/8 cm.
                    position = (int) ((x - ensureOrigin()) / pane.getZoom());
                }

                return new TabStop(position, alignment, TabStop.LEAD_NONE);
            }

            protected float scaled(float x) {
                return x;
            }
        };
    }

    protected Border createBorder() {
        return new Border() {

            protected final Insets insets;

            {
                // Top and bottom insets of 2 and 4 pixels leave room for the border lines, and
                // getPreferredSize adds them to the ruler height.
                insets = new Insets(2, 0, 4, 0);
            }

            public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
                int right = (int) (x + width - STROKE_WIDTH);
                int bottom = y + height - 2;

                // The bottom line is broken around the left indent bar, from 7 pixels before its
                // position to 6 after, so it does not cross the bar drawn by paintTicks.
                int indicX = (int) (leftEdge + leftIndent * getScale());
                Graphics2D g2 = (Graphics2D) g;
                g2.setStroke(getStroke_border());
                g.setColor(getColor_border());
                g.drawLine(x, y, x + width, y);
                g.drawLine(x, y, x, y + height);
                g.drawLine(right, y, right, y + height);
                // alt çizgi sol indent işaretçisinin olduğu yerde kesilir
                g.drawLine(x, bottom, x + indicX - 5 - 2, bottom);
                g.drawLine(x + indicX + 5 + 1, bottom, x + width, bottom);
            }

            public Insets getBorderInsets(Component c) {
                // A clone is returned, so a caller that changes the Insets cannot alter the
                // border's own.
                return (Insets) insets.clone();
            }

            public boolean isBorderOpaque() {
                return false;
            }

        };
    }

    public void propertyChange(PropertyChangeEvent evt) {
        // The page format comes from the event's new value; a null value is logged and replaced by
        // a default PageFormat so painting can go on.
        if (evt.getPropertyName().equals(DocumentEx.PAGE_FORMAT)
                || evt.getPropertyName().equals(DocumentEx.PAGE_FORMAT)) {
            pageFormat = (PageFormat) evt.getNewValue();
            if (pageFormat == null) {
                pageFormat = new PageFormat();
                ErrorLogger.log("--null page format from event...!");
            }
            repaint();
        }
    }

    /**
     * Sayfa yapısını ayarlar
     * @param pageFormat {@link PageFormat} nesnesi
     */
    public void setPageFormat(PageFormat pageFormat) {
        // A null argument is ignored and the current format is kept.
        if (pageFormat != null) {
            this.pageFormat = pageFormat;
            repaint();
        }
    }

    /**
     * İçerik bir EditorPane ise cetveli ona bağlar.
     */
    public void setContent(Object content) throws IllegalArgumentException {
        // Content that is not an EditorPane is ignored without an exception.
        if (content instanceof EditorPane) {
            setEditorPane((EditorPane) content);
        }
    }

    /**
     * Cetveli bağlı olduğu editör panelinden ayırır.
     */
    public void attach(Object o) throws IllegalArgumentException {
        // Both branches detach, so any argument leaves the ruler without a pane.
        if (o == pane) {
            setEditorPane((EditorPane) null);
        } else {
            setEditorPane((EditorPane) null);
        }
    }

    /**
     * Her zaman false döner.
     */
    public boolean isEmpty() {
        return false;
    }

    /**
     * Cetvelin çizgilerini ayarlamak için gerekli çizgi stil ayarları.
     * @return {@link Stroke} nesnesi
     */
    public Stroke getStroke_border() {
        if (borderStroke != null) {
            return borderStroke;
        }
        return DEFAULT_STROKE;
    }

    /**
     * Cetvelin çizgilerini ayarlamak için set methoddu.
     * @param stroke {@link Stroke} nesnesi
     */
    public void setStroke_border(Stroke stroke) {
        this.borderStroke = stroke;
    }

    /**
     * Cetvel isim değeri
     * @return cetvel ismi
     */
    public String getRulerName() {
        return "RulerUI";
    }

    /**
     * Cetveli yeniden çizer.
     */
    public void refreshView() {
        repaint();
    }
}
