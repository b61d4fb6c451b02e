/*
 * Lays out and paints a header or footer band inside a page container, drawn once per page through
 * paintPage rather than through paint. loadAttributes reads its style from the element attributes
 * at construction and on each CHANGE event: page-number font, alignment and visibility flags,
 * texts around the number, colours, border and page range. paintPage draws fill, children, page
 * number and borders for one page, and sets currentPage meanwhile so getProperty can report it.
 * layoutMajorAxis compares the band's extent before and after layout and notifies SpanListeners of
 * any change; the minor-axis width comes from the parent ParagraphHolder.
 */
package tr.com.ixvivio.uyap.system.swing.wp.view;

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

import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane2;
import tr.com.ixvivio.uyap.system.swing.wp.model.PageAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.BoxViewBase;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 *
 * Header and footer view of EditorPane2.
 *
 */
public class HFBoxView extends BoxViewBase
                          implements DocumentChangeListener, ParagraphHolder, PageSpanProvider
{

  /**
   * SpanListeners notified by fireSpanChanged.
   */
  protected EventListenerList listeners;
  /**
   * One event object is reused for every span notification; update refills it before each fire.
   */
  protected SpanChangeEvent changeEvent;
  /**
   * The page being painted. It is set only inside paintPage and is -1 otherwise, and getProperty
   * reads it for pageInfo.
   */
  protected int currentPage;
  protected BasicStroke dashStroke;
  protected Color defaultColor;

  /**
   * Page range in which the band is painted; a stopPage of -1 leaves the range open at the top.
   * Both values come from the attributes, and startPage is -1 until they are loaded.
   */
  private int startPage;
  private int stopPage;

  /**
   * Styles as parsed from attributes
   */
  
  protected Font font;
  /**
   * Never null after loadAttributes runs with attributes present. A missing spec becomes an empty
   * flag set, which turns page numbering off in paintPage.
   */
  protected Flags32 paragraphStyle;
  protected Color backgroundColor;
  protected String prefix;
  protected String suffix;
  protected String leadingText;
  protected String trailingText;

  /**
   * Key constants
   */

  public static final int KEY_FONT_STYLE     = Flags32.bit(2);
  /**
   * Bit masks tested against paragraphStyle. Bits 15 to 18 select single border sides, which
   * paintPage draws in black.
   */
  public static final int KEY_ALIGN_BOTTOM   = Flags32.bit(3);
  public static final int KEY_ALIGN_TOP      = Flags32.bit(4);
  public static final int KEY_ALIGN_CENTER   = Flags32.bit(5);
  public static final int KEY_ALIGN_RIGHT    = Flags32.bit(6);
  public static final int KEY_FOREGROUND     = Flags32.bit(10);
  public static final int KEY_SHOW_SEPARATOR = Flags32.bit(11);
  public static final int KEY_HIDE_ON_FIRST_PAGE = Flags32.bit(12);
  public static final int KEY_HIDE_ON_SINGLE_PAGE = Flags32.bit(13);
  
  public static final int KEY_BORDER_LEFT    = Flags32.bit(15);
  public static final int KEY_BORDER_TOP     = Flags32.bit(16);
  public static final int KEY_BORDER_RIGHT   = Flags32.bit(17);
  public static final int KEY_BORDER_BOTTOM  = Flags32.bit(18);

  /**
   * Created on first use by getLayout and then kept, so later page counts passed there do not
   * rebuild it.
   */
  protected LineLayout cachedLayout;
  /**
   * Position in the parent, kept through setIndex and getIndex.
   */
  public int index;

  protected Color foregroundColor;
  protected Color fillColor;
  protected Color borderColor;
  protected Stroke borderStroke;

  /**
   * Translucent white wash and thick rounded outline painted over the band while the page
   * container reports it is not yet initialized.
   */
  protected static final Color highlightColor = new Color(255, 255, 255, 50);
  protected static final Stroke highlightStroke = new BasicStroke(5.0f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND);
  protected static final Stroke defaultStroke = new BasicStroke();
  /**
   * Extent measured just before the superclass lays out the major axis, and compared afterwards to
   * detect a change.
   */
  protected int horizontalSpan;
  protected int verticalSpan;

  public HFBoxView(final Element element, final int axis)
  {
    super(element, axis);
    initialize();
  }


  /**
   * Sets defaults, then loads attributes; startPage stays -1 only when the element has no
   * attributes.
   */
  protected void initialize(){
    defaultColor = Color.DARK_GRAY;
    listeners = new EventListenerList();
    changeEvent = new SpanChangeEvent(this);
    currentPage = -1;
    dashStroke = new BasicStroke(
                      1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL,
                      0.0f, new float[] { 4.0f, 4.0f }, 0.0f);
    
    startPage = -1;
    
    loadAttributes();

  }
  /**
   * Return the current layout. So far each view has its own LineLayout.
   */
  protected LineLayout getLayout(final Graphics2D graphics, final int pageSize)
  {
    // pageSize is used only when the layout is first built.
    if (cachedLayout == null)
    {
      cachedLayout = new LineLayout(this, graphics, pageSize);
    }
    return cachedLayout;
  }

  /**
   * Loads the attributes from the element.
   */
  protected void loadAttributes()
  {
    // With no attributes, every style field keeps its previous value, which is null at first.
    final AttributeSet attributes = getAttributes();
    if (attributes != null)
    {
      Object tmp = null;

      // get the font settings from attributes
      final String fontFamily = PageAttributes.getPageNumberFontFace(attributes);
      final int fontSize = PageAttributes.getPageNumberFontSize(attributes);
      final boolean isBold = PageAttributes.isPageNumberFontBold(attributes);
      final boolean isItalic = PageAttributes.isPageNumberFontItalic(attributes);
      PageAttributes.isPageNumberFontUnderline(attributes);
      // Bold and italic combine as bit flags; both together give Font.BOLD | Font.ITALIC.
      int fontStyle = Font.PLAIN;
      if (isBold)
      {
        fontStyle = fontStyle | Font.BOLD;
      }

      if (isItalic)
      {
        fontStyle = fontStyle | Font.ITALIC;
      }
      font = new Font(fontFamily, fontStyle, fontSize);

      // get the alignement
      paragraphStyle = PageAttributes.getPageNumberSpec(attributes);
      paragraphStyle = paragraphStyle == null ? Flags32.empty() : paragraphStyle;
      
      // get the background
      backgroundColor = StyleAttributes.getBackgroundColor(attributes);

      // get the prefix
      prefix = PageAttributes.getPageNumberForeStr(attributes);

      // get the suffix
      suffix = PageAttributes.getPageNumberAfterStr(attributes);

      // get the leading text
      leadingText = StyleAttributes.getListPrefix(attributes);

      // get the trailing text
      trailingText = StyleAttributes.getListSuffix(attributes);
      
      // fillColor fills the band in paintPage, and borderColor and borderStroke frame it.
      this.foregroundColor = PageAttributes.getForeground(attributes);
      this.fillColor = PageAttributes.getBackground(attributes);
      this.borderColor = StyleAttributes.getBorderColor(attributes);
      this.borderStroke = PageAttributes.getStrokeBoundary(attributes);
      
      
      // The page range checked at the top of paintPage.
      this.startPage = PageAttributes.getStartPage(attributes);
      this.stopPage = PageAttributes.getStopPage(attributes);
    }
  }
  
  public void addSpanListener(SpanListener l){
    listeners.add(SpanListener.class, l);
  }
  
  public void removeSpanListener(SpanListener l){
    listeners.remove(SpanListener.class, l);
  }

  /** Height of the band, as the page layout reserves it on each page. */
  public int getViewHeight(){
    // Truncates the float preferred span to whole pixels.
    return (int) getPreferredSpan(Y_AXIS);
  }

  public int getViewWidth(){
    return (int) getPreferredSpan(X_AXIS);
  }
  
  /**
   * Unlike the majority of components this one does not rely on the 
   * vertical techinque of agreggating the preferred sizes of its children.
   * Instead of this it asks its parent for the span across the minor axis.
   */
    @Override
  public float getPreferredSpan(final int axis)
  {

    // On the minor axis the span comes from the parent paragraph holder, always measured along X
    // whatever this box's axis; that call throws ViewStructureException when the parent is not a
    // ParagraphHolder.
    if (axis == ((getAxis() == View.X_AXIS) ? View.Y_AXIS : View.X_AXIS))
    {
      return getWidth(View.X_AXIS);
    }
    // Along the major axis the usual aggregation of children applies; the debug lines only log the
    // band kind and its page range.
    final float spn = super.getPreferredSpan(axis);
    EditorLogger.getLogger().debug("Class is Header:{}", this instanceof HeaderView);
    EditorLogger.getLogger().debug("Class is Footer:{}", this instanceof FooterView);
    EditorLogger.getLogger().debug("Start Page:{}", getStartPage());
    EditorLogger.getLogger().debug("Stop Page:{}", getStopPage());
    
    return spn;

  }
    
  @Override
    public boolean isVisible() {
        return false;
    }
    

    @Override
    public float getMaximumSpan(int axis) {
        // On the minor axis, minimum, preferred and maximum all equal the parent's width, so the
        // band can neither stretch nor shrink across.
        if(axis == ((getAxis() == View.X_AXIS)? View.Y_AXIS : View.X_AXIS))
            return getPreferredSpan(axis);
        else
            return super.getMaximumSpan(axis);
    }

    @Override
    public int getFlexWeight(int axis) {
        // Zero weight, so the band never takes extra space.
        return 0;
    }

    @Override
    public float getMinimumSpan(int axis) {
        if(axis == ((getAxis() == View.X_AXIS)? View.Y_AXIS : View.X_AXIS))
            return getPreferredSpan(axis);
        else
            return super.getMinimumSpan(axis);
    }

    @Override
    public boolean isBreakable() {
        // The band is never split across pages.
        return false;
    }
    
    @Override
    protected void layoutMajorAxis(int targetSpan, int axis, int[] offsets, int[] spans) {
        // Assumes at least one child, since the extent is read from the last child's offset plus
        // span.
        final int topViewIndex= offsets.length -1;

        if(axis == View.Y_AXIS){
            // Example: a last child at offset 40 with span 20, plus insets of 5 and 5, gives 70.
            verticalSpan =  offsets[topViewIndex] + spans[topViewIndex] + getTopInset() + getBottomInset();
        }else{
            horizontalSpan = offsets[topViewIndex] + spans[topViewIndex] + getLeftInset() + getRightInset();
        }
        
        super.layoutMajorAxis(targetSpan, axis, offsets, spans);
        
        int newSpan;

        if(axis == View.Y_AXIS){
            //check vertical span
            newSpan =  offsets[topViewIndex] + spans[topViewIndex] + getTopInset() + getBottomInset();
            if(newSpan != verticalSpan){
                // Listeners receive the old and new extent along the axis; an unchanged extent
                // fires nothing.
                changeEvent.update(SpanListener.VERTICAL, verticalSpan, newSpan, false);
                fireSpanChanged(changeEvent);
            }
        }else{
            //check horizontal span
            newSpan = offsets[topViewIndex] + spans[topViewIndex] + getLeftInset() + getRightInset();
            if(newSpan != horizontalSpan){
                changeEvent.update(SpanListener.HORIZONTAL, horizontalSpan, newSpan, false);
                fireSpanChanged(changeEvent);
            }
        }

    }
    
    @Override
  public void reset()
  {
  }



  protected void fireSpanChanged(SpanEvent e){
    EventListener[] entries = listeners.getListeners(SpanListener.class);
    // Every registered listener receives the same shared event object.
    if(entries != null){
      for(int i=0; i<entries.length; i++)
        ((SpanListener) entries[i]).spanChanged(e);
      }

  }

  @Override
  public int getWidth(int axis) {
    View parentView = getParent();
    // The parent must be a ParagraphHolder, and the width always comes from its X axis whatever
    // axis is asked for.
    if(parentView == null || !(parentView instanceof ParagraphHolder))
      throw new ViewStructureException("HFBoxView does not have a IParagraphHolder parent!");

    return ((ParagraphHolder) parentView).getWidth(View.X_AXIS);
  }
  
    @Override
    public Object getProperty(PropertyQuery query) {
      if(query.getName().equals("pageInfo")){
        // The parent must be a PageContainerView. Example: while painting page 3 of 10 this
        // returns "3/10"; outside paintPage the page part is -1.
        int pCount = ((PageContainerView) getParent()).getCurrentPage2();
        return currentPage + "/" + pCount;
      }
    // Any other query name gives null.
    return null;
  }

  
  /**
   * Draws the page-number text for one page inside alloc, after preparing the cached LineLayout
   * with the page count. The baseline sits the text height plus 2 below the top, or, with bottom
   * alignment, 2 pixels above the band bottom. Example: band height 40, text height 12, text width
   * 60, band width 500 gives baseline y+14 or y+38, and x+220 when centred or x+439 when
   * right-aligned.
   */
  protected void paintPageNumber(Graphics gr, Rectangle alloc, int page){
    
    int x = alloc.x;
    int y = alloc.y;
    
    PageContainerView pc = (PageContainerView) getParent();
    // getLayout must run before cachedLayout is used below, because it creates the layout on the
    // first call.
    getLayout((Graphics2D) gr, pc.getCurrentPage2()).prepare((Graphics2D) gr, pc.getCurrentPage2());

    int viewWidth = (int) cachedLayout.getTextWidth(page);
    int viewHeight = (int) cachedLayout.getTextHeight(page);

    
    int xoffset = x;
    int yoffset = y + viewHeight;

    // align text as specified
    if (paragraphStyle.isSet(KEY_ALIGN_BOTTOM))
    {
      yoffset = yoffset + (getHeight() - viewHeight) - 2;
    }
    else
    {
      yoffset = yoffset + 2;
    }

    if (paragraphStyle.isSet(KEY_ALIGN_CENTER))
    {
      xoffset = xoffset + (getWidth() - viewWidth) / 2;
    }
    else if (paragraphStyle.isSet(KEY_ALIGN_RIGHT))
    {
      xoffset = xoffset + (getWidth() - viewWidth) - 1;
    }

  
    cachedLayout.draw((Graphics2D) gr, xoffset , yoffset, page);
    
    
  }
  
  @Override
  public void changedUpdate(DocumentEvent event, Shape a, ViewFactory f)
  {
    // Only attribute changes reload the style; inserts and removals go straight to the superclass.
    if(event.getType() == DocumentEvent.EventType.CHANGE){
      loadAttributes();
    }
    super.changedUpdate(event, a, f);
  }


  /**
   * Does nothing; painting is done per page in paintPage.
   */
  @Override
  public void paint(Graphics graphics, Shape allocation) {
  }
  
  public void paintPage(Graphics graphics, Shape shape, int page){
    // Painted when page lies in startPage..stopPage, with stopPage -1 leaving the top open, or
    // regardless of range while the header or footer is being edited.
    if((startPage<=page && (stopPage == -1 || page <= stopPage)) || (((EditorPane2)getContainer()).getEditMode().getBits() & (EditorPane2.HEADER_MODE | EditorPane2.FOOTER_MODE)) != 0){
      
      // Set for the whole call so getProperty reports this page, and reset to -1 at the end.
      currentPage = page;
      PageContainerView pc = (PageContainerView) getParent();
      // A false result marks a container that was not yet set up, which triggers the highlight
      // overlay below.
      boolean initialized = pc.ensureInitialized();
  
      Rectangle clip = graphics.getClipBounds();
      Rectangle alloc = (shape instanceof Rectangle)? (Rectangle) shape: shape.getBounds();
      Graphics2D g2d = (Graphics2D) graphics;
  
      // Restored at the end; the colour set while painting is not restored.
      Stroke oldStroke = ((Graphics2D) graphics).getStroke();

      if(fillColor != null){
        graphics.setColor(fillColor);
        // Fills only the part of the band inside the clip.
        Rectangle fillRect = alloc.intersection(clip);
        g2d.fillRect(fillRect.x, fillRect.y, fillRect.width, fillRect.height);
      }
      
      // Children paint over the fill and under the page number and borders.
      super.paint(graphics, shape);

      // Page 1 shows the number unless hide-on-first-page is set, or hide-on-single-page is set
      // and there is only one page; other pages always show it when numbering is on. The page
      // count comes from the root view, which exists only inside an EditorPane2.
      if(paragraphStyle.hasBits())
        
        // check for the first page
        if(page == 1){
          int pageCount = ((PageContainerView) getContainerView()).getCurrentPage2();
          if(!paragraphStyle.isSet(KEY_HIDE_ON_FIRST_PAGE) && (!paragraphStyle.isSet(KEY_HIDE_ON_SINGLE_PAGE) || pageCount > 1))
            paintPageNumber(graphics, alloc, page);
        }else{
          paintPageNumber(graphics, alloc, page);
        } 
      

      // The full frame is drawn when either a stroke or a colour is set; whichever is missing uses
      // the graphics' current value.
      if(borderStroke != null || borderColor != null){
        if(borderStroke != null)
          g2d.setStroke(borderStroke);
        if(borderColor != null)
          graphics.setColor(borderColor);
        
        g2d.drawRect(alloc.x, alloc.y, alloc.width, alloc.height);
      }
      
      if(!initialized && highlightColor != null){
        graphics.setColor(highlightColor);
        graphics.fillRect(alloc.x, alloc.y, alloc.width, alloc.height);
        g2d.setStroke(highlightStroke);
        graphics.drawRect(alloc.x, alloc.y, alloc.width, alloc.height);
      }

      // Side borders from the flags use a plain default stroke in black, independent of
      // borderColor and borderStroke.
      int border = paragraphStyle.getBits();
      if((border & (KEY_BORDER_BOTTOM | KEY_BORDER_LEFT | KEY_BORDER_RIGHT | KEY_BORDER_TOP)) > 0){
        graphics.setColor(Color.BLACK);
        g2d.setStroke(defaultStroke);
        if((border & KEY_BORDER_TOP) > 0)
          g2d.drawLine(alloc.x, alloc.y, alloc.x + alloc.width, alloc.y);
        
        if((border & KEY_BORDER_BOTTOM) > 0)
          g2d.drawLine(alloc.x, alloc.y + alloc.height, alloc.x + alloc.width, alloc.y + alloc.height);
        
        if((border & KEY_BORDER_LEFT) > 0)
          g2d.drawLine(alloc.x, alloc.y, alloc.x, alloc.y + alloc.height);
        
        if((border & KEY_BORDER_RIGHT) > 0)
          g2d.drawLine(alloc.x + alloc.width, alloc.y, alloc.x + alloc.width, alloc.y + alloc.height);

      }
      
      
      if(oldStroke != null)
        g2d.setStroke(oldStroke);

      currentPage = -1;
    }
  }

  /**
   * @return the paragraphStyle
   */
  Flags32 getParagraphStyle() {
    return paragraphStyle;
  }

  /**
   * Always false, which matches isBreakable.
   */
  public boolean canSplitAt(int offset) {
    return false;
  }
  
  /*
   * Get the index this view has in its parent
   */
  final int getIndex(){
    return index;
  }
  
  /*
   * Set the index
   */
  final void setIndex(int index){
    this.index = index;
  }
  
    @Override
    public int indexOfView(View child) {
        // Searches the children by identity; returns -1 when the view is not a child.
        int n = getViewCount();
        for (int i = 0; i < n; i++) {
                if (child == getView(i)) {
                        return i;
                }
        }
        return -1;
    }

    public View getContainerView(){
      // Null unless the view is hosted in an EditorPane2.
      Container container = getContainer();
      if(container instanceof EditorPane2){
        return ((EditorPane2)container).getRootView();
      }
      return null;

    }   

    /**
     * The setters change the page range directly, and a later loadAttributes overwrites it from
     * the attributes.
     */
    public int getStartPage() {
        return startPage;
    }

    public void setStartPage(int startPage) {
        this.startPage = startPage;
    }

    public int getStopPage() {
        return stopPage;
    }

    public void setStopPage(int stopPage) {
        this.stopPage = stopPage;
    }
}
