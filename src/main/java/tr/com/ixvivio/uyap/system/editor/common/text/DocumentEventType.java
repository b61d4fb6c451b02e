package tr.com.ixvivio.uyap.system.editor.common.text;

/**
 * Marks the DocumentEventType event, which the template editor registers its handlers for.
 */
public class DocumentEventType {
}
