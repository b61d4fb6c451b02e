package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * The holder of the older frame's ribbon. EditorBase only keeps a field of this type (left null);
 * no member of it is called, the ribbon is built by RibbonManager.
 */
public class RibbonHolder {
}
