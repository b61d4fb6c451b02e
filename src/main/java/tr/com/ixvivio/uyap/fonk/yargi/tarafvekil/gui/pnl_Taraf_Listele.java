/*
 * Shows a panel that places a titled, scrolling table at fixed coordinates, plus a launcher that
 * displays the panel in its own window. Only the no-argument constructor runs initialize. The
 * scroll pane and table are created lazily by their getters, which call each other while being
 * built.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui;

import java.awt.LayoutManager;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import tr.com.ixvivio.uyap.fonk.library.UyapPanel;

public class pnl_Taraf_Listele extends UyapPanel {

	private JScrollPane scrollPane = null;

	private JTable table = null;

	public pnl_Taraf_Listele() {
		super();
		initialize();
	}

	/**
	 * This constructor and the two below pass their arguments to the superclass but skip
	 * initialize, so they show no scroll pane or table.
	 */
	public pnl_Taraf_Listele(LayoutManager layout) {
		super(layout);
	}

	public pnl_Taraf_Listele(LayoutManager layout, boolean isDoubleBuffered) {
		super(layout, isDoubleBuffered);
	}

	public pnl_Taraf_Listele(boolean isDoubleBuffered) {
		super(isDoubleBuffered);
	}
	private JScrollPane setupPanel() {
		if (scrollPane == null) {
			try {
				scrollPane = new JScrollPane();
				scrollPane.setName("JScrollPane1");
				scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
				scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				scrollPane.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED), "[ Taraf Listesi ]"));
				scrollPane.setBounds(9, 10, 776, 156);
				// scrollPane is already assigned at this point, so this nested call returns the
				// same pane instead of building another. getTable likewise reaches this pane
				// through setupPanel while it builds the table.
				setupPanel().setViewportView(getTable());
			} catch (Throwable aThrowable) {
				handleException(aThrowable);
			}
		}
		return scrollPane;
	}

	private JTable getTable() {
		if (table == null) {
			try {
				table = new JTable();
				table.setName("ScrollPaneTable");
				// Keeps the table header in the pane's column-header area, so it stays visible
				// while the rows scroll.
				setupPanel().setColumnHeaderView(table.getTableHeader());
				// Backing-store mode keeps an off-screen copy of the view to redraw from while
				// scrolling.
				setupPanel().getViewport().setScrollMode(JViewport.BACKINGSTORE_SCROLL_MODE);
				table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
				table.setBounds(0, 0, 200, 200);
			} catch (Throwable aThrowable) {
				handleException(aThrowable);
			}
		}
		return table;
	}

	private void handleException(Throwable exception) {
	}

	private void initialize() {
		try {
			this.setName("pnl_Taraf_Listele");
			this.setLayout(null);
			// The pane at (9, 10) sized 776x156 leaves a right margin of 795 - 785 = 10 and a
			// bottom margin of 178 - 166 = 12.
			this.setSize(795, 178);
			// With the null layout set above, the name passed as a constraint has no layout
			// effect. The pane's own bounds decide where it appears.
			this.add(setupPanel(), setupPanel().getName());
		} catch (Throwable exception) {
			handleException(exception);
		}
	}

	public static void main(String[] args) {
		try {
			JFrame frame = new JFrame();
			pnl_Taraf_Listele aPanel;
			aPanel = new pnl_Taraf_Listele();
			frame.setContentPane(aPanel);
			frame.setSize(aPanel.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				}
			});
			frame.show();
			// Adds the window insets once the frame is shown, so the visible content area keeps
			// the panel's 795x178 size.
			java.awt.Insets insets = frame.getInsets();
			frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
			frame.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of PanelBase");
			exception.printStackTrace(System.out);
		}
	}
}
