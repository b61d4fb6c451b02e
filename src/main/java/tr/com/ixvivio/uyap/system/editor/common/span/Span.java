package tr.com.ixvivio.uyap.system.editor.common.span;

/**
 * A span of a span source: start and end offsets and their text.
 */
public class Span extends tr.com.ixvivio.uyap.system.swing.wp.Span
{
    public Span(int start, int end, String text)
    {
        super(start, end, text);
    }
}
