/*
 * A BasePanel whose size hints come from its layout: a PreferredSizeLayout, when installed,
 * computes the preferred size, the minimum equals the preferred size, and the maximum is
 * Short.MAX_VALUE on both axes.
 */
package tr.com.ixvivio.uyap.system.editor.test;

import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Window;

import tr.com.ixvivio.uyap.system.editor.common.gui.PreferredSizeLayout;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;

public class ResizableTestPanel extends BasePanel {

	protected Window window;

	public ResizableTestPanel(LayoutManager layout, boolean isDoubleBuffered) {
		super(layout, isDoubleBuffered);
		// Only this constructor calls init, which is empty here and can be overridden by
		// subclasses.
		init();
	}

	public ResizableTestPanel(LayoutManager layout) {
		super(layout);
	}

	public ResizableTestPanel(boolean isDoubleBuffered) {
		super(isDoubleBuffered);
	}

	public ResizableTestPanel() {
	}

	public void setWindow(Window w) {
		this.window = w;
	}

	protected void init() {

	}

	public Dimension getMaximumSize() {
		Dimension size = super.getMaximumSize();
		// The value from super is ignored, so the panel can stretch in both directions.
		return new Dimension(Short.MAX_VALUE, Short.MAX_VALUE);
	}

	public Dimension getMinimumSize() {
		return getPreferredSize();
	}

	public Dimension getPreferredSize() {
		Dimension size = super.getPreferredSize();
		LayoutManager manager = getLayout();
		if (manager instanceof PreferredSizeLayout)
			return ((PreferredSizeLayout) manager).computePreferredSize(this, null);
		else
			return size;
	}

	public static void main(String[] args) {

	}
}
