package tr.com.ixvivio.uyap.system.editor.common.udf;

import java.io.IOException;

/**
 * Signals a failure while merging document content.
 *
 * @see {@link Merger}
 */
public class MergeException extends IOException {

    /**
     * Being an IOException, it is also caught by callers that catch IOException.
     */
    public MergeException() {
        super();
    }

    public MergeException(String message) {
        super(message);
    }

    public static void main(String[] args) {

    }
}
