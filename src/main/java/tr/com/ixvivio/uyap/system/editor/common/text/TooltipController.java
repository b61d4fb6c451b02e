/*
 * Shows a hover tooltip over highlighted ranges in an editor pane. Mouse motion records the
 * document offset under the pointer and starts or restarts a one-shot timer. When the timer fires,
 * TooltipTimerListener calls updateTooltip, which finds the highlight at that offset, wraps its
 * text into lines sized by font metrics, places a TooltipPanel above or below the range and adds
 * it to the pane. hoveredOffset, highlightStart and highlightEnd are shared by the mouse handlers
 * and updateTooltip, with -1 meaning no offset or no active range. attach sets textPane, which the
 * handlers dereference, so it must run before any mouse events arrive.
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

import javax.swing.JLayeredPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.plaf.basic.BasicTextPaneUI;
import javax.swing.text.BadLocationException;

import tr.com.ixvivio.uyap.editor.api.DocumentEditor;
import tr.com.ixvivio.uyap.system.editor.common.CommentHelper;
import tr.com.ixvivio.uyap.system.editor.common.ElementInfo;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.swing.wp.Attachable;
import tr.com.ixvivio.uyap.system.editor.highlight.HighlightRange;

public class TooltipController implements MouseListener, MouseMotionListener, Attachable
{
    protected EditorPane2 textPane;
    static final Font plainFont = new Font("Arial", Font.PLAIN, 13);
    static final Font boldFont = new Font("Arial", Font.BOLD, 13);

    /**
     * Milliseconds the pointer must rest before the tooltip is built; repeats are turned off, so
     * the timer fires once per start.
     */
    protected static final int HOVER_DELAY = 1250;

    /**
     * Offset under the pointer when the timer was last started or restarted, or -1 when the
     * pointer lies outside the document's characters.
     */
    protected int hoveredOffset = -1;
    /**
     * Bounds of the highlight that the shown tooltip belongs to; -1 in both means no active range,
     * and a hover inside the bounds does not rebuild the tooltip.
     */
    protected int highlightStart = -1;
    protected int highlightEnd = -1;

    protected TooltipPanel popup;

    protected Timer hoverTimer;

    public TooltipController()
    {
        initialize();
    }

    protected void initialize()
    {
        initComponents();
    }

    /**
     * Resets to the unattached state: drops the pane, creates a fresh timer unless the editor runs
     * in quiet mode, and builds a new hidden popup. attach and detach both call this, so the
     * earlier popup and timer are replaced rather than reused.
     */
    protected void initComponents()
    {
        textPane = null;
        if(!EditorWindow.isQuietMode())
        {
            hoverTimer = new Timer(HOVER_DELAY, new TooltipTimerListener(this));
            hoverTimer.setRepeats(false);
        }

        popup = new TooltipPanel(this);
        popup.setBackground(Color.white);
        popup.setVisible(false);
    }

    protected void updateTooltip()
    {
        // Rebuilds only for a valid offset outside the current tooltip's range. Example: with a
        // range from 10 to 20, hovering at 12 or 20 changes nothing, while hovering at 25 triggers
        // a new lookup.
        if(hoveredOffset >= 0 && ((highlightEnd < hoveredOffset) || (highlightStart > hoveredOffset)))
        {
            boolean update = true;
            HighlightRange highlight = null;
            ElementInfo info = null;
            Rectangle position = null;

            if(update)
            {
                highlight = CommentHelper.findHighlightAt(hoveredOffset, (EditorWindow) textPane.getEditorComponent());

                // fill in the tooltip data
                if(highlight != null)
                {
                    // Storing the bounds here is what lets later hovers inside the range skip the
                    // rebuild.
                    highlightStart = highlight.getStartOffset();
                    highlightEnd = highlight.getEndOffset();

                    info = CommentHelper.getParagraphInfo(highlight, (EditorWindow) textPane.getEditorComponent());

                    FontMetrics plainMetrics = popup.getFontMetrics(plainFont);
                    FontMetrics boldMetrics = popup.getFontMetrics(boldFont);

                    Pair metrics = buildTooltipLines(info, plainMetrics, boldMetrics);
                    int maxWidth = ((Integer) metrics.First).intValue();
                    String lines[] = (String[]) metrics.Second;

                    // Width is the widest line plus 5 pixels. Height is 11 pixels plus one bold
                    // ascent plus one plain ascent for every entry in lines, and lines includes
                    // the header. Example: a header and two text lines with ascents of 12 plain
                    // and 13 bold give 11 + 36 + 13 = 60.
                    Dimension size = new Dimension(maxWidth + 5, 11 + plainMetrics.getAscent() *
                                                                  lines.length + boldMetrics.getAscent());

                    popup.setSize(size);
                    popup.setLines(lines);
                    popup.setRange(highlight);
                    try
                    {
                        // The pane coordinates of the range start anchor the popup; if the call
                        // fails, position stays null and the popup keeps its previous location.
                        position = textPane.modelToView(highlightStart);
                    }
                    catch(BadLocationException e)
                    {
                        // ignore, the position stays unknown
                    }

                    if(position != null)
                    {
                        EditorWindow editor = (EditorWindow) textPane.getEditorComponent();
                        // viewPos is the top of the visible area in pane coordinates, so yTopSpace
                        // is the room left above the popup if it sits directly over the range's
                        // line.
                        int viewPos = editor.getScrollPane().getViewport().getViewPosition().y;
                        int yTop = position.y - size.height;
                        int yTopSpace = yTop - viewPos;

                        // The popup goes above the range by default, and the space below is
                        // checked only when that spot starts above the visible top. Example:
                        // viewport top 100, line at y 150 and popup height 80 give yTop 70, so the
                        // popup drops below the line if it fits there, otherwise it goes to
                        // whichever side has more room.
                        if(viewPos > yTop)
                        {
                            int yBottom = position.y + position.height;
                            Dimension view = editor.getScrollPane().getViewport().getExtentSize();
                            int yBottomSpace = view.height + viewPos - yBottom;

                            if((view.height + viewPos - yBottom) >= size.height)
                                popup.setLocation(new Point(position.x, yBottom));
                            else if(yTopSpace >= yBottomSpace)
                                popup.setLocation(new Point(position.x, yTop));
                            else
                                popup.setLocation(new Point(position.x, yBottom));
                        }
                        else
                            popup.setLocation(new Point(position.x, yTop));
                    }
                }
            }

            // info is set only after a highlight was found. Without it the range bounds are
            // cleared and a visible popup is hidden later on the event thread.
            if(info != null)
                displayPopup();
            else
            {
                highlightStart = -1;
                highlightEnd = -1;

                if(popup.isVisible())
                    scheduleHide();
            }
        }

        // The timer is stopped on every path through this method, including when the offset lay
        // inside the current range.
        hoverTimer.stop();
    }

    private void scheduleHide()
    {
        // Hiding is queued with invokeLater, so it runs after the current event, through
        // TooltipHideTask, which also clears the panel's data.
        SwingUtilities.invokeLater(new TooltipHideTask(this));
    }

    private void displayPopup()
    {
        // The range is marked active before the panel is shown; the panel is then added to the
        // pane with the drag-layer constraint, and the editor layout is refreshed so the new child
        // shows up.
        popup.getRange().setActive(true);
        popup.setVisible(true);
        textPane.add(popup, JLayeredPane.DRAG_LAYER);
        popup.validate();

        EditorWindow editor = (EditorWindow) textPane.getEditorComponent();

        editor.refreshLayout();
        textPane.repaint();
    }

    /**
     * Hides the panel, lays it out again and shows it, so a changed size or content is laid out
     * anew.
     */
    protected void relayoutPopup()
    {
        popup.setVisible(false);
        popup.invalidate();
        popup.doLayout();
        popup.setVisible(true);
    }

    @Override
    public void mouseDragged(MouseEvent e)
    {
    }

    /**
     * Converts the passed in location to the closest model location.
     * Returns -1 if there is no valid model location inside the document.
     */
    protected int getOffsetAt(Point location)
    {
        // A negative result or one equal to the document length is rejected, so only offsets of
        // existing characters come back. Example: in a 40-character document the valid results are
        // 0 to 39.
        int offset = ((BasicTextPaneUI) textPane.getUI()).viewToModel(textPane, location);
        DocumentEx document = (DocumentEx) textPane.getDocument();

        if(offset < 0 || offset >= document.getLength())
            return -1;
        return offset;
    }

    @Override
    public void mouseMoved(MouseEvent e)
    {
        // Hover tracking pauses while text is selected, so dragging out a selection raises no
        // tooltips.
        if(!((EditorCaret) textPane.getCaret()).hasSelection())
        {
            int offset = getOffsetAt(new Point(e.getX(), e.getY()));

            // This test reads hoveredOffset as set by an earlier move, before the assignment
            // below, so it reacts to where the pointer was rather than to this event's offset.
            if(highlightEnd >= 0 && highlightStart >= 0)
            {
                if((highlightEnd < hoveredOffset) || (highlightStart > hoveredOffset))
                {
                    highlightEnd = -1;
                    highlightStart = -1;

                    scheduleHide();
                }
            }

            // A stopped timer starts for the current offset; a running one restarts only when the
            // offset changed, so small moves over the same character do not push the tooltip
            // further back.
            if(!hoverTimer.isRunning())
            {
                hoveredOffset = offset;
                hoverTimer.start();
            }
            else if(offset != hoveredOffset)
            {
                hoveredOffset = offset;
                hoverTimer.restart();
            }
        }
    }

    @Override
    public void attach(Object attachTo)
    {
        // Only a DocumentEditor is handled and other objects are ignored. initComponents runs
        // first because it nulls textPane; after that the editor's selected pane is stored and
        // this controller listens to it.
        if(attachTo instanceof DocumentEditor)
        {
            initComponents();

            DocumentEditor editor = (DocumentEditor) attachTo;
            EditorPane2 pane = editor.getSelection();

            this.textPane = pane;
            textPane.addMouseMotionListener(this);
            textPane.addMouseListener(this);
        }
    }

    @Override
    public void detach(Object detachFrom)
    {
        if(detachFrom instanceof DocumentEditor)
        {
            DocumentEditor editor = (DocumentEditor) detachFrom;
            EditorPane2 textPane = editor.getSelection();

            if(textPane != this.textPane)
            {
            }
        }

        // Whatever the argument, listeners come off the pane stored at attach time and the
        // controller is reset, which also nulls textPane.
        if(textPane != null)
        {
            textPane.removeMouseMotionListener(this);
            textPane.removeMouseListener(this);
            initComponents();
        }
    }

    @Override
    public boolean isAttached()
    {
        return false;
    }

    @Override
    public void mouseClicked(MouseEvent e)
    {
    }

    @Override
    public void mouseEntered(MouseEvent e)
    {
    }

    @Override
    public void mouseExited(MouseEvent e)
    {
        // Leaving the pane cancels a pending hover but leaves a visible popup in place.
        if(hoverTimer.isRunning())
            hoverTimer.stop();
    }

    @Override
    public void mousePressed(MouseEvent e)
    {
        // A press cancels a pending tooltip, so clicking or starting a selection does not open
        // one.
        hoverTimer.stop();
    }

    @Override
    public void mouseReleased(MouseEvent e)
    {
    }

    /**
     * Returns a Pair of the widest line width in pixels and the lines, with the bold header first.
     * The content is cut into words, a target width is grown until the text forms a box of a few
     * lines, words wider than that width are cut by splitToFit, and the words are then packed
     * greedily into lines.
     */
    private Pair buildTooltipLines(ElementInfo info, FontMetrics plainMetrics, FontMetrics boldMetrics)
    {
        StringBuffer buffer = new StringBuffer(50);

        buffer.append(info.getName());
        buffer.append(", ");
        buffer.append(Utils.formatDate(info.getId()));
        // A fixed label ends the header line.
        buffer.append(" a\u00e7\u0131klama: ");
        String header = buffer.toString();

        String space = " ";
        int spaceWidth = plainMetrics.stringWidth(space);
        // Splitting on single characters yields empty strings between consecutive separators, and
        // each of those still gets a space entry of its own.
        String parts[] = info.getContent().split("(\\n|\\t| )");
        // Each part sits at an even index and its trailing space at the odd index after it.
        String[] words = new String[parts.length * 2];
        int[] widths = new int[parts.length * 2];

        int maxWidth = 0;
        int totalLength = 0;

        for(int i = 0, j = 0; i < parts.length; i++)
        {
            widths[j] = plainMetrics.stringWidth(parts[i]);
            words[j++] = parts[i];

            widths[j] = spaceWidth;
            words[j++] = space;

            // Adds the width of the word stored two slots back; the widths of the spaces are added
            // in one sum after the loop.
            totalLength += widths[j - 2];
        }

        totalLength += (parts.length * spaceWidth);
        int fontHeight = plainMetrics.getAscent();

        int headerWidth = boldMetrics.stringWidth(header);
        maxWidth = Math.max(totalLength, headerWidth);

        // Each pass divides the text over one more line. Example: ascent 12, total 600 and header
        // 150 give maxWidth 300, then 200, then 150, where the loop stops because 150 is not
        // greater than the header width, so the text wraps at 150 pixels over about four lines.
        int allowedWidth = fontHeight;
        int multiplier = 2;

        // find the number of lines
        while(maxWidth > (allowedWidth * 2) && maxWidth > headerWidth)
        {
            maxWidth = totalLength / multiplier;
            allowedWidth = fontHeight * multiplier++;
        }

        // The wrap width is never smaller than the header width.
        int textMaxWidth = Math.max(maxWidth, headerWidth);

        // break the lines
        int textWidth = allowedWidth;

        for(int i = 0; i < words.length; i++)
        {
            // A word wider than a whole line is replaced in place by the pieces from splitToFit.
            // Both arrays grow by the piece count minus one, and the copies before and after index
            // i keep the other entries in order.
            if(widths[i] > textMaxWidth)
            {
                // split the long word
                Pair splitWord = splitToFit(words[i], textMaxWidth, plainMetrics);
                String newWords[] = (String[]) splitWord.First;
                int[] newWidths = (int[]) splitWord.Second;

                if(newWords != null)
                {
                    String oldWords[] = words;
                    words = new String[words.length + newWords.length - 1];

                    if(i != 0)
                        System.arraycopy(oldWords, 0, words, 0, i);
                    if(i != (oldWords.length - 1))
                        System.arraycopy(oldWords, i + 1, words, i + newWords.length, oldWords.length - i - 1);
                    oldWords = null;

                    int[] oldWidths = widths;
                    widths = new int[widths.length + newWords.length - 1];

                    if(i != 0)
                        System.arraycopy(oldWidths, 0, widths, 0, i);
                    if(i != (oldWidths.length - 1))
                        System.arraycopy(oldWidths, i + 1, widths, i + newWords.length, oldWidths.length - i - 1);
                    oldWidths = null;

                    // replace the long word
                    System.arraycopy(newWords, 0, words, i, newWords.length);
                    System.arraycopy(newWidths, 0, widths, i, newWidths.length);

                    // Moves i past the inserted pieces; the loop increment then also steps over
                    // the entry that follows them.
                    i += newWords.length;
                }
            }
        }

        ArrayList lines = new ArrayList();
        lines.add(header);

        int maxLineWidth = 0;
        int currentWidth = 0;
        int lineWidth = 0;
        buffer.delete(0, buffer.length());

        // build lines
        for(int i = 0; i < words.length; i++)
        {
            // A word that pushes the running width past textMaxWidth closes the current line and
            // is tried again on an empty one through i--. Example: limit 150 and widths 60, 4, 70,
            // 4, 30 give running sums 64, 138, then 168, so the line ends at 138 and the third
            // word starts the next one.
            currentWidth += widths[i];

            if(currentWidth > textMaxWidth)
            {
                lineWidth = currentWidth - widths[i];

                if(buffer.length() > 0)
                {
                    lines.add(buffer.toString());
                    buffer.delete(0, buffer.length());
                    if(lineWidth > maxLineWidth)
                        maxLineWidth = lineWidth;
                }

                currentWidth = 0;
                i--;
            }
            else // continue appending the current word
                buffer.append(words[i]);
        }

        // The last line's width is currentWidth, the running sum of the entries it holds.
        if(buffer.length() > 0) // the last line
        {
            lines.add(buffer.toString());
            buffer.delete(0, buffer.length());
            if(currentWidth > maxLineWidth)
                maxLineWidth = currentWidth;
        }

        // The header counts too, so the popup is at least as wide as the bold header.
        maxLineWidth = Math.max(maxLineWidth, headerWidth);

        return new Pair(maxLineWidth, (String[]) lines.toArray(new String[lines.size()]));
    }

    /**
     * Cuts text into equal-length pieces, with the last piece taking the remainder, and raises the
     * piece count from 2 until every piece measures at most width pixels; it returns the pieces
     * and their widths. Example: a 30-character word about 300 pixels wide against a width of 120
     * first tries 2 pieces of 15 characters, about 150 each, then 3 of 10, about 100 each, which
     * fit.
     */
    private Pair splitToFit(String text, int width, FontMetrics metrics)
    {
        int partCount = 2;
        String[] result = null;
        int[] resultWidth = null;

        while(true) // keep splitting
        {
            int splitLength = text.length() / partCount;
            int start = 0;
            result = new String[partCount];
            resultWidth = new int[partCount];

            boolean accept = true;

            for(int i = 0; i < partCount; i++)
            {
                if(i == partCount - 1)
                {
                    result[i] = text.substring(start);
                }
                else
                {
                    result[i] = text.substring(start, start + splitLength);
                    start += splitLength;
                }

                resultWidth[i] = metrics.stringWidth(result[i]);
                if(resultWidth[i] > width)
                {
                    accept = false;
                    // One piece that is too wide rejects this count, and the remaining pieces are
                    // not measured.
                    break;
                }
            }

            if(accept)
                break;
            partCount++;
        }

        return new Pair(result, resultWidth);
    }
}
