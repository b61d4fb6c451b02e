/*
 * List cell renderer that draws every entry with one shared label: a fixed add icon and raised
 * bevel border set once, text from the AutoTextEntry's name and colours from the list's selection
 * state.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.border.BevelBorder;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;

class ModuleListCellRenderer extends ProxyLabel implements ListCellRenderer {
	ImageIcon icon;
	BevelBorder border;
	final AutoTextEditor editor;

	public ModuleListCellRenderer (AutoTextEditor editor) {
		this.editor = editor;
		initialize ();
		setIcon (icon);
		setBorder (border);
	}

	protected void initialize () {
		icon = Utils.loadIcon ("/resources/add.png");
		border = new BevelBorder (BevelBorder.RAISED);
	}

	@Override
	public Component getListCellRendererComponent (JList list,
		Object value, int modelIndex, boolean isSelected,
		boolean cellHasFocus) {
		// Values must be AutoTextEntry; anything else throws ClassCastException.
		setText (((AutoTextEntry) value).getName ());
		if (isSelected) {
			setBackground (list.getSelectionBackground ());
			setForeground (list.getSelectionForeground ());
		} else {
			setBackground (list.getBackground ());
			setForeground (list.getForeground ());
		}
		setEnabled (list.isEnabled ());
		setFont (list.getFont ());
		// Opaque so the selection background set above is actually painted.
		setOpaque (true);
		return this;
	}
}
