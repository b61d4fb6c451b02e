package tr.com.ixvivio.uyap.system.editor.common.container;

/**
 * Gives the text of a processed element by its logical offset and a length.
 */
public interface SuffixProcessor
{
    String getSubstring(int logicalOffset, int length);
}
