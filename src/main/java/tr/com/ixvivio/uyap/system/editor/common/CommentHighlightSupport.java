/*
 * Maps document offsets to comment highlight spans, and from there to the stored text of a comment
 * page. The span lookups run either as binary searches over the manager's registry vector or as
 * linear scans of it. replaceCommentSpecs and the public parseEntries clear a pane's highlighter,
 * add one span per comment and emit comment start specs whose comment state attribute is that span
 * object itself. findPageAt takes a span from the editor pane's highlighter, and readPage then
 * looks for a top element of the secondary pane whose comment state equals it. A page is therefore
 * found only when the secondary pane's elements were built from specs carrying the same span.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import com.sun.star.beans.Pair;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.DefaultStyledDocument.ElementSpec;
import javax.swing.text.Element;
import javax.swing.text.Position;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;

import org.jdom.Document;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane2;
import tr.com.ixvivio.uyap.system.editor.highlight.HighlightRange;
import tr.com.ixvivio.uyap.system.editor.highlight.LayeredHighlightManager;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.view.CommentState;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Static helpers that look up comment highlight spans in a LayeredHighlightManager, rebuild its spans from
 * element specs or from a parsed comment document, and read page text from the main document. The
 * binary searches assume the registry vector is kept sorted by offset.
 */
public class CommentHighlightSupport
{
    /**
     * Attribute names that the private parseEntries reads from each child of the comment
     * document's root element.
     */
    private static final String BODY_ATTRIBUTE = "body"; //NOI18N
    private static final String START_OFFSET_ATTRIBUTE = "startOffset"; //NOI18N
    private static final String END_OFFSET_ATTRIBUTE = "endOffset"; //NOI18N
    private static final String NUMBER_ATTRIBUTE = "number"; //NOI18N

    /**
     * Returns null straight away when the highlighter holds no spans; otherwise it binary-searches
     * the registry for a span containing the offset, ends included.
     */
    public static CommentState findPageKey(int p_offset, EditorWindow p_ew)
    {
        EditorPane2 ep = p_ew.getEditorPane();
        final LayeredHighlightManager chl = (LayeredHighlightManager) ep.getHighlighter();
        if (chl.getLayeredHighlightCount() == 0)
            return null;
        final Vector v = chl.getLayeredHighlights();

        // The span found is returned as the page key (the spans are the comments' states, see
        // replaceCommentSpecs). It is null when no span contains the offset.
        return (CommentState) findSpanAt(p_offset, v);
    }

    /**
     * Delegates to collectSpansEndingAt, which matches spans ending one past p_offset, not at
     * p_offset itself.
     */
    public static List findSpansEndingAt(int p_offset, LayeredHighlightManager p_ch)
    {
        return collectSpansEndingAt(p_offset, p_ch.getLayeredHighlights());
    }

    /**
     * Each start/end position pair is tested on its own, so a span can appear once per matching
     * pair.
     */
    public static List findSpansBetweenPositions(Position[] p_starts, Position[] p_ends, LayeredHighlightManager p_ch)
    {
        return collectSpansBetweenPositions(p_starts, p_ends, p_ch.getLayeredHighlights());
    }

    public static List findSpansBetweenOffsets(int[] p_starts, int[] p_ends, LayeredHighlightManager p_ch)
    {
        return collectSpansBetweenOffsets(p_starts, p_ends, p_ch.getLayeredHighlights());
    }

    public static List findSpansContaining(int p_offset, LayeredHighlightManager p_ch)
    {
        return collectSpansContaining(p_offset, p_ch.getLayeredHighlights());
    }

    /**
     * Like findSpansBetweenPositions, but each hit is a Pair of the matching pair's index and the
     * span.
     */
    public static List findIndexedSpansBetweenPositions(Position[] p_starts, Position[] p_ends, LayeredHighlightManager p_ch)
    {
        return collectIndexedSpansBetweenPositions(p_starts, p_ends, p_ch.getLayeredHighlights());
    }

    public static List findSpansInRange(int p_start, int p_end, LayeredHighlightManager p_ch)
    {
        return collectSpansInRange(p_start, p_end, p_ch.getLayeredHighlights());
    }

    /**
     * Null from findPageKey, meaning no span covers the offset, short-circuits to null before the
     * secondary pane is searched.
     */
    public static PageSnapshot findPageAt(int p_offset, EditorWindow p_ew)
    {
        CommentState key = findPageKey(p_offset, p_ew);
        if (key == null)
            return null;
        return readPage(key, p_ew);
    }

    /**
     * Compares p_key with each top element's comment state by equals and stops at the first match;
     * returns null if no element matches.
     */
    public static PageSnapshot readPage(CommentState p_key, EditorWindow p_ew)
    {
        // locate the comment's element among the top elements of the comment pane's document
        final javax.swing.text.Document mdm = p_ew.getSecondaryPane().getDocument();
        Element pageElement = null;
        boolean found = false;
        String pageNumber = null;
        long pageCompressed = 0;
        final Element ec = mdm.getDefaultRootElement();
        for (int i = 0; i < ec.getElementCount(); i++)
        {
            pageElement = ec.getElement(i);
            final AttributeSet as = pageElement.getAttributes();
            final CommentState pck = ParagraphAttributes.getCommentState(as);
            if (p_key.equals(pck))
            {
                pageNumber = ParagraphAttributes.getPageNumber(as);
                pageCompressed = ParagraphAttributes.getCompressed(as);
                found = true;
                break;
            }
        }
        // If the loop ran without a match, pageElement holds the last element visited, so this
        // check is what keeps that element's text out of the snapshot.
        if (!found)
            return null;

        String s = null;
        try
        {
            // The element's full text, including its trailing newline; if getText throws, s stays
            // null and the snapshot is built with null text.
            s = mdm.getText(pageElement.getStartOffset(),
                    pageElement.getEndOffset() - pageElement.getStartOffset());
        }
        catch (BadLocationException ble)
        {
        }
        final PageSnapshot ph = new PageSnapshot(pageNumber, pageCompressed, s);
        return ph;
    }


    // binary search routines
    private static HighlightRange findSpanAt(int p_offset, Vector p_v)
    {
        final int vs = p_v.size();
        int start = 0;
        int end = vs - 1;
        while (end >= start)
        {
            int mid = (start + end) / 2;
            HighlightRange ms = (HighlightRange) p_v.get(mid);
            final int ms_e = ms.getEndOffset();
            final int ms_s = ms.getStartOffset();

            if (ms_e >= p_offset && ms_s <= p_offset)
            {
                // In some cases there are multiple spans containing this offset
                // -> in this case return the last one
                HighlightRange res = null;
                // The scan moves only forward from mid and stops at the first span starting after
                // the offset. In the example, [5,15] is kept and [20,30] breaks the loop, so
                // [5,15] is returned.
                for (int i = mid; i < p_v.size(); i++)
                {
                    HighlightRange mi = (HighlightRange) p_v.get(i);
                    int ms_s_i = mi.getStartOffset();
                    if (ms_s_i > p_offset)
                        // we are out of range
                        break;
                    if (mi.getEndOffset() >= p_offset && ms_s_i <= p_offset)
                    {
                        res = mi;
                    }
                }
                if (res != null)
                    return res;
                else
                    return ms;
            }
            else if (ms.getEndOffset() < p_offset)
            {
                start = mid + 1;
            }
            else if (ms.getStartOffset() > p_offset)
            {
                end = mid - 1;
            }
        }
        return null;
    }

    /**
     * Binary search keyed on end offsets, so it needs the vector to be ordered by end offset as
     * well.
     */
    private static List collectSpansEndingAt(int p_offset, Vector p_v)
    {
        final int vs = p_v.size();
        int start = 0;
        int end = vs - 1;
        // The target is one past the given offset. For p_offset 9, only spans whose end offset is
        // 10 match.
        p_offset = p_offset + 1;
        List result = new ArrayList(2);
        while (end >= start)
        {
            int mid = (start + end) / 2;
            HighlightRange ms = (HighlightRange) p_v.get(mid);
            final int ms_e = ms.getEndOffset();

            if (ms_e == p_offset)
            {
                result.add(ms);
                // After a hit at mid, equal end offsets can sit on both sides, so the search walks
                // outward each way until the end offset leaves the target.
                for (int i = mid + 1; i < p_v.size(); i++)
                {
                    HighlightRange mi = (HighlightRange) p_v.get(i);
                    int ms_e_i = mi.getEndOffset();
                    if (ms_e_i > p_offset)
                        // we are out of range
                        break;
                    if (ms_e_i == p_offset)
                    {
                        result.add(mi);
                    }
                }
                for (int i = mid - 1; i >= 0; i--)
                {
                    HighlightRange mi = (HighlightRange) p_v.get(i);
                    int ms_e_i = mi.getEndOffset();
                    if (ms_e_i < p_offset)
                        // we are out of range
                        break;
                    if (ms_e_i == p_offset)
                    {
                        result.add(mi);
                    }
                }
                // Callers get null, never an empty list, when nothing matches.
                return result.size() > 0 ? result : null;
            }
            else if (ms.getEndOffset() < p_offset)
            {
                start = mid + 1;
            }
            else if (ms.getEndOffset() > p_offset)
            {
                end = mid - 1;
            }
        }
        return result.size() > 0 ? result : null;
    }

    /**
     * Binary search for any span overlapping [p_start, p_end), then a full scan on both sides of
     * it. Example: range [8,12) with spans [0,5], [6,10], [11,20], [30,40]: mid [6,10] is added,
     * [11,20] passes the overlap test, and [0,5] and [30,40] fail it.
     */
    public static List findSpansOverlappingRange(int p_start, int p_end, Vector p_v)
    {
        final int vs = p_v.size();
        int start = 0;
        int end = vs - 1;

        List result = new ArrayList(2);
        while (end >= start)
        {
            int mid = (start + end) / 2;
            HighlightRange ms = (HighlightRange) p_v.get(mid);
            final int sp_start = ms.getStartOffset();
            final int sp_end = ms.getEndOffset();

            // True unless the span lies entirely before p_start; such spans move the search right.
            if (sp_start >= p_start || sp_end > p_start)
            {
                // A span starting at or after p_end lies entirely to the right, so the search
                // moves left.
                if (sp_start >= p_end && sp_end > p_end)
                {
                    end = mid - 1;
                }
                else
                {
                    result.add(ms);
                    // These loops have no break, so every remaining span on each side is tested
                    // against the overlap condition: starts strictly inside the range, or contains
                    // p_start in its own half-open extent.
                    for (int i = mid + 1; i < p_v.size(); i++)
                    {
                        HighlightRange mi = (HighlightRange) p_v.get(i);
                        final int sp_start_i = mi.getStartOffset();
                        final int sp_end_i = mi.getEndOffset();
                        if ((p_start < sp_start_i && p_end > sp_start_i) || (p_start >= sp_start_i && p_start < sp_end_i))
                        {
                            result.add(mi);
                        }
                    }
                    for (int i = mid - 1; i >= 0; i--)
                    {
                        HighlightRange mi = (HighlightRange) p_v.get(i);
                        final int sp_start_i = mi.getStartOffset();
                        final int sp_end_i = mi.getEndOffset();
                        if ((p_start < sp_start_i && p_end > sp_start_i) || (p_start >= sp_start_i && p_start < sp_end_i))
                        {
                            result.add(mi);
                        }
                    }
                    return result.size() > 0 ? result : null;
                }
            }
            else
            {
                start = mid + 1;
            }
        }
        return result.size() > 0 ? result : null;
    }

    /**
     * Linear scan with the positions' offsets read at call time. A span matches a pair when its
     * end offset is in (start, end]; the loop runs over p_ends, so p_starts must be at least as
     * long.
     */
    private static List collectSpansBetweenPositions(Position[] p_starts, Position[] p_ends, Vector p_v)
    {
        List result = new ArrayList(2);
        HighlightRange timedOut = null;
        for (Enumeration _enum = p_v.elements(); _enum.hasMoreElements();)
        {
            HighlightRange ms_e = (HighlightRange) _enum.nextElement();
            for (int i = 0; i < p_ends.length; i++)
            {
                if (ms_e.getEndOffset() > p_starts[i].getOffset() &&
                        ms_e.getEndOffset() <= p_ends[i].getOffset())
                {
                    result.add(ms_e);
                }
            }
        }
        return result.size() > 0 ? result : null;
    }

    /**
     * Here the test is reversed: a span matches when it fully contains the pair's range, with both
     * bounds inclusive.
     */
    private static List collectSpansBetweenOffsets(int[] p_starts, int[] p_ends, Vector p_v)
    {
        List result = new ArrayList(2);
        HighlightRange timedOut = null;
        for (Enumeration _enum = p_v.elements(); _enum.hasMoreElements();)
        {
            HighlightRange ms_e = (HighlightRange) _enum.nextElement();
            for (int i = 0; i < p_ends.length; i++)
            {
                if (p_starts[i] >= ms_e.getStartOffset() &&
                        p_ends[i] <= ms_e.getEndOffset())
                {
                    result.add(ms_e);
                }
            }
        }
        return result.size() > 0 ? result : null;
    }

    /**
     * Collects every span whose inclusive extent holds p_offset, in registry order, rather than
     * just one as findSpanAt does.
     */
    private static List collectSpansContaining(int p_offset, Vector p_v)
    {
        List result = new ArrayList(2);
        HighlightRange timedOut = null;
        for (Enumeration _enum = p_v.elements(); _enum.hasMoreElements();)
        {
            HighlightRange ms_e = (HighlightRange) _enum.nextElement();
            if (ms_e.getEndOffset() >= p_offset &&
                    ms_e.getStartOffset() <= p_offset)
            {
                result.add(ms_e);
            }
        }
        return result.size() > 0 ? result : null;
    }

    private static List collectIndexedSpansBetweenPositions(Position[] p_starts, Position[] p_ends, Vector p_v)
    {
        List result = new ArrayList(2);
        HighlightRange timedOut = null;
        for (Enumeration _enum = p_v.elements(); _enum.hasMoreElements();)
        {
            HighlightRange ms_e = (HighlightRange) _enum.nextElement();
            for (int i = 0; i < p_ends.length; i++)
            {
                if (ms_e.getEndOffset() > p_starts[i].getOffset() &&
                        ms_e.getEndOffset() <= p_ends[i].getOffset())
                {
                    // The index tells the caller which start/end pair matched; a span matching two
                    // pairs yields two Pairs.
                    result.add(new Pair(Integer.valueOf(i), ms_e));
                }
            }
        }
        return result.size() > 0 ? result : null;
    }

    /**
     * Matches spans whose end offset is in (p_start, p_end]. The early break relies on start
     * order. Example: range (10,20]: [12,18] matches, [15,25] is skipped but scanning goes on, and
     * a span starting at 21 stops it.
     */
    private static List collectSpansInRange(int p_start, int p_end, Vector p_v)
    {
        List result = new ArrayList(2);
        HighlightRange timedOut = null;
        for (Enumeration _enum = p_v.elements(); _enum.hasMoreElements();)
        {
            HighlightRange ms_e = (HighlightRange) _enum.nextElement();
            if (ms_e.getEndOffset() > p_start &&
                    ms_e.getEndOffset() <= p_end)
            {
                result.add(ms_e);
            }
            else
            {
                if (ms_e.getStartOffset() > p_end)
                    break;
            }
        }
        return result.size() > 0 ? result : null;
    }

    /**
     * Rewrites p_specs in place, so the caller's array holds the new specs afterwards.
     */
    public static void replaceCommentSpecs(DefaultStyledDocument.ElementSpec[] p_specs, EditorPane p_body)
    {
        // Reset and clear come first, so the manager ends up holding only spans for the comments
        // in this spec array.
        p_body.resetHighlighter();
        final LayeredHighlightManager chl = (LayeredHighlightManager) p_body.getHighlighter();
        chl.clearLayeredHighlights();
        for (int i = 0; i < p_specs.length; i++)
        {
            DefaultStyledDocument.ElementSpec eli = p_specs[i];
            // Only start tags whose element name attribute is comment are touched; all other specs
            // pass through unchanged.
            if (eli.getType() == DefaultStyledDocument.ElementSpec.StartTagType &&
                    "comment".equals(eli.getAttributes().
                            getAttribute("$ename")))
            {
                AttributeSet as = eli.getAttributes();
                int startOffset = ParagraphAttributes.getStartOffset(as);
                int endOffset = ParagraphAttributes.getEndOffset(as);
                int bc = ParagraphAttributes.getEntryType(as);
                int rc = ParagraphAttributes.getEntryNumber(as);
                long compressed = ParagraphAttributes.getCompressed(as);
                String pageNumber = ParagraphAttributes.getPageNumber(as);
                HighlightRange spi = null;
                try
                {
                    spi = (HighlightRange) chl.addLayeredHighlightDetailed(startOffset, endOffset, bc, rc, false, false);
                }
                catch (Exception e) // the manager throws BadLocationException undeclared
                {
                    // When adding the span fails, spi stays null and the original spec is left in
                    // the array.
                    ErrorLogger.log(e);
                }
                if (spi != null)
                {
                    // The replacement spec carries only the element name, compressed flag, page
                    // number and the span as comment state. The offsets and entry data now live in
                    // the span. The span is the key readPage later matches.
                    SimpleAttributeSet ast = new SimpleAttributeSet();
                    ast.addAttribute("$ename", "comment");
                    ParagraphAttributes.setCompressed(ast, compressed);
                    ParagraphAttributes.setPageNumber(ast, pageNumber);
                    ast.addAttribute(ParagraphAttributes.COMMENT_STATE_KEY, spi);
                    ElementSpec tspi = new DefaultStyledDocument.ElementSpec(ast, DefaultStyledDocument.ElementSpec.StartTagType);
                    p_specs[i] = null;
                    p_specs[i] = tspi;
                }
            }
        }
    }

    /**
     * Builds a flat spec list: an elements start tag, then for each entry a comment start,
     * paragraph start, content, and two end tags, and a closing end tag. The highlighter is
     * rebuilt along the way with entry type 2.
     */
    public static List parseEntries(Document p_body, int p_bc, EditorPane p_main)
    {
        // {elements{comment{paragraph{content}}}...}
        final DocumentEx dx = (DocumentEx) p_main.getDocument();
        final Style ds = dx.getStyle("hvl-default");

        List result = new ArrayList();

        // 1- {elements
        SimpleAttributeSet sas = new SimpleAttributeSet();
        sas.addAttribute("$ename", "elements");
        // Makes the elements branch resolve missing attributes against the document's hvl-default
        // style.
        sas.addAttribute(StyleConstants.ResolveAttribute, ds);
        ElementSpec se = new DefaultStyledDocument.ElementSpec(sas, DefaultStyledDocument.ElementSpec.StartTagType);
        result.add(se);

        // 2- reset the highlighter and add a span for each entry
        p_main.resetHighlighter();
        final LayeredHighlightManager chl = (LayeredHighlightManager) p_main.getHighlighter();
        // This happens before the comment document is parsed, so a null result below still leaves
        // the highlighter empty.
        chl.clearLayeredHighlights();

        SimpleAttributeSet high_asi = null;
        List entries = CommentHighlightSupport.parseEntries(p_body, p_bc);
        if (entries == null)
            return null;

        Iterator iter = entries.iterator();
        while (iter.hasNext())
        {
            CommentEntry item = (CommentEntry) iter.next();
            // Null entries are skipped; every other entry whose span is added yields exactly five
            // specs.
            if (item == null)
                // ignore error
                continue;

            HighlightRange spi = null;
            try
            {
                spi = (HighlightRange) chl.addLayeredHighlightDetailed(item.getStartOffset(), item.getEndOffset(), 2, item.getNumber(), false, false);
            }
            catch (Exception e) // the manager throws BadLocationException undeclared
            {
                ErrorLogger.log(e); // continue
            }
            if (spi != null)
            {
                SimpleAttributeSet ast = new SimpleAttributeSet();
                ast.addAttribute("$ename", "comment");
                ast.addAttribute(ParagraphAttributes.COMMENT_STATE_KEY, spi);

                ElementSpec tspi = new DefaultStyledDocument.ElementSpec(ast, DefaultStyledDocument.ElementSpec.StartTagType);

                // paragraph and content specs of the comment body
                SimpleAttributeSet pas = new SimpleAttributeSet();
                pas.addAttribute("$ename", "paragraph");
                ElementSpec pse = new DefaultStyledDocument.ElementSpec(pas, ElementSpec.StartTagType);
                SimpleAttributeSet cas = new SimpleAttributeSet();
                cas.addAttribute("$ename", "content");
                String content = item.getText() + "\n";
                // end paragraph comes from the content
                ElementSpec cse = new DefaultStyledDocument.ElementSpec(cas, ElementSpec.ContentType,
                        content.toCharArray(), 0, item.getText().length() + 1);

                result.add(tspi);
                result.add(pse);
                result.add(cse);
                // Two end tags close the paragraph and then the comment.
                result.add(new DefaultStyledDocument.ElementSpec(null, ElementSpec.EndTagType));
                result.add(new DefaultStyledDocument.ElementSpec(null, ElementSpec.EndTagType));
            }
        }
        // 3- }elements
        result.add(new DefaultStyledDocument.ElementSpec(null, DefaultStyledDocument.ElementSpec.EndTagType));
        return result;
    }

    /**
     * Parses the children of the root element, each carrying the number, startOffset,
     * endOffset and body attributes, into a list of CommentEntry. Consecutive children
     * with the same number are merged into one entry.
     *
     * @param body the parsed comment document
     * @param p_bc not used
     * @return list of CommentEntry, or null if there is none
     */
    private static List parseEntries(Document body, int p_bc)
    {
        // Any exception during parsing, such as a missing or non-numeric attribute, is logged and
        // leads to a null result, since entries are only added after every child has been read.
        if (body == null)
            return null;

        List pageList = new ArrayList();
        try
        {
            org.jdom.Element root = body.getRootElement();
            List children = root.getChildren();
            final int cs = children.size();
            if (cs == 0)
                return null;

            Iterator iter = children.iterator();
            // the current comment entry body
            String body_i = null;
            // the current comment entry page
            String nmr = null;

            // All children are read into parallel arrays first, because merging needs to compare
            // each number with the one before.
            int[] nmrs = new int[cs];
            int[] starts = new int[cs];
            int[] ends = new int[cs];
            String[] bodies = new String[cs];

            int indx = 0;
            while (iter.hasNext())
            {
                org.jdom.Element node = (org.jdom.Element) iter.next();
                nmrs[indx] = Integer.parseInt(node.getAttributeValue(NUMBER_ATTRIBUTE));
                ends[indx] = Integer.parseInt(node.getAttributeValue(END_OFFSET_ATTRIBUTE));
                starts[indx] = Integer.parseInt(node.getAttributeValue(START_OFFSET_ATTRIBUTE));
                String bodi = node.getAttributeValue(BODY_ATTRIBUTE);
                // replace escape line breaks.
                bodi = unescapeLineBreaks(bodi);
                bodies[indx++] = bodi;
            }
            int idx = 0;
            int nmrs_i = nmrs[idx];
            int start_i = starts[idx];
            // It is safe for ends_i to start at -1: the first iteration compares nmrs[0] with
            // itself and always takes the else branch, which sets it.
            int ends_i = -1;
            String bodi_i = bodies[idx];
            // Each run of equal numbers keeps the first start offset and takes the body and end
            // offset of its last child. Example: numbers 3, 3, 5 with starts 0, 10, 20, ends 5,
            // 15, 25 and bodies a, b, c give (b, 1, 0, 15) and (c, 2, 20, 25).
            for (int i = 0; i < nmrs.length; i++)
            {
                if (nmrs_i != nmrs[i])
                {
                    // The second constructor argument is a running count from 1, not the number
                    // attribute.
                    pageList.add(
                            new CommentEntry(bodi_i, ++idx, start_i, ends_i));
                    start_i = starts[i];
                    nmrs_i = nmrs[i];
                    bodi_i = bodies[i];
                    ends_i = ends[i];
                }
                else
                {
                    bodi_i = bodies[i];
                    ends_i = ends[i];
                }
            }
            // The final run is never closed inside the loop, so it is added here.
            pageList.add(
                    new CommentEntry(bodi_i, ++idx, start_i, ends_i));
        }
        catch (Exception e)
        {
            ErrorLogger.log(e);
        }
        return pageList.size() > 0 ? pageList : null;
    }

    /**
     * Escaped line breaks represented as [~]
     * is unescaped to:  [\n]
     *
     * @param bodi the escaped text
     * @return the text with line breaks
     */
    private static String unescapeLineBreaks(String bodi)
    {

        // replaceAll takes a regular expression, so the brackets are escaped to match the literal
        // [~]. A null body, from a missing attribute, throws here, and the caller's catch handles
        // it.
        bodi = bodi.replaceAll("\\[~\\]", "\n");
        return bodi;
    }
}
