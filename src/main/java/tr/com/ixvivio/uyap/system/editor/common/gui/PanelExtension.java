package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;

/**
 * The horizontal ruler of an AbstractWPPanel: a PageRuler that is installed on and removed from
 * the panel's text pane.
 */
public class PanelExtension extends PageRuler {

	private static final long serialVersionUID = 1L;

	public PanelExtension(EditorPane editor) {
		super(editor);
	}

	public void install(EditorPane editor) {
		setEditor(editor);
	}

	public void uninstall(EditorPane editor) {
		detachEditor();
	}

	/**
	 * Horizontal distance of the ruler's origin from the panel's left edge (PositionLayerRunnable
	 * adds it when it places the signature view next to the page margin).
	 */
	public int getRulerOffset() {
		return rulerOffset;
	}
}
