/*
 * Builds a fixed-layout panel with a scrollable table and a Göster button to its right. Clicking
 * the button opens a fresh Evrak_secme3_EGO_01 dialog. Only the no-argument constructor runs
 * initialize, which creates the pane, table and button through cached lazy getters, adds them and
 * registers one shared listener. That listener compares the event source with the cached button,
 * so it reacts only to that button.
 */
package tr.com.ixvivio.uyap.fonk.icra.gui;

import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;

import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.uygulama.gui.RedmondXpLookAndFeel;

public class Evrak_secme3 extends UyapPanel {
	/**
	 * The listener is created during field initialization but calls setupPanel only when an event
	 * arrives, by which time the button exists. The identity check holds because setupPanel always
	 * returns the cached instance.
	 */
	ActionListener eventHandler = new ActionListener() {
		public void actionPerformed(ActionEvent e) {
			if (e.getSource() == setupPanel()) {
				gosterUyapButton_ActionPerformed(e);
			}
		}
	};
	private UyapButton gosterButton = null;
	private JScrollPane evrakListeleScrollPane = null;
	private JTable evrakListeleTable = null;
	public Evrak_secme3() {
		super();
		initialize();
	}
	public Evrak_secme3(LayoutManager layout) {
		super(layout);
	}
	public Evrak_secme3(LayoutManager layout, boolean isDoubleBuffered) {
		super(layout, isDoubleBuffered);
	}
	public Evrak_secme3(boolean isDoubleBuffered) {
		super(isDoubleBuffered);
	}
	/**
	 * Lazily creates and returns the Göster button at x 687–781, to the right of the pane, which
	 * ends at x 666 in the 795-wide panel.
	 */
	private UyapButton setupPanel() {
		if (gosterButton == null) {
			try {
				gosterButton = new UyapButton();
				gosterButton.setName("gosterUyapButton");
				gosterButton.setMnemonic('s');
				gosterButton.setText("Göster");
				gosterButton.setBounds(687, 39, 94, 25);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return gosterButton;
	}
	private JScrollPane getEvrakListeleScrollPane() {
		if (evrakListeleScrollPane == null) {
			try {
				evrakListeleScrollPane = new JScrollPane();
				evrakListeleScrollPane.setName("evrakListeleJScrollPane");
				// Both scroll bars stay visible even when the table fits.
				evrakListeleScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
				evrakListeleScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
				evrakListeleScrollPane.setBounds(10, 12, 656, 81);
				// The field was assigned above, so this getter call returns the same pane; the
				// table getter it triggers calls back here and also gets this pane.
				getEvrakListeleScrollPane().setViewportView(getEvrakListeleTable());
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return evrakListeleScrollPane;
	}
	private JTable getEvrakListeleTable() {
		if (evrakListeleTable == null) {
			try {
				evrakListeleTable = new JTable();
				evrakListeleTable.setName("evrakListeleJTable");
				// The header is placed in the column-header area explicitly. Either getter may run
				// first, because each assigns its field before calling the other.
				getEvrakListeleScrollPane().setColumnHeaderView(evrakListeleTable.getTableHeader());
				getEvrakListeleScrollPane().getViewport().setScrollMode(JViewport.BACKINGSTORE_SCROLL_MODE);
				evrakListeleTable.setBounds(0, 0, 200, 200);

			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return evrakListeleTable;
	}
	// Exceptions are silently ignored
	private void handleException(java.lang.Throwable exception) {
	}
	private void addListeners()throws Exception {
		setupPanel().addActionListener(eventHandler);
	}
	private void initialize() {
		try {
			new RedmondXpLookAndFeel();
			setName("Evrak_secme3");
			// A null layout makes the setBounds values in the getters the only positioning.
			setLayout(null);
			// A height of 100 fits the pane, which spans y 12–93.
			setSize(795, 100);
			add(getEvrakListeleScrollPane(), getEvrakListeleScrollPane().getName());
			add(setupPanel(), setupPanel().getName());
			addListeners();
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	/**
	 * Each click creates a new modeless dialog, and setBounds overrides the 378x208 size from its
	 * initialize with 400x250 at the screen origin. setVisible returns at once, so several dialogs
	 * can be open together.
	 */
	public void gosterUyapButton_ActionPerformed(java.awt.event.ActionEvent arg1) {
		Evrak_secme3_EGO_01 deneme=new Evrak_secme3_EGO_01();
		deneme.setBounds(0,0,400,250);
		deneme.setVisible(true);
	}
	public static void main(String[] args) {
		try {
			JFrame frame = new javax.swing.JFrame();
			Evrak_secme3 aEvrak_secme3;
			aEvrak_secme3 = new Evrak_secme3();
			frame.setContentPane(aEvrak_secme3);
			frame.setSize(aEvrak_secme3.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				};
			});
			// Showing first makes the frame displayable, so getInsets gives real border sizes; the
			// frame then grows by them so the content area matches the 795x100 panel.
			frame.show();
			java.awt.Insets insets = frame.getInsets();
			frame.setSize(frame.getWidth() + insets.left + insets.right,
					frame.getHeight() + insets.top + insets.bottom);
			frame.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of PanelBase");
			exception.printStackTrace(System.out);
		}
	}
}
