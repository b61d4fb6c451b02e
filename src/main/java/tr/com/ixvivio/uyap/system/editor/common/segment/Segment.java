package tr.com.ixvivio.uyap.system.editor.common.segment;

/**
 * A piece of a document tree: the element it stands for and its child pieces.
 */
public interface Segment
{
    /** The segment of the element itself. */
    Segment getElementSegment();

    /** The segments of the child elements, in order; null when the segment has none to give. */
    Segment[] getChildSegments();
}
