/*
 * Holds text in a StringBuffer that setText replaces as a whole and getText hands out once.
 */
package tr.com.ixvivio.uyap.system.editor.common.udf;

public class StringTextBuffer implements TextBuffer {

    StringBuffer buffer;

    @Override
    public void setText(char[] content) {
        this.buffer = new StringBuffer(content.length);
        this.buffer.append(content);
    }

    @Override
    public void replace(int start, int length, char[] text) {
        // replace(2, 3, t) swaps characters 2 to 4 for t, whose length may differ.
        this.buffer.replace(start, start + length, new String(text));
    }

    @Override
    public char[] getText() {
        String str = this.buffer.substring(0, this.buffer.length());

        // With the buffer now null, replace or getText throw NullPointerException until setText is
        // called again.
        this.buffer = null;

        return str.toCharArray();
    }

    public static void main(String[] args) {

    }
}
