/*
 * LayoutPanel subclass whose constructors default to a FlowLayout and double buffering, all chain
 * to (layout, isDoubleBuffered), and then call the empty initialize hook. PageHoverListener reads
 * each child's name as a zero-based page index.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.FlowLayout;
import java.awt.LayoutManager;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;

public class PagePanel extends LayoutPanel
{
	public PagePanel()
	{
		this(true);
	}

	public PagePanel(boolean isDoubleBuffered)
	{
		this(new FlowLayout(), isDoubleBuffered);
	}

	public PagePanel(LayoutManager layout)
	{
		this(layout, true);
	}

	public PagePanel(LayoutManager layout, boolean isDoubleBuffered)
	{
		super(layout, isDoubleBuffered);
		initialize();
	}

	protected void initialize()
	{
		
	}

	public static void main(String[] args)
	{

	}

}
