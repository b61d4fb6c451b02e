package tr.com.ixvivio.uyap.system.editor.common.text;

/**
 * Marks a WebIdElement event type, which the editor panes register handlers for and count.
 */
public class WebIdElement {
}
