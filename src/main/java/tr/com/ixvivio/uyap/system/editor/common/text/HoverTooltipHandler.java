/*
 * Shows a popup with a comment's heading and word-wrapped text when the mouse rests over a comment
 * range in the editor pane. Each mouse move converts the pointer to a document offset in
 * hoverOffset and starts or restarts a one-shot timer built with this handler. updatePopup looks
 * up the comment at that offset, records its bounds as the highlighted range, builds the wrapped
 * lines with buildTooltipLines, then sizes and places the popup and adds it to the pane. The
 * highlighted range stops the popup being rebuilt while the pointer stays on the same comment.
 * install must run first, because textPane is null until then.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import com.sun.star.beans.Pair;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLayeredPane;
import javax.swing.Timer;
import javax.swing.plaf.basic.BasicTextPaneUI;
import javax.swing.text.BadLocationException;

import tr.com.ixvivio.uyap.core.document.view.DocumentView;
import tr.com.ixvivio.uyap.system.editor.common.RangeUtils;
import tr.com.ixvivio.uyap.system.editor.common.ElementInfo;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.swing.wp.PageHost;
import tr.com.ixvivio.uyap.system.swing.wp.view.CommentItem;

public class HoverTooltipHandler
  implements MouseListener, MouseMotionListener, PageHost
{
  /**
   * Null until install assigns it; createComponents sets it back to null.
   */
  protected BaseEditorPane textPane;
  static final Font plainFont = new Font("Arial", Font.PLAIN, 13);
  static final Font boldFont = new Font("Arial", Font.BOLD, 13);
  /**
   * Same value as the literal delay passed to the Timer in createComponents.
   */
  protected static final int DELAY_MS = 1250;
  /**
   * -1 when the pointer is not over a text position; viewToOffset returns -1 at or past the
   * document end.
   */
  protected int hoverOffset = -1;
  /**
   * Together with highlightEnd, the offsets of the comment whose popup was last built, or both -1
   * when there is none.
   */
  protected int highlightStart = -1;
  protected int highlightEnd = -1;
  protected HoverPopup popup;
  protected Timer timer;
  
  public HoverTooltipHandler()
  {
    initialize();
  }
  
  protected void initialize()
  {
    createComponents();
  }
  
  /**
   * Replaces the timer and popup with new ones and clears textPane. It runs from the constructor,
   * from install before textPane is assigned, and from uninstall, so calling it after the
   * assignment would drop the pane. In quiet mode no new timer is created.
   */
  protected void createComponents()
  {
    textPane = null;
    if (!EditorWindow.isQuietMode())
    {
      timer = new Timer(1250, new ShowPopupTimerAction(this));
      timer.setRepeats(false);
    }
    popup = new HoverPopup(this);
    popup.setBackground(Color.white);
    popup.setVisible(false);
  }
  
  protected void updatePopup()
  {
    // Only rebuilds when there is a valid offset that lies outside the current highlight, so
    // resting on the same comment keeps the existing popup.
    if ((hoverOffset >= 0) && ((highlightEnd < hoverOffset) || (highlightStart > hoverOffset)))
    {
      ElementInfo r = null;
      boolean showPopup = true;
      if (showPopup)
      {
        ElementInfo commentR = null;
        
        // A non-null comment here is the only way r becomes non-null, which later decides between
        // showing and hiding.
        CommentItem comment = RangeUtils.findCommentAt(hoverOffset, (EditorWindow)textPane.getHostPanel());
        if (comment != null)
        {
          highlightStart = comment.getStartOffset();
          highlightEnd = comment.getEndOffset();
          commentR = RangeUtils.getCommentInfo(comment, (EditorWindow)textPane.getHostPanel());
          r = commentR;
          FontMetrics metrics = popup.getFontMetrics(plainFont);
          FontMetrics boldMetrics = popup.getFontMetrics(boldFont);
          // Yields the widest line in pixels (at least the bold heading's width) and the lines
          // themselves, with the heading first.
          Pair<Integer, String[]> dim = buildTooltipLines(r, metrics, boldMetrics);
          int w = dim.First.intValue();
          String[] strings = dim.Second;
          
          // Each line gets one plain ascent of height, plus 11 pixels of padding and one extra
          // bold ascent; the width gets 5 pixels of padding.
          Dimension d = new Dimension(w + 5, 
            metrics.getAscent() * strings.length + 5 + 6 + boldMetrics.getAscent());
          popup.setSize(d);
          popup.setLines(strings);
          popup.setComment(comment);
          Rectangle rect = null;
          try
          {
            // If the offset cannot be mapped, rect stays null and the popup keeps whatever
            // location it had.
            rect = textPane.modelToView(highlightStart);
          }
          catch (BadLocationException localBadLocationException) {}
          if (rect != null)
          {
            // place the popup above the comment if it fits in the visible area, otherwise below
            EditorWindow docPanel = (EditorWindow)textPane.getHostPanel();
            int scrollPos = docPanel.getScrollPane().getViewport().getViewPosition().y;
            int top = rect.y - d.height;
            int topRel = top - scrollPos;
            // Example: with the viewport scrolled to y 100, a comment at y 120 and a popup 60
            // high, top is 60, which is above the visible area, so the code checks the room below
            // instead.
            if (scrollPos <= top)
            {
              popup.setLocation(new Point(rect.x, top));
            }
            else
            {
              int bottom = rect.y + rect.height;
              Dimension size = docPanel.getScrollPane().getViewport().getExtentSize();
              int bottomRel = scrollPos + size.height - bottom;
              // Continuing the example with a 400-pixel viewport and a 15-pixel row: bottom is 135
              // and the room below is 100 + 400 - 135 = 365, which fits 60, so the popup goes
              // below.
              if (scrollPos + size.height - bottom >= d.height) {
                popup.setLocation(new Point(rect.x, bottom));
              } else if (topRel >= bottomRel) {
                popup.setLocation(new Point(rect.x, top));
              } else {
                popup.setLocation(new Point(rect.x, bottom));
              }
            }
          }
        }
      }
      if (r != null) {
        showPopup();
      } else {
        highlightStart = (this.highlightEnd = -1);
        if (popup.isVisible()) {
          hidePopupLater();
        }
      }
    }
    // Stopped in every case so the one-shot timer does not fire again for the same offset.
    timer.stop();
  }
  
  private void hidePopupLater()
  {
    // Deferred to the Swing event queue through HidePopupTask rather than hidden immediately.
    javax.swing.SwingUtilities.invokeLater(new HidePopupTask(this));
  }
  
  private void showPopup()
  {
    popup.getCommentView().setSelected(true);
    popup.setVisible(true);
    // DRAG_LAYER keeps the popup above the pane's ordinary child components.
    textPane.add(popup, 
      JLayeredPane.DRAG_LAYER);
    popup.validate();
    

    ((EditorWindow)textPane.getHostPanel()).refreshLayout();
    
    textPane.repaint();
  }
  
  /**
   * Hiding, invalidating, laying out and showing again forces the popup to redraw with its current
   * contents.
   */
  protected void refreshPopup()
  {
    popup.setVisible(false);
    popup.invalidate();
    popup.doLayout();
    popup.setVisible(true);
  }
  
  public void mouseDragged(MouseEvent event) {}
  
  /**
   * Maps a point to a model offset; positions outside the text, including the document end, give
   * -1.
   */
  protected int viewToOffset(Point point)
  {
    BasicTextPaneUI ui = (BasicTextPaneUI)textPane.getUI();
    int offset = ui.viewToModel(textPane, point);
    DocumentEx document = (DocumentEx)textPane.getDocument();
    if ((offset < 0) || (offset >= document.getLength())) {
      return -1;
    }
    return offset;
  }
  
  public void mouseMoved(MouseEvent event)
  {
    // No hover popups while text is selected.
    if (!((AbstractEditorPane)textPane).hasSelection())
    {
      int offset = viewToOffset(new Point(event.getX(), event.getY()));
      // Clears the highlight and hides the popup once hoverOffset falls outside the remembered
      // comment range.
      if ((highlightEnd >= 0) && (highlightStart >= 0) && ((highlightEnd < hoverOffset) || (highlightStart > hoverOffset)))
      {
        highlightStart = (this.highlightEnd = -1);
        hidePopupLater();
      }
      // The popup appears only after the pointer rests: moving to a different offset restarts the
      // delay, and small moves within the same offset leave it running.
      if (!timer.isRunning())
      {
        hoverOffset = offset;
        timer.start();
      }
      else if (offset != hoverOffset)
      {
        hoverOffset = offset;
        timer.restart();
      }
    }
  }
  
  public void install(Object parent)
  {
    // Other parent types are ignored, which leaves textPane null.
    if ((parent instanceof DocumentView))
    {
      createComponents();
      textPane = (BaseEditorPane)((DocumentView)parent).getTextComponent();
      textPane.addMouseMotionListener(this);
      textPane.addMouseListener(this);
    }
  }
  
  public void uninstall(Object parent)
  {
    if ((parent instanceof DocumentView)) {
      DocumentView view = (DocumentView)parent;
      if (view.getTextComponent() != textPane) {}
    }
    // Detaches from the pane, stops any pending timer, then builds fresh components, which also
    // sets textPane back to null.
    if (textPane != null)
    {
      textPane.removeMouseMotionListener(this);
      textPane.removeMouseListener(this);
      if (timer != null) {
        timer.stop();
      }
      createComponents();
    }
  }
  
  public boolean shouldSuppressPopup()
  {
    return false;
  }
  
  /** The handler is installed afresh with each editor (see shouldSuppressPopup). */
  public boolean isPersistent()
  {
    return shouldSuppressPopup();
  }
  
  public void mouseClicked(MouseEvent event) {}
  
  public void mouseEntered(MouseEvent event) {}
  
  /**
   * Leaving the pane cancels a pending popup.
   */
  public void mouseExited(MouseEvent event)
  {
    if (timer.isRunning()) {
      timer.stop();
    }
  }
  
  public void mousePressed(MouseEvent event)
  {
    // A press cancels a pending popup so one does not appear during clicks or selection.
    timer.stop();
  }
  
  public void mouseReleased(MouseEvent event) {}
  
  /**
   * The heading is the element's name, a comma, its id formatted as a date, and a fixed label. The
   * content is split on newlines, tabs and spaces into alternating word and space entries, each
   * with a pixel width. The code narrows a wrap width and splits any entry wider than it. It then
   * fills lines greedily and returns the widest line together with all lines.
   */
  private Pair<Integer, String[]> buildTooltipLines(ElementInfo range, FontMetrics metrics, FontMetrics boldMetrics)
  {
    StringBuffer buffer = new StringBuffer(50);
    
    buffer.append(range.getName());
    buffer.append(", ");
    buffer.append(Utils.formatDate(range.getId()));
    buffer.append(" açıklama: ");
    String header = buffer.toString();
    int dim = 0;
    int maxWidth = 0;
    String space = " ";
    int spaceWidth = metrics.stringWidth(space);
    

    // Consecutive separators give empty words; these get width 0 but still add a space entry.
    String[] words = range.getContent().split("(\\n|\\t| )");
    String[] strings = new String[words.length * 2];
    int[] widths = new int[words.length * 2];
    dim = 0;
    for (int i = 0; i < words.length; i++)
    {
      widths[dim] = metrics.stringWidth(words[i]);
      strings[(dim++)] = words[i];
      widths[dim] = spaceWidth;
      strings[(dim++)] = space;
      maxWidth += widths[(dim - 2)];
    }
    // Adds one space per word on top of the word and space widths already summed, so the starting
    // width is more than the text's plain one-line width.
    maxWidth += spaceWidth * words.length;
    int lineHeight = metrics.getAscent();
    
    int headerWidth = 0;
    
    maxWidth = Math.max(maxWidth, headerWidth = boldMetrics.stringWidth(header));
    int avrgeWidth = maxWidth;
    // The loop below divides the starting width by 2, 3, 4 and so on until it is no more than
    // twice lineNum-1 line heights. Example with lineHeight 13 and a width of 1000, where the
    // heading is narrower: it becomes 500, 333, 250, 200, 166, then 142, and stops because 142 is
    // not greater than 182. It stops early once the width is no wider than the heading.
    int lineNum = 2;
    // narrow the wrap width until it is no more than twice the height of the text block
    for (int i = lineHeight; maxWidth > i * 2; i = lineHeight * lineNum++) {
      if (maxWidth <= headerWidth) {
        break;
      }
      maxWidth = avrgeWidth / lineNum;
    }
    // The wrap width is never narrower than the heading, so the heading always fits on its own
    // line.
    maxWidth = Math.max(maxWidth, headerWidth);
    
    int width = lineHeight;
    // split words wider than the wrap width into pieces that fit
    for (int i = 0; i < strings.length; i++) {
      if (widths[i] > maxWidth)
      {
        Pair<String[], int[]> p = splitWordToFit(strings[i], maxWidth, metrics);
        String[] subStrings = p.First;
        int[] subWidths = p.Second;
        if (subStrings != null)
        {
          // Splices the pieces into the place of the wide entry by growing both parallel arrays by
          // pieces minus one and copying the entries before and after around the gap.
          String[] newStrings = new String[strings.length + subStrings.length - 1];
          int[] newWidths = null;
          if (i != 0) {
            System.arraycopy(strings, 0, newStrings, 0, i);
          }
          if (i != strings.length - 1) {
            System.arraycopy(strings, i + 1, newStrings, i + subStrings.length, strings.length - i - 1);
          }
          strings = newStrings;
          newWidths = null;
          
          newWidths = new int[widths.length + subStrings.length - 1];
          if (i != 0) {
            System.arraycopy(widths, 0, newWidths, 0, i);
          }
          if (i != widths.length - 1) {
            System.arraycopy(widths, i + 1, newWidths, i + subStrings.length, widths.length - i - 1);
          }
          widths = newWidths;
          newWidths = null;
          System.arraycopy(subStrings, 0, strings, i, subStrings.length);
          System.arraycopy(subWidths, 0, widths, i, subWidths.length);
          // Moves past the inserted pieces so they are not checked again.
          i += subStrings.length;
        }
      }
    }
    List<String> list = new ArrayList();
    list.add(header);
    
    int linew = 0;
    int mw = 0;
    // Clears the buffer, which still holds the heading text.
    buffer.delete(0, buffer.length() - 1);
    // Fills lines greedily. When an entry would overflow, the buffered line is emitted and its
    // width recorded, and the entry is processed again on an empty line.
    for (int i = 0; i < strings.length; i++) {
      linew += widths[i];
      if (linew > maxWidth)
      {
        int w = linew - widths[i];
        if (buffer.length() > 0)
        {
          list.add(buffer.toString());
          buffer.delete(0, buffer.length());
          if (w > mw) {
            mw = w;
          }
        }
        linew = 0;
        i--;
      }
      else
      {
        buffer.append(strings[i]);
      }
    }
    if (buffer.length() > 0)
    {
      list.add(buffer.toString());
      buffer.delete(0, buffer.length());
      if (linew > mw) {
        mw = linew;
      }
    }
    // The width is at least the heading's width, so sizing the popup from it fits every line.
    return new Pair(Integer.valueOf(Math.max(mw, headerWidth)), list.toArray(new String[list.size()]));
  }
  
  /**
   * Tries splitting into 2, 3, 4 and more equal pieces of length/division characters, with the
   * last piece taking the remainder. It returns the first split in which every piece fits within
   * the width. Example: a 10-character word is split into 5+5, then 3+3+4, and so on.
   */
  private Pair<String[], int[]> splitWordToFit(String word, int width, FontMetrics metrics)
  {
    int division = 2;
    String[] splits = null;
    int[] widths = null;
    for (;;)
    {
      int split = word.length() / division;
      
      int start = 0;
      splits = new String[division];
      widths = new int[division];
      boolean onSpot = true;
      for (int j = 0; j < division; j++)
      {
        boolean skipWidth = false;
        if (j == division - 1)
        {
          splits[j] = word.substring(start);
          skipWidth = true;
        }
        else
        {
          splits[j] = word.substring(start, start + split);
          start += split;
        }
        widths[j] = metrics.stringWidth(splits[j]);
        // Stops checking at the first piece that is too wide and moves on to more pieces.
        if (widths[j] > width)
        {
          onSpot = false;
          skipWidth = true;
        }
        if (skipWidth) {
          break;
        }
      }
      if (onSpot) {
        return new Pair(splits, widths);
      }
      division++;
    }
  }
}
