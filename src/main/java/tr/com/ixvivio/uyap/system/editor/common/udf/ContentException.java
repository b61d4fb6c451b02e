package tr.com.ixvivio.uyap.system.editor.common.udf;

import tr.com.ixvivio.uyap.system.editor.common.EditorTextException;

/**
 * Extends EditorTextException, which ElementWriter throws, not a JDK exception class; the message is passed
 * to EditorTextException.
 */
public class ContentException extends EditorTextException {

    public ContentException(String message) {
        super(message);
    }
}
