/*
 * Reads text and offset lookups from a jdom element that holds two children. A "content" child
 * carries the text in its first CDATA section, and an "elements" child holds groups of elements
 * with startOffset and length attributes. getText and getLength read that CDATA; findSegmentAt and
 * findSegmentExclusive scan the groups in order for an offset and wrap the hit in an
 * ElementSegment. Each call re-reads the element, so no state is kept besides the wrapped element.
 */
package tr.com.ixvivio.uyap.system.editor.common.span;

import java.util.List;

import org.jdom.CDATA;
import org.jdom.Element;
import org.jdom.filter.ContentFilter;

import tr.com.ixvivio.uyap.system.editor.common.MissingContentException;
import tr.com.ixvivio.uyap.system.editor.common.segment.ElementSegment;
import tr.com.ixvivio.uyap.system.editor.common.segment.Segment;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class TextElement extends ElementSegment implements SpanSource
{
    /**
     * Also the name that AbstractSuffixReplacer and ElementBuilder treat as inline content.
     */
    public static final String CONTENT_NAME = "content";
    public static final String ELEMENTS_NAME = "elements";
    public static final String START_OFFSET_NAME = "startOffset";
    public static final String LENGTH_NAME = "length";

    public TextElement(Element a_element)
    {
        super(a_element);
    }

    
    @Override
    public Segment getElementSegment()
    {
        // Each call wraps the same element in a new ElementSegment.
        return new ElementSegment(element);
    }
    
    @Override
    public Segment[] getChildSegments()
    {
        return null;
    }
    
    @Override
    public String getText( long startOffset, long length )
    {
        // A missing "content" child makes getChild return null and this line throw; only the first
        // CDATA section is read, and other text nodes are ignored.
        List contentList = element.getChild("content").getContent(new ContentFilter(ContentFilter.CDATA));

        if (contentList.size() == 0)
            return null;

        CDATA content = (CDATA) contentList.get(0);
        String contentString = new String(content.getText());
 
        // The exception is built and caught here only to log it; the method then still reaches
        // substring, which throws StringIndexOutOfBoundsException for a range outside the text.
        if (startOffset < 0 || startOffset > contentString.length() || (startOffset + length >= contentString.length()))
        {
            try
            {
                throw new MissingContentException();
            }
            catch (Exception e)
            {
                ErrorLogger.logError(e);
            }
        }

        return contentString.substring((int) startOffset, (int) (startOffset + length));
    }

    @Override
    public long getLength()
    {
        // Counts only the first CDATA section, and returns 0 when there is none.
        List contentList = element.getChild("content").getContent(new ContentFilter(ContentFilter.CDATA));

        if (contentList.size() == 0)
            return 0;

        CDATA content = (CDATA) contentList.get(0);
        String contentString = new String(content.getText());
        int length = contentString.length();

        return length;
    }

    /**
     * Walks the children of each entry in order. Returns the first child whose startOffset to
     * startOffset+length range holds the given offset, or null.
     */
    @SuppressWarnings("unchecked")
    public Segment findSegmentAt( long offset )
    {
        ElementSegment segment = null;

        List contentList = element.getChild("content").getContent(new ContentFilter(ContentFilter.CDATA));

        // With no CDATA at all the lookup fails with MissingContentException, thrown unchecked.
        if (contentList.size() == 0)
            throw sneakyThrow(new MissingContentException());

        CDATA content = (CDATA) contentList.get(0);
        String contentString = new String(content.getText());

        // Each child of "elements" is a group; only the group's own children are compared, not the
        // group itself.
        List<Element> elementsList = element.getChild("elements").getChildren();

        Element partialElement = null;

        for (Object e : elementsList)
        {
            partialElement = (Element) e;
            List<Element> children = partialElement.getChildren();
            Element child = null;
            for (int i = 0; i < children.size(); ++i)
            {
                // Example: a child with startOffset 10 and length 4 matches offsets 10 to 13. A
                // child missing either attribute makes Integer.parseInt throw
                // NumberFormatException.
                child = children.get(i);

                // The requested offset is compared against each child's own attributes.
                if (offset >= Integer.parseInt(child.getAttributeValue(START_OFFSET_NAME))
                        && offset < Integer.parseInt(child.getAttributeValue(START_OFFSET_NAME))
                                + Integer.parseInt(child.getAttributeValue(LENGTH_NAME)))
                {
                    segment = new ElementSegment(child);
                    return (segment);
                }
            }

        }

        // null when no child covers the offset.
        return segment;
    }

    /**
     * Same scan as findSegmentAt, but returns the group that holds the matching child rather than
     * the child. Example: startOffset 10 and length 4 match offsets 11 to 13.
     */
    @SuppressWarnings("unchecked")
    public Segment findSegmentExclusive(long offset)
    {

        ElementSegment segment = null;

        List contentList = element.getChild("content").getContent(new ContentFilter(ContentFilter.CDATA));

        if (contentList.size() == 0)
            throw sneakyThrow(new MissingContentException());

        CDATA content = (CDATA) contentList.get(0);
        String contentString = new String(content.getText());

        List<Element> elementsList = element.getChild("elements").getChildren();

        Element partialElement = null;

        for (Object e : elementsList)
        {
            partialElement = (Element) e;
            List<Element> children = partialElement.getChildren();
            Element child = null;
            for (int i = 0; i < children.size(); ++i)
            {
                child = children.get(i);

                // An offset equal to a child's startOffset does not match here.
                if (offset > Integer.parseInt(child.getAttributeValue(START_OFFSET_NAME))
                        && offset < Integer.parseInt(child.getAttributeValue(START_OFFSET_NAME))
                                + Integer.parseInt(child.getAttributeValue(LENGTH_NAME)))
                {
                    segment = new ElementSegment(partialElement);
                    return (segment);
                }
            }

        }

        return segment;
    }

    @Override
    public Span getSpan()
    {
        return null;
    }

    // Throws the given exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast is erased at run time, so the given exception is thrown unchanged.
        throw (T) thrown;
    }
    
}
