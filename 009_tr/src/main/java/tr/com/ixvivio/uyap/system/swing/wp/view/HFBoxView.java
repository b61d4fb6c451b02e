/*
 * Header/footer box view that takes its font, colours, texts, borders, page range and flags from
 * its element's attributes, lays its children out at the parent's available width and paints
 * itself once per page through paintPage. While paintPage runs, the page being drawn is held in
 * currentPage so that getFieldValue can answer the "pageInfo" field with page and count; it is
 * reset to -1 afterwards. Each layout pass compares the box's total span before and after the
 * superclass layout and sends a size event to registered HeaderFooterListener objects when it
 * changes. Page numbers are drawn by a lazily built PageNumberLine placed according to the style's
 * alignment flags.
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

import tr.com.ixvivio.uyap.system.swing.wp.editor.DocumentContainer;
import tr.com.ixvivio.uyap.system.swing.wp.model.HFStyleConstants;
import tr.com.ixvivio.uyap.system.swing.wp.prof.view.ProfileBaseView;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextInfo;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class HFBoxView extends ProfileBaseView implements DocumentChangeListener, ContainerView, FieldValueProvider {

   /**
    * Registered HeaderFooterListener objects that receive the size events sent from layoutSpans.
    */
   protected EventListenerList listeners;
   /**
    * One event object is reused for every notification and reset with set() before each fire, so a
    * listener that keeps it will see its values change.
    */
   protected SizeChangeEvent sizeEvent;
   /**
    * Page being painted, set at the start of paintPage and put back to -1 at its end, so outside
    * painting getFieldValue reports -1 as the page.
    */
   protected int currentPage;
   /**
    * Width 1 with butt caps, bevel joins and a dash pattern of 4 units drawn and 4 skipped.
    */
   protected BasicStroke dashedStroke;
   protected Color dividerColor;
   /**
    * First page on which the box is painted outside edit and design modes; with -1 no page number
    * falls below it.
    */
   private int startPage;
   /**
    * Last page on which the box is painted; -1 sets no upper limit, as the test in paintPage
    * shows.
    */
   private int stopPage;
   static public final int FLAG_2 = TextInfo.flagAt(2);
   static public final int ALIGN_BOTTOM = TextInfo.flagAt(3);
   static public final int FLAG_4 = TextInfo.flagAt(4);
   static public final int ALIGN_CENTER = TextInfo.flagAt(5);
   static public final int ALIGN_RIGHT = TextInfo.flagAt(6);
   public static final int FLAG_10 = TextInfo.flagAt(10);
   static public final int FLAG_11 = TextInfo.flagAt(11);
   /**
    * Tested only for page 1 in paintPage, where it suppresses the page number.
    */
   static public final int HIDE_ON_FIRST_PAGE = TextInfo.flagAt(12);
   /**
    * Suppresses the page number on page 1 when the document has at most one page.
    */
   static public final int HIDE_ON_SINGLE_PAGE = TextInfo.flagAt(13);
   /**
    * The four BORDER_* flags draw single black lines on the matching edges in paintPage, in
    * addition to any outline drawn from borderStroke or borderColor.
    */
   static public final int BORDER_LEFT = TextInfo.flagAt(15);
   static public final int BORDER_TOP = TextInfo.flagAt(16);
   static public final int BORDER_RIGHT = TextInfo.flagAt(17);
   static public final int BORDER_BOTTOM = TextInfo.flagAt(18);
   /**
    * Built on first use by getLineLayout and then reused for every page.
    */
   protected PageNumberLine lineLayout;
   public int viewIndex;
   protected Color shadeColor;
   protected Color backgroundColor;
   protected Color borderColor;
   protected Stroke borderStroke;
   /**
    * White at alpha 50 of 255, laid over the box together with a thick rounded outline whenever
    * the parent page view is not in the page designer.
    */
   protected static final Color overlayColor;
   protected static final Stroke highlightStroke;
   protected static final Stroke solidStroke;
   /**
    * Total width and height including insets, taken before the superclass layout in layoutSpans
    * and compared with the result afterwards.
    */
   protected int cachedWidth;
   protected int cachedHeight;
   protected Font font;
   protected TextInfo style;
   protected Color foregroundColor;
   protected String leftText;
   protected String centerText;
   protected String rightText;
   protected String fieldText;

   public HFBoxView(Element elem, int axis) {
      super(elem, axis);
      this.initialize();
   }

   protected void initialize() {
      this.dividerColor = Color.DARK_GRAY;
      this.listeners = new EventListenerList();
      this.sizeEvent = new SizeChangeEvent(this);
      this.currentPage = -1;
      this.dashedStroke = new BasicStroke(1.0F, 0, 2, 0.0F, new float[]{4.0F, 4.0F}, 0.0F);
      this.startPage = -1;
      this.loadAttributes();
   }

   /**
    * pageIndex only matters on the first call, when the layout is created; later calls return the
    * same object, and callers bring it up to date with update().
    */
   protected PageNumberLine getLineLayout(Graphics2D g2, int pageIndex) {
      if (this.lineLayout == null) {
         this.lineLayout = new PageNumberLine(this, g2, pageIndex);
      }

      return this.lineLayout;
   }

   /**
    * Reads every visual setting from the element attributes; with no attribute set, all fields
    * keep their previous values. Runs from initialize and again on CHANGE document events.
    */
   protected void loadAttributes() {
      AttributeSet attr = this.getAttributes();
      if (attr != null) {
         Object tabStops = null;
         int tabSize = 11;
         String name = HFStyleConstants.getFontFamily(attr);
         int size = HFStyleConstants.getFontSize(attr);
         boolean bold = HFStyleConstants.isBold(attr);
         boolean italic = HFStyleConstants.isItalic(attr);
         HFStyleConstants.isUnderline(attr);
         // Bits 1 and 2 are the values of Font.BOLD and Font.ITALIC, so bold italic gives 3.
         int fontStyle = 0;
         if (bold) {
            fontStyle |= 1;
         }

         if (italic) {
            fontStyle |= 2;
         }

         this.font = new Font(name, fontStyle, size);
         this.style = HFStyleConstants.getTextInfo(attr);
         // A missing TextInfo is replaced with the default so that the style.hasFlag calls in
         // paintPage always have an object to read.
         this.style = this.style == null?TextInfo.createDefault():this.style;
         this.foregroundColor = HFStyleConstants.getForeground(attr);
         this.leftText = HFStyleConstants.getLeftText(attr);
         this.centerText = HFStyleConstants.getCenterText(attr);
         this.rightText = HFStyleConstants.getRightText(attr);
         this.fieldText = HFStyleConstants.getFieldText(attr);
         this.shadeColor = HFStyleConstants.getShadeColor(attr);
         this.backgroundColor = HFStyleConstants.getBackground(attr);
         this.borderColor = HFStyleConstants.getBorderColor(attr);
         this.borderStroke = HFStyleConstants.getBorderStroke(attr);
         this.startPage = HFStyleConstants.getStartPage(attr);
         this.stopPage = HFStyleConstants.getStopPage(attr);
      }

   }

   public void addHeaderFooterListener(HeaderFooterListener listener) {
      this.listeners.add(HeaderFooterListener.class, listener);
   }

   public void removeHeaderFooterListener(HeaderFooterListener listener) {
      this.listeners.remove(HeaderFooterListener.class, listener);
   }

   @Override
   public float getPreferredSpan(int axis) {
      // Along the axis across the layout axis the box takes the parent's available span instead of
      // its children's size; for example, with layout axis 1 the X span is the parent's width.
      // Minimum and maximum spans return the same value on that axis, so the box cannot be
      // stretched or shrunk there.
      if (axis == (this.getLayoutAxis() == 0 ? 1 : 0)) {
         return this.getAvailableSpan(0);
      }
      float preferredSpan = super.getPreferredSpan(axis);
      EditorLogger.getLogger().debug("Class is Header:{}", Boolean.valueOf(this instanceof HeaderView));
      EditorLogger.getLogger().debug("Class is Footer:{}", Boolean.valueOf(this instanceof FooterView));
      EditorLogger.getLogger().debug("Start Page:{}", Integer.valueOf(this.getStartPage()));
      EditorLogger.getLogger().debug("Stop Page:{}", Integer.valueOf(this.getStopPage()));
      return preferredSpan;
   }

   @Override
   public float getMaximumSpan(int axis) {
      return axis == (this.getLayoutAxis() == 0 ? 1 : 0)?this.getPreferredSpan(axis):super.getMaximumSpan(axis);
   }

   @Override
   public float getMinimumSpan(int axis) {
      return axis == (this.getLayoutAxis() == 0 ? 1 : 0)?this.getPreferredSpan(axis):super.getMinimumSpan(axis);
   }

   /**
    * Lays out the children and notifies the listeners when the total span along the axis changed.
    */
   @Override
   protected int layoutSpans(int targetSpan, int axis, int[] offsets, int[] spans) {
      // n is the last child's index, and the sum of its offset, its span and the two insets gives
      // the box's extent on that axis; at least one child is expected, since that slot is read.
      int n = offsets.length - 1;
      if (axis == 1) {
         this.cachedHeight = offsets[n] + spans[n] + this.getTopInset() + this.getBottomInset();
      } else {
         this.cachedWidth = offsets[n] + spans[n] + this.getLeftInset() + this.getRightInset();
      }

      // The superclass fills offsets and spans in place, so the values read before this call are
      // those left by the previous layout. For example, a last child now at offset 30 with span 20
      // and insets 2+2 gives 54; if the old extent was 40, a change event from 40 to 54 is sent.
      super.layoutSpans(targetSpan, axis, offsets, spans);
      int repaintReq;
      if (axis == 1) {
         repaintReq = offsets[n] + spans[n] + this.getTopInset() + this.getBottomInset();
         if (repaintReq != this.cachedHeight) {
            // cachedHeight is not set to the new value here; it is recomputed from the arrays at
            // the start of the next call.
            this.sizeEvent.set(HeaderFooterListener.HEIGHT_CHANGED, this.cachedHeight, repaintReq, false);
            this.fireHeaderFooterEvent(this.sizeEvent);
         }
      } else {
         repaintReq = offsets[n] + spans[n] + this.getLeftInset() + this.getRightInset();
         if (repaintReq != this.cachedWidth) {
            this.sizeEvent.set(HeaderFooterListener.WIDTH_CHANGED, this.cachedWidth, repaintReq, false);
            this.fireHeaderFooterEvent(this.sizeEvent);
         }
      }

      // The result is always 0, whatever spans were computed.
      return 0;
   }

   /**
    * Calls each registered listener synchronously on the calling thread and passes all of them the
    * same shared event object.
    */
   protected void fireHeaderFooterEvent(HeaderFooterEvent hfevent) {
      EventListener[] listeners = this.listeners.getListeners(HeaderFooterListener.class);
      if (listeners != null) {
         for(int i = 0; i < listeners.length; ++i) {
            ((HeaderFooterListener)listeners[i]).headerFooterChanged(hfevent);
         }
      }

   }

   /**
    * paragraphIndex is ignored: the value always comes from the parent's getAvailableSpan(0), and
    * a missing parent or one that is not a ContainerView raises InvalidViewParentException.
    */
   @Override
   public int getAvailableSpan(int paragraphIndex) {
      View parentView = this.getParent();
      if (parentView != null && parentView instanceof ContainerView) {
         return ((ContainerView)parentView).getAvailableSpan(0);
      } else {
         throw new InvalidViewParentException("HFBoxView does not have a IParagraphHolder parent!");
      }
   }

   /**
    * Only the "pageInfo" key is answered, in the form "current/count"; for example, while page 3
    * of 7 is painted it gives "3/7". The parent must be a BorderedView for the cast to succeed,
    * and other keys give null.
    */
   @Override
   public Object getFieldValue(FieldKey key) {
      if (key.getName().equals("pageInfo")) {
         int pageCount = ((BorderedView)this.getParent()).getPageCount();
         return this.currentPage + "/" + pageCount;
      } else {
         return null;
      }
   }

   protected void paintDecoration(Graphics g, Rectangle r, int page) {
      int x = r.x;
      int y = r.y;
      BorderedView pageView = (BorderedView)this.getParent();
      int pageCount = pageView.getPageCount();
      // The page count, not the page, is passed here and to update; the page itself is given on
      // each call to getWidth, getHeight and draw.
      PageNumberLine numberLine = this.getLineLayout((Graphics2D)g, pageCount);
      numberLine.update((Graphics2D)g, pageCount);
      int lineWidth = (int)numberLine.getWidth(page);
      int lineAscent = (int)numberLine.getHeight(page);
      int lineX = x;
      int lineY = y + lineAscent;
      if (this.style.hasFlag(ALIGN_BOTTOM)) {
         lineY += this.getBoxHeight() - lineAscent - 2;
      } else {
         lineY += 2;
      }

      // ALIGN_CENTER is checked before ALIGN_RIGHT, so centring wins when both flags are set.
      if (this.style.hasFlag(ALIGN_CENTER)) {
         lineX = x + (this.getBoxWidth() - lineWidth) / 2;
      } else if (this.style.hasFlag(ALIGN_RIGHT)) {
         lineX = x + this.getBoxWidth() - lineWidth - 1;
      }

      numberLine.draw((Graphics2D)g, lineX, lineY, page);
   }

   /**
    * Attributes are reloaded before the superclass handles the change; insert and remove events
    * leave them as they were.
    */
   @Override
   public void changedUpdate(DocumentEvent changes, Shape a, ViewFactory vf) {
      if (changes.getType() == DocumentEvent.EventType.CHANGE) {
         this.loadAttributes();
      }

      super.changedUpdate(changes, a, vf);
   }

   /**
    * Ordinary painting draws nothing; the box is drawn only through paintPage, which needs the
    * page number.
    */
   @Override
   public void paint(Graphics g, Shape a) {
   }

   /**
    * Layers are drawn in this order: background, children, page number, outline, designer overlay,
    * edge lines, so each later layer covers the earlier ones. The caller's stroke is restored at
    * the end, but the colour is left as last set.
    */
   public void paintPage(Graphics g, Shape a, int page) {
      // Outside the start/stop page range the box is painted only in the container's special modes
      if ((this.startPage > page || this.stopPage != -1 && page > this.stopPage)
            && (((DocumentContainer)this.getContainer()).getEditorState().getModeFlags()
                  & (DocumentContainer.EDIT_MODE | DocumentContainer.DESIGN_MODE)) == 0) {
         return;
      }

      this.currentPage = page;
      boolean inPageDesigner = ((BorderedView)this.getParent()).isInPageDesigner();
      Rectangle clip = g.getClipBounds();
      Rectangle r = a instanceof Rectangle?(Rectangle)a:a.getBounds();
      Graphics2D g2 = (Graphics2D)g;
      Stroke saveStroke = ((Graphics2D)g).getStroke();
      if (this.backgroundColor != null) {
         g.setColor(this.backgroundColor);
         // The background fill is limited to the part of the box inside the clip.
         Rectangle cr = r.intersection(clip);
         g2.fillRect(cr.x, cr.y, cr.width, cr.height);
      }

      super.paint(g, a);
      if (this.style.isPageNumberEnabled()) {
         // On page 1 the number honours HIDE_ON_FIRST_PAGE and HIDE_ON_SINGLE_PAGE: with only
         // HIDE_ON_SINGLE_PAGE set, a one-page document shows no number and a two-page one does.
         // On other pages both flags are ignored. The count comes from getDocumentView, so the
         // container must be a DocumentContainer.
         if (page == 1) {
            int pageCount = ((BorderedView)this.getDocumentView()).getPageCount();
            if (!this.style.hasFlag(HIDE_ON_FIRST_PAGE) && (!this.style.hasFlag(HIDE_ON_SINGLE_PAGE) || pageCount > 1)) {
               this.paintDecoration(g, r, page);
            }
         } else {
            this.paintDecoration(g, r, page);
         }
      }

      // Either attribute alone enables the outline; whichever is absent falls back to the stroke
      // or colour already set on the graphics.
      if (this.borderStroke != null || this.borderColor != null) {
         if (this.borderStroke != null) {
            g2.setStroke(this.borderStroke);
         }

         if (this.borderColor != null) {
            g.setColor(this.borderColor);
         }

         g2.drawRect(r.x, r.y, r.width, r.height);
      }

      if (!inPageDesigner && overlayColor != null) {
         g.setColor(overlayColor);
         g.fillRect(r.x, r.y, r.width, r.height);
         g2.setStroke(highlightStroke);
         g.drawRect(r.x, r.y, r.width, r.height);
      }

      int borderFlags = this.style.getFlags();
      if ((borderFlags & (BORDER_BOTTOM | BORDER_LEFT | BORDER_RIGHT | BORDER_TOP)) > 0) {
         g.setColor(Color.BLACK);
         g2.setStroke(solidStroke);
         if ((borderFlags & BORDER_TOP) > 0) {
            g2.drawLine(r.x, r.y, r.x + r.width, r.y);
         }

         if ((borderFlags & BORDER_BOTTOM) > 0) {
            g2.drawLine(r.x, r.y + r.height, r.x + r.width, r.y + r.height);
         }

         if ((borderFlags & BORDER_LEFT) > 0) {
            g2.drawLine(r.x, r.y, r.x, r.y + r.height);
         }

         if ((borderFlags & BORDER_RIGHT) > 0) {
            g2.drawLine(r.x + r.width, r.y, r.x + r.width, r.y + r.height);
         }
      }

      if (saveStroke != null) {
         g2.setStroke(saveStroke);
      }

      this.currentPage = -1;
   }

   TextInfo getStyle() {
      return this.style;
   }

   public boolean isSplittable(int offset) {
      return false;
   }

   static {
      overlayColor = new Color(255, 255, 255, 50);
      // Width 5 with round caps and round joins.
      highlightStroke = new BasicStroke(5.0F, 1, 1);
      solidStroke = new BasicStroke();
   }

   final int getViewIndex() {
      return this.viewIndex;
   }

   final void setViewIndex(int viewIndex) {
      this.viewIndex = viewIndex;
   }

   /**
    * Compares by identity, not equals, and returns -1 when the view is not a direct child.
    */
   @Override
   public int getChildIndex(View view) {
      int len = this.getViewCount();

      for(int i = 0; i < len; ++i) {
         if (view == this.getView(i)) {
            return i;
         }
      }

      return -1;
   }

   /**
    * Gives the root view of the hosting DocumentContainer, or null for any other kind of
    * container.
    */
   public View getDocumentView() {
      Container container = this.getContainer();
      return container instanceof DocumentContainer?((DocumentContainer)container).getRootView():null;
   }

   /**
    * Always reports the view as not visible, whatever its content.
    */
   @Override
   public boolean isVisible() {
      return false;
   }

   @Override
   public int getBreakOffset(int offset) {
      return 0;
   }

   @Override
   public boolean isOverflowing(int width) {
      return false;
   }

   @Override
   public void refresh() {
   }

   public int getStartPage() {
      return this.startPage;
   }

   public void setStartPage(int startPage) {
      this.startPage = startPage;
   }

   public int getStopPage() {
      return this.stopPage;
   }

   public void setStopPage(int stopPage) {
      this.stopPage = stopPage;
   }
}
