package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.FlowLayout;
import java.awt.LayoutManager;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;

public class LayoutPanel
	extends BasePanel {

	public LayoutPanel() {
		this(true);
	}

	public LayoutPanel(boolean isDoubleBuffered) {
		this(new FlowLayout(), isDoubleBuffered);
	}

	public LayoutPanel(LayoutManager layoutManager) {
		this(layoutManager, true);
	}

	public LayoutPanel(LayoutManager layoutManager, boolean isDoubleBuffered) {
		super(layoutManager, isDoubleBuffered);
		// initContent runs inside the constructor, so an override runs before the subclass's own
		// field initializers and sees those fields unset.
		initContent();
	}

	/**
	 * Creates the user-interactive components.
	 * Override this method and add your components to the panel.
	 */
	protected void initContent() {
	}

	/**
	* @param	args	command line arguments */

	public static void main(String[] args) {

	}
}
