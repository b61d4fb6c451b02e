/*
 * Wraps a JDOM element as a Segment. getElementSegment returns this same instance, while
 * getChildSegments builds new wrappers on each call.
 */
package tr.com.ixvivio.uyap.system.editor.common.segment;

import java.util.List;

import org.jdom.Element;

/**
 * Segment backed by a JDOM element; its children are the element's child elements.
 */
public class ElementSegment implements Segment
{
    protected Element element;

    public ElementSegment(Element element)
    {
        this.element = element;
    }

    public Element getElement()
    {
        return element;
    }

    @Override
    public Segment getElementSegment()
    {
        return this;
    }

    @Override
    public Segment[] getChildSegments()
    {
        // getChildren gives only the child elements, in document order, so text is skipped. An
        // element with no children gives an empty array, not null.
        List children = element.getChildren();
        Segment[] segments = new Segment[children.size()];
        for (int i = 0; i < segments.length; i++)
        {
            segments[i] = new ElementSegment((Element) children.get(i));
        }
        return segments;
    }
}
