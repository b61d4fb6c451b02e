/*
 * Defines a small dialog whose only control is a Kapat button that disposes it. The no-argument
 * constructor runs initialize, which sets the size to 426x240 and installs a null-layout content
 * pane holding the button. The owner and modality constructors only pass their arguments to
 * JDialog and never call initialize, so those dialogs get neither the size nor the button. main
 * shows it modal on its own.
 */
package tr.com.ixvivio.uyap.fonk.icra.gui;

import javax.swing.JDialog;

import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.uygulama.gui.RedmondXpLookAndFeel;

public class Evrak_secme2_IAG_01 extends JDialog {
	/**
	 * Both fields start null and are created once by their getters.
	 */
	private UyapButton closeButton = null;
	private UyapPanel dialogContentPane = null;
	
	public Evrak_secme2_IAG_01() {
		super();
		initialize();
	}
	public Evrak_secme2_IAG_01(java.awt.Dialog owner) {
		super(owner);
	}
	public Evrak_secme2_IAG_01(java.awt.Dialog owner, String title) {
		super(owner, title);
	}
	public Evrak_secme2_IAG_01(java.awt.Dialog owner, String title, boolean modal) {
		super(owner, title, modal);
	}
	public Evrak_secme2_IAG_01(java.awt.Dialog owner, boolean modal) {
		super(owner,  modal);
	}
	public Evrak_secme2_IAG_01(java.awt.Frame owner) {
		super(owner);
	}
	public Evrak_secme2_IAG_01(java.awt.Frame owner, String title) {
		super(owner, title);
	}
	public Evrak_secme2_IAG_01(java.awt.Frame owner, String title, boolean modal) {
		super(owner, title, modal);
	}
	public Evrak_secme2_IAG_01(java.awt.Frame owner, boolean modal) {
		super(owner,  modal);
	}
	private UyapButton getCloseButton() {
		if (closeButton == null) {
			try {
				closeButton = new UyapButton();
				closeButton.setName("kapatUyapButton");
				closeButton.setMnemonic('k');
				closeButton.setText("Kapat");
				// With the content pane's null layout, the button occupies x 270–355 and y
				// 173–198.
				closeButton.setBounds(270, 173, 85, 25);
				closeButton.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent e) {
						// Qualified with the class name because a bare this here would be the
						// anonymous listener.
						Evrak_secme2_IAG_01.this.dispose();
					}
				});
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return closeButton;
	}
	private UyapPanel getDialogContentPane() {
		if (dialogContentPane == null) {
			try {
				dialogContentPane = new UyapPanel();
				dialogContentPane.setName("JDialogContentPane");
				dialogContentPane.setLayout(null);
				// The field is already assigned, so this nested getter call returns the same panel
				// instead of recursing.
				getDialogContentPane().add(getCloseButton(), getCloseButton().getName());
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return dialogContentPane;
	}
	private void handleException(java.lang.Throwable exception) {
	}
	private void initialize() {
		try {
			new RedmondXpLookAndFeel();
			setName("Evrak_secme_IAGoruntuleme");
			// The title-bar close disposes the dialog rather than just hiding it, matching what
			// Kapat does.
			setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
			setSize(426, 240);
			setContentPane(getDialogContentPane());
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	public static void main(String[] args) {
		try {
			Evrak_secme2_IAG_01 aEvrak_secme2_IAG_01;
			aEvrak_secme2_IAG_01 = new Evrak_secme2_IAG_01();
			aEvrak_secme2_IAG_01.setModal(true);
			aEvrak_secme2_IAG_01.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				};
			});
			// Because the dialog is modal, show blocks until it is hidden. Closing through the
			// title bar exits the JVM via the listener. Kapat disposes the dialog, so show
			// returns, and the lines below grow the size by the insets and show it again.
			aEvrak_secme2_IAG_01.show(); 
			java.awt.Insets insets = aEvrak_secme2_IAG_01.getInsets();
			aEvrak_secme2_IAG_01.setSize(aEvrak_secme2_IAG_01.getWidth() + insets.left + insets.right, aEvrak_secme2_IAG_01.getHeight() + insets.top + insets.bottom);
			aEvrak_secme2_IAG_01.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of javax.swing.JDialog");
			exception.printStackTrace(System.out);
		}
	}

}
