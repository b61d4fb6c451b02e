package tr.com.ixvivio.uyap.system.editor.common.parser;

/**
 * Helper methods used during DocumentNode parsing.
 */
public class ParserUtils {

    /**
     * Creates an initialized parse node instance.
     *
     * @return A new ParseNode instance
     */
    public static ParseNode createNode(int next, String previous, int thread, int tale) {
        // Arguments go to the ParseNode constructor in the same order.
        return new ParseNode( next, previous,  thread,  tale)  ;
    }

    /**
     * Creates a copy of char sequence from the source array.
     *
     * @param source Source char array to copy from
     * @param start Source position of first char to copy
     * @param count Number of chars to copy from source array
     * @return The newly created copy of the char sequence
     */
    public static char[] copyChars(char[] source, int start, int count) {
        // start and count must lie within source, or arraycopy throws. Example: "abcdef" with
        // start 2 and count 3 gives "cde".
        char[] chars = new char[count];
        System.arraycopy(source, start, chars, 0, count);
        return chars;
    }

    public static void main(String[] args) {
    }
}
