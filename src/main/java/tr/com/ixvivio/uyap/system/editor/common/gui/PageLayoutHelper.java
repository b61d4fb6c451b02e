package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * The page layout helper field of AbstractEditorPane. The pane only declares it; no member of it
 * is called.
 */
public interface PageLayoutHelper {
}
