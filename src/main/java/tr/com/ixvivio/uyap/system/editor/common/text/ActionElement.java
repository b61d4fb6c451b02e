package tr.com.ixvivio.uyap.system.editor.common.text;

/**
 * Marks a ActionElement event type, which the editor panes register handlers for and count.
 */
public class ActionElement {
}
