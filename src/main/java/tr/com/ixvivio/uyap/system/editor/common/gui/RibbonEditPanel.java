package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * A ribbon panel holding the edit controls. The editor has one only when a host sets
 * EditorContext.ribbonPanel; while it is null the caret listeners leave these controls alone.
 */
public class RibbonEditPanel {
	public EditControls editControls;
}
