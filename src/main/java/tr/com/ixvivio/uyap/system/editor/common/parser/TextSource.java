package tr.com.ixvivio.uyap.system.editor.common.parser;

/**
 * A text source provides text to ElementRange
 * 
 */
public interface TextSource {
    
    /**
     * Returns a substring from the current text. If the substring
     * must be outside of the source, then an exception will be thrown.
     * 
     * @param offset start offset of the substring
     * @param len number of characters
     * @return the requested text
     */
    String substring(int offset, int len);
}
