/*
 * Tree cell renderer that reports 15 pixels more preferred width than the default, giving element
 * labels extra horizontal room.
 */
package tr.com.ixvivio.uyap.system.editor.structure;

import java.awt.Dimension;

import javax.swing.tree.DefaultTreeCellRenderer;

class WidenedTreeCellRenderer extends DefaultTreeCellRenderer
{
	final DocumentStructurePanel panel;

	WidenedTreeCellRenderer(DocumentStructurePanel panel)
	{
		super();
		this.panel = panel;
	}

	public Dimension getPreferredSize()
	{
		Dimension sz = super.getPreferredSize();
		if (sz != null)
		{
			sz.width += 15;
		}
		return sz;
	}
}
