/*
 * Stacks two titled, scrollable tables vertically in a 775 by 186 panel, and has a main method
 * that shows the panel alone in a frame. The no-argument constructor's initialize asks each
 * scroll-pane getter for its component. Each of those getters creates its scroll pane, then pulls
 * in its table through the table getter, which calls back into the scroll-pane getter to install
 * the header and the scroll mode. The cross-calls end because each field is assigned before the
 * other getter is called. Exceptions during setup reach an empty handleException and are dropped.
 */
package tr.com.ixvivio.uyap.fonk.yargi.gui;

import java.awt.Dimension;
import java.awt.LayoutManager;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class GNL_0080 extends JPanel 
{

    private JScrollPane summaryScrollPane = null;
    private JTable summaryTable = null;
    private JScrollPane partyScrollPane = null;
    private JTable partyTable = null;
    public GNL_0080() 
	{
		super();
	    initialize();
	}

	public GNL_0080(LayoutManager layout) 
	{
		super(layout);
	}

	public GNL_0080(LayoutManager layout, boolean isDoubleBuffered) 
	{
		super(layout, isDoubleBuffered);
	}


	public GNL_0080(boolean isDoubleBuffered) 
	{
		super(isDoubleBuffered);
	}

	private JScrollPane getSummaryScrollPane() 
	{
		if (summaryScrollPane == null) 
		{
			try 
			{
				summaryScrollPane = new JScrollPane();
				summaryScrollPane.setName("JScrollPane1");
				summaryScrollPane.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
				summaryScrollPane.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				summaryScrollPane.setBorder(new TitledBorder(new EtchedBorder(), "[San\u0131k Bilgileri ]"));
				summaryScrollPane.setBounds(0, 4, 775, 87);
				getSummaryScrollPane().setViewportView(getSummaryTable());
			} 
			catch (Throwable e) 
			{
				handleException(e);
			}			
		}
		return summaryScrollPane;
	}

	private JScrollPane getPartyScrollPane() 
	{
		if (partyScrollPane == null) 
		{
			try 
			{
				partyScrollPane = new JScrollPane();
				partyScrollPane.setName("JScrollPane2");
				partyScrollPane.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
				partyScrollPane.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				partyScrollPane.setBorder(new TitledBorder(new EtchedBorder(), "[M\u00fc\u015fteki Bilgileri ]"));
				// The summary pane ends at y 91 (4 + 87), so this pane starts 4 pixels below it
				// and ends at 182, leaving 4 pixels of the 186-pixel panel height.
				partyScrollPane.setBounds(0, 95, 775, 87);
				getPartyScrollPane().setViewportView(getPartyTable());
			} 
			catch (Throwable e) 
			{
				handleException(e);
			}			
		}
		return partyScrollPane;
	}

	private JTable getSummaryTable() 
	{
		if (summaryTable == null) 
		{
			try 
			{
				summaryTable = new JTable();
				summaryTable.setName("ScrollPaneTable");
				// When this runs from getSummaryScrollPane, summaryScrollPane is already set, so
				// this call returns the same pane instead of creating a second one.
				getSummaryScrollPane().setColumnHeaderView(summaryTable.getTableHeader());
				// Backing-store mode keeps an offscreen copy of the view, so scrolling repaints
				// only the newly exposed strip.
				getSummaryScrollPane().getViewport().setScrollMode(javax.swing.JViewport.BACKINGSTORE_SCROLL_MODE);
				summaryTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_ALL_COLUMNS);
				// The viewport scrolls against this fixed preferred size. The party table sets no
				// preferred size, so JTable works it out from its columns and rows.
				summaryTable.setPreferredSize(new Dimension(590, 90));
				summaryTable.setBounds(0, 0, 590, 90);
			} 
			catch (Throwable e) 
			{
				handleException(e);
			}			
		}
		return summaryTable;
	}

	private JTable getPartyTable() 
	{
		if (partyTable == null) 
		{
			try 
			{
				partyTable = new JTable();
				partyTable.setName("ScrollPaneTable1");
				// partyScrollPane is already assigned when this is reached through
				// getPartyScrollPane, so the header goes onto the same pane that will show this
				// table.
				getPartyScrollPane().setColumnHeaderView(partyTable.getTableHeader());
				getPartyScrollPane().getViewport().setScrollMode(javax.swing.JViewport.BACKINGSTORE_SCROLL_MODE);
				partyTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_ALL_COLUMNS);
				partyTable.setBounds(0, 0, 200, 200);
			} 
			catch (Throwable e) 
			{
				handleException(e);
			}			
		}
		return partyTable;
	}

	private void handleException(Throwable exception)
	{}

	private void initialize()
	{
		try 
		{
			setName("GNL_0080");
			setToolTipText("");
			setLayout(null);
			setSize(775, 186);
			add(getSummaryScrollPane(), getSummaryScrollPane().getName());
			add(getPartyScrollPane(), getPartyScrollPane().getName());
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
			GNL_0080 aGNL_0080;
			aGNL_0080 = new GNL_0080();
			frame.setContentPane(aGNL_0080);
			frame.setSize(aGNL_0080.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter() 
			{
				public void windowClosing(java.awt.event.WindowEvent e) 
				{
					System.exit(0);
				}
			});
			frame.show();
			java.awt.Insets insets = frame.getInsets();
			// Grows the frame by its insets, which are known once it is shown, so the content area
			// keeps the panel's 775 by 186 size.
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
