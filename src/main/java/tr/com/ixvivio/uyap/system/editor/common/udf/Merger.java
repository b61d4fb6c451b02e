package tr.com.ixvivio.uyap.system.editor.common.udf;

import java.io.InputStream;

/**
 * Extracts the text of an XML content stream into a {@link TextBuffer}.
 */
public interface Merger {

    /**
     * Parse failures surface as MergeException, which is an IOException subtype.
     */
    char[] merge(InputStream input, TextBuffer target)          throws MergeException;
}
