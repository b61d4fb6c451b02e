package tr.com.ixvivio.uyap.system.editor.common.udf;

import tr.com.ixvivio.uyap.system.editor.common.NamedItem;

/**
 * Extends NamedItem, which ElementWriter throws, not a JDK exception class; the message is passed
 * to NamedItem.
 */
public class ContentException extends NamedItem {

    public ContentException(String message) {
        super(message);
    }
}
