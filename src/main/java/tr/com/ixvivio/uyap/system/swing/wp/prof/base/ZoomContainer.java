package tr.com.ixvivio.uyap.system.swing.wp.prof.base;

import java.awt.Component;
import java.awt.font.FontRenderContext;
import java.awt.geom.AffineTransform;
import java.util.List;

import javax.swing.text.ComponentView;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane2;

/**
 * Text pane whose views are drawn scaled by its zoom. Set-up runs from the constructor in the
 * steps subclasses extend: initEditorState, installDefaults, configureEditor, then installListeners.
 */
public abstract class ZoomContainer extends EditorPane2 {
	private static final long serialVersionUID = 1L;

	public ZoomContainer() {
		super();
	}

	public ZoomContainer(List content) {
		super(content);
	}

	@Override
	protected void initComponents() {
		initEditorState();
		installDefaults();
		configureEditor();
	}

	/** Sets the fields of the editor to their starting values. */
	protected void initEditorState() {
	}

	/** Installs the default listeners and colours. */
	protected void installDefaults() {
	}

	/** Installs the caret, highlighter, filters and handlers. */
	protected void configureEditor() {
	}

	/** Lays the views out again and repaints them. */
	protected void updateView() {
		revalidate();
		repaint();
	}

	/** The context glyphs are measured with at the current zoom. */
	public FontRenderContext getFontRenderContext() {
		return new FontRenderContext(AffineTransform.getScaleInstance(zoom, zoom), true, true);
	}

	/** Places the component of an embedded view at the given (scaled) bounds. */
	public void scaledSetBounds(View view, int x, int y, int width, int height) {
		if (view instanceof ComponentView) {
			Component component = ((ComponentView) view).getComponent();
			if (component != null)
				component.setBounds(x, y, width, height);
		}
	}
}
