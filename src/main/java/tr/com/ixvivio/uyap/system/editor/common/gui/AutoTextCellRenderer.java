/*
 * Paints every row of the auto text list by reusing this one label, with the same icon and raised
 * bevel border, the entry's name as text, and colours and font taken from the list.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.border.BevelBorder;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.IconLabel;

class AutoTextCellRenderer extends IconLabel
implements ListCellRenderer
{
	ImageIcon icon;

	BevelBorder border;

	final AutoTextPanel panel;

	public AutoTextCellRenderer(AutoTextPanel panel) {
        super();
        this.panel = panel;
        // initResources must run before setIcon and setBorder, because those read the fields it
        // fills.
        this.initResources();
        this.setIcon(this.icon);
        this.setBorder(this.border);
    }

	protected void initResources()
	{
		icon = Utils.loadIcon("/resources/add.png");
		border = new BevelBorder(BevelBorder.RAISED);
	}

	public Component getListCellRendererComponent(JList jlist, Object obj, int i,
			boolean flag, boolean flag1)
	{
		// Every value in the list must be an AutoTextEntry, or this cast fails.
		setText(((AutoTextEntry)obj).getName());
		if(flag)
		{
			setBackground(jlist.getSelectionBackground());
			setForeground(jlist.getSelectionForeground());
		}
		else
		{
			setBackground(jlist.getBackground());
			setForeground(jlist.getForeground());
		}
		setEnabled(jlist.isEnabled());
		setFont(jlist.getFont());
		// The label is made opaque so that the selection background set above is actually painted.
		setOpaque(true);
		return this;
	}
}
