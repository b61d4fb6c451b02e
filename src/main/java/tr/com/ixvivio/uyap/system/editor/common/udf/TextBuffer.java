package tr.com.ixvivio.uyap.system.editor.common.udf;

/**
 * A buffer controller that is used to manage replace/change of characters
 * for a portion of text in a document.
 */
public interface TextBuffer {

    void setText(char[] content);

    /**
     * Replaces length characters at offset start in the current text with the given characters.
     */
    void replace(int start, int length, char[] text);

    char[] getText();
}
