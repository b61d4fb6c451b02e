package tr.com.ixvivio.uyap.system.editor.common.parser;

import java.io.IOException;
import java.io.InputStream;

import tr.com.ixvivio.uyap.system.editor.common.EditorTextException;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;

/**
 * Builds a document from the input stream according to a format
 * specific processing.
 */
public interface DocumentReader
{
    /**
     * Flags built with Flags32.bit for the decodeStyle argument of readDocument, numbered 1, 2, 10
     * and 11.
     */
    public static final int STYLE_TYPE_1 = Flags32.bit(1);

    public static final int STYLE_TYPE_2 = Flags32.bit(2);

    public static final int STYLE_TYPE_10 = Flags32.bit(10);

    public static final int STYLE_TYPE_11 = Flags32.bit(11);

    /** Lay out the paragraph groups of a template with the values of its data part. */
    public static final int SHOW_PARAGRAPHS = STYLE_TYPE_1;

    /** Leave the elements under a replaced range as they are. */
    public static final int SHOW_CONTENT = STYLE_TYPE_10;

    /** Keep the layout of a template as written: its data part is not merged in. */
    public static final int KEEP_ALL_LAYOUT = STYLE_TYPE_2;

    /**
     * Builds a document content from the input stream based on a format
     * specific processing.
     *
     * @param source Data source to read data from
     * @param decodeStyle Decoding style flags
     * @return a document holder
     *
     * @throws IOException IO failure reading from stream
     * @throws EditorTextException Document could not be built
     * @see DocumentEx
     */
    DocumentEx readDocument(InputStream source, int decodeStyle) throws IOException,
            EditorTextException;

}
