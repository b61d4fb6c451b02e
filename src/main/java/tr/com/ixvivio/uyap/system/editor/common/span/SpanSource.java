package tr.com.ixvivio.uyap.system.editor.common.span;

/**
 * Source of text read by offset and length.
 */
public interface SpanSource
{
    String getText(long startOffset, long length);

    long getLength();

    Span getSpan();
}
