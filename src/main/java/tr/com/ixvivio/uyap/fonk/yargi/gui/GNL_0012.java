/*
 * Builds a Swing panel with fixed positions that holds a text pane inside a scroll pane, with a
 * CzmPanel placed above it, and has a main method that shows the panel alone in a frame. Each
 * child is created on the first call to its getter and kept in a field. Only the no-argument
 * constructor runs initialize, which calls those getters and adds the results; the other
 * constructors leave the panel empty. Exceptions during setup go to handleException, whose body is
 * empty, so they are not reported.
 */
package tr.com.ixvivio.uyap.fonk.yargi.gui;

import java.awt.LayoutManager;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;

public class GNL_0012 extends JPanel 
{
	private JScrollPane scrollPane = null;
	private JTextPane textPane = null;
	private CzmPanel czmPanel = null;
    public GNL_0012() 
	{
		super();
	    initialize();
	}

	public GNL_0012(LayoutManager layout) 
	{
		super(layout);
	}


	public GNL_0012(LayoutManager layout, boolean isDoubleBuffered) 
	{
		super(layout, isDoubleBuffered);
	}


	public GNL_0012(boolean isDoubleBuffered) 
	{
		super(isDoubleBuffered);
	}

	private CzmPanel getCzmPanel() 
	{
		if (czmPanel == null) 
		{
			try 
			{
				czmPanel = new CzmPanel();
				czmPanel.setName("CZM_GNL_01001");
				czmPanel.setLocation(10, 14);
			} 
			catch (Throwable e) 
			{
				handleException(e);
			}			
		}
		return czmPanel;
	}

	private JScrollPane getScrollPane() 
	{
		if (scrollPane == null) 
		{
			try 
			{
				scrollPane = new JScrollPane();
				scrollPane.setName("JScrollPane1");
				scrollPane.setBounds(10, 192, 775, 337);
				// scrollPane is already assigned at this point, so this inner getScrollPane() call
				// returns the same instance instead of recursing; getTextPane() creates the text
				// pane on first use.
				getScrollPane().setViewportView(getTextPane());
			} 
			catch (Throwable e) 
			{
				handleException(e);
			}			
		}
		return scrollPane;
	}

	private JTextPane getTextPane() 
	{
		if (textPane == null) 
		{
			try 
			{
				textPane = new JTextPane();
				textPane.setName("JTextPane1");
				textPane.setBounds(0, 0, 766, 299);
			} 
			catch (Throwable e) 
			{
				handleException(e);
			}			
		}
		return textPane;
	}

	private void handleException(Throwable exception)
	{}

	private void initialize()
	{
		try 
		{
			setName("Evrak_Goruntuleme");
			// With no layout manager, each child keeps the bounds set in its getter; the scroll
			// pane spans y 192 to 529 (192 + 337) inside this 810 by 625 panel.
			setLayout(null);
			setSize(810, 625);
			add(getScrollPane(), getScrollPane().getName());
			add(getCzmPanel(), getCzmPanel().getName());
		} 
		catch (Throwable e) 
		{
			handleException(e);
		}
	}

	public static void main(String[] args) 
	{
		try 
		{
			JFrame frame = new javax.swing.JFrame();
			GNL_0012 aGNL_0012;
			aGNL_0012 = new GNL_0012();
			frame.setContentPane(aGNL_0012);
			frame.setSize(aGNL_0012.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter() 
			{
				public void windowClosing(java.awt.event.WindowEvent e) 
				{
					System.exit(0);
				}
			});
			frame.show();
			// Insets are read after show(), and adding them lets the content area, not the whole
			// window, match the panel size. For example, an 810 by 625 panel with 8-pixel sides
			// and bottom and a 30-pixel top gives an 826 by 663 frame.
			java.awt.Insets insets = frame.getInsets();
			frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
			frame.setVisible(true);
		} 
		catch (Throwable exception) 
		{
			System.err.println("Exception occurred in main() of javax.swing.JPanel");
			exception.printStackTrace(System.out);
		}
	}
}
