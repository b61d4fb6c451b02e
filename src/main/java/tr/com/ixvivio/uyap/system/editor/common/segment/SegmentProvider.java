package tr.com.ixvivio.uyap.system.editor.common.segment;

/**
 * Gives the segments of a range of a document: its own segment, the root segment and the range.
 */
public interface SegmentProvider
{
    Segment getSegment();

    Segment getRootSegment();

    int getStartOffset();

    int getEndOffset();
}
