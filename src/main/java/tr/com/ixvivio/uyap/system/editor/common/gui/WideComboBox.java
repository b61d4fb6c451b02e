package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Dimension;
import java.util.Vector;

import javax.swing.ComboBoxModel;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyComboBox;

/**
 * This is a <code>WideComboBox</code> whose preferred and minimum widths
 * are a little larger than those of the plain combo box.
 */
public class WideComboBox extends ProxyComboBox {

	/**
	 * This is added to both the preferred and the minimum width, so 120 becomes 130. Height is
	 * left unchanged.
	 */
	protected static final int WIDTH_PADDING = 10;

	public WideComboBox() {
		super();
	}

	public WideComboBox(Object[] items) {
		super(items);
	}

	public WideComboBox(Vector items) {
		super(items);
	}

	public WideComboBox(ComboBoxModel aModel) {
		super(aModel);
	}

	public static void main(String[] args) {
	}

	/**
	 * Returns the preferred size.
	 */
	public Dimension getPreferredSize() {
		Dimension dim = super.getPreferredSize();
		dim.width += WIDTH_PADDING;
		return dim;
	}

	/**
	 * Returns the minimum size.
	 */
	public Dimension getMinimumSize() {
		Dimension dim = super.getMinimumSize();
		dim.width += WIDTH_PADDING;
		return dim;
	}
}
