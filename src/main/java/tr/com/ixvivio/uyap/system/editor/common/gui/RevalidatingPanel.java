/*
 * A borderless CountedLabel that acts as a container listener. When a watched container gains or
 * loses a child, it revalidates and repaints that container's grandparent. getTitle just forwards
 * to the superclass.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Container;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;

public class RevalidatingPanel extends CountedLabel implements ContainerListener
{

	public RevalidatingPanel(int columns)
	{
		super(columns);
		setBorder(null);
	}

	public RevalidatingPanel()
	{
		this(1);
	}

	public String getTitle()
	{
		return super.getTitle();
	}

	public void componentAdded(ContainerEvent e)
	{
		Container cont = e.getContainer().getParent();
		// Going two levels up lets the layout pass cover the surrounding container, not only the
		// one that changed. With no grandparent, nothing happens.
		if (cont != null && cont.getParent() != null)
		{
			cont.getParent().validate();
			cont.getParent().repaint();
		}
	}

	public void componentRemoved(ContainerEvent e)
	{
		Container cont = e.getContainer().getParent();
		if (cont != null && cont.getParent() != null)
		{
			cont.getParent().validate();
			cont.getParent().repaint();
		}
	}

}
