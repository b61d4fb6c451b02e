package tr.com.ixvivio.uyap.system.editor.common.text;

/**
 * Marks the DocumentStatusType event, which the template editor registers its handlers for.
 */
public class DocumentStatusType {
}
